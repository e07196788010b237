/*
 * Holds a button's text, type and clicked flag. getAction reports the text only while the button
 * is clicked, and reset clears the click. getOutputText describes the button as "test: " plus the
 * text and " type: " plus the type, built through StringBuilderFactory.
 */
package com.ixnotec.guide.store.nodestore.controls;

import com.ixnotec.guide.store.nodestore.controls.utils.ValidationResult;

import unnamed.StringBuilderFactory;

public class ButtonProps extends PropsBase {
    public String text;
    public String type;
    public boolean isClicked;

    /**
     * Returns null unless clicked, so a caller can tell "pressed" from "not pressed" by a null
     * check.
     */
    public String getAction() {
        String action = null;
        if (isClicked) {
            action = text;
        }
        return action;
    }

    @Override
    public String getOutputText() {
        return StringBuilderFactory.create("test: ")
                .append(text)
                .append(" type: ")
                .append(type)
                .toString();
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public boolean isClicked() {
        return isClicked;
    }

    @Override
    public void reset() {
        isClicked = false;
    }

    public void setClicked(boolean clicked) {
        this.isClicked = clicked;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Buttons carry no validation, so this ignores any Validation set on the base class and
     * returns null.
     */
    @Override
    public ValidationResult executeValidation() {
        return null;
    }
}
