/*
 * Checks that a Long lies within the inclusive min and max from a LongRange annotation; null
 * fails.
 */
package app.validation3;

import app.annotations3.LongRange;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

/**
 * 数值范围的长整数
 *
 */
public class LongRangeValidator implements Validator<LongRange, Long> {
    public Long min;
    public Long max;
    public String fieldName;
    public String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String fieldName, LongRange longRange) throws KfsValidationException {
        min = longRange.min();
        max = longRange.max();
        this.fieldName = fieldName;
    }

    @Override
    public boolean isValid(Long value) {
        boolean valid = false;
        if (value == null) {
            message = fieldName + " is null";
        } else if (value < min) {
            message = fieldName + " must >= " + min;
        } else if (value > max) {
            message = fieldName + " must <= " + max;
        } else {
            valid = true;
        }
        return valid;
    }
}
