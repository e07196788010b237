/*
 * Checks that a String is one of the constraint's strArr entries, matched exactly and
 * case-sensitively; null passes, and initialize must run first.
 */
package app.validation4;

import java.util.Arrays;
import java.util.List;

import app.annotations3.ArrayConstraint;
import app.validation3.Validator;
import app.util.MessageUtils;

/**
 * string数组在给定范围内校验
 */
public class StringArrayRule implements Validator<ArrayConstraint, String> {
    public String message;
    public List<String> strValues;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, ArrayConstraint constraint) {
        // Arrays.asList gives a fixed-size list view, so nothing can be added to strValues later.
        strValues = Arrays.asList(constraint.strArr());
        message = MessageUtils.format(constraint.message(), name + " must in strArr:" + Arrays.toString(constraint.strArr()));
    }

    @Override
    public boolean isValid(String value) {
        if (value == null) {
            return true;
        }
        return strValues.contains(value);
    }
}
