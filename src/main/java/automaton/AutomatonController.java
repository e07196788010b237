/*
 * Keeps the runtime state of one automaton flow: the current node, the question text last
 * rendered, the lifecycle state, and registries for data, progress and errors. start records the
 * context and container, picks the initial node on a fresh run, and shows it; showNode looks the
 * node up as a Screen in the state store, renders it into the container, and logs either the start
 * or an answered transition through AutomatonLogger. end marks the flow ended and logs the
 * outcome, while reset clears stores, registries and info so the next start begins again from the
 * initial state. The constructor registers this controller with its RenderingController.
 */
package automaton;

import android.content.Context;
import android.view.ViewGroup;

import app.model2.Screen;
import app.nodestore.json.ConstantsRegistry;
import app.nodestore.json.Constants;
import app.nodestore.json.ControlStore;
import app.render.ControlRegistry;
import app.render.ErrorRegistry;
import app.render.NamedControlRegistry;
import app.render.RenderingController;
import app.ui.views.WidgetBuilder;

/**
 * The AutomatonController class is responsible for keeping track of
 * state while running the automaton flow.
 */
public class AutomatonController {

    /**
     * store is not set by the constructor; until this is called it is null and reset skips
     * clearing it.
     */
    public void setStore(Constants store) {
        this.store = store;
    }

    /**
     * ENDED is the initial state and the state after reset or end; start enters STARTING only on a
     * fresh run, and the first showNode then moves to STARTED.
     */
    public enum State {
        STARTING,
        STARTED,
        ENDED
    }
    /**
     * The current node
     */
    public String currentNode;
    /**
     * The current line of question without options
     */
    public String currentQuestions;
    /**
     * The state of session
     */
    public State state = State.ENDED;
    /**
     * The state store
     */
    public ControlStore stateStore;
    /**
     * The store
     */
    public Constants store;
    /**
     * The automaton info
     */
    public AutomatonInfo info;
    /**
     * The container for rendering automaton cards
     */
    public ViewGroup container;
    /**
     * Tracker for action lines
     */
    public ErrorRegistry actionTracker;
    /**
     * Tracker for data elements
     */
    public NamedControlRegistry dataTracker;
    /**
     * Tracker for progress lines
     */
    public ControlRegistry progressTracker;
    /**
     * The Context object
     */
    public Context context;

    public RenderingController transitionHandler;

    public AutomatonController(RenderingController transitionHandler) {
        transitionHandler.setRenderingEngine(this);
        this.transitionHandler = transitionHandler;
        // Taken from ConstantsRegistry under the NS kind; reset clears this store along with the
        // other state.
        stateStore = (ControlStore) ConstantsRegistry.get(
                ConstantsRegistry.ConstantsKind.NS);
        info = new AutomatonInfo();
        actionTracker = new ErrorRegistry();
        dataTracker = new NamedControlRegistry();
        progressTracker = new ControlRegistry();
    }

    /**
     * Resets all the state previously set up.
     */
    public void reset() {
        // Clearing currentNode makes the next start choose the initial state instead of
        // redisplaying the old node.
        currentNode = null;
        context = null;
        container = null;

        if (stateStore != null) {
            stateStore.clear();
        }

        if (transitionHandler != null) {
            transitionHandler.start();
        }

        state = State.ENDED;

        if (store != null) {
            store.clear();
        }

        currentQuestions = null;
        // A fresh info drops id, name and type, so later log events carry nulls until it is filled
        // again.
        info = new AutomatonInfo();
        resetTrackers();
    }



    /**
     * Returns the current node
     */

    public String getCurrentNode() {
        return currentNode;
    }

    public Constants getStore() {
        return store;
    }

    public ControlRegistry getProgressTracker() {
        return progressTracker;
    }

    public ErrorRegistry getActionTracker() {
      return actionTracker;
    }

    public AutomatonInfo getInfo() {
        return info;
    }

    /**
     * An initialState in the DVS constants takes precedence over the one in info; a DVS value of 7
     * comes back as "7" via String.valueOf.
     */
    public final String computeInitialState() {
        Object xmlState = ConstantsRegistry.get(
            ConstantsRegistry.ConstantsKind.DVS).get("initialState");
        if (xmlState == null) {
            return info.getInitialState();
        } else {
            return String.valueOf(xmlState);
        }
    }

    public int getNodeIndex() {
        // 0 when there is no state store; otherwise whatever the store's indexOf returns for the
        // current node.
        return stateStore == null ? 0 : stateStore.indexOf(currentNode);
    }

    public ControlStore getStateStore() {
        return stateStore;
    }


    public String getCurrentQuestions() {
        return currentQuestions;
    }


    public RenderingController getTransitionHandler() {
        return transitionHandler;
    }

    public NamedControlRegistry getDataTracker() {
        return dataTracker;
    }

    public void start(Context context, ViewGroup container) {

        this.context = context;
        this.container = container;
        // A run that already has a node redisplays it without logging, because showNode gets a
        // null answer and the state is not STARTING.
        if (currentNode == null) {
            currentNode = computeInitialState();
            state = State.STARTING;
        }
        showNode(currentNode, null);
    }

    public boolean isEnded() {
        return this.state ==  State.ENDED;
    }

    public void resetTrackers() {
        progressTracker.clear();
        dataTracker.clear();
        actionTracker.clear();
    }

    /**
     * Unlike reset, keeps currentNode and state, so a later start redisplays the same node.
     */
    public void stop() {
        resetTrackers();
        container = null;
    }

    /**
     * Shows the given node and logs the transition.
     */
    public void showNode(String node, String answer) {
        // An unknown node leaves currentNode unchanged and texts null; logging still happens and
        // currentQuestions becomes null.
        Screen screen = (Screen) stateStore.get(node);
        String texts = null;
        // Render card and build the texts
        if (screen != null) {
            currentNode = screen.getScreenId();
            texts = WidgetBuilder.renderNodeInto(context, screen,
               container);
        }
        // The first node after start logs a started event; later nodes log only when an answer is
        // passed, pairing the previous question text with the new one.
        if (state == State.STARTING) {
            state = State.STARTED;
            AutomatonLogger.logAutomatonStarted(node, texts, info);
        } else if (answer != null) {
            AutomatonLogger.logQuestionAnswered(currentQuestions, texts, answer,
              node, currentNode, info);
        }

        // Set after logging so logQuestionAnswered receives the previous node's text as the
        // current question.
        currentQuestions = texts;
    }

    public void end(final String selectedAns, final boolean customerEngaged,
      final boolean cIntegrityCheck) {
        // Logs with the current node and question text still in place; nothing is cleared here.
        state = State.ENDED;
        AutomatonLogger.logAutomatonEnded(currentNode, getCurrentQuestions(),
          selectedAns, customerEngaged, cIntegrityCheck, info);
    }

    /**
     * This and the next two getters all return dataTracker.
     */
    public NamedControlRegistry getRegistry() {
        return getDataTracker();
    }

    public NamedControlRegistry getNamedControls() {
        return getDataTracker();
    }

    public NamedControlRegistry getNamedRegistry() {
        return getDataTracker();
    }

    public ControlRegistry getControls() {
        return getProgressTracker();
    }

    /** The registry of the flow's validation errors, which form fields listen to. */
    public ErrorRegistry getEvents() {
        return getActionTracker();
    }
}
