/*
 * Checks a control's value against its configured rules and reports the outcome in a
 * ValidationResult. Text is checked against required, minimum length, maximum length and pattern,
 * in that order. A checkbox list is checked only for required, and a selection index is checked
 * for required and then as text. Rules left null are skipped, and a failure without its own error
 * text falls back to defaultErrorText.
 */
package com.ixnotec.guide.store.nodestore.controls.utils;

import com.ixnotec.guide.store.nodestore.controls.CheckboxProps;

import java.util.ArrayList;

public class Validation {
    public String defaultErrorText;
    public MaxLength maxLength;
    public MinLength minLength;
    public Pattern pattern;
    public Required required;

    public String getDefaultErrorText() {
        return defaultErrorText;
    }

    public MaxLength getMaxLength() {
        return maxLength;
    }

    public MinLength getMinLength() {
        return minLength;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public Required getRequired() {
        return required;
    }

    /**
     * Each later rule runs only while the result is still true, so the error comes from the first
     * failure. Example: required on, minLength 3, maxLength 5, text "ab": required passes,
     * minLength fails, maxLength and pattern are skipped, and the error is minLength's text.
     */
    public ValidationResult runValidation(String text) {
        ValidationResult result = new ValidationResult();
        // valid unless a rule below fails
        result.setResult(Boolean.TRUE);
        if ((required != null) && required.isRequired()) {
            result.setResult(required.validate(text));
            if (!result.getResult()) {
                result.setErrorText(required.getErrorText());
            }
        }

        if ((minLength != null) && (result.getResult())) {
            result.setResult(minLength.validate(text.length()));
            if (!result.getResult()) {
                result.setErrorText(minLength.getErrorText());
            }
        }

        if ((maxLength != null) && (result.getResult())) {
            result.setResult(maxLength.validate(text.length()));
            if (!result.getResult()) {
                result.setErrorText(maxLength.getErrorText());
            }
        }

        if ((pattern != null) && (result.getResult())) {
            result.setResult(pattern.validate(text));
            if (!result.getResult()) {
                result.setErrorText(pattern.getErrorText());
            }
        }

        // Covers a failing rule whose own errorText is null.
        if ((!result.getResult()) && (result.getErrorText() == null)) {
            result.setErrorText(defaultErrorText);
        }

        return result;
    }

    public void setDefaultErrorText(String defaultErrorText) {
        this.defaultErrorText = defaultErrorText;
    }

    public void setMaxLength(MaxLength maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(MinLength minLength) {
        this.minLength = minLength;
    }

    public void setPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    public void setRequired(Required required) {
        this.required = required;
    }

    /**
     * Min, max and pattern rules play no part here. One checked item is enough to pass. With
     * required off or absent, the result and the error text are both left null.
     */
    public ValidationResult runValidation(ArrayList<CheckboxProps.Item> items) {
        ValidationResult result = new ValidationResult();
        if ((required!= null) && (required.isRequired())) {
            boolean isValid = false;
            for (CheckboxProps.Item item : items) {
                if (item.isChecked) {
                    result.setResult(true);
                    isValid = true;
                    break;
                }
            }
            if (!isValid) {
                result.setResult(false);
                result.setErrorText((required.getErrorText() != null) ? required.getErrorText() : defaultErrorText);
            }
        }
        return result;
    }

    public ValidationResult runValidation(int index) {
        // Required is checked on the index with validate(int); the other rules then see the index
        // as decimal text, e.g. 3 becomes "3".
        if ((required != null) && required.isRequired() && !required.validate(index)) {
            ValidationResult result = new ValidationResult();
            result.setResult(false);
            result.setErrorText((required.getErrorText() != null) ? required.getErrorText() : defaultErrorText);
            return result;
        }
        // String.valueOf never gives an empty string, so the required rule in the text path always
        // passes for an index.
        return runValidation(String.valueOf(index));
    }
}
