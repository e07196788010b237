package transition;

import java.util.List;

/**
 * Stand-in for the rich engine's state transition (a vendor class not in the tree): the event
 * name, the node it leaves and the target (or targets) it goes to.
 */
public class StateTransition {
    private String name;
    private String from;
    private TransitionTarget to;
    private List<TransitionTarget> toList;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSource() { return from; }
    public void setFrom(String from) { this.from = from; }
    public TransitionTarget getTarget() { return to; }
    public void setTo(TransitionTarget to) { this.to = to; }
    public List<TransitionTarget> getTargets() { return toList; }
    public void setToList(List<TransitionTarget> toList) { this.toList = toList; }
}
