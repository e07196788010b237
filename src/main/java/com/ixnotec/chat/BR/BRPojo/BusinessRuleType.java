package com.ixnotec.chat.BR.BRPojo;

/**
 * A rule that pairs a condition tree with an action to run and an optional threshold and priority.
 * Every field is a reference or a boxed type, so each may be null when the source left it out.
 */
public class BusinessRuleType extends RuleType {

    public ConditionType condition;
    public Action action;
    public Double qThreshold;
    public Integer priority;

    /**
     * Gets the value of the action property.
     *
     * @return possible object is
     * {@link Action }
     */
    public Action getAction() {
        return action;
    }

    /**
     * Gets the value of the condition property.
     *
     * @return possible object is
     * {@link ConditionType }
     */
    public ConditionType getCondition() {
        return condition;
    }

    /**
     * Gets the value of the priority property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getPriority() {
        // Null when unset, so unboxing the result into an int throws NullPointerException.
        return priority;
    }

    /**
     * Gets the value of the qThreshold property.
     *
     * @return possible object is
     * {@link Double }
     */
    public Double getQThreshold() {
        // Null when unset, like priority.
        return qThreshold;
    }

    /**
     * Sets the value of the action property.
     *
     * @param action allowed object is
     *               {@link Action }
     */
    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * Sets the value of the condition property.
     *
     * @param condition allowed object is
     *                  {@link ConditionType }
     */
    public void setCondition(ConditionType condition) {
        this.condition = condition;
    }

    /**
     * Sets the value of the priority property.
     *
     * @param priority allowed object is
     *                 {@link Integer }
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Sets the value of the qThreshold property.
     *
     * @param value allowed object is
     *              {@link Double }
     */
    public void setQThreshold(Double value) {
        this.qThreshold = value;
    }

}
