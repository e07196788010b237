package app.nodestore.json;

/**
 * Stand-in for the rich engine's transition store (a vendor class not in the tree): the state
 * transitions of the running automaton, by the name of the event that fires them.
 */
public class SessionStore extends ConstantsRegistry {
}
