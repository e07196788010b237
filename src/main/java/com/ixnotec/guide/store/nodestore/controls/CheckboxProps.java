/*
 * Holds a list of checkbox items, each with a value and a checked flag. The checked values form
 * the output text, reset unchecks every item, and validation hands the whole list to the
 * Validation object, which only applies the required rule to it.
 */
package com.ixnotec.guide.store.nodestore.controls;

import com.ixnotec.guide.store.nodestore.controls.utils.ValidationResult;

import java.util.ArrayList;

public class CheckboxProps extends PropsBase {
    public ArrayList<Item> items;

    @Override
    public ValidationResult executeValidation() {
        ValidationResult result = null;
        if (getValidation() != null) {
            result = getValidation().runValidation(items);
        }
        return result;
    }

    /**
     * Joins checked values with commas and no spaces, e.g. a checked, b unchecked, c checked gives
     * "a,c"; with nothing checked or an empty list the result is "".
     */
    public String getCheckedItemsText() {
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (Item item : items) {
            if (item.isChecked) {
                if (count > 0) {
                    builder.append(",");
                }
                builder.append(item.value);
                count++;
            }
        }
        return builder.toString();
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    @Override
    public String getOutputText() {
        return getCheckedItemsText();
    }

    @Override
    public void reset() {
        for (Item item : items) {
            item.isChecked = false;
        }
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    /**
     * Non-static inner class, so creating an Item needs an enclosing CheckboxProps instance, as in
     * props.new Item("x").
     */
    public class Item {

        public String value;
        public Boolean isChecked;

        public Item(final String value) {
            this.value = value;
            isChecked = false;
        }
    }
}
