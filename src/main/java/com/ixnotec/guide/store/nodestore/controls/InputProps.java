/*
 * Holds a text field's entered text, placeholder and type. The entered text is the output, reset
 * empties it, and validation runs it through the text rules in Validation.
 */
package com.ixnotec.guide.store.nodestore.controls;

import com.ixnotec.guide.store.nodestore.controls.utils.ValidationResult;

public class InputProps extends PropsBase {
    /**
     * Both strings start empty rather than null, so length and pattern checks on a fresh instance
     * see "".
     */
    public String placeHolder = "";
    public String text = "";
    public String type;

    @Override
    public ValidationResult executeValidation() {
        ValidationResult result = null;
        if (getValidation() != null) {
            result = getValidation().runValidation(text);
        }
        return result;
    }

    @Override
    public String getOutputText() {
        return this.text;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public String getText() {
        return text;
    }


    public String getType() {
        return type;
    }

    @Override
    public void reset() {
        text = "";
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
