package transition;

import java.util.ArrayList;
import java.util.List;

import app.events2.AgentSessionInfo;
import app.events2.AutomationNamedAction;

/**
 * Stand-in for the rich engine's transition target (a vendor class not in the tree): the node a
 * transition goes to, or the guards that choose it, with the engagement and actions it carries.
 */
public class TransitionTarget {
    private String target;
    private List<Guard> guards;
    private AgentSessionInfo engagement;
    private final List<AutomationNamedAction> actions = new ArrayList<>();

    /** The node gone to, else the engagement started. */
    public Object getPrimary() { return target != null ? target : engagement; }
    /** The first action (a receipt such as sendMessage) when there is no node or engagement. */
    public Object getFallback() { return actions.isEmpty() ? null : actions.get(0); }
    public void setTarget(String target) { this.target = target; }
    public List<Guard> getGuards() { return guards; }
    public void setGuards(List<Guard> guards) { this.guards = guards; }
    public AgentSessionInfo getEngagement() { return engagement; }
    public void setEngagement(AgentSessionInfo engagement) { this.engagement = engagement; }
    public List<AutomationNamedAction> getActions() { return actions; }
    public void addAction(AutomationNamedAction action) { actions.add(action); }
}
