/*
 * Fails only null, so empty values pass. The message is resolved once at initialize from the
 * annotation's message and a "can't be null" default.
 */
package app.validation3;

import app.annotations3.Summary;

import app.util.MessageUtils;

/**
 * 不能为null，但是可以为empty
 */
public class NotNullValidator implements Validator<Summary, Object> {

    public String message;

    @Override
    public void initialize(String fieldName, Summary annotation) {
        message = MessageUtils.resolveMessage(annotation.message(), fieldName + " can't be null");
    }

    @Override
    public boolean isValid(Object obj) {
        return obj != null;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
