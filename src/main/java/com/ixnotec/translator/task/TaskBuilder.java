package com.ixnotec.translator.task;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The task builder.
 */

public class TaskBuilder {

    public String type;

    public String sessionId;

    public Command command;

    public Directive directive;

    /**
     * type stays null until setType is called.
     */
    public TaskBuilder(String sessionId) {
        this.sessionId = sessionId;
    }

    private void appendCommand(JSONObject taskJson) throws JSONException {
        if (command != null) {
            // Re-parsing nests the command as an object rather than a quoted string. Text that is
            // not a JSON object makes toString return null.
            taskJson.put("command", new JSONObject(command.toString()));
        }
    }

    private void appendDirective(JSONObject taskJson) throws JSONException {
        if (directive != null) {
            taskJson.put("directive", new JSONObject(directive.toString()));
        }
    }

    private void appendSessionId(JSONObject taskJson) throws JSONException {
        // A null or empty session id is omitted entirely.
        if (!TextUtils.isEmpty(sessionId)) {
            taskJson.put("sessionId", sessionId);
        }
    }

    /**
     * Set the command.
     *
     * @param command The command.
     */
    public void setCommand(Command command) {
        this.command = command;
    }

    /**
     * Set the directive.
     *
     * @param directive The directive.
     */
    public void setDirective(Directive directive) {
        this.directive = directive;
    }

    /**
     * Set the session id of the task.
     *
     * @param sessionId The sessionId.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Set the type of the task.
     *
     * @param type The type of the task.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        JSONObject taskJsonObject = new JSONObject();
        try {
            // A null type removes the key, so an unset type yields no "type" field.
            taskJsonObject.put("type", type);
            appendSessionId(taskJsonObject);
            appendCommand(taskJsonObject);
            appendDirective(taskJsonObject);
        } catch (JSONException e) {
            // Returns null rather than a partial task.
            return null;
        }
        return taskJsonObject.toString();
    }
}
