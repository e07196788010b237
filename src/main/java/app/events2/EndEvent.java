package app.events2;

/**
 * Stand-in for the rich engine's end event (a vendor class not in the tree): a named control event
 * that ends the running form (for example "resetForm").
 */
public class EndEvent extends ControlEvent {
}
