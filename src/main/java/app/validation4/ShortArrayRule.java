/*
 * Checks that a Short is one of the ints listed in an ArrayConstraint; initialize must run before
 * isValid, and listed ints outside the short range can never match.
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
public class ShortArrayRule implements Validator<ArrayConstraint, Short> {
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
    public boolean isValid(Short value) {
        if (value == null) {
            return true;
        }

        // The Short is converted to Integer because Integer.equals rejects a Short; for example,
        // short 3 becomes Integer 3 and matches a listed 3.
        Integer valInt = Integer.valueOf(value.shortValue());
        return intValues.contains(valInt);
    }
}
