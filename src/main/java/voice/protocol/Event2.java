/*
 * Builds the top-level protocol message. toString writes the type, then the session id if it has
 * one, then the command and directive. The command and directive are parsed from their own
 * toString output and nested under the Payload key constants.
 */
package voice.protocol;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Event2 {

    public String sessionId;
    public String type;
    public Command command;
    public Directive directive;

    public Event2(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void writeCommand(JSONObject jsonObject) throws JSONException {
        if (command != null) {
            jsonObject.put(Payload.COMMAND_KEY, new JSONObject(command.toString()));
        }
    }

    public final void writeDirective(JSONObject jsonObject) throws JSONException {
        if (directive != null) {
            jsonObject.put(Payload.DIRECTIVE_KEY, new JSONObject(directive.toString()));
        }
    }

    public final void writeSessionId(JSONObject jsonObject) throws JSONException {
        // TextUtils.isEmpty treats null and "" alike, so either leaves the sessionId key out.
        if (!TextUtils.isEmpty(sessionId)) {
            jsonObject.put("sessionId", sessionId);
        }
    }

    public void setCommand(Command command) {
        this.command = command;
    }

    public void setDirective(Directive directive) {
        this.directive = directive;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();

        try {
            // In org.json, a null type leaves the key out rather than writing null.
            jsonObject.put("type", type);
            writeSessionId(jsonObject);
            writeCommand(jsonObject);
            writeDirective(jsonObject);
        } catch (JSONException e) {
            // A failure in any step, including the nested writes, makes the whole result null.
            return null;
        }

        return jsonObject.toString();
    }
}
