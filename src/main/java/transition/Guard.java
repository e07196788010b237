package transition;

import java.util.ArrayList;
import java.util.List;

import app.events2.AgentSessionInfo;
import app.events2.AutomationNamedAction;

/**
 * Stand-in for the rich engine's guard (a vendor class not in the tree): a condition, the branch
 * (or steps) taken when it holds and the failure (message and fallback node) when it doesn't.
 */
public class Guard {
    private String condition;
    private GuardBranch onTrue;
    private List<GuardBranch> onTrueList;
    private GuardFailure onFalse;

    public String getCondition() { return condition; }
    public void setCondition(String condition) { this.condition = condition; }
    public GuardBranch getOnTrue() { return onTrue; }
    public void setOnTrue(GuardBranch onTrue) { this.onTrue = onTrue; }
    public List<GuardBranch> getOnTrueSteps() { return onTrueList; }
    public void setOnTrueList(List<GuardBranch> onTrueList) { this.onTrueList = onTrueList; }
    public GuardFailure getOnFalse() { return onFalse; }
    public void setOnFalse(GuardFailure onFalse) { this.onFalse = onFalse; }

    /** The node a holding guard goes to, with the engagement and actions it carries. */
    public class GuardBranch {
        private String target;
        private AgentSessionInfo engage;
        private final List<AutomationNamedAction> actions = new ArrayList<>();

        public Object getPrimary() { return target; }
        public Object getSecondary() { return engage; }
        public Object getFallback() { return actions.isEmpty() ? null : actions.get(0); }
        public void setTarget(String target) { this.target = target; }
        public AgentSessionInfo getEngage() { return engage; }
        public void setEngage(AgentSessionInfo engage) { this.engage = engage; }
        public List<AutomationNamedAction> getActions() { return actions; }
        public void addAction(AutomationNamedAction action) { actions.add(action); }
    }

    /** The message shown and the node gone to when the guard fails. */
    public class GuardFailure {
        private String message;
        private String fallback;

        public String getError() { return message; }
        public void setMessage(String message) { this.message = message; }
        public Object getNode() { return fallback; }
        public void setFallback(String fallback) { this.fallback = fallback; }
    }
}
