/*
 * Holds whether a control is enabled, plus the trigger and guard strings set with it, through
 * plain accessors.
 */
package com.ixnotec.guide.store.nodestore.controls.utils;

public class Enabled {
    public boolean enabled;
    public String trigger;
    public String guard;

    public String getGuard() {
        return guard;
    }

    public String getTrigger() {
        return trigger;
    }

    public boolean isEnabled() {
        return enabled;
    }


    public void executeGuard() {

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGuard(String guard) {
        this.guard = guard;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }
}
