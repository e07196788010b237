/*
 * Renders the parsed guide on screen one node at a time. initRendering picks the starting node and
 * renderViewByName builds each node's view into the container and reports start and answer events.
 * The state moves from ENDED to STARTING on the first init, then to STARTED on the first render,
 * and back to ENDED through clear or setGuideStateEnded.
 */
package com.ixnotec.guide;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnotec.guide.render.DynamicView;
import com.ixnotec.guide.render.util.TransitionHandler;
import com.ixnotec.guide.store.NodeStore;
import com.ixnotec.guide.store.StoreFactory;
import com.ixnotec.guide.store.nodestore.Node;

public class RenderingEngine {
	public enum GUIDESTATE {
		STARTING,
		STARTED,
		ENDED }

	public String currentVisibleNode;

	public String presentedQuestion;

	public ViewGroup container;

	public NodeStore nodeStore;

	public Context context;

	public TransitionHandler transitionHandler = new TransitionHandler();

	public GUIDESTATE state = GUIDESTATE.ENDED;

	private String getInitalGuideState() {
		// An "initialState" entry in the DVS store overrides the initial state parsed from the
		// automaton, and is converted with String.valueOf.
		Object result  = StoreFactory.getStoreFromFactory(StoreFactory.Type.DVS).getFromStore("initialState");
		if(result!=null) {
			return String.valueOf(result);
		} else {
			return GuideManager.getInstance().getGuideInfo().getInitialState();
		}

	}

	public void clear() {
		currentVisibleNode = null;
		context = null;
		container = null;
		// The node store is only known after initRendering, hence the null check; the other stores
		// are fetched from the factory directly.
		if(nodeStore!=null)nodeStore.clearValues();
		transitionHandler.clear();
		state = GUIDESTATE.ENDED;
		StoreFactory.getStoreFromFactory(StoreFactory.Type.CS).clearValues();
		StoreFactory.getStoreFromFactory(StoreFactory.Type.DVS).clearValues();
		StoreFactory.getStoreFromFactory(StoreFactory.Type.TS).clearValues();
		presentedQuestion = null;
	}

	public String currentNode() {
		return currentVisibleNode;
	}

	public String getPresentedQuestion(){
		return presentedQuestion;
	}

	public TransitionHandler getTransitionHandler() {
		return transitionHandler;
	}

	public void initRendering(Context context, ViewGroup container) {
		this.context = context;
		this.container = container;
		// When a node is already set, as when re-initialising with a new container, rendering
		// resumes at that node and the state is left unchanged.
		if(currentVisibleNode == null) {
			currentVisibleNode = getInitalGuideState();
			state = GUIDESTATE.STARTING;
		}
		nodeStore = (NodeStore) StoreFactory.getStoreFromFactory(StoreFactory.Type.NS);
		renderViewByName(currentVisibleNode, null);
	}

	public boolean isGuideEnded() {
		return state == GUIDESTATE.ENDED;
	}

	public void renderViewByName(String nodeName, String result) {
		// The node is looked up by name and its view is built into the container; the returned
		// text is the question now shown.
		String question = DynamicView.createView(context,(Node) nodeStore.getFromStore(nodeName),container);
		if(state == GUIDESTATE.STARTING) {
			state = GUIDESTATE.STARTED;
			GuideEventsService.automatonStartedEvent(nodeName,question);
		} else {
			// Only renders that carry a result report a customer response. The event gets the
			// previous question and node before they are overwritten below.
			if(result!=null) {
				GuideEventsService.customerResponded(presentedQuestion,question,result,nodeName,currentVisibleNode);
			}
		}
		// These are updated last so that the events above still see the prior question and node.
		presentedQuestion = question;
		currentVisibleNode = nodeName;
	}

	public void setGuideStateEnded() {
		state = GUIDESTATE.ENDED;
	}
}
