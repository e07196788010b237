package app.automaton;

import com.ixnotec.chat.NuanceMessaging;

import automaton.AutomatonController;
import automaton.UiHelper;

/**
 * Stand-in for the rich engine's selection handler (a vendor class not in the tree): it decides a
 * guard's condition through the tree's expression helper and names the chat's site.
 */
public class SelectionHandler {
    private static SelectionHandler instance;

    public static synchronized SelectionHandler getInstance() {
        if (instance == null) instance = new SelectionHandler();
        return instance;
    }

    public boolean evaluate(String condition, AutomatonController engine) {
        return condition == null || UiHelper.getInstance().isExpressionTrue(condition, engine);
    }

    public String getSiteId() {
        return NuanceMessaging.getInstance().getSiteId();
    }
}
