/*
 * Lower length limit for text validation; validate is inclusive, so a count of 3 rejects "ab" and
 * accepts "abc".
 */
package com.ixnotec.guide.store.nodestore.controls.utils;

public class MinLength {
    public int count;
    public String errorText;

    public int getCount() {
        return count;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public boolean validate(int length) {
        return length >= count;
    }
}
