/*
 * Models a protocol command with a name, an id and optional parameters, and serializes it to a
 * JSON string in toString. The string constants give the known command names, and CommandType is a
 * source-only marker annotation with no members. Event2 parses this string back into an object to
 * nest it under its command key.
 */
package voice.protocol;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

public class Command {
    public static final String START_SESSION = "startSession";
    public static final String END_SESSION = "endSession";
    public static final String SPEECH_SYNTHESIS = "speechSynthesis";
    public static final String SPEECH_RECOGNITION = "speechRecognition";
    public static final String CANCEL_COMMAND = "cancelCommand";
    public static final String UPLOAD_DYNAMIC_VOCABULARY = "uploadDynamicVocabulary";

    @Retention(RetentionPolicy.SOURCE)
    public @interface CommandType {
    }

    public String id;
    public String name;
    public Parameters parameters;

    public final void writeParameters(JSONObject jsonObject) throws JSONException {
        if (parameters != null) {
            // The parameters' JSON text is parsed back into an object, so it nests as an object
            // rather than as a quoted string.
            jsonObject.put("parameters", new JSONObject(parameters.toString()));
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("name", name);
            jsonObject.put("id", id);
            writeParameters(jsonObject);
        } catch (JSONException e) {
            // Any JSON failure makes toString return null instead of partial JSON.
            return null;
        }

        return jsonObject.toString();
    }
}
