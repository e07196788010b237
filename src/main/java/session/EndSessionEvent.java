/*
 * Parses the server's endSession reply; SessionEvent reads the JSON, and this class adds only the
 * command name that getName reports.
 */
package session;

import org.json.JSONException;

/**
 * The server's reply to endSession.
 */
public class EndSessionEvent extends SessionEvent {

    public EndSessionEvent(String json) throws JSONException {
        super(json);
    }

    public static EndSessionEvent parse(String json) {
        try {
            return new EndSessionEvent(json);
        } catch (JSONException e) {
            // Malformed JSON becomes an unchecked exception, so callers of parse need no try
            // block.
            throw new RuntimeException("Result string is not well formed JSON");
        }
    }

    @Override
    public String getName() {
        return "endSession";
    }
}
