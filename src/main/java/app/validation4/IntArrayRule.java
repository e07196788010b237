/*
 * Checks that an Integer is one of the ints listed in an ArrayConstraint; initialize must run
 * before isValid, since it builds the allowed list and the error message.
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
public class IntArrayRule implements Validator<ArrayConstraint, Integer> {
    public List<Integer> intValues;
    public String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, ArrayConstraint constraint) {
        this.intValues = new ArrayList<Integer>();
        int[] iArr = constraint.intArr();
        for(int i: iArr) {
            intValues.add(i);
        }
        message = MessageUtils.format(constraint.message(), name + " must in intArr:" + Arrays.toString(constraint.intArr()));
    }

    @Override
    public boolean isValid(Integer value) {
        // Null counts as valid; with an empty intArr every non-null value fails.
        if (value == null) {
            return true;
        }
        return intValues.contains(value);
    }
}
