/*
 * Serializable form control holding either one ComponentProps or a list of them, and sorting
 * itself into a ResultCode integer. resolveResultCode classifies by the first list entry, or by
 * the single property when there is no list. On the way it tags list entries with view-type
 * strings that depend on button kind and count. resolveLabel prefers the label over the property
 * title. refresh resets the single property, or else every list entry.
 */
package app.model2;

import android.text.TextUtils;

import app.ui.ComponentProps;
import app.ui.DatePickerProperty;
import app.ui.ImageGroupProps;

import java.io.Serializable;
import java.util.ArrayList;

public class Control implements Serializable {

    public String id;
    public String elementName;
    public String label;
    public ArrayList<ComponentProps> propertyList;
    public ComponentProps property;

    public Control() {

    }

    public String getCapitalizedName() {
        // Upper-cases only the first character, e.g. "button" becomes "Button". A null or empty
        // elementName throws.
        return elementName.substring(0, 1).toUpperCase() + elementName.substring(1);
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<ComponentProps> getPropertyList() {
        return propertyList;
    }

    public ComponentProps getProperty() {
        return property;
    }

    /**
     * Returns null when the label is null and there is either no property or a property with no
     * title.
     */
    public String resolveLabel() {

        if (label != null) {
            return label;
        } else if ((property != null)) {
            if (property.getTitle() != null) {
                return property.getTitle();
            }
        }

        return null;
    }

    public int resolveResultCode() {

        // Stays -1 when no category below matches.
        int resultCode = -1;
        ComponentProps props = property;
        if (propertyList != null) {
            // When present, the list takes priority over the single property. An empty list throws
            // here. Only the first entry's kind and style steer the rest of the method.
            props = propertyList.get(0);
            if (isButtonProps(props)) {
                // With three or more buttons, all are tagged "ArrayButton". An empty or outline
                // style returns BUTTON_ARRAY; any other style retags them "Button" and falls
                // through. For example, three "block" buttons fail the check below and end as
                // ONE_BUTTON.
                if (propertyList.size() > 2) {
                    for (ComponentProps componentProps : propertyList) {
                        componentProps.setViewType("ArrayButton");
                    }
                    if (TextUtils.isEmpty(props.getStyle()) || props.getStyle().equals(ButtonStyle.OUTLINE)) {
                        return ResultCode.BUTTON_ARRAY;
                    } else {
                        for (ComponentProps componentProps : propertyList) {
                            componentProps.setViewType("Button");
                        }
                    }
                } else if (propertyList.size() == 2 || propertyList.size() == 1) {
                    for (ComponentProps componentProps : propertyList) {
                        componentProps.setViewType("TwoButton");
                    }

                }
                if (TextUtils.isEmpty(props.getStyle()) || props.getStyle().equals(ButtonStyle.OUTLINE)) {
                    return ResultCode.BUTTON;
                }
            } else if (isImageButtonProps(props)) {
                // Same branching as for buttons, with the "ArrayImageButton", "ImageButton" and
                // "TwoImageButton" tags and the image-button codes.
                if (propertyList.size() > 2) {
                    for (ComponentProps componentProps : propertyList) {
                        componentProps.setViewType("ArrayImageButton");
                    }
                    if (TextUtils.isEmpty(props.getStyle()) || props.getStyle().equals(ButtonStyle.OUTLINE)) {
                        return ResultCode.IMAGE_BUTTON_ARRAY;
                    } else {
                        for (ComponentProps componentProps : propertyList) {
                            componentProps.setViewType("ImageButton");
                        }
                    }
                } else if (propertyList.size() == 2 || propertyList.size() == 1) {
                    for (ComponentProps componentProps : propertyList) {
                        componentProps.setViewType("TwoImageButton");
                    }

                }
                if (TextUtils.isEmpty(props.getStyle()) || props.getStyle().equals(ButtonStyle.OUTLINE)) {
                    return ResultCode.IMAGE_BUTTON;
                }
            }

            // Any button list not returned above ends as ONE_BUTTON, without the "OneButton" tag.
            // Image buttons with other styles fall on to the checks below.
            if (isButtonProps(props)) {
                return ResultCode.ONE_BUTTON;
            }
        }
        // Without a list, props is the single property. If that is also null, this call throws.
        if (isButtonProps(props)) {
            props.setViewType("OneButton");
            return ResultCode.ONE_BUTTON;
        } else if (isInputProps(props)) {
            return ResultCode.INPUT;
        } else if (isGroupProps(props)) {
            return ResultCode.GROUP;
        } else if (isShortInput(props)) {
            return ResultCode.SHORT_INPUT;
        } else if (isCard(props)) {
            return ResultCode.CARD;
        }
        return resultCode;
    }

    public boolean isButtonProps(ComponentProps property) {
        // Matches on the exact runtime class name, so subclasses do not count. The instanceof
        // checks below do accept subclasses.
        return property.getClass().getName().equals("eu.e");
    }

    public final boolean isGroupProps(ComponentProps property) {
        return property instanceof DatePickerProperty;
    }

    public boolean isCard(ComponentProps property) {
        // Case-insensitive, so "card" matches too. A null type throws.
        return property.getType().equalsIgnoreCase("Card");
    }

    public final boolean isInputProps(ComponentProps property) {
        return property instanceof ImageGroupProps;
    }

    public final boolean isImageButtonProps(ComponentProps property) {
        return property.getClass().getName().equals("eu.p");
    }

    public boolean isShortInput(ComponentProps property) {
        return property.getType().equalsIgnoreCase("ShortInput");
    }

    /**
     * A single property takes priority. The list is reset only when property is null.
     */
    public void refresh() {
        if (property != null) {
            property.reset();
        } else if (propertyList != null && propertyList.size() > 0) {
            for (ComponentProps componentProps : propertyList) {
                componentProps.reset();
            }
        }
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPropertyList(ArrayList<ComponentProps> propertyList) {
        this.propertyList = propertyList;
    }

    public void setProperty(ComponentProps property) {
        this.property = property;
    }

    /**
     * Consecutive codes from 400015 to 400023. resolveResultCode returns -1 when none applies.
     */
    public static final class ResultCode {

        public static final int ONE_BUTTON = 400015;
        public static final int INPUT = 400016;
        public static final int GROUP = 400017;
        public static final int SHORT_INPUT = 400018;
        public static final int BUTTON = 400019;
        public static final int BUTTON_ARRAY = 400020;
        public static final int IMAGE_BUTTON = 400021;
        public static final int IMAGE_BUTTON_ARRAY = 400022;
        public static final int CARD = 400023;
    }

    /**
     * Returns the same list instance as getPropertyList, so changes made through it affect this
     * control.
     */
    public ArrayList<ComponentProps> getChildren() {
        return getPropertyList();
    }
}
