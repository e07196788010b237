/*
 * Applies a list of named layout properties to an Android view and reports the id among them. bind
 * first gives a view under a LinearLayout parent default wrap-content params, then hands off to
 * bindProperties, which walks the list once and applies each name it knows.
 */
package app.ui.views;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the rich engine's property binder (a vendor class not in the tree): it applies a
 * widget's layout properties to its view (width, height, gravity, background, text colour,
 * padding) and gives back the id the properties name, if any.
 */
public final class PropertyBinder {
    private PropertyBinder() {
    }

    /** Applies the properties that need the view's parent (kept for when the view is attached). */
    public static void bind(View view, List<LayoutProperty> properties, ViewGroup parent, HashMap<String, Integer> fieldIds) {
        // Without params the width, height and gravity cases below do nothing, so defaults are
        // created only where LinearLayout.LayoutParams fit the parent.
        if (view.getLayoutParams() == null && parent instanceof LinearLayout) {
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        bindProperties(view, properties);
    }

    /**
     * Later entries override earlier ones with the same name; a null name throws from the String
     * switch, and unknown names fall to the default case.
     */
    public static String bindProperties(View view, List<LayoutProperty> properties) {
        String id = null;
        if (properties == null) return null;
        for (LayoutProperty property : properties) {
            Object value = property.getValue();
            switch (property.getName()) {
                case "id":
                    // String.valueOf turns a value of 12 into "12" and a null value into "null",
                    // so the method returns null only when no id property is present.
                    id = String.valueOf(value);
                    break;
                case "layout_width":
                case "layout_height":
                    if (value instanceof Number && view.getLayoutParams() != null) {
                        // intValue truncates, so 12.7 becomes 12; negative values such as -1
                        // (MATCH_PARENT) pass through unchanged, and the existing params object is
                        // changed in place.
                        int size = ((Number) value).intValue();
                        if (property.getName().equals("layout_width")) view.getLayoutParams().width = size;
                        else view.getLayoutParams().height = size;
                    }
                    break;
                case "layout_gravity":
                    if (value instanceof Integer && view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) view.getLayoutParams()).gravity = (Integer) value;
                    }
                    break;
                case "background":
                    if (value instanceof Drawable) view.setBackground((Drawable) value);
                    break;
                case "textColor":
                    // Only a ColorDrawable carries a colour this code can read; other drawables
                    // and views that are not TextViews are skipped.
                    if (value instanceof ColorDrawable && view instanceof TextView) {
                        ((TextView) view).setTextColor(((ColorDrawable) value).getColor());
                    }
                    break;
                case "padding":
                    if (value instanceof Number) {
                        int padding = ((Number) value).intValue();
                        view.setPadding(padding, padding, padding, padding);
                    }
                    break;
                default:
                    break;
            }
        }
        return id;
    }
}
