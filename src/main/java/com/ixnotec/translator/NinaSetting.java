package com.ixnotec.translator;

import com.ixnotec.translator.recognition.RecognitionValues;
import com.ixnotec.translator.session.SessionValues;
import com.ixnotec.translator.session.SessionValuesBuilder;
import com.ixnotec.translator.synthesis.SynthesisValues;
import com.ixnotec.translator.vocabulary.DynamicVocabularyValues;

/**
 * Holds the per-feature values. Recognition and synthesis values are built with defaults on first
 * read. Dynamic vocabulary values are never defaulted and may be null.
 */
public class NinaSetting {
    public RecognitionValues recognitionValues;
    public SessionValues sessionValues;
    public SynthesisValues synthesisValues;
    public DynamicVocabularyValues dynamicVocabularyValues;


    /**
     * Instantiates a new Nina setting.
     */
    public NinaSetting() {

    }

    /**
     * Gets dynamic vocabulary values.
     *
     * @return the dynamic vocabulary values
     */
    public DynamicVocabularyValues getDynamicVocabularyValues() {
        // May return null; NinaSessionManager checks for null before uploading.
        return dynamicVocabularyValues;
    }

    /**
     * Gets recognition values.
     *
     * @return the recognition values
     */
    public RecognitionValues getRecognitionValues() {
        if (recognitionValues == null) {
            recognitionValues = new RecognitionValues.RecognitionValuesBuilder().build();
        }
        return recognitionValues;
    }

    /**
     * Get session values.
     *
     * @return the session values
     */
    public SessionValues getSessionValues() {
        NinaServerConfiguration ninaServerConfiguration = NinaMobileController.getInstance().getNinaServerConfiguration();
        // Built only once a server configuration exists. Before that, null is returned and the
        // build is retried on the next call. Once built, later configuration changes are not
        // picked up unless setSessionValues(null) is called.
        if (sessionValues == null && ninaServerConfiguration != null) {
            sessionValues = new SessionValuesBuilder().build(ninaServerConfiguration);
        }
        return sessionValues;
    }

    /**
     * Gets synthesis values.
     *
     * @return the synthesis values
     */
    public SynthesisValues getSynthesisValues() {
        if (synthesisValues == null) {
            synthesisValues = new SynthesisValues.NinaSynthesisValuesBuilder().build();
        }
        return synthesisValues;
    }

    /**
     * Sets dynamic vocabulary values.
     *
     * @param dynamicVocabularyValues the dynamic vocabulary values
     */
    public void setDynamicVocabularyValues(DynamicVocabularyValues dynamicVocabularyValues) {
        this.dynamicVocabularyValues = dynamicVocabularyValues;
    }

    /**
     * Sets recognition values.
     *
     * @param recognitionValues the recognition values
     */
    public void setRecognitionValues(RecognitionValues recognitionValues) {
        this.recognitionValues = recognitionValues;
    }

    /**
     * Sets session values.
     *
     * @param sessionValues the session values
     */
    public void setSessionValues(SessionValues sessionValues) {
        this.sessionValues = sessionValues;
    }

    /**
     * Sets synthesis values.
     *
     * @param synthesisValues the synthesis values
     */
    public void setSynthesisValues(SynthesisValues synthesisValues) {
        this.synthesisValues = synthesisValues;
    }


}
