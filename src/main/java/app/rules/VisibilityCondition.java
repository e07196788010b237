package app.rules;

/**
 * Stand-in for the rich engine's visibility rule (a vendor class not in the tree): a condition
 * reference whose guard decides whether its control shows, and whether it shows now.
 */
public class VisibilityCondition extends ConditionRef {
    private boolean visible = true;

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public void setState(boolean visible) { setVisible(visible); }
    public void setCurrentState(boolean visible) { setVisible(visible); }
}
