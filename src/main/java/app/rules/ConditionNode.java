package app.rules;

/**
 * Stand-in for the rich engine's condition node (a vendor class not in the tree): the base of the
 * rule conditions EventAction and TextAction, which the rules manager matches against events.
 */
public abstract class ConditionNode {
}
