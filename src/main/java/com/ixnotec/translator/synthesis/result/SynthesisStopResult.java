package com.ixnotec.translator.synthesis.result;

import com.ixnotec.translator.result.Error;
import com.ixnotec.translator.result.Result;

/**
 * The SynthesisStopResult, which wraps a <code>SynthesisResult</code> and exposes its id, isFinal indicator and
 * <code>Error</code>s.
 */

public class SynthesisStopResult implements Result {

    public String id;

    public boolean isFinal;

    public Error[] errors;

    public final SynthesisResult synthesisResult;


    /**
     * Constructor.
     *
     * @param resultString The result string.
     */
    public SynthesisStopResult(String resultString) {
        // Malformed JSON or a missing "result" object surfaces here as a RuntimeException.
        synthesisResult = SynthesisResult.getInstance(resultString);
    }

    /**
     * Get the instance with the result string.
     *
     * @param resultString The result string.
     * @return The SynthesisStopResult instance.
     */
    public static SynthesisStopResult getInstance(String resultString) {
        return new SynthesisStopResult(resultString);
    }

    /**
     * Get the error information of this speech synthesis result.
     *
     * @return The errors.
     */
    public Error[] getErrors() {
        return errors;
    }

    /**
     * Get the id of this speech synthesis result.
     *
     * @return The id.
     */
    public String getId() {
        return id;
    }

    /**
     * Is final.
     *
     * @return <code>true</code> if final, <code>false</code> otherwise.
     */
    public boolean isFinal() {
        return isFinal;
    }

    @Override
    public String getName() {
        return "speechSynthesis";
    }

    @Override
    public String getStatus() {
        return synthesisResult.getStatus();
    }

    @Override
    public boolean isValid() {
        // Validity follows the wrapped result, so only "success" counts as valid here.
        return synthesisResult.isValid();
    }

    @Override
    public Result parseResult() {
        // The return value is ignored. If parsing fails, the copied fields hold whatever was set
        // before the failure. This method always returns this, never null.
        synthesisResult.parseResult();
        id = synthesisResult.getId();
        errors = synthesisResult.getErrors();
        isFinal = synthesisResult.isFinal();
        return this;
    }
}
