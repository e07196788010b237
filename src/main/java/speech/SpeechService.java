/*
 * Routes each listener to the manager that handles its kind of event: recognition, session,
 * synthesis or vocabulary upload. Managers are supplied through the setters. Every add and remove
 * checks its manager for null first, so a call made before the manager is set does nothing and is
 * not replayed later. Energy level listeners go to both the synthesis and the recognition manager,
 * so one listener can hear levels from playback as well as from recording.
 */
package speech;

import recognition.AudioCollectionListener;
import recognition.EndpointingListener;
import recognition.InterpretationListener;
import recognition.RecognitionUpdateListener;
import recognition.RecordingListener;
import playback.PlaybackListener;

/**
 * Speech Service.
 */
public class SpeechService {

    /**
     * Null until setRecognitionManager is called; until then, every recognition-side add and
     * remove is dropped.
     */
    public RecognitionManager recognitionManager;
    public SessionManager sessionManager;
    public SynthesisManager synthesisManager;
    public DynamicVocabularyManager vocabularyManager;


    /**
     * Add listener.
     *
     * @param listener Listener to add.
     */
    public void addAudioCollectionListener(AudioCollectionListener listener) {
        if (recognitionManager != null) {
            recognitionManager.addAudioListener(listener);
        }
    }


    /**
     * Connection listeners go to the session manager, which calls them as the session starts and
     * ends.
     */
    public void addConnectionListener(ControllerListener listener) {
        if (sessionManager != null) {
            sessionManager.addConnectionListener(listener);
        }
    }


    /**
     * Add a listener to vocabulary upload events.
     *
     * @param listener Listener to add.
     */
    public void addVocabularyUploadListener(DynamicVocabularyUploadListener listener) {
        if (vocabularyManager != null) {
            vocabularyManager.addUploadListener(listener);
        }
    }


    public void addEndpointingListener(EndpointingListener listener) {
        if (recognitionManager != null) {
            recognitionManager.addEndpointingListener(listener);
        }
    }


    /**
     * Registers with each manager independently, so if only one manager is set the listener still
     * gets that manager's levels.
     */
    public void addEnergyLevelListener(EnergyLevelListener listener) {
        if (synthesisManager != null) {
            synthesisManager.addEnergyListener(listener);
        }
        if (recognitionManager != null) {
            recognitionManager.addEnergyLevelListener(listener);
        }
    }


    public void addInterpretationListener(InterpretationListener listener) {
        if (recognitionManager != null) {
            recognitionManager.addInterpretationListener(listener);
        }
    }


    /**
     * Playback listeners go only to the synthesis manager, which calls them as prompts start,
     * stop, complete and fail.
     */
    public void addPlaybackListener(PlaybackListener listener) {
        if (synthesisManager != null) {
            synthesisManager.addPlaybackListener(listener);
        }
    }


    public void addRecognitionUpdateListener(RecognitionUpdateListener listener) {
        if (recognitionManager != null) {
            recognitionManager.addRecognitionUpdateListener(listener);
        }
    }


    public void addRecordingListener(RecordingListener listener) {
        if (recognitionManager != null) {
            recognitionManager.addRecordingListener(listener);
        }
    }


    public void removeAudioCollectionListener(AudioCollectionListener listener) {
        if (recognitionManager != null) {
            recognitionManager.setAudioListener(listener);
        }
    }


    /**
     * Mirrors addConnectionListener: with no session manager set, the call does nothing.
     */
    public void removeConnectionListener(ControllerListener listener) {
        if (sessionManager != null) {
            sessionManager.removeConnectionListener(listener);
        }
    }


    public void removeVocabularyUploadListener(DynamicVocabularyUploadListener listener) {
        if (vocabularyManager != null) {
            vocabularyManager.removeUploadListener(listener);
        }
    }


    public void removeEndpointingListener(EndpointingListener listener) {
        if (recognitionManager != null) {
            recognitionManager.removeEndpointingListener(listener);
        }
    }


    /**
     * Touches both managers, as addEnergyLevelListener does, each behind its own null check.
     */
    public void removeEnergyLevelListener(EnergyLevelListener listener) {
        if (synthesisManager != null) {
            synthesisManager.removeEnergyListener(listener);
        }
        if (recognitionManager != null) {
            recognitionManager.setEnergyLevelListener(listener);
        }
    }


    public void removeInterpretationListener(InterpretationListener listener) {
        if (recognitionManager != null) {
            recognitionManager.removeInterpretationListener(listener);
        }
    }


    public void removePlaybackListener(PlaybackListener listener) {
        if (synthesisManager != null) {
            synthesisManager.removePlaybackListener(listener);
        }
    }


    public void removeRecognitionUpdateListener(RecognitionUpdateListener listener) {
        if (recognitionManager != null) {
            recognitionManager.removeRecognitionUpdateListener(listener);
        }
    }


    public void removeRecordingListener(RecordingListener listener) {
        if (recognitionManager != null) {
            recognitionManager.setRecordingListener(listener);
        }
    }


    /**
     * Each setter only stores the reference. Listeners registered on an earlier manager are not
     * carried over to a new one, so they must be added again after a swap.
     */
    public void setVocabularyManager(DynamicVocabularyManager manager) {
        this.vocabularyManager = manager;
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
