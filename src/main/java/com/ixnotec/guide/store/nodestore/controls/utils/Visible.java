package com.ixnotec.guide.store.nodestore.controls.utils;

/**
 * Holds whether a control is visible, plus the trigger and guard strings set with it, through
 * plain accessors.
 */
public class Visible {
    public boolean isVisible;
    public String trigger;
    public String guard;

    public String getGuard() {
        return guard;
    }

    public String getTrigger() {
        return trigger;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void executeGuard() {

    }

    public void setGuard(String guard) {
        this.guard = guard;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
