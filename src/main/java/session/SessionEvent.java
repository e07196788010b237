/*
 * Parses one session reply into its JSON root and result object; getStatus reads the status on
 * demand, but the session id and error messages are filled only by next, so their getters return
 * null before it runs.
 */
package session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.recognition.ErrorResult;
import app.recognition.RecognitionNode;

/**
 * A session reply of the speech server: {"type":"result","sessionId":..,"command":{"name":..,"id":..},
 * "result":{"status":..,"errors":[{"code":..,"message":..}]}}. The errors are its messages; a
 * reply that succeeded has none.
 */
public abstract class SessionEvent implements RecognitionNode {

    public final JSONObject root;
    public final JSONObject result;
    public String sessionId;
    public ErrorResult[] messages;

    public SessionEvent(String json) throws JSONException {
        root = new JSONObject(json);
        // A reply without a result object gets an empty one, so getStatus returns null and
        // isComplete false instead of failing.
        result = root.optJSONObject("result") != null ? root.getJSONObject("result") : new JSONObject();
    }

    @Override
    public boolean isComplete() {
        return "success".equals(getStatus());
    }

    @Override
    public RecognitionNode next() {
        // An id inside the result wins over a top-level one; with neither, it is null.
        sessionId = result.optString("sessionId", root.optString("sessionId", null));
        JSONArray errors = result.optJSONArray("errors");
        if (errors != null) {
            messages = new ErrorResult[errors.length()];
            for (int i = 0; i < errors.length(); i++) {
                JSONObject error = errors.optJSONObject(i);
                // An error without a code or message gives 0 and an empty string.
                messages[i] = new ErrorResult(error.optLong("code"), error.optString("message"));
            }
        }
        return this;
    }

    @Override
    public String getStatus() {
        return result.optString("status", null);
    }

    public String getSessionId() {
        return sessionId;
    }

    public ErrorResult[] getMessages() {
        return messages;
    }
}
