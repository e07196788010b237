/*
 * Holds a checkbox group: its items with their selected flags, optional submitted values that line
 * up with the items by position, and help text. getValue reports the selected entries as one
 * comma-separated string. toAction hands the items to the action provider when one is set, and
 * reset clears every selection.
 */
package app.ui;

import java.util.ArrayList;

import app.action.ActionResult;

public class CheckboxProperty extends ComponentProps {
    public ArrayList<CheckboxItem> items;
    public ArrayList<String> values;
    public String helpText;

    /**
     * Walks items and values in step, using values[i] when that list reaches index i and the
     * item's own value otherwise. For example, items a, b, c with b and c selected and values [1,
     * 2] give "2,c". Returns null when nothing is selected; items must be non-null.
     */
    public String getSelectedValues(){
        StringBuilder builder = new StringBuilder();
        int i=0;
        for(CheckboxItem item:items){
            if(item.selected){
                builder.append(values!=null&&values.size()>i?values.get(i):item.value)
                .append(",");
            }
            i++;
        }
        if(builder.length()==0) return null;
        String s = builder.toString();
        // Removes the comma appended after the last selected entry.
        if(s.charAt(s.length()-1)==',') s = s.substring(0,s.length()-1);
        return s;
    }

    public String getHelpText() {
        return helpText;
    }

    public ArrayList<CheckboxItem> getItems() {
        return items;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public void setItems(ArrayList<CheckboxItem> items) {
        this.items = items;
    }

    public void setValues(ArrayList<String> values) {
        this.values = values;
    }

    @Override
    public ActionResult toAction() {
        if(getActionProvider()==null) return null;
        return getActionProvider().forItems(items);
    }

    @Override
    public String getValue() {
        return getSelectedValues();
    }

    @Override
    public void reset(){
        for(CheckboxItem item:items){
            item.selected = false;
        }
    }

    /**
     * An inner class, so an item has to be created through a CheckboxProperty instance; each item
     * starts unselected.
     */
    public class CheckboxItem {
        public String value;
        public Boolean selected;

        public CheckboxItem(String value) {
            this.value = value;
            this.selected = false;
        }
    }
}
