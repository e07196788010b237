/*
 * Parses the server's startSession reply; SessionEvent reads the JSON, and this class adds only
 * the command name that getName reports.
 */
package session;

import org.json.JSONException;

/**
 * The server's reply to startSession.
 */
public class StartSessionEvent extends SessionEvent {

    public StartSessionEvent(String json) throws JSONException {
        super(json);
    }

    public static StartSessionEvent parse(String json) {
        try {
            return new StartSessionEvent(json);
        } catch (JSONException e) {
            // Turning JSONException into a RuntimeException lets callers of parse skip the checked
            // exception.
            throw new RuntimeException("Result string is not well formed JSON");
        }
    }

    @Override
    public String getName() {
        return "startSession";
    }
}
