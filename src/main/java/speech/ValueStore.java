/*
 * Keeps one instance each of the recognition, session, synthesis and vocabulary value objects.
 * Recognition and synthesis values are created with default builders on first use. Session values
 * appear only once NinaController has a server configuration, and vocabulary values only when a
 * setter supplies them, so both of those getters can return null.
 */
package speech;

import com.ixnotec.translator.recognition.RecognitionValues;
import com.ixnotec.translator.session.SessionValues;
import com.ixnotec.translator.synthesis.SynthesisValues;
import com.ixnotec.translator.vocabulary.DynamicVocabularyValues;
import values.SessionValuesFactory;

/**
 * Value Store
 */
public class ValueStore {

    public RecognitionValues recognitionValues;
    public SessionValues sessionValues;
    public SynthesisValues synthesisValues;
    public DynamicVocabularyValues dynamicVocabularyValues;


    public DynamicVocabularyValues getDynamicVocabularyValues() {
        return dynamicVocabularyValues;
    }


    public RecognitionValues getRecognitionValues() {
        if (recognitionValues == null) {
            RecognitionValues.Builder builder = new RecognitionValues.Builder();
            recognitionValues = builder.build();
        }
        return recognitionValues;
    }


    /**
     * Returns null, and tries again on the next call, while there is no server configuration. Once
     * created, the values are kept even if the configuration later changes.
     */
    public SessionValues getSessionValues() {
        ServiceConfig serverConfiguration = NinaController.getInstance().getServerConfiguration();
        if (sessionValues == null && serverConfiguration != null) {
            SessionValuesFactory factory = new SessionValuesFactory();
            sessionValues = factory.create(serverConfiguration);
        }
        return sessionValues;
    }


    public SynthesisValues getSynthesisValues() {
        if (synthesisValues == null) {
            synthesisValues = new SynthesisValues.SynthesisValuesBuilder().build();
        }
        return synthesisValues;
    }


    public void setDynamicVocabularyValues(DynamicVocabularyValues values) {
        this.dynamicVocabularyValues = values;
    }


    public void setRecognitionValues(RecognitionValues recognitionValues) {
        this.recognitionValues = recognitionValues;
    }


    /**
     * Setting null makes the next getSessionValues call build new values from the current
     * configuration.
     */
    public void setSessionValues(SessionValues sessionValues) {
        this.sessionValues = sessionValues;
    }


    public void setSynthesisValues(SynthesisValues synthesisValues) {
        this.synthesisValues = synthesisValues;
    }

}
