package ai.api;

import sdk.service.model.ServiceResponse;
import sdk.service.util.StringUtils;

public class AIServiceException extends Exception {
    public final ServiceResponse error;

    public AIServiceException() {
        super();
        error = null;
    }

    @Override
    public String getMessage() {
        if (error != null && error.getStatus() != null) {
            String errorMessage = error.getStatus().getErrorMessage();
            if (!StringUtils.isEmpty(errorMessage)) {
                return errorMessage;
            }
        }
        return super.getMessage();
    }
}
