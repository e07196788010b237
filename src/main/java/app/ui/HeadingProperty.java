/*
 * Holds a heading's text and level. The level starts at 1 and is stored as given, with no range
 * check, and the heading yields no action or value.
 */
package app.ui;

import app.action.ActionResult;

public class HeadingProperty extends ComponentProps {
    public String text;
    public int level = 1;

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setText(String text) {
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
