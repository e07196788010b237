/*
 * Checked exception whose getMessage returns the error details from the attached AIResponse status
 * when error, status and a non-empty detail string all exist, else the standard message.
 */
package ai.api;

import ai.api.model.AIResponse;
import ai.api.util.StringUtils;

public class AIServiceException extends Exception {
    public final AIResponse error;

    public AIServiceException() {
        super();
        error = null;
    }

    @Override
    public String getMessage() {
        if (error != null && error.getStatus() != null) {
            String errorMessage = error.getStatus().getErrorDetails();
            if (!StringUtils.isEmpty(errorMessage)) {
                return errorMessage;
            }
        }
        return super.getMessage();
    }
}
