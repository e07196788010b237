/*
 * Holds a single-choice select: display items, optional submitted values matched to the items by
 * position, a header, help text, and a current and a default selected index, both -1 for none.
 * setDefaultSelected sets both indexes so that reset can return to it. getValue gives the
 * submitted value of the selection, and toAction passes the index to the action provider when one
 * is set.
 */
package app.ui;

import java.util.ArrayList;

import app.action.ActionResult;

public class SelectProperty extends ComponentProps {
    public String helpText;
    public String header;
    public int selectedIndex = -1;
    public int defaultSelected = -1;
    public ArrayList<String> items;
    public ArrayList<String> values;

    public int getDefaultSelected() {
        return defaultSelected;
    }

    public String getHeader() {
        return header;
    }

    public String getHelpText() {
        return helpText;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns "" when nothing is selected. Otherwise it returns the value at the index when values
     * reaches that far, and the item text if not: items [Red, Green] with values [r] at index 1
     * give "Green". An index past the end of items throws IndexOutOfBoundsException.
     */
    public String getSelectedValue(){
        if(selectedIndex == -1) return "";
        return values!=null&&values.size()>selectedIndex?values.get(selectedIndex):getItems().get(selectedIndex);
    }
    /**
     * Unlike getSelectedValue, this returns null rather than "" when nothing is selected or there
     * are no items.
     */
    public String getSelectedItem() {
        return items!=null&&selectedIndex!=-1?items.get(selectedIndex):null;
    }

    public ArrayList<String> getValues() {
        return values;
    }

    public void setDefaultSelected(int defaultSelected) {
        this.defaultSelected = defaultSelected;
        selectedIndex = defaultSelected;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setValues(ArrayList<String> values) {
        this.values = values;
    }

    public static class LayoutKeys {
        public static final String BORDER_COLOR = "borderColor";
        public static final String BORDER_WIDTH = "borderWidth";
        public static final String BORDER_RADIUS = "borderRadius";
        public static final String MARGIN_LEFT = "marginLeft";
        public static final String MARGIN_RIGHT = "marginRight";
    }

    @Override
    public ActionResult toAction() {
        if (getActionProvider() == null) return null;
        // The provider receives -1 when nothing is selected.
        return getActionProvider().forIndex(selectedIndex);
    }

    @Override
    public String getValue() {
        return getSelectedValue();
    }

    @Override
    public void reset() {
        this.selectedIndex = getDefaultSelected();
    }
}
