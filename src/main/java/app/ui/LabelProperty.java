/*
 * Holds the text of a label; the label produces no action or value and keeps nothing to reset.
 */
package app.ui;

import app.action.ActionResult;

public class LabelProperty extends ComponentProps {
    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text){
        this.text = text;
    }

    @Override
    public ActionResult toAction() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void reset() {

    }
}
