/*
 * Replaces the session's dynamic vocabulary with a JSON array string, sends it over the
 * controller's web socket, and reports the server's answer to registered upload listeners.
 * updateVocabulary parses the string into the shared recognition state, stamps it with the value
 * "1" and the current session id, then calls sendVocabulary. Later, onResult maps the response's
 * final flag to a success or failure callback. Both sending methods do nothing unless the socket
 * state is 1 and a session id exists. Registering and notifying listeners share one lock on the
 * listener list.
 */
package speech;

import com.ixnotec.translator.vocabulary.DynamicVocabularyValues;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import app.vocab.UploadVocabularyCallback;
import app.vocab.UploadVocabularyResponse;

public class DynamicVocabularyManager implements UploadVocabularyCallback {

    public List<DynamicVocabularyUploadListener> uploadListeners = new ArrayList<>();

    @Override
    public void onResult(UploadVocabularyResponse response) {

        new StringBuilder().append("Vocabulary result:").append(response.isFinal());

        // A response that is not final counts as a failed upload.
        if (response.isFinal()) {
            notifyUploadSucceeded();
        } else {
            notifyUploadFailed();
        }
    }

    public final void notifyUploadFailed() {
        synchronized (uploadListeners) {
            // Callbacks run while the list is locked and being iterated, so a listener must not
            // add or remove listeners from inside its callback.
            for (DynamicVocabularyUploadListener listener : uploadListeners) {
                listener.onUploadFailed();
            }
        }
    }

    public final void notifyUploadSucceeded() {
        synchronized (uploadListeners) {
            for (DynamicVocabularyUploadListener listener : uploadListeners) {
                listener.onUploadFinished();
            }
        }
    }

    public void addUploadListener(DynamicVocabularyUploadListener listener) {
        synchronized (uploadListeners) {
            // Registering the same listener twice has no effect, so it is notified once.
            if (!uploadListeners.contains(listener)) {
                uploadListeners.add(listener);
            }
        }
    }

    public void removeUploadListener(DynamicVocabularyUploadListener listener) {
        synchronized (uploadListeners) {
            // Removing a listener that was never added has no effect.
            uploadListeners.remove(listener);
        }
    }

    public void sendVocabulary() {
        // If the socket state is not 1 or there is no session id, nothing is sent and no listener
        // is told.
        if (NinaController.getInstance().getWebSocket().getState() == 1 &&
                NinaController.getInstance().getSessionId() != null) {
            // The text sent is the stored values' toString, so it includes the value and key
            // stamped by updateVocabulary.
            NinaController.getInstance()
                    .getWebSocket().sendText(NinaController.getInstance()
                    .getRecognitionState().getDynamicVocabularyValues().toString());
            new StringBuilder().append("Vocabulary ").append(NinaController.getInstance().getRecognitionState()
                    .getDynamicVocabularyValues().toString());
        }
    }

    public void updateVocabulary(String vocabulary) {
        // If this guard fails, the string is not parsed or stored, and no listener is notified.
        if (NinaController.getInstance().getWebSocket().getState() == 1 &&
                NinaController.getInstance().getSessionId() != null) {
            try {
                // If the string is not a valid JSON array, the old vocabulary values stay, nothing
                // is sent and the listeners are told the upload failed.
                DynamicVocabularyValues.Builder vocabularyValues =
                        new DynamicVocabularyValues.Builder()
                                .setVocabulary(new JSONArray(vocabulary));
                NinaController.getInstance().getRecognitionState().setDynamicVocabularyValues(
                        vocabularyValues.build()
                );
            } catch (JSONException e) {
                e.printStackTrace();
                notifyUploadFailed();
                return;
            }
            // The value and key are set on the stored object after it is built, so they are part
            // of the text that sendVocabulary serialises.
            NinaController.getInstance().getRecognitionState().getDynamicVocabularyValues()
                    .setValue("1");
            NinaController.getInstance().getRecognitionState().getDynamicVocabularyValues()
                    .setKey(NinaController.getInstance().getSessionId());
            sendVocabulary();
        }
    }
}
