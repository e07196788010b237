package com.ixnotec.guide.store.nodestore.controls.utils;

/**
 * Outcome of one validation run. result is a boxed Boolean and stays null when no rule set it.
 */
public class ValidationResult {
    public Boolean result;
    public String errorText;

    public String getErrorText() {
        return errorText;
    }

    public Boolean getResult() {
        return result;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
