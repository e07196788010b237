package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the rich engine's image group properties (a vendor class not in the tree): the
 * image sources, their layout and sizes, and the image picked.
 */
public class ImageGroupProps extends ComponentProps {
    public final ArrayList<String> sources = new ArrayList<>();
    public final HashMap<String, Integer> sizes = new HashMap<>();
    public String layout;
    public int selectedIndex = -1;

    public void addSource(String source) { sources.add(source); }
    public void putSize(String name, int value) { sizes.put(name, value); }
    public void setLayout(String layout) { this.layout = layout; }
    public int getSelectedIndex() { return selectedIndex; }
    public void setSelectedIndex(int selectedIndex) { this.selectedIndex = selectedIndex; }

    public String getSelectedImage() {
        return selectedIndex >= 0 && selectedIndex < sources.size() ? sources.get(selectedIndex) : null;
    }

    @Override
    public String getResponseText() {
        return getSelectedImage();
    }

    @Override
    public void reset() {
        selectedIndex = -1;
    }
}
