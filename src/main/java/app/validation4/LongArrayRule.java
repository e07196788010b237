/*
 * Checks that a Long is one of the ints listed in an ArrayConstraint, so allowed values stay
 * within int range; initialize must run before isValid.
 */
package app.validation4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.annotations3.ArrayConstraint;
import app.validation3.Validator;
import app.util.MessageUtils;

/**
 * int数组在给定范围内校验
 */
public class LongArrayRule implements Validator<ArrayConstraint, Long> {
    public List<Long> longValues;
    public String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, ArrayConstraint constraint) {
        this.longValues = new ArrayList<Long>();
        int[] iArr = constraint.intArr();
        for(int i: iArr) {
            // Widening to long is required because Long.equals never matches an Integer, so boxed
            // ints would make contains always false.
            longValues.add((long) i);
        }
        message = MessageUtils.format(constraint.message(), name + " must in intArr:" + Arrays.toString(constraint.intArr()));
    }

    @Override
    public boolean isValid(Long value) {
        if (value == null) {
            return true;
        }
        return longValues.contains(value);
    }
}
