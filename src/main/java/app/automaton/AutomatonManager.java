package app.automaton;

import java.util.HashMap;
import java.util.Map;

import app.chat.ApiResponse;
import app.events2.EventDispatcher;
import app.events2.ReceiptPayload;
import app.network.ResponseCallback;
import app.network.ResultListener;
import automaton.AutomatonController;
import events.GuideActionEvent;
import org.greenrobot.eventbus.Subscribe;

/**
 * Stand-in for the rich engine's automaton manager (a vendor class not in the tree): it hands each
 * rich reply or guide to the tree's AutomatonLoader, which fills the controller, and keeps which
 * guide each running controller came from. A widget's answer (a transition's action, e.g.
 * "sendMessage", resolved into a receipt) goes on to the chat as a guide action event.
 */
public class AutomatonManager {
    private static AutomatonManager instance;
    private final Map<AutomatonController, String> engines = new HashMap<>();
    private HashMap<String, String> engageParams;

    public static synchronized AutomatonManager getInstance() {
        if (instance == null) {
            instance = new AutomatonManager();
            EventDispatcher.getBus().register(instance);
        }
        return instance;
    }

    /** Loads a rich reply's JSON into the controller. */
    public void execute(AutomatonController engine, String data, ResponseCallback<ApiResponse> listener,
            ResultListener errorListener, Boolean reloading, Boolean display) {
        new AutomatonLoader().parsePayload(engine, data, listener, errorListener, reloading, display);
    }

    /** A new controller for the guide, fetched from the messaging server. */
    public AutomatonController createEngine(String guideId, ResponseCallback<ApiResponse> listener, ResultListener errorListener) {
        AutomatonController engine = new AutomatonController(new TransitionHandler());
        initEngine(engine, guideId, listener, errorListener, false, true);
        return engine;
    }

    public void initEngine(AutomatonController engine, String guideId, ResponseCallback<ApiResponse> listener,
            ResultListener errorListener, boolean reloading, boolean display) {
        engines.put(engine, guideId);
        new AutomatonLoader().fetchAutomaton(engine, guideId, listener, errorListener);
    }

    public String getEngineId(AutomatonController engine) {
        return engines.get(engine);
    }

    public void detachEngine(AutomatonController engine) {
        engines.remove(engine);
    }

    public void releaseEngine(AutomatonController engine) {
        engines.remove(engine);
    }

    public void setEngageParams(HashMap<String, String> engageParams) {
        this.engageParams = engageParams;
    }

    public HashMap<String, String> getEngageParams() {
        return engageParams;
    }

    /** The action's name and its resolved values: the display text is what the chat sends. */
    @Subscribe
    public void onEvent(ReceiptPayload receipt) {
        GuideActionEvent event = new GuideActionEvent(receipt.getCustomObjectName(), receipt.getDisplayMessage());
        event.getData().putAll(receipt.getParsedValues());
        event.getAttributes().putAll(receipt.getParsedValues());
        EventDispatcher.getBus().post(event);
    }
}
