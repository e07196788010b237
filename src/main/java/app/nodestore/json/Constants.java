package app.nodestore.json;

import automaton.AutomatonController;

/**
 * Stand-in for the rich engine's constants store (a vendor class not in the tree): the named
 * constants an automaton's JSON declares.
 */
public class Constants extends ConstantsRegistry {
    public void addConstant(String name, Object value, AutomatonController controller) {
        if (name != null) put2(name, value, controller);
    }
}
