/*
 * Condition node that carries exactly one event type, extending the shared node base.
 */
package app.rules;

public class EventAction extends ConditionNode {

    public EventType event;

    public EventType getEvent() {
        return event;
    }

    public void setEvent(EventType event) {
        this.event = event;
    }

}
