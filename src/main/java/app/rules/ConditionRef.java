package app.rules;

/**
 * Stand-in for the rich engine's condition reference (a vendor class not in the tree): a rule of a
 * control, the control whose change triggers it and the guard expression it evaluates.
 */
public class ConditionRef {
    private String trigger;
    private String guard;

    public String getControlName() { return trigger; }
    public String getRefId() { return trigger; }
    public String getName() { return trigger; }
    public void setTrigger(String trigger) { this.trigger = trigger; }
    public String getExpression() { return guard; }
    public void setGuard(String guard) { this.guard = guard; }
    public String getCondition() { return guard; }
}
