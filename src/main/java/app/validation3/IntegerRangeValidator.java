/*
 * Checks that an Integer lies within the inclusive min and max taken from an IntRange annotation;
 * null fails too.
 */
package app.validation3;

import app.annotations3.IntRange;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

/**
 * 数值范围的整数
 *
 */
public class IntegerRangeValidator implements Validator<IntRange, Integer> {
    public int min;
    public int max;
    public String fieldName;
    public String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String fieldName, IntRange intRange) throws KfsValidationException {
        min = intRange.min();
        max = intRange.max();
        this.fieldName = fieldName;
    }

    @Override
    public boolean isValid(Integer value) {
        boolean valid = false;
        if (value == null) {
            message = fieldName + " is null";
        } else if (min > value) {
            message = fieldName + " must >= " + min;
        } else if (max < value) {
            message = fieldName + " must <= " + max;
        } else {
            valid = true;
        }
        return valid;
    }
}
