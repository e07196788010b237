/*
 * Regular-expression rule for text; validate uses String.matches, so the whole text must match,
 * and "[0-9]+" rejects "12a".
 */
package com.ixnotec.guide.store.nodestore.controls.utils;

public class Pattern {
    public String pattern;
    public String errorText;

    public String getErrorText() {
        return errorText;
    }

    public String getPattern() {
        return pattern;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public boolean validate(String text) {
        return text.matches(pattern);
    }
}
