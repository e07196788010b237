/*
 * Holds a radio group's option labels and the index of the selected one. setDefaultSelected also
 * moves the selection, and reset returns it to the default. Output text and getValue both look up
 * the option at the current index.
 */
package com.ixnotec.guide.store.nodestore.controls;

import com.ixnotec.guide.store.nodestore.controls.utils.ValidationResult;

import java.util.ArrayList;

public class RadioProps extends PropsBase {
    /**
     * Option labels in display order; selectedIndex and defaultSelected are positions in this
     * list.
     */
    public ArrayList<String> options;
    public int defaultSelected = 0;
    public int selectedIndex = 0;

    /**
     * Validates the index, not the label, so a required rule fails only for a negative index such
     * as -1.
     */
    @Override
    public ValidationResult executeValidation() {
        ValidationResult result = null;
        if (getValidation() != null) {
            result = getValidation().runValidation(selectedIndex);
        }
        return result;
    }

    public int getDefaultSelected() {
        return defaultSelected;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    @Override
    public String getOutputText() {
        return getSelectedText();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Throws if options is null or the index is out of range.
     */
    public String getSelectedText() {
        return getOptions().get(selectedIndex);
    }

    /**
     * Unlike getSelectedText, returns null when no options are set, though an out-of-range index
     * still throws.
     */
    public String getValue() {
        return (options != null) ? options.get(selectedIndex) : null;
    }

    @Override
    public void reset() {
        this.selectedIndex = getDefaultSelected();
    }

    /**
     * Example: with options [A, B, C], setDefaultSelected(2) selects "C"; after
     * setSelectedIndex(0) and then reset, "C" is selected again.
     */
    public void setDefaultSelected(int defaultSelected) {
        this.defaultSelected = defaultSelected;
        this.selectedIndex = this.defaultSelected;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
