/*
 * Holds a segmented control's option strings, its alignment (default "center"), the selected index
 * and a ColorValue. Selecting an index copies the option string at that index into the color, so
 * the chosen option's text becomes the color. The color is serialised as a JSON object with a
 * single "color" key. ColorValue.parse instead resolves a color from JSON kept in the component's
 * context store.
 */
package app.ui;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.action.ActionResult;

public class SegmentProperty extends ComponentProps {
    public String alignment = "center";
    public List<String> options = new ArrayList<>();
    public int selectedIndex = -1;
    public ColorValue color;

    public String getAlignment() {
        return alignment;
    }

    public List<String> getOptions() {
        return options;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns JSON such as {"color":"x"} once a color is stored, or null while no valid index has
     * set one.
     */
    public String getColorJson(){
        return color!=null?color.toString():null;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    /**
     * Accepts either a lone string or an array of strings and appends to options without clearing
     * it, so parsing twice accumulates entries. An IOException is printed, and whatever was read
     * before it stays in the list.
     */
    public void parseOptions(JsonReader reader){
        try {
            if(reader.peek().equals(JsonToken.STRING)){
                options.add(reader.nextString());
                return;
            }
            reader.beginArray();
            while (reader.hasNext()) {
                String selectedTick = reader.nextString();
                options.add(selectedTick);
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updating the color here keeps it in step with the selection; assigning the public
     * selectedIndex field directly skips this step.
     */
    public void setSelectedIndex(int defaultSelectedIndex) {
        this.selectedIndex = defaultSelectedIndex;
        updateColor();
    }
    public final void updateColor(){
        // An out-of-range index or -1 leaves any earlier color in place instead of clearing it.
        // With options [a, b], index 1 sets the color to b, and a later index 5 keeps b.
        if(selectedIndex!=-1&&selectedIndex<options.size()){
            if(color == null) color = new ColorValue();
            color.setColor(options.get(selectedIndex));
        }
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

    public static class ColorValue {
        public static final String COLOR = "color";
        public static final String CONTEXT = "context";
        public String color;

        public String getColor() {
            return color;
        }

        /**
         * Copies each map entry into a new JSONObject, and an entry the library rejects is printed
         * and skipped. Only the argument is used, not this object's color.
         */
        public final JSONObject toJson(Map<String, Object> context) {
            JSONObject object = new JSONObject();
            for (String key : context.keySet()) {
                try {
                    object.put(key, context.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return object;
        }

        /**
         * Strips every '#' from the argument and uses the rest as a key into the component's
         * context store, so "#accent" looks up "accent". The stored value must be a String of JSON
         * with a "color" string. A missing entry or unreadable JSON yields a ColorValue whose
         * color is null.
         */
        public static ColorValue parse(String json, SegmentProperty propBase){
            ColorValue colorValue = new ColorValue();
            json = json.replace("#","");
            // A stored value of any other type makes this cast throw ClassCastException.
            json = (String)propBase.getContext().getStore().get(json);
            if (json == null) return colorValue;
            try {

                JSONObject t = new JSONObject(json);
                colorValue.setColor(t.getString(COLOR));
            } catch (JSONException e){
                e.printStackTrace();
            }
            return colorValue;
        }

        public void setColor(String color) {
            this.color = color;
        }

        @Override
        public String toString(){
            // When color is null, org.json removes the key on put, so the result is {}.
            JSONObject object = new JSONObject();
            try {
                object.put(COLOR,color);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object.toString();
        }
    }

    /**
     * Style key names for the segment's border and size; the class is non-static but holds
     * constants only.
     */
    public class BorderKeys extends StyleProps {
        public static final String BORDER = "border";
        public static final String BORDER_RADIUS = "borderRadius";
        public static final String WIDTH = "width";
        public static final String HEIGHT = "height";
        public static final String SELECTED_OUTLINE_COLOR = "selectedOutlineColor";
    }

    public class SizeKeys {
        public static final String SMALL = "small";
        public static final String LARGE = "large";
    }
}
