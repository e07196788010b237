package app.ui;

import app.action.ActionResult;

/**
 * Base of the properties of one control of a rich-content reply (label, button, input, card...).
 */
public abstract class ComponentProps {

    public abstract ActionResult toAction();

    public abstract String getValue();

    public abstract void reset();
}
