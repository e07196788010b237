/*
 * Turns each JSON text frame from the server into calls on the session, recognition, synthesis and
 * dynamic vocabulary managers. processText reads the top-level type: result messages are routed by
 * command name and then, for recognition and synthesis, by result status, while event messages are
 * routed by event name. Each matched result is parsed by its result class and passed to the
 * matching manager callback. Unknown types, names and statuses, and JSON errors in these lookups,
 * are dropped without reaching any manager. The manager fields must be set, as the controller's
 * initialize does, before text arrives.
 */
package com.ixnotec.translator;

import com.ixnotec.translator.recognition.result.RecognitionCancelResult;
import com.ixnotec.translator.recognition.result.RecognitionResult;
import com.ixnotec.translator.session.result.EndSessionResult;
import com.ixnotec.translator.session.result.StartSessionResult;
import com.ixnotec.translator.synthesis.result.SynthesisCancelResult;
import com.ixnotec.translator.synthesis.result.SynthesisResult;
import com.ixnotec.translator.vocabulary.result.DynamicVocabularyResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parse Nina's result
 */
public class NinaResultParser {

    /**
     * Values of the top-level type field; EVENT is also the key of the nested event object and
     * RESULT the key of the nested object holding status.
     */
    public static final String RESULT = "result";
    public static final String EVENT = "event";

    public NinaSessionManager ninaSessionManager;
    public NinaSynthesisManager ninaSynthesisManager;
    public NinaRecognitionManager ninaRecognitionManager;
    public NinaDynamicVocabularyManager ninaDynamicVocabularyManager;

    /**
     * Process text sent from Nina
     */
    public void processText(String result) {
        try {
            // get throws JSONException when type is absent, so such a message is dropped; a
            // non-string type is turned into text by toString.
            String type = new JSONObject(result).get("type").toString();

            // A type other than result or event matches no case and is ignored.
            switch (type) {
                case RESULT:
                    processResult(result);
                    break;

                case EVENT:
                    processEvent(result);
                    break;
            }
        } catch (JSONException e) {
            // Parse failures are printed only when debug logging is on.
            if (NinaMobileController.getInstance().debugLog()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process event type result from Nina
     */
    private void processEvent(String result) {
        try {
            // Expects a message such as {type: event, event: {name: startOfSpeech}}; the name
            // selects the recognition manager callback.
            JSONObject event =
                new JSONObject(result).getJSONObject(EVENT);
            String name = event.getString("name");

            switch (name) {
                case "startOfSpeech":
                    ninaRecognitionManager.onStart();
                    break;

                case "endOfSpeech":
                    ninaRecognitionManager.onStop();
                    break;

                // maxSpeech is matched but triggers nothing.
                case "maxSpeech":
                    break;
            }
        } catch (JSONException e) {
            // Unlike processText, this prints the stack trace whatever the debug flag.
            e.printStackTrace();
        }
    }

    /**
     * Process result type result from Nina
     */
    private void processResult(String textInput) {
        // The command name comes from the top-level command.name, for example {type: result,
        // command: {name: speechRecognition}, result: {status: success}}.
        String commandName = getResultType(textInput);

        // A result without a command object, or with malformed JSON, yields null and is ignored.
        if (commandName == null) {
            return;
        }

        switch (commandName) {
            case "startSession":
                // Each result class is given the full message text, not just the nested result
                // object.
                StartSessionResult startSessionResult =
                    (StartSessionResult) StartSessionResult.getInstance(textInput).parseResult();
                ninaSessionManager.onStart(startSessionResult);
                break;

            case "speechRecognition":
                processSpeechRecognitionResult(textInput);
                break;

            case "speechSynthesis":
                processSpeechSynthesisResult(textInput);
                break;

            case "endSession":
                EndSessionResult endSessionResult =
                    (EndSessionResult) EndSessionResult.getInstance(textInput).parseResult();
                ninaSessionManager.onEnd(endSessionResult);
                break;

            case "uploadDynamicVocabulary":
                DynamicVocabularyResult dynamicVocabularyResult =
                    (DynamicVocabularyResult) DynamicVocabularyResult.getInstance(textInput)
                        .parseResult();
                ninaDynamicVocabularyManager.onUploaded(dynamicVocabularyResult);
                break;
        }
    }

    /**
     * Process recognize result from Nina
     */
    private void processSpeechRecognitionResult(String textInput) {
        // Status is read from result.status; a missing result object or status gives null and the
        // message is dropped.
        String status = getStatus(textInput);

        if (status == null) {
            return;
        }

        switch (status) {
            case "success":
                RecognitionResult recognitionResult =
                    (RecognitionResult) RecognitionResult.getInstance(textInput).parseResult();
                ninaRecognitionManager.onResult(recognitionResult);
                break;

            case "cancelled":
                RecognitionCancelResult cancelledResult =
                    (RecognitionCancelResult) RecognitionCancelResult.getInstance(textInput)
                        .parseResult();
                ninaRecognitionManager.onCancel(cancelledResult);
                break;

            // error, noInput and noMatch are all parsed as RecognitionResult and sent to onError,
            // which stops the timer and recorder in each case.
            case "error":
            case "noInput":
            case "noMatch":
                RecognitionResult errorResult =
                    (RecognitionResult) RecognitionResult.getInstance(textInput).parseResult();
                ninaRecognitionManager.onError(errorResult);
                break;
        }
    }

    /**
     * Get Status
     */
    private String getStatus(String textInput) {
        try {
            JSONObject result =
                new JSONObject(textInput).getJSONObject(RESULT);
            return result.getString("status");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Get result type
     */
    private String getResultType(String textInput) {
        try {
            JSONObject jsonObject = new JSONObject(textInput);
            // has is checked first, so a message without a command returns null through the final
            // return instead of the catch.
            if (jsonObject.has("command")) {
                JSONObject command =
                    jsonObject.getJSONObject("command");
                return command.getString("name");
            }
        } catch (JSONException e) {
            return null;
        }

        return null;
    }

    /**
     * Process synthesis result
     */
    private void processSpeechSynthesisResult(String textInput) {
        String status = getStatus(textInput);

        if (status == null) {
            return;
        }

        switch (status) {
            // Only these three statuses reach the synthesis manager; any other status is ignored.
            case "cancelled":
                SynthesisCancelResult cancelResult =
                    (SynthesisCancelResult) SynthesisCancelResult.getInstance(textInput)
                        .parseResult();
                ninaSynthesisManager.onCancel(cancelResult);
                break;

            case "error":
                SynthesisResult errorResult =
                    (SynthesisResult) SynthesisResult.getInstance(textInput).parseResult();
                ninaSynthesisManager.onError(errorResult);
                break;

            case "success":
                SynthesisResult result =
                    (SynthesisResult) SynthesisResult.getInstance(textInput).parseResult();
                ninaSynthesisManager.onResult(result);
                break;
        }
    }

    public void setNinaSessionManager(NinaSessionManager ninaSessionManager) {
        this.ninaSessionManager = ninaSessionManager;
    }

    public void setNinaDynamicVocabularyManager(
        NinaDynamicVocabularyManager ninaDynamicVocabularyManager) {
        this.ninaDynamicVocabularyManager = ninaDynamicVocabularyManager;
    }
}
