/*
 * Drives navigation between guide nodes. Each GuideEvent on the global bus is matched by name to a
 * stored Transition that starts from the currently visible node. The node's form is validated into
 * a comma-joined answer string, and the transition's guards pick either the next node name or an
 * EngageChatEvent. Results reach the UI through the single OnViewChangeListener, which also gates
 * the work: without one, transitions and resets are ignored. validatedAns is shared between
 * validation, view change, chat engagement and the end event.
 */
package com.ixnotec.guide.render.util;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.AgentStatusAPI;
import com.ixnotec.chat.Responses.AgentStatusResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.guide.GuideEventsService;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.RenderingEngine;
import com.ixnotec.guide.event.EngageChatEvent;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.event.GuideCancelEvent;
import com.ixnotec.guide.event.GuideEndEvent;
import com.ixnotec.guide.event.GuideEvent;
import com.ixnotec.guide.event.GuideResetEvent;
import com.ixnotec.guide.jexpp.ValueMapper;
import com.ixnotec.guide.store.NodeStore;
import com.ixnotec.guide.store.StoreFactory;
import com.ixnotec.guide.store.TransitionStore;
import com.ixnotec.guide.store.nodestore.Control;
import com.ixnotec.guide.store.nodestore.Node;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.utils.ValidationResult;
import com.ixnotec.guide.store.transitionstore.Guard;
import com.ixnotec.guide.store.transitionstore.To;
import com.ixnotec.guide.store.transitionstore.Transition;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class TransitionHandler {

    /**
     * Answers from the last successful validateForm, such as "John,42,"; null after clear, or once
     * a transition to a different node has been handled.
     */
    public String validatedAns;
    public TransitionStore transitionStore;

    public interface OnViewChangeListener {
        void onViewChangeError(String str);
        void onViewChange(String nodeName, String res);
        void onEnd();
    }

    public OnViewChangeListener onViewChangeListener;

    public TransitionHandler() {
        GlobalBus.getBus().register(this);
        this.transitionStore = (TransitionStore) StoreFactory.getStoreFromFactory(StoreFactory.Type.TS);
    }

    private boolean checkCondition(String strCond) {
        return GuideManager.getInstance().checkCondition(strCond);
    }

    /**
     * Reports the end to GuideEventsService with the rendering engine's current node and presented
     * question, then marks the engine ended; delayed and post pass through unchanged.
     */
    private void fireEndedEvent (String answers, boolean delayed, boolean post) {
        RenderingEngine rEngine = GuideManager.getInstance().getRenderingEngine();
        GuideEventsService.automatonEnded(rEngine.currentNode(), rEngine.getPresentedQuestion(), answers, delayed, post);
        rEngine.setGuideStateEnded();
    }

    /**
     * Chat is engaged and the guide ended straight away unless checkAgent is set and both agID and
     * buID are non-empty. Otherwise the availability reply picks a node from the event: isInHOP
     * false goes to getIsNotHop, online engages chat, busy goes to getBuzy, and offline goes to
     * getOffline. A request error or a thrown exception also goes to getOffline.
     */
    private void startEngagement(final EngageChatEvent event, final String answers, final String focusedQID){
        if (event.getDatapass() != null) {
            // Datapass values are replaced in place through Entry.setValue, so the event's own map
            // holds the mapped values when it is fired.
            for (Map.Entry<String, String> item : event.getDatapass().entrySet()) {
                item.setValue(ValueMapper.getValue(item.getValue()));
            }
        }

        HashMap<String, String> eventAttributes = event.getEventData();
        if (eventAttributes != null && eventAttributes.get("agentAttributes") != null) {
            HashMap<String, String> assembledAttributs = new HashMap<>();
            String eventAtributesStr = eventAttributes.get("agentAttributes");
            // agentAttributes is a ';'-separated list of "name,value" pairs: "a,1;b,2" gives {a=1,
            // b=2}. Pieces such as "c" or "d,3,4" are dropped because they do not split into
            // exactly two parts.
            String[] attributesPairs = eventAtributesStr.split(";");
            for (int i = 0; i < attributesPairs.length; i++) {
                String[] paramAndValue = attributesPairs[i].split(",");
                if (paramAndValue.length == 2) {
                    assembledAttributs.put(paramAndValue[0], paramAndValue[1]);
                }
            }

            // Only a non-empty result replaces the event's agent attributes, so input with no
            // valid pair leaves them as they were.
            if (assembledAttributs.size() > 0) {
                event.setAgentAttributes(assembledAttributs);
            }
        }

        if (event.getCheckAgent() && eventAttributes != null) {
            String agentGroup = eventAttributes.get("agID");
            String businessUnit = eventAttributes.get("buID");

            if (agentGroup != null && !agentGroup.isEmpty() && businessUnit != null && !businessUnit.isEmpty()) {


                AgentStatusAPI.AgentAvailabilityBuilder agentRequest = AgentStatusAPI.builder()
                        .siteID(GuideManager.getInstance().getSiteID())
                        .businessUnitID(businessUnit)
                        .agentGroupID(agentGroup);

                if (eventAttributes.get("qt") != null) {
                    String threshold = eventAttributes.get("qt");
                    agentRequest.queueThreshold(Double.valueOf(threshold));
                }
                if (event.getAgentAttributes() != null) {
                    agentRequest.agentAttributes(event.getAgentAttributes() );
                }
                agentRequest.setSuccessListener(new OnSuccessListener<AgentStatusResponse>() {

                    @Override
                    public void onResponse(AgentStatusResponse response) {
                        // The listener is read into a local at reply time, so a clear() run
                        // between request and reply leaves a null that is checked before use.
                        TransitionHandler.OnViewChangeListener onVCl = onViewChangeListener;
                        boolean bInHOP = response.isInHOP();
                        String status = response.getStatus();
                        if (!bInHOP) {
                            if (onVCl != null) onVCl.onViewChange(event.getIsNotHop(), answers);
                        } else {
                            // Statuses other than online, busy and offline fall through with no
                            // view change and no end event.
                            if (status.equals("online")) {
                                GlobalBus.fireEngageChatEvent(event);
                                fireEndedEvent(answers, true, true);

                            } else if (status.equals("busy")) {
                                if (onVCl != null) onVCl.onViewChange(event.getBuzy(), answers);
                            } else if (status.equals("offline")) {
                                if (onVCl != null) onVCl.onViewChange(event.getOffline(), answers);
                            }
                        }
                     }
                        });
                agentRequest.setErrorListener(new OnErrorListener() {

                    @Override
                    public void onErrorResponse(Response response) {
                        TransitionHandler.OnViewChangeListener onVCl = onViewChangeListener;
                        if (onVCl != null) onVCl.onViewChange(event.getOffline(), answers);
                    }
                });
                // A failure while building or sending the request is handled like an offline
                // reply.
                try {
                    AgentStatusAPI availabilityRequest = agentRequest.build();
                    availabilityRequest.getAgentAvailabilityStatus();
                } catch (Exception e) {
                    e.getMessage();
                    if (onViewChangeListener != null) {
                        onViewChangeListener.onViewChange(event.getOffline(), answers);
                    }
                }
            } else {
                GlobalBus.fireEngageChatEvent(event);
                fireEndedEvent(answers, true, true);
            }
        } else {

            GlobalBus.fireEngageChatEvent(event);
            fireEndedEvent(answers, true, true);
        }
    }

    /**
     * With no guards, the To's target is returned as is. Otherwise guards are tried in order, and
     * the first whose condition holds returns its event if it has one, else its onTrue target. A
     * failing guard with an onFalse branch ends the search: with error text and a listener it
     * reports the error and returns null, otherwise it returns the onFalse target. Failing guards
     * without onFalse move on, and a null result makes onEvent change nothing.
     */
    private Object transitionView(Transition transition) {
        To transTo = transition.getTo();
        if (transTo != null) {
            if (transTo.getGuard() == null) {
                return transTo.getTo();
            } else {
                for (Guard guard : transTo.getGuard()) {
                    if (checkCondition(guard.getCondition())) {
                        Guard.OnTrue tr = guard.getOnTrue();
                        if (tr.getEvent() != null) {
                            return tr.getEvent();
                        } else {
                            return tr.getOnTrue();
                        }
                    } else {
                        if (guard.getOnFalse() != null) {
                            Guard.OnFalse fl = guard.getOnFalse();
                            if (fl.getErrorText() != null && onViewChangeListener != null) {
                                onViewChangeListener.onViewChangeError(fl.getErrorText());
                                return null;
                            }
                            return fl.getOnFalse();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Cancel events pass without validation. Otherwise every non-Button control with properties
     * that is not explicitly hidden is validated, and the first explicit false result is reported
     * and returns false (onEvent calls this only with a listener set). Output texts are appended
     * with a trailing comma, so "John" and "42" give "John,42,".
     */
    private boolean validateForm(GuideEvent event, String curNode)
    {
        // skip this event because of cancel transition
        if (event instanceof GuideCancelEvent ){
            return true;
        }
        Node node = (Node) StoreFactory.getStoreFromFactory(StoreFactory.Type.NS).getFromStore(curNode);
        StringBuilder stbAnswer = new StringBuilder();
        for (Control control : node.getControls()) {
            if (!control.getElementName().equals("Button")) {
                PropsBase prop = control.getProperty();
                if (prop != null) {
                    if (prop.getVisible() != null) {
                        if (!prop.getVisible().isVisible()) {
                            continue;
                        }

                    }
                    ValidationResult validationResult = prop.executeValidation();
                    if (validationResult != null && validationResult.getResult() != null) {
                        if (!validationResult.getResult()) {
                            if (onViewChangeListener != null) {
                                onViewChangeListener.onViewChangeError(validationResult.getErrorText());
                                return false;
                            }
                        }
                    }
                    if (prop.getOutputText() != null) {
                        stbAnswer.append(prop.getOutputText());
                        stbAnswer.append(",");
                    }
                }
            }
        }
        validatedAns = stbAnswer.toString();
        return true;
    }

    /**
     * After this, transition and reset events are ignored until a new listener is set, though the
     * handler stays registered on the bus.
     */
    public void clear(){
        validatedAns = null;
        onViewChangeListener = null;
    }

    @Subscribe
    public void onEvent(final GuideEvent event) {
        // Events with no stored transition, or whose transition starts from a node other than the
        // visible one, are ignored.
        Transition transition = (Transition) this.transitionStore.getFromStore(event.getName());
        if (transition != null) {
            String curNode = GuideManager.getInstance().currentVisibileNode();
            if (!transition.getFrom().equals(curNode)) {
                return;
            }
            if (this.onViewChangeListener != null) {
                if (!validateForm( event, curNode) ){
                    return;
                }
                Object visibleNodeName = transitionView(transition);
                // An EngageChatEvent target hands off to chat instead of showing a node; any other
                // non-null target becomes a node name through String.valueOf.
                if (visibleNodeName instanceof EngageChatEvent) {
                    startEngagement((EngageChatEvent) visibleNodeName, validatedAns, curNode);
                }else if (visibleNodeName!= null){
                    String focusedQID = String.valueOf(visibleNodeName);
                    // A transition to the node already showing returns early and leaves
                    // validatedAns in place.
                    if (focusedQID.equals(GuideManager.getInstance().currentVisibileNode()))
                        return;
                    onViewChangeListener.onViewChange(focusedQID, validatedAns);
                }
                // The engagement callbacks keep their own copy through the answers parameter, so
                // clearing here only means a later GuideEndEvent sees null unless a new validation
                // runs.
                validatedAns = null;
            }
        }
    }

    public void setOnViewChangeListener(OnViewChangeListener onViewChange) {
        this.onViewChangeListener = onViewChange;
    }

    /**
     * Clears the visible node's stored data and re-shows the same node with no answers; ignored
     * without a listener.
     */
    @Subscribe
    public void onEvent(GuideResetEvent event) {
        if (this.onViewChangeListener != null) {
            //clean datamodel of current Node
            String curNode = GuideManager.getInstance().currentVisibileNode();
            NodeStore nodeStore = (NodeStore)
                    StoreFactory.getStoreFromFactory(StoreFactory.Type.NS);
            nodeStore.clearNode(curNode);
            onViewChangeListener.onViewChange(curNode, null);
        }
    }

    /**
     * The visible node's data is cleared even with no listener set. The normal transition path
     * then runs, where validateForm skips validation for cancel events.
     */
    @Subscribe
    public void onEvent(GuideCancelEvent event) {
        //clean datamodel of current Node
        String curNode = GuideManager.getInstance().currentVisibileNode();
        NodeStore nodeStore = (NodeStore)
                StoreFactory.getStoreFromFactory(StoreFactory.Type.NS);
        nodeStore.clearNode(curNode);
        onEvent((GuideEvent) event);
    }

    /**
     * The end is reported with delayed false and the last validated answers, which may be null;
     * onEnd runs afterwards if a listener is set.
     */
    @Subscribe
    public void onEvent(GuideEndEvent event) {
        fireEndedEvent(validatedAns, false, true);
        if (onViewChangeListener != null) {
            onViewChangeListener.onEnd();
        }
    }

}
