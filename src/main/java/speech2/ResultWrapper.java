/*
 * Wraps a RecognitionResult that parses the text on construction. Each call to next() copies the
 * delegate's command id, errors and final flag into this object's own fields.
 */
package speech2;

import app.recognition.ErrorResult;
import app.recognition.RecognitionNode;

public class ResultWrapper implements RecognitionNode {
    public final RecognitionResult delegate;
    public ErrorResult[] errors;
    public boolean finalFlag;
    public String commandId;

    public ResultWrapper(String resultString) {
        delegate = RecognitionResult.parse(resultString);
    }

    public static ResultWrapper parse(String resultString) {
        return new ResultWrapper(resultString);
    }

    @Override
    public boolean isComplete() {
        return delegate.isComplete();
    }

    @Override
    public RecognitionNode next() {
        // The delegate's return value is ignored, so a failed read still copies whatever fields
        // the delegate managed to set, possibly null, and next() always returns this.
        delegate.next();
        commandId = delegate.getCommandId();
        errors = delegate.getErrors();
        finalFlag = delegate.isFinished();
        return this;
    }

    public ErrorResult[] getErrors() {
        return errors;
    }

    public String getCommandId() {
        return commandId;
    }

    public boolean isFinal() {
        return finalFlag;
    }

    @Override
    public String getName() {
        return "speechSynthesis";
    }

    @Override
    public String getStatus() {
        return delegate.getStatus();
    }
}
