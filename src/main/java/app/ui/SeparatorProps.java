/*
 * Properties for a separator line: a layout string that defaults to "horizontal", three separate
 * position flags and two optional controls. It has no response text, no action result and nothing
 * to reset.
 */
package app.ui;

import app.model2.Control;
import app.action.ActionResult;

public class SeparatorProps extends ComponentProps {
    public Control control;
    /**
     * The static constant is set up with the class, before this instance field, so the forward
     * reference is valid.
     */
    public String layout = horizontalStyle; // separator layout can be horizontal or vertical. default to horizontal
    public static final String verticalStyle = "vertical";
    public static final String horizontalStyle = "horizontal";
    /**
     * The three flags are set one by one; nothing ties them to layout or to each other.
     */
    public boolean horizontalSeparator;
    public boolean verticalSeparator;
    public boolean topSeparator;

    @Override
    public String getResponseText() {
        return null;
    }

    @Override
    public void reset() { }

    @Override
    public ActionResult getActionResult() { return null; }

    public Control getControl() {
        return control;
    }

    public void setControl(Control control) {
        this.control = control;
    }

    public boolean isHorizontalSeparator() {
        return horizontalSeparator;
    }

    public String getLayout() {
        return layout;
    }

    public boolean isTopSeparator() {
        return topSeparator;
    }

    public boolean isVerticalSeparator() {
        return verticalSeparator;
    }

    public void setHorizontalSeparator(boolean horizontalSeparator) {
        this.horizontalSeparator = horizontalSeparator;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setTopSeparator(boolean topSeparator) {
        this.topSeparator = topSeparator;
    }

    public void setVerticalSeparator(boolean verticalSeparator) {
        this.verticalSeparator = verticalSeparator;
    }

    /**
     * A second control, apart from control, kept for tab buttons.
     */
    public Control tabButtons;

    public void setTabButtons(Control tabButtons) {
        this.tabButtons = tabButtons;
    }
}
