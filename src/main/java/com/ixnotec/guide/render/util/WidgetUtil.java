/*
 * Maps guide element names to widget classes by reflection and reads a style's default layout
 * attributes into DynamicProperty entries. getDynamicProperties picks a style for each element and
 * reads seven layout attributes from it. It hands each index to addIfStylePropExist or
 * addLayoutGravity, which use getDimentionFromTA and getIntFromTA to tell dimension values from
 * integers.
 */
package com.ixnotec.guide.render.util;

import android.content.Context;
import android.content.res.TypedArray;

import com.ixnotec.chat.R;
import com.ixnotec.guide.render.DynamicProperty;

import java.util.ArrayList;

public class WidgetUtil {

    /**
     * Builds a fully qualified name under the widgets package and loads it with Class.forName;
     * "Input" gives com.ixnotec.guide.render.widgets.GuideEditText. "linear" and unknown names
     * append nothing, so only the bare package name is looked up, that fails, and null is
     * returned, as for any class that cannot be loaded. A null name throws NullPointerException
     * from the switch.
     */
    public static Class getWidgetClass(String elemntName) {
        String pkgName = "com.ixnotec.guide.render.widgets.";
        StringBuilder stringBuilder = new StringBuilder(pkgName);
        switch (elemntName) {
            case "label":
                stringBuilder.append("GuideTextView");
                break;
            case "Input":
                stringBuilder.append("GuideEditText");
                break;
            case "Radio":
                stringBuilder.append("GuideRadioGroup");
                break;
            case "Button":
                stringBuilder.append("GuideButton");
                break;
            case "linear":
                break;
            case "Heading":
                stringBuilder.append("GuideHeadingView");
                break;
            case "Subtitle":
                stringBuilder.append("SubTitleView");
                break;
            case "Checkbox":
                stringBuilder.append("GuideCheckView");
                break;
            case "Select":
                stringBuilder.append("GuideSpinnerView");
                break;
            case "Alert":
                stringBuilder.append("GuideAlertView");
                break;
        }
        Class cls = null;
        try {
            cls = Class.forName(stringBuilder.toString());
        } catch (ClassNotFoundException e) {
            e.getMessage();
        }
        return cls;
    }

    public static void getDynamicProperties(Context context, String elemntName, ArrayList<DynamicProperty> definedProps) {
        // Order matters: indices 0 to 6 used below follow the positions in this array.
        int[] propsnames = new int[]{
                android.R.attr.layout_width,
                android.R.attr.layout_height,
                android.R.attr.layout_marginLeft,
                android.R.attr.layout_marginRight,
                android.R.attr.layout_marginTop,
                android.R.attr.layout_marginBottom,
                android.R.attr.layout_gravity
        };
        TypedArray ta = null;

        // Each element reads its own default style; names with no case here, such as Subtitle or
        // unknown ones, leave ta null.
        switch (elemntName) {
            case "label":
                ta = context.obtainStyledAttributes(R.style.GuideLabelDefault_GuideLabel,
                        propsnames);
                break;
            case "Input":
                ta = context.obtainStyledAttributes(R.style.GuideEditTextDefault_GuideEditText,
                        propsnames);
                break;
            case "Radio":
                ta = context.obtainStyledAttributes(R.style.GuideRadioGroupDefault_GuideRadioGroup,
                        propsnames);
                break;
            case "Button":
                ta = context.obtainStyledAttributes(R.style.GuideButtonDefault_GuideButtonView,
                        propsnames);
                break;
            case "linear":
                ta = context.obtainStyledAttributes(R.style.GuideItemContainerDefault_GuideItemContainer,
                        propsnames);
                break;
            case "Heading":
                ta = context.obtainStyledAttributes(R.style.GuideHeadingDefault_GuideHeading,
                        propsnames);
                break;
            case "Checkbox":
                ta = context.obtainStyledAttributes(R.style.GuideCheckboxContainerDefault_GuideCheckboxContainer,
                        propsnames);
                break;
            case "Select":
                ta = context.obtainStyledAttributes(R.style.GuideSpinnerDefault_GuideSpinnerView,
                    propsnames);
                break;
            case "Alert":
                ta = context.obtainStyledAttributes(R.style.GuideAlertInfoDefault_GuideAlertInfo,
                        propsnames);
                break;
        }

        // With no TypedArray, no properties are added and nothing needs recycling.
        if (null == ta) return;

        addIfStylePropExist(definedProps, "layout_width", 0, ta);
        addIfStylePropExist(definedProps, "layout_height", 1, ta);
        addIfStylePropExist(definedProps, "layout_marginLeft", 2, ta);
        addIfStylePropExist(definedProps, "layout_marginRight", 3, ta);
        addIfStylePropExist(definedProps, "layout_marginTop", 4, ta);
        addIfStylePropExist(definedProps, "layout_marginBottom", 5, ta);
        addLayoutGravity(definedProps, 6, ta);

        // Returns the TypedArray to the system pool; it must not be read after this.
        ta.recycle();
    }

    public static void addLayoutGravity(ArrayList<DynamicProperty> definedProps,
                                         int indx, TypedArray ta) {
        // -1 marks an unset gravity, so only a set value is added, as an INTEGER property.
        Integer val = ta.getInt(indx, -1);
        int pval = Integer.parseInt(val.toString());
        if (pval != -1) {
            definedProps.add(new DynamicProperty("layout_gravity", DynamicProperty.TYPE.INTEGER, val));
        }
    }

    public static void addIfStylePropExist(ArrayList<DynamicProperty> definedProps, String propName, int indx,
                                            TypedArray ta) {
        // Tries the value as a dimension first and, only when that read throws, as an integer; if
        // both throw, nothing is added. A dimension is stored as the float from getDimension,
        // already scaled to pixels, with type DIMEN.
        DynamicProperty.TYPE ptype = null;
        Number val = null;
        Object dimen = getDimentionFromTA(ta, indx);
        if (null != dimen) {
            val = ta.getDimension(indx, 0);
            ptype = DynamicProperty.TYPE.DIMEN;
        } else if (getIntFromTA(ta, indx) != null) {
            val = ta.getInt(indx, 0);
            ptype = DynamicProperty.TYPE.INTEGER;
        }
        if (null == ptype)
            return;
        definedProps.add(new DynamicProperty(propName, ptype, val));
    }

    /**
     * Returns the boxed float from getDimension, or null when the attribute cannot be read as a
     * dimension and getDimension throws UnsupportedOperationException.
     */
    public static Object getDimentionFromTA(TypedArray ta, int indx) {
        Object val = null;
        try {
            val = ta.getDimension(indx, 0);
        } catch (UnsupportedOperationException e) {
            return null;
        }
        return val;
    }

    /**
     * Same test for integers: a boxed int, or null when getInt throws
     * UnsupportedOperationException.
     */
    public static Object getIntFromTA(TypedArray ta, int indx) {
        Object val;
        try {
            val = ta.getInt(indx, 0);
        } catch (UnsupportedOperationException e) {
            return null;
        }
        return val;
    }
}
