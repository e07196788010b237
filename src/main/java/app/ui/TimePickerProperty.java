/*
 * Holds a time picker's selected time string and index, a start and end hour and minute, a step,
 * an alignment and a format. No range or format checks are done here: values are stored as given,
 * with the ints starting at 0 and the index at -1. getSnapShot and getSelectedTimeJson report the
 * selection as JSON, and the picker returns no action or value.
 */
package app.ui;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.action.ActionResult;

public class TimePickerProperty extends ComponentProps {
    public String selectedTime;
    public int selectedIndex = -1;
    public int startHour, startMinute, endHour, endMinute,step;
    public String alignment,format;

    public String getAlignment() {
        return alignment;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public String getFormat() {
        return format;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedTime() {
        return selectedTime;
    }
    /**
     * Returns "{}" when selectedTime is null or empty. Otherwise both keys are written, so time
     * "09:30" at index 3 gives {"time":"09:30","index":3}, and the index is included even when it
     * is -1. A failed put is printed and the object is returned as built so far.
     */
    public String getSelectedTimeJson(){
        JSONObject object = new JSONObject();
        if(!TextUtils.isEmpty(selectedTime)) {
            try {
                object.put("time",selectedTime);
                object.put("index",selectedIndex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object.toString();
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getStep() {
        return step;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
    @Override
    public ActionResult toAction() {
        return null;
    }

    public void setSelectedTime(String selectedTime){
        this.selectedTime = selectedTime;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void reset() {

    }

    /**
     * Returns the same JSON as getSelectedTimeJson.
     */
    public String getSnapShot() {
        return getSelectedTimeJson();
    }
}
