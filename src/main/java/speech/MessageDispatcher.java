/*
 * Routes JSON text from the server to the session, recognition, synthesis and vocabulary managers.
 * dispatchMessage reads the top-level "type": "result" messages go to handleCommand, which picks a
 * handler by command name, and "event" messages go to handleEvent, which maps start and end of
 * speech to the recognition manager. The result handlers then pick a callback by result status and
 * pass it the first object parsed from the same text. Unknown types, names and statuses are
 * dropped silently, and each step parses the raw string again. All four managers must be set
 * before messages arrive.
 */
package speech;

import app.json3.Logger;
import org.json.JSONException;
import org.json.JSONObject;
import app.speech.result.RecognitionResult;
import app.speech.result.StatusResult;
import session.EndSessionEvent;
import session.StartSessionEvent;
import speech2.SpeechSynthesisResult;
import app.vocab.UploadVocabularyResponse;

/**
 * dispatches incoming messages to the appropriate component
 */

public class MessageDispatcher {

    public static final String RESULT_TYPE = "result";
    public static final String EVENT_TYPE = "event";
    public SessionManager sessionManager;
    public SynthesisManager synthesisManager;
    public RecognitionManager recognitionManager;
    public DynamicVocabularyManager vocabularyManager;

    /**
     * Reads the "type" of the message and hands it to the matching handler.
     *
     * @param message the message to dispatch
     */
    public void dispatchMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            // Non-JSON text or a missing "type" throws JSONException, which is caught below and
            // logged only when the controller has logging enabled.
            String type = json.get("type").toString();
            switch (type) {
                case RESULT_TYPE:
                    handleCommand(message);
                    break;

                case EVENT_TYPE:
                    handleEvent(message);
                    break;

            }
        } catch (JSONException e) {
            if (NinaController.getInstance().isLoggingEnabled()) {
                Logger.debug(e.getMessage());
            }
        }

    }

    public final void handleEvent(String message) {
        try {
            JSONObject json = new JSONObject(message);
            // An event message needs an object under "event" with a string "name"; otherwise the
            // stack trace is printed and no manager is called.
            JSONObject event = json.getJSONObject(EVENT_TYPE);
            String eventName = event.getString("name");
            switch (eventName) {
                case "startOfSpeech":
                    recognitionManager.onStart();
                    break;
                case "endOfSpeech":
                    recognitionManager.onStop();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public final void handleRecognitionResult(String statusJson) {
        String status = extractResultStatus(statusJson);
        if (status == null) {
            return;
        }

        // "success" goes to onSpeechStart, which handles both partial and final results;
        // "noInput", "noMatch" and "error" share onSpeechEnd; "cancelled" goes to onSpeechError as
        // a StatusResult. For example, {"result":{"status":"noMatch"}} reaches onSpeechEnd.
        switch (status) {
            case "success":
                recognitionManager.onSpeechStart((RecognitionResult) RecognitionResult.parse(statusJson).next());
                break;
            case "noInput":
            case "noMatch":
            case "error":
                recognitionManager.onSpeechEnd((RecognitionResult) RecognitionResult.parse(statusJson).next());
                break;
            case "cancelled":
                recognitionManager.onSpeechError((StatusResult) StatusResult.parse(statusJson).next());
                break;
        }
    }

    public final void handleCommand(String message) {
        String commandName = extractCommandName(message);
        // A message with no "command" object, or with a non-string name, gives null and is
        // dropped.
        if (commandName == null) {
            return;
        }

        // For example, {"type":"result","command":{"name":"endSession"}} reaches onEndSession; any
        // other name is ignored.
        switch (commandName) {
            case "speechRecognition":
                handleRecognitionResult(message);
                break;
            case "speechSynthesis":
                handleSynthesisResult(message);
                break;
            case "startSession":
                sessionManager.onStartSession((StartSessionEvent) StartSessionEvent.parse(message).next());
                break;
            case "uploadDynamicVocabulary":

                vocabularyManager.onResult((UploadVocabularyResponse) UploadVocabularyResponse.parse(message).next());
                break;
            case "endSession":
                sessionManager.onEndSession((EndSessionEvent) EndSessionEvent.parse(message).next());
                break;
        }
    }

    public final String extractResultStatus(String message) {
        try {
            JSONObject json = new JSONObject(message);
            // Returns null when the text is not JSON or lacks "result" or its "status", which
            // makes both result handlers return early.
            return json.getJSONObject("result").getString("status");
        } catch (JSONException e) {
            return null;
        }
    }

    public final String extractCommandName(String message) {
        try {
            JSONObject json = new JSONObject(message);
            // Without this check, getJSONObject would throw; either way a missing command gives
            // null.
            if (!json.has("command")) {
                return null;
            }
            return json.getJSONObject("command").getString("name");
        } catch (JSONException e) {
            return null;
        }
    }

    public final void handleSynthesisResult(String statusJson) {
        String status = extractResultStatus(statusJson);
        if (status == null) {
            return;
        }

        // Synthesis statuses map differently from recognition: "success" goes to onPartialResult,
        // "error" to onFinalResult, and "cancelled" to onRecognitionStats; "noInput" and "noMatch"
        // are ignored here.
        switch (status) {
            case "success":
                synthesisManager.onPartialResult((speech2.RecognitionResult) speech2.RecognitionResult.parse(statusJson).next());
                break;
            case "error":
                synthesisManager.onFinalResult((speech2.RecognitionResult) speech2.RecognitionResult.parse(statusJson).next());
                break;
            case "cancelled":
                synthesisManager.onRecognitionStats((SpeechSynthesisResult) SpeechSynthesisResult.parse(statusJson).next());
                break;
        }
    }

    public void setVocabularyManager(DynamicVocabularyManager vocabularyManager) {
        this.vocabularyManager = vocabularyManager;
    }

    public void setRecognitionManager(RecognitionManager recognitionManager) {
        this.recognitionManager = recognitionManager;
    }

    public void setSessionManager(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public void setSynthesisManager(SynthesisManager synthesisManager) {
        this.synthesisManager = synthesisManager;
    }

}
