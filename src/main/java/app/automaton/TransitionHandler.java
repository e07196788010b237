/*
 * Drives screen-to-screen navigation for the rendering engine. Each named control event is looked
 * up as a StateTransition in a shared SessionStore, checked against the current screen, and its
 * targets are resolved through guards into a node id, a receipt payload or an agent session. Field
 * values gathered during validation are joined into pendingValue, which travels with the next view
 * change or answer submission. Results leave through the RenderingListener given to setListener,
 * through EventDispatcher, or through the engine's end and stop calls. start clears the listener,
 * so setListener must follow it before any event that notifies the listener.
 */
package app.automaton;

import app.render.RenderingController;
import app.nodestore.json.ConstantsRegistry;
import app.nodestore.json.SessionStore;

import app.model2.Control;
import app.model2.Screen;

import app.ui.ColumnProps;
import app.ui.ColumnProperty;
import app.ui.ColumnSetProperty;
import app.ui.ComponentProps;
import app.ui.ContainerProps;
import app.ui.DatePickerProperty;
import app.ui.SectionProperties;
import app.ui.TableProps;

import app.events2.ControlError;
import app.events2.ControlEvent;
import app.events2.EndEvent;
import app.events2.EventDispatcher;
import app.events2.ExtendedAgentSessionInfo;
import app.events2.ReceiptPayload;
import app.events2.ResetEvent;
import app.events2.SubmitEvent;

import app.chat.ApiResponse;
import app.chat.AvailabilityResponse;

import app.expression.ValueResolver;

import chat.engagement.AgentAvailabilityRequest;

import app.network.ResponseCallback;
import app.network.ResultListener;

import transition.Guard;
import transition.StateTransition;
import transition.TransitionTarget;

import app.action.ActionResult;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransitionHandler extends RenderingController {

    /**
     * Fetched from ConstantsRegistry when the handler is created. handleNamedEvent reads
     * StateTransition objects from it by event name, and createRenderedView hands out this same
     * instance.
     */
    public SessionStore store = (SessionStore) ConstantsRegistry.get(ConstantsRegistry.Key.TS);
    /**
     * Receives view changes, guard errors and the end notice. It is null until setListener runs
     * and is reset by start. handleEndEvent, applyViewValue and evaluateTarget check it for null,
     * but handleDataEvent and the availability callbacks call it directly.
     */
    public RenderingListener viewChangeListener;
    /**
     * Holds the comma-terminated field values from the last successful validateNode, e.g. "A,5,".
     * It is sent as the value of view changes and submissions, and applyViewValue clears it.
     */
    public String pendingValue;

    @Override
    public void start() {
        pendingValue = null;
        viewChangeListener = null;
        // Clearing the store drops every registered transition, so named events match nothing
        // until transitions are stored again.
        store.clear();
    }

    @Override
    public void handleEvent(SubmitEvent submitEvent) {
        // Marks the node the submit happened on as visited, then runs the submit as a named event;
        // validateNode lets a SubmitEvent through without checking fields.
        getRenderingEngine().getStateStore().markVisited(getRenderingEngine().getCurrentNode());
        handleNamedEvent(submitEvent);
    }

    @Override
    public void handleDataEvent(ResetEvent resetEvent) {
        // Submits the current pendingValue with shouldReset false and shouldContinue true, then
        // reports the end to the listener; pendingValue itself is not cleared here.
        submitAnswer(pendingValue, false, true);
        viewChangeListener.onEnd();
    }

    @Override
    public void handleNamedEvent(ControlEvent controlEvent) {
        // An unknown event name, a source other than the current node, or failed validation all
        // leave the engine where it is.
        StateTransition transition = (StateTransition) store.get(controlEvent.getName());
        if (transition != null) {
            String cnode = getRenderingEngine().getCurrentNode();
            // The source is compared first, so validateNode, which can send errors and set
            // pendingValue, runs only for transitions that leave the current node.
            if (transition.getSource().equals(cnode) && validateNode(controlEvent, cnode)) {
                processTransition(transition, cnode);
            }
        }
    }

    @Override
    public void handleEndEvent(EndEvent endEvent) {
        // Without a listener the event is ignored entirely, including the visited mark.
        if (viewChangeListener != null) {
            String cnode = getRenderingEngine().getCurrentNode();
            getRenderingEngine().getStateStore().markVisited(cnode);
            // Re-announces the current node with a null value instead of pendingValue.
            viewChangeListener.onViewChange(cnode, null);
        }
    }

    @Override
    public void setListener(RenderingListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }

    public final boolean checkCondition(String cond) {
        // Delegates to the SelectionHandler singleton and passes this handler's rendering engine.
        return SelectionHandler.getInstance().evaluate(cond, getRenderingEngine());
    }

    /**
     * Checks validity, not visibility. A field whose ActionResult reports valid false gets a
     * ControlError with its id and message, sent through EventDispatcher, and false is returned. A
     * missing result or a null valid flag counts as valid.
     */
    public boolean applyVisibility(ComponentProps componentProps) {
        ActionResult result = componentProps.getActionResult();
        if (result != null && result.getValid() != null) {
            if (!result.getValid()) {
                ControlError controlError = new ControlError();
                controlError.setControlId(componentProps.getId());
                controlError.setErrorText(result.getMessage());
                EventDispatcher.sendControlError(controlError, getRenderingEngine());
                return false;
            }
        }
        return true;
    }

    public final void submitAnswer(String nextNode, boolean shouldReset, boolean shouldContinue) {
        // Passes all three arguments unchanged to the engine's end call.
        getRenderingEngine().end(nextNode, shouldReset, shouldContinue);
    }

    @Override
    public SessionStore createRenderedView() {
        // Returns the shared store itself, not a copy.
        return store;
    }

    public boolean isDisplayKey(String key) {
        // True only for the exact keys "displayText" and "selectedDate"; a null key throws
        // NullPointerException.
        return key.equals("displayText") || key.equals("selectedDate");
    }

    /**
     * Acts on a resolved target by its runtime type. An agent session starts the availability
     * check; a receipt payload is resolved, dispatched, and then the engine stops. Any other
     * non-null value is used as a node id through String.valueOf. pendingValue is cleared on every
     * path except a target equal to the current node, which returns early and keeps it.
     */
    public final void applyViewValue(Object nextNode, String cnode) {
        if (nextNode instanceof ExtendedAgentSessionInfo) {
            // pendingValue goes in as the value the availability callbacks submit or forward. As a
            // final parameter it outlives the clearing of the field below while the request is
            // still pending.
            checkAgentAvailability((ExtendedAgentSessionInfo) nextNode, pendingValue, cnode);
        } else if (nextNode instanceof ReceiptPayload) {
            // Resolved values go into a new map; the payload's own custom values map is not
            // written to.
            HashMap<String, String> newMap = new HashMap<>();
            ReceiptPayload payload = (ReceiptPayload) nextNode;
            Map<String, String> customValues = payload.getCustomValues();
            for(Map.Entry<String, String> entry : customValues.entrySet()) {
                if (entry.getKey().equals("constants")) {
                    // Each constant's "value" is resolved against the rendering engine
                    try {
                        // The re-serialized array with resolved values replaces the raw string in
                        // the new map.
                        JSONArray constants = new JSONArray(entry.getValue());
                        for (int i = 0; i < constants.length(); i++) {
                            JSONObject object = (JSONObject) constants.get(i);
                            String key = object.getString("name");
                            String value = object.getString("value");
                            String newValue = ValueResolver.resolveParameter(object.getString("value"), getRenderingEngine());
                            object.put("value", newValue);
                            value = object.getString("value");
                        }
                        newMap.put(entry.getKey(), constants.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    String value = ValueResolver.resolveParameter(entry.getValue(), getRenderingEngine());
                    newMap.put(entry.getKey(), value);
                    // The resolved displayText also becomes the payload's display message.
                    if(entry.getKey().equals("displayText")) {
                        payload.setDisplayMessage(value);
                    }
                }
            }
            payload.setParsedValues(newMap);
            EventDispatcher.sendPayload(payload, getRenderingEngine());
            getRenderingEngine().stop();
        } else if (nextNode != null) {
            String nextNodeString = String.valueOf(nextNode);
            // A target equal to the current node does nothing, and pendingValue is kept.
            if (nextNodeString.equals(cnode)) {
                return;
            }
            if (viewChangeListener != null) {
                viewChangeListener.onViewChange(nextNodeString, pendingValue);
            }
        }
        pendingValue = null;
    }

    /**
     * Returns the first non-null of primary, secondary and fallback. If all three are null it
     * returns null, and applyViewValue then only clears pendingValue.
     */
    public final Object resolveValue(Guard.GuardBranch branch) {
        if (branch.getPrimary() != null) {
            return branch.getPrimary();
        } else if (branch.getSecondary() != null) {
            return branch.getSecondary();
        } else {
            return branch.getFallback();
        }
    }

    /**
     * When a guard list exists, primary and fallback are ignored, so an empty list yields null.
     * Guards are tried in order. A true guard with onTrue returns that value at once; a true guard
     * with only onTrueSteps applies each step now, and evaluation moves on to the next guard. A
     * false guard with onFalse reports its error and returns null, or returns its node; a false
     * guard without onFalse is skipped. Example: guard one is false with no onFalse, guard two is
     * true with onTrue primary "B", so the result is "B".
     */
    public final Object evaluateTarget(TransitionTarget transitionTarget, String cnode) {
        if (transitionTarget.getGuards() != null) {
            for (Guard guard : transitionTarget.getGuards()) {
                if (checkCondition(guard.getCondition())) {
                    Guard.GuardBranch success = guard.getOnTrue();
                    if (success != null) {
                        return resolveValue(success);
                    }
                    if (guard.getOnTrueSteps() != null) {
                        for (Guard.GuardBranch branch : guard.getOnTrueSteps()) {
                            // Later steps usually see pendingValue already cleared, because
                            // applyViewValue clears it unless a step targets the current node.
                            applyViewValue(resolveValue(branch), cnode);
                        }
                    }
                } else if (guard.getOnFalse() != null) {
                    Guard.GuardFailure failure = guard.getOnFalse();
                    // If there is an error but no listener, the error is dropped and the failure
                    // node is returned instead.
                    if (failure.getError() != null) {
                        if (viewChangeListener != null) {
                            viewChangeListener.onViewChangeError(failure.getError());
                            return null;
                        }
                    }
                    return failure.getNode();
                }
            }
        }
        else if (transitionTarget.getPrimary() != null) {
            return transitionTarget.getPrimary();
        } else {
            return transitionTarget.getFallback();
        }
        return null;
    }

    /**
     * Resolves the session's parameters and agent attributes. It then either publishes and submits
     * the session at once, or first queries agent availability and routes by the answer. cnode
     * carries the value to submit or forward.
     */
    public final void checkAgentAvailability(final ExtendedAgentSessionInfo sessionInfo, final String cnode, final String node) {
        if (sessionInfo.getParameters() != null) {
            for (Map.Entry<String, String> entry : sessionInfo.getParameters().entrySet()) {
                // Resolved values are written back through entry.setValue, which updates the map
                // that getParameters returned.
                String value = ValueResolver.resolveParameter(entry.getValue(), getRenderingEngine());
                entry.setValue(value);
            }
        }
        HashMap<String, String> hashMap = sessionInfo.getSettings();
        if (hashMap != null) {
            // "agentAttributes" holds "key,value" pairs separated by ';'
            if (hashMap.get("agentAttributes") != null) {
                HashMap<String, String> agentAttributes = new HashMap<>();
                String[] attributesList = hashMap.get("agentAttributes")
                        .split(";");
                for (int i = 0; i < attributesList.length; i++) {
                    // Only pieces with exactly two comma-separated parts are kept.
                    // "skill,sales;lang,en;x" gives {skill=sales, lang=en}, and "a,b,c" is
                    // dropped; a later duplicate key overwrites an earlier one.
                    String[] pair = attributesList[i].split(",");
                    if (pair.length == 2) {
                        agentAttributes.put(pair[0], pair[1]);
                    }
                }
                // If no piece is well formed, any attributes already on the session stay
                // untouched.
                if (agentAttributes.size() > 0) {
                    sessionInfo.setAgentAttributes(agentAttributes);
                }
            }
        }
        if (sessionInfo.shouldCheckAvailability() && hashMap != null) {
            String agid = hashMap.get("agID");
            String buID = hashMap.get("buID");
            // Both ids must be present and non-empty to query availability; otherwise the session
            // is published and submitted as if no check had been asked for.
            if (agid != null && !agid.isEmpty() && buID != null && !buID.isEmpty()) {
                AgentAvailabilityRequest.Builder builder = AgentAvailabilityRequest.builder()
                        .withSiteId(SelectionHandler.getInstance().getSiteId())
                        .withBusinessUnitId(buID)
                        .withAgentGroupId(agid);

                if (hashMap.get("qt") != null) {
                    // Double.valueOf throws NumberFormatException for a non-numeric qt. This call
                    // sits before the try below, so the exception leaves this method.
                    builder.withQueueThreshold(Double.valueOf(hashMap.get("qt")));
                }
                // These may come from the parsing above or may already have been set on the
                // session.
                if (sessionInfo.getAgentAttributes() != null) {
                    builder.withAgentAttributes(sessionInfo.getAgentAttributes());
                }
                builder.withSuccessListener(new ResponseCallback<AvailabilityResponse>() {
                    @Override
                    public void onResponse(AvailabilityResponse availabilityResponse) {
                        // The listener field is read when the response arrives, not when the
                        // request is sent.
                        RenderingListener listener = viewChangeListener;
                        String status = availabilityResponse.getStatus();
                        // When getInHop is false, the out-of-hours node is shown whatever the
                        // status. Otherwise online publishes and submits, busy and offline go to
                        // their nodes, and any other status does nothing.
                        if (!availabilityResponse.getInHop()) {
                            listener.onViewChange(sessionInfo.getOutOfHoursNode(), cnode);
                        } else if (status.equals("online")) {
                            EventDispatcher.publish(sessionInfo);
                            submitAnswer(cnode, true, true);
                        } else if (status.equals("busy")) {
                            listener.onViewChange(sessionInfo.getBusyNode(), cnode);
                        } else if (status.equals("offline")) {
                            listener.onViewChange(sessionInfo.getOfflineNode(), cnode);
                        }

                    }
                });
                builder.withErrorListener(new ResultListener() {
                    @Override
                    public void onResult(ApiResponse result) {
                        // Any error result goes to the offline node.
                        viewChangeListener.onViewChange(sessionInfo.getOfflineNode(), cnode);
                    }
                });
                // Exceptions from building or sending are caught and route to the offline node.
                try {
                    builder.build().sendWithSession();
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Guide Agent availbility: ").append(e.getMessage());
                    viewChangeListener.onViewChange(sessionInfo.getOfflineNode(), cnode);
                }
            } else {
                EventDispatcher.publish(sessionInfo);
                submitAnswer(cnode, true, true);
            }
        } else {
            // With no availability check requested, or no settings, the session is published and
            // submitted at once.
            EventDispatcher.publish(sessionInfo);
            submitAnswer(cnode, true, true);
        }
    }

    /**
     * target wins over targets. A single target is applied even when it resolves to null, which
     * only clears pendingValue. With a targets list, each target is evaluated in order and only
     * non-null results are applied, so one event can fire several view changes.
     */
    public final void processTransition(StateTransition transition, String cnode) {
        TransitionTarget target = transition.getTarget();
        if (target != null) {
            Object nextNode = evaluateTarget(target, cnode);
            applyViewValue(nextNode, cnode);
        }
        else if (transition.getTargets() != null) {
            for (TransitionTarget target1: transition.getTargets()) {
                Object nextNode = evaluateTarget(target1, cnode);
                if (nextNode != null) {
                    applyViewValue(nextNode, cnode);
                }
            }
        }
    }

    /**
     * A SubmitEvent passes without checks and leaves pendingValue as it was. Otherwise every
     * control of the current screen is walked, even after one fails, so each failing control sends
     * its own ControlError. Any failure rejects the event without setting pendingValue.
     */
    public final boolean validateNode(ControlEvent controlEvent, String cnode) {
        if (controlEvent instanceof SubmitEvent) {
            return true;
        }
        // The state store entry for the current node must be a Screen.
        Screen screen = (Screen) getRenderingEngine().getStateStore().get(cnode);
        List<Boolean> valid = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        for (Control control: screen.getControls()) {
            ComponentProps field = control.getProperty();
            Boolean flag =  collectValues(stringBuilder, field);
            if (flag != null && !flag) {
                valid.add(false);
            }
        }
        if (valid.size() > 0) {
            return false;
        }
        // Values end with a trailing comma: fields holding "A" and 5 give "A,5,". A screen with no
        // values gives an empty string, not null.
        pendingValue = stringBuilder.toString();
        return true;
    }

    /**
     * Appends the values of the given field and its children to rawValues.
     * Returns FALSE as soon as a field fails validation, otherwise null.
     */
    @Nullable
    public final Boolean collectValues(StringBuilder rawValues, ComponentProps componentProps) {
        // Date pickers, sections, column sets and tables are walked recursively, stopping at the
        // first failing child. Their own visibility and validity are not checked, so their
        // children are validated even when the composite itself is hidden.
        if (componentProps instanceof DatePickerProperty) {
            Control control = ((DatePickerProperty) componentProps).getControl();
            // A date picker without a control adds nothing.
            if (control != null) {
                List<ComponentProps> childProps = control.getPropertyList();
                for (ComponentProps p : childProps) {
                    Boolean flag = collectValues(rawValues, p);
                    if (flag != null && !flag) {
                        return flag;
                    }
                }
            }
        } else if (componentProps instanceof SectionProperties) {
            for (ComponentProps p : ((SectionProperties) componentProps).getControl().getPropertyList()) {
                Boolean flag = collectValues(rawValues, p);
                if (flag != null && !flag) {
                    return flag;
                }
            }
        } else if (componentProps instanceof ColumnSetProperty) {
            for (ColumnProperty columnProperty : ((ColumnSetProperty) componentProps).getColumns()) {
                for (ComponentProps p : columnProperty.getControl().getPropertyList()) {
                    Boolean flag = collectValues(rawValues, p);
                    if (flag != null && !flag) {
                        return flag;
                    }
                }
            }
        } else if (componentProps instanceof TableProps) {
            for (ColumnProps columnProps : ((TableProps) componentProps).getColumns()) {
                for (ComponentProps p : columnProps.getControl().getPropertyList()) {
                    Boolean flag = collectValues(rawValues, p);
                    if (flag != null && !flag) {
                        return flag;
                    }
                }
            }
        } else if (componentProps instanceof ContainerProps) {
            // A container's single item is checked like a leaf and not recursed into, so if the
            // item is itself a composite, its children are skipped.
            ComponentProps containerChild = ((ContainerProps) componentProps).getItem();
            // A hidden field returns null before validation, so it neither fails nor adds a value.
            if (containerChild.getVisibility() != null && !containerChild.getVisibility().isVisible()) {
                return null;
            }
            if (!applyVisibility(containerChild)) {
                return false;
            }
            if (containerChild.getValue() != null) {
                rawValues.append(containerChild.getValue()).append(",");
            }
        } else if (componentProps != null) {
            if (componentProps.getVisibility() != null && !componentProps.getVisibility().isVisible()) {
                return null;
            }
            if (!applyVisibility(componentProps)) {
                return false;
            }
            if (componentProps.getValue() != null) {
                rawValues.append(componentProps.getValue()).append(",");
            }
        }
        return null;
    }

}
