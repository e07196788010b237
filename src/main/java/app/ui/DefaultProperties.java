package app.ui;

import java.util.ArrayList;

/**
 * Stand-in for the rich engine's default list properties (a vendor class not in the tree): a list
 * of text items and the one picked.
 */
public class DefaultProperties extends ComponentProps {
    public ArrayList<String> items = new ArrayList<>();
    public int selectedIndex = -1;

    public void setItems(ArrayList<String> items) { this.items = items; }
    public ArrayList<String> getItems() { return items; }
    public void setSelectedIndex(int selectedIndex) { this.selectedIndex = selectedIndex; }
    public int getSelectedIndex() { return selectedIndex; }

    public String getSelectedText() {
        return selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : null;
    }

    @Override
    public String getResponseText() {
        return getSelectedText();
    }

    @Override
    public void reset() {
        selectedIndex = -1;
    }

    public String header;

    public String getHeader() { return header; }

    public app.events2.ControlEvent getEventKey() { return getEvent(); }

    public automaton.AutomatonController getEventPayload() { return getConcepts(); }
}
