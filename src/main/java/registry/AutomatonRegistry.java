package registry;

import java.util.ArrayList;
import java.util.List;

import automaton.AutomatonController;

/**
 * Stand-in for the rich engine's registry of rendered automatons (a vendor class not in the tree):
 * the controllers whose widgets the transcript shows.
 */
public class AutomatonRegistry {
    private static AutomatonRegistry instance;
    private final List<AutomatonController> controllers = new ArrayList<>();

    public static synchronized AutomatonRegistry getInstance() {
        if (instance == null) instance = new AutomatonRegistry();
        return instance;
    }

    public void register(AutomatonController controller) {
        if (!controllers.contains(controller)) controllers.add(controller);
    }
}
