/*
 * Holds an on/off state and the default it started from: setDefaultActive sets both, setActive
 * changes only the current state, and reset restores the default.
 */
package app.ui;

import app.action.ActionResult;

public class ToggleProperty extends ComponentProps {
    public boolean active;
    public boolean defaultActive;

    public boolean isActive() {
        return active;
    }


    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDefaultActive(boolean val) {
        defaultActive = val;
        active = val;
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
        active = defaultActive;
    }
}
