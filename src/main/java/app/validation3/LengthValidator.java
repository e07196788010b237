/*
 * Checks that a String's length lies within the inclusive min and max from an IntBounds
 * annotation; null fails.
 */
package app.validation3;

import app.annotations3.IntBounds;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

/**
 * 字符串长度范围
 */
public class LengthValidator implements Validator<IntBounds, String> {
    public int min;
    public int max;
    public String fieldName;
    public String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String fieldName, IntBounds annotation) throws KfsValidationException {
        min = annotation.min();
        max = annotation.max();
        this.fieldName = fieldName;
    }

    @Override
    public boolean isValid(String value) {
        boolean valid = false;
        if (value == null) {
            message = fieldName + " is null";
        } else if (value.length() < min) {
            message = fieldName + " length must >= " + min;
        } else if (value.length() > max) {
            message = fieldName + " length must <= " + max;
        } else {
            valid = true;
        }
        return valid;
    }
}
