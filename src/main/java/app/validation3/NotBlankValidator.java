/*
 * Passes null and any text with a non-whitespace character, while text that trims to empty, such
 * as "  ", fails. The failure message is resolved once at initialize from the annotation's message
 * and a "can't be blank" default.
 */
package app.validation3;

import app.annotations3.MessageNote;

import app.util.MessageUtils;

/**
 * 可以为null，但不能只含空白字符
 */
public class NotBlankValidator implements Validator<MessageNote, CharSequence> {

    public String message;

    @Override
    public void initialize(String fieldName, MessageNote annotation) {
        message = MessageUtils.resolveMessage(annotation.message(), fieldName + " can't be blank");
    }

    @Override
    public boolean isValid(CharSequence charSequence) {
        return charSequence == null ? true : charSequence.toString().trim().length() > 0;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
