package app.ui;

/**
 * Stand-in for the rich engine's selectable list properties (a vendor class not in the tree): a
 * list group whose items can be picked.
 */
public class SelectableListProps extends ListGroupProperty {
}
