package com.ixnotec.guide.store.nodestore.controls;

import com.ixnotec.guide.event.GuideEvent;
import com.ixnotec.guide.store.nodestore.controls.utils.Enabled;
import com.ixnotec.guide.store.nodestore.controls.utils.Validation;
import com.ixnotec.guide.store.nodestore.controls.utils.ValidationResult;
import com.ixnotec.guide.store.nodestore.controls.utils.Visible;

/**
 * Common base for control properties: an id, an event, a Validation and the Enabled and Visible
 * settings. Each subclass decides how to validate, what its output text is and what reset
 * restores. Control.reset reaches these through reset.
 */
public abstract class PropsBase {
    public String id;
    public GuideEvent event;
    public Validation validation;
    public Enabled enabled;
    public Visible visible;

    /**
     * Subclasses that support validation return null when no Validation is set, so callers must
     * handle a null result.
     */
    public abstract ValidationResult executeValidation();
    public abstract String getOutputText();
    public abstract void reset();

    public Enabled getEnabled() {
        return enabled;
    }

    public GuideEvent getEvent() {
        return event;
    }

    public String getId() {
        return id;
    }

    public Validation getValidation() {
        return validation;
    }

    public Visible getVisible() {
        return visible;
    }

    public void setEnabled(Enabled enabled) {
        this.enabled = enabled;
    }

    public void setEvent(GuideEvent event) {
        this.event = event;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValidation(Validation validation) {
        this.validation = validation;
    }

    public void setVisible(Visible visible) {
        this.visible = visible;
    }
}
