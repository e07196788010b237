/*
 * Required rule: text passes when it is non-null and non-empty, and a selection index passes when
 * it is zero or more.
 */
package com.ixnotec.guide.store.nodestore.controls.utils;

public class Required {
    public boolean isRequired;
    public String errorText;

    public String getErrorText() {
        return errorText;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    /**
     * Whitespace counts as content, so " " passes.
     */
    public boolean validate(final String text) {
        return ((text != null) && (!text.isEmpty()));
    }

    public boolean validate(final int selectedIndex) {
        return (selectedIndex >= 0);
    }
}
