/*
 * Holds a date picker's state as plain strings: the current and default selection, a start and end
 * date, and a range start and end. It also keeps enabled and allowed flags and the Control the
 * picker belongs to. No date is parsed or checked here, so the format is whatever callers store.
 * The default date is captured so that reset can restore it, and getValue reports the current
 * selection.
 */
package app.ui;

import app.action.ActionResult;
import app.model2.Control;

public class DatePickerProperty extends ComponentProps {
    public String selectedDate,defaultDate;
    public String startDate,endDate;
    public String rangeStartDate,rangeEndDate;
    public boolean enabled,allowed;
    public Control control;

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public Control getControl() {
        return control;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRangeEndDate() {
        return rangeEndDate;
    }

    public String getRangeStartDate() {
        return rangeStartDate;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setControl(Control control) {
        this.control = control;
    }

    /**
     * Sets both the current and the default selection. Called after setSelectedDate, it overwrites
     * that selection; setSelectedDate called afterwards changes only the current one, and reset
     * brings the default back.
     */
    public void setDefaultDate(String selectedDate) {
        this.selectedDate = selectedDate;
        defaultDate = selectedDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRangeEndDate(String rangeEndDate) {
        this.rangeEndDate = rangeEndDate;
    }

    public void setRangeStartDate(String rangeStartDate) {
        this.rangeStartDate = rangeStartDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    @Override
    public ActionResult toAction() {
        return null;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getValue() {
        return getSelectedDate();
    }

    @Override
    public void reset() {
        // If no default was ever set, this restores null.
        selectedDate = defaultDate;
    }
}
