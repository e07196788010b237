/*
 * Serializable screen model holding an id, a map of named attributes and a list of Controls.
 * readAttributes fills the map from a JSON object, storing the two color keys as strings and every
 * other key as an int. getControls sorts the list in place by numeric id before returning it, so
 * the stored order itself changes.
 */
package app.model2;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class Screen implements Serializable {

    public static final String ID_KEY = "id";

    public static final String NODE_NAME_KEY = "node.name";
    public static final String BORDER_RADIUS_KEY = "widgetContainerBorderRadius";
    public static final String BORDER_COLOR_KEY = "widgetContainerBorderColor";
    public static final String BACKGROUND_COLOR_KEY = "widgetContainerBackgroundColor";
    public static final String PADDING_KEY = "widgetContainerPadding";
    public static final String LEFT_PADDING_KEY = "widgetContainerLeftPadding";
    public static final String RIGHT_PADDING_KEY = "widgetContainerRightPadding";
    public static final String TOP_PADDING_KEY = "widgetContainerTopPadding";
    public static final String BOTTOM_PADDING_KEY = "widgetContainerBottomPadding";
    public static final String MARGIN_LEFT_KEY = "widgetMarginLeft";
    public static final String MARGIN_RIGHT_KEY = "widgetMarginRight";
    public static final String CONTEXT_KEY = "context";

    public String screenId;
    /**
     * When filled by readAttributes, values are Strings for the color keys and Integers for all
     * others. putAttribute accepts any object.
     */
    public Map<String, Object> attributes;
    public ArrayList<Control> controls;

    public Screen() {
        attributes = new HashMap<>();
        controls = new ArrayList<>();
    }

    public void addControl(Control control) {
        controls.add(control);
    }

    public Object getAttribute(String key) {
        return attributes.get(key);
    }

    public ArrayList<Control> getControls() {
        // Sorts the stored list in place. Collections.sort is stable, so controls that compare
        // equal, such as those with a null id, keep their relative order.
        Collections.sort(controls, new ControlComparator());
        return controls;
    }

    public String getScreenId() {
        return screenId;
    }

    public boolean hasAttribute(String key) {

        return attributes.containsKey(key);
    }

    /**
     * The reader must be at the start of an object, and the object is consumed through its end. A
     * repeated key overwrites the earlier value.
     */
    public void readAttributes(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String attrName = reader.nextName();
            switch (attrName) {
                case BACKGROUND_COLOR_KEY:
                case BORDER_COLOR_KEY:
                    putAttribute(attrName, reader.nextString());
                    break;
                // Every key other than the two colors must hold an integer, or nextInt throws and
                // reading stops part-way.
                default:
                    putAttribute(attrName, reader.nextInt());
                    break;
            }
        }
        reader.endObject();
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public final void putAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public static class ControlComparator implements Comparator<Control> {

        @Override
        public int compare(Control o1, Control o2) {
            // Ids compare numerically, so "2" sorts before "10". A non-numeric id makes parseInt
            // throw.
            if (o1.getId() != null && o2.getId() != null) {
                int ii1 = Integer.parseInt(o1.getId());
                int ii2 = Integer.parseInt(o2.getId());
                return ii1 - ii2;
            }
            // A control with a null id compares equal to any other.
            return 0;
        }
    }
}
