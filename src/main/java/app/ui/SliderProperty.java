/*
 * Holds a slider's range, its step, whether to show the value, the selected tick as a string, and
 * an optional list of tick labels. Defaults are 0 to 100 in steps of 10. Each new slider also
 * starts with a progress color in its inherited styles. The slider returns no action or value.
 */
package app.ui;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

import app.action.ActionResult;

public class SliderProperty extends ComponentProps {
    public int minValue = 0;
    public int maxValue = 100;
    public int step = 10;
    public boolean showValue;
    /**
     * Computed once from the initial minValue, so it starts as "0"; a later setMinValue does not
     * change it.
     */
    public String selectedTick = String.valueOf(minValue);

    /**
     * Null until parseTicks runs.
     */
    public ArrayList<Object> ticks;

    public SliderProperty(){
        // Each new slider starts with this progress color under the progress color key.
        styles.put(SliderColorKeys.PROGRESS_COLOR,"#EBC9C3");
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public String getSelectedTick() {
        return selectedTick;
    }

    public int getStep() {
        return step;
    }

    public ArrayList<Object> getTicks() {
        return ticks;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setSelectedTick(String selectedTick) {
        this.selectedTick = selectedTick;
    }

    public void setShowValue(boolean showSliderValue) {
        this.showValue = showSliderValue;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * Replaces ticks with a new list on each call and stores every entry as a String, despite the
     * Object element type. The reader must be at an array. An IOException is printed and leaves
     * ticks partly filled, or unchanged if the array could not be opened.
     */
    public void parseTicks(JsonReader reader) {
        try {
            reader.beginArray();
            ticks = new ArrayList<>();
            while (reader.hasNext()) {
                String selectedTick = reader.nextString();
                ticks.add(selectedTick);
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isShowValue() {
        return showValue;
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

    public static class SliderColorKeys extends StyleProps {
        public static final String BACKGROUND_COLOR = "backgroundColor";
        public static final String BACKGROUND_COLOR_FROM = "backgroundColorFrom";
        public static final String BACKGROUND_COLOR_TO = "backgroundColorTo";
        public static final String PROGRESS_COLOR = "progressColor";
    }
}
