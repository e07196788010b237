/*
 * A complete rule: the inherited id, name and enabled flag, plus a condition tree, the action to
 * run, and an optional limit and score.
 */
package app.rules;

public class Rule extends RuleBase {
    public Condition2 condition;
    public ActionDescriptor action;
    /**
     * Boxed types let limit and score stay null when unset, which is distinct from zero.
     */
    public Integer limit;
    public Double score;

    public ActionDescriptor getAction() {
        return action;
    }

    public Condition2 getCondition() {
        return condition;
    }

    public Integer getLimit() {
        return limit;
    }

    public Double getScore() {
        return score;
    }

    public void setAction(ActionDescriptor action) {
        this.action = action;
    }

    public void setCondition(Condition2 condition) {
        this.condition = condition;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setScore(Double score) {
        this.score = score;
    }
}
