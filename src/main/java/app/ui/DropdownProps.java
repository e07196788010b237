/*
 * Properties for a dropdown: option labels, optional parallel submit values, a default and a
 * current selection, and layout names. An index of -1 means nothing is selected. reset returns the
 * selection to the default. The selected index picks both the response text and the action result.
 */
package app.ui;

import java.util.ArrayList;

import app.action.ActionResult;

public class DropdownProps extends ComponentProps {

    public static class MarginKeys {
        public static final String marginLeftKey = "marginLeft";
    }

    public static final String verticalStyle = "vertical";
    public static final String inlineStyle = "inline";
    public static final String inlineGrowStyle = "inlineGrow";

    public static final String defaultStyle = "default";

    public String helpText;
    /**
     * Both indexes use -1 for "none".
     */
    public int defaultSelected = -1;
    public int selectedIndex = -1;
    public String layout = defaultStyle;
    public String buttonLayout = defaultStyle;
    public ArrayList<String> options;
    public ArrayList<String> values;

    @Override
    public ActionResult getActionResult() {
        if(getActions() == null)
            return null;
        // The current index is passed straight to forIndex, even when it is -1.
        return getActions().forIndex(selectedIndex);
    }

    @Override
    public String getResponseText() {
        return this.getSelectedText();
    }

    @Override
    public void reset() {
        this.selectedIndex = getDefaultSelected();
    }

    public int getDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(int defaultSelected) {
        this.defaultSelected = defaultSelected;
        // Also moves the current selection, so the default shows at once and reset later returns
        // to it.
        this.selectedIndex = defaultSelected;
    }

    public String getLayout() {
        return this.layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public ArrayList<String> getOptions() {
        return this.options;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public String getSelectedText() {
        if (selectedIndex == -1)
            return "";

        // The value at the index is used when the values list reaches that far; otherwise the
        // option label is used. With options ["Small","Large"], values ["s"] and index 1,
        // values.size() is 1, so "Large" is returned. This fallback needs options set and the
        // index inside it.
        return (values != null && (values.size() > selectedIndex) ? values.get(selectedIndex) : getOptions().get(selectedIndex));
    }

    public String getSelectedOption() {
        // -1 (nothing selected) gives null, as it gives "" in getSelectedText.
        return options != null && selectedIndex != -1 ? options.get(selectedIndex) : null;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
    public void setValues(ArrayList<String> values) {
        this.values = values;
    }

    public ArrayList<String> getValues() {
        return values;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getButtonLayout() {
        return buttonLayout;
    }

    public void setButtonLayout(String buttonLayout) {
        this.buttonLayout = buttonLayout;
    }
}
