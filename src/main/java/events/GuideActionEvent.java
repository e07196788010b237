package events;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the rich engine's guide action event (a vendor class not in the tree): what a
 * rendered widget asks the chat to do (its action, e.g. "sendMessage" or "deepLink"), with the
 * text, data and attributes that go with it. It travels on the event bus.
 */
public class GuideActionEvent {
    private final String action;
    private final String text;
    private final Map<String, Object> data = new HashMap<>();
    private final Map<String, Object> attributes = new HashMap<>();

    public GuideActionEvent(String action, String text) {
        this.action = action;
        this.text = text;
    }

    public String getAction() {
        return action;
    }

    public String getText() {
        return text;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
