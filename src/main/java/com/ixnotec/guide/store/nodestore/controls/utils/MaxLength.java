/*
 * Upper length limit for text validation; validate is inclusive, so a count of 5 accepts length 5
 * and rejects 6.
 */
package com.ixnotec.guide.store.nodestore.controls.utils;

public class MaxLength {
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

    /**
     * The default count of 0 accepts only empty text.
     */
    public boolean validate(int length) {
        return length <= count;
    }
}
