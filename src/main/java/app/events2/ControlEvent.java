package app.events2;

/**
 * when holds the trigger name compared against EventType names.
 */
public class ControlEvent {
    public String name;
    public String when;

    public String getName() {
        return name;
    }

    public String getWhen() {
        return when;
    }

    public void setName(String s) {
        this.name = s;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    /** The trigger type whose event name when holds, or null when it names none. */
    public EventDispatcher.EventType getType() {
        for (EventDispatcher.EventType type : EventDispatcher.EventType.values()) {
            if (type.eventName.equals(when)) {
                return type;
            }
        }
        return null;
    }
}
