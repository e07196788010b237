/*
 * Sends dynamic vocabulary over the controller's web socket and reports upload results to
 * registered listeners. A JSON array string is parsed into vocabulary values stored in the
 * controller's settings, tagged with id "1" and the current session ID, then sent as text. Results
 * arrive through onUploaded, which notifies listeners of success or failure.
 */
package com.ixnotec.translator;

import com.ixnotec.translator.vocabulary.DynamicVocabularyValues;
import com.ixnotec.translator.vocabulary.result.DynamicVocabularyResult;
import com.ixnotec.translator.vocabulary.result.DynamicVocabularyResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This class manages the dynamic vocabulary upload.
 */
public class NinaDynamicVocabularyManager implements DynamicVocabularyResultListener {

    // The list of registered listeners.
    public List<DynamicVocabularyUploadListener> listeners = new ArrayList<>();


    /**
     * Iterates while holding the list's own lock, so only code that also synchronizes on listeners
     * is kept out while callbacks run.
     */
    private void broadcastUploadFailed() {
        synchronized(listeners) {
            for (DynamicVocabularyUploadListener l : listeners) {
                l.onUploadFailed();
            }
        }
    }


    private void broadcastUploadSuccess() {
        synchronized(listeners) {
            for (DynamicVocabularyUploadListener l : listeners) {
                l.onUploadSuccess();
            }
        }
    }


    @Override
    public void onUploaded(DynamicVocabularyResult dynamicVocabularyResult) {

        dynamicVocabularyResult.isValid();

        if(dynamicVocabularyResult.isValid()) {
            broadcastUploadSuccess();
        }
        else {
            broadcastUploadFailed();
        }
    }



    /**
     * Sends whatever values the settings hold at that moment; if the connection state is not 1 or
     * there is no session, nothing is sent and no listener is told.
     */
    public void uploadDynamicVocabulary() {

        // Connection state 1 means connected
        if (NinaMobileController.getInstance().webSocketInterface.getConnectionState() == 1 &&
                NinaMobileController.getInstance().getSessionId() != null) {
            NinaMobileController.getInstance().webSocketInterface.send(
                    NinaMobileController.getInstance().getNinaSetting().getDynamicVocabularyValues().toString());
            NinaMobileController.getInstance().getNinaSetting().getDynamicVocabularyValues().toString();
        }
    }


    public void uploadDynamicVocabulary(String commandsVocabulary) {

        if (NinaMobileController.getInstance().webSocketInterface.getConnectionState() == 1 &&
                NinaMobileController.getInstance().getSessionId() != null) {

            try {

                final DynamicVocabularyValues.DynamicVocabularyValuesBuilder dynamicVocabularyValuesBuilder =
                        new DynamicVocabularyValues.DynamicVocabularyValuesBuilder().setVocabulary(new JSONArray(commandsVocabulary));
                NinaMobileController.getInstance().getNinaSetting().setDynamicVocabularyValues(dynamicVocabularyValuesBuilder.build());

            } catch (JSONException e) {
                // On a malformed string the stack trace is printed and the method returns before
                // the settings are replaced, so the previous values stay and nothing is sent.
                e.printStackTrace();
                return;
            }

            // The id and session are set after building, so the stored values carry the current
            // session when the no-argument overload serializes them.
            NinaMobileController.getInstance().getNinaSetting().getDynamicVocabularyValues().setId("1");
            NinaMobileController.getInstance().getNinaSetting().getDynamicVocabularyValues().setSessionId(NinaMobileController.getInstance().getSessionId());

            uploadDynamicVocabulary();

        }

    }



}
