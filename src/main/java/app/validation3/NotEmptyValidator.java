/*
 * Fails null and "" via TextUtils.isEmpty, while whitespace such as " " passes, unlike the blank
 * check. The message is resolved once at initialize from the annotation's message and a "can't be
 * empty" default.
 */
package app.validation3;

import android.text.TextUtils;

import app.annotations3.Label;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import app.util.MessageUtils;

/**
 * 判断String是否是empty的
 *
 */
public class NotEmptyValidator implements Validator<Label, String> {
    public String message;

    @Override
    public void initialize(String fieldName, Label constraintAnnotation) throws KfsValidationException {
        message = MessageUtils.resolveMessage(constraintAnnotation.message(), fieldName + " can't be empty");
    }

    @Override
    public boolean isValid(String string) {
        return !TextUtils.isEmpty(string);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
