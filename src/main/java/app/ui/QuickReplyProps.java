/*
 * Properties for a row of quick-reply buttons kept as parallel lists: texts, optional values and
 * optional icons share one index. select stores an index, and applySelection derives a
 * QuickReplyButton, selectedText and selectedValue from it. getButtonJson serialises that button.
 * QuickReplyButton.parse reads a button back from a JSON string kept in the model's store, in the
 * layout that toString writes.
 */
package app.ui;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickReplyProps extends BaseProps {

    public static final class QuickReplyKeys {
        public static final String textKey = "QuickReplyButtonProps.Property.QUICK_REPLY_TEXT";
        public static final String indexKey = "QuickReplyButtonProps.Property.QUICK_REPLY_BUTTON_INDEX";
    }

    public String alignment;

    /**
     * One button's caption, optional value and optional icon, which can be turned into a JSON
     * string and read back from one.
     */
    public static class QuickReplyButton {
        public static final String KEY_VALUE = "value";
        public static final String KEY_TEXT = "text";
        public ButtonProps2.ButtonIcon icon;
        public String text;
        public String value;

        public QuickReplyButton() {
        }

        /**
         * Static helpers that call the setters; updateButton uses them.
         */
        public static void applyText(QuickReplyButton btn, String text) {
            btn.setText(text);
        }

        public static void applyIcon(QuickReplyButton btn, ButtonProps2.ButtonIcon icon) {
            btn.setIcon(icon);
        }

        /* Looks up the JSON stored under the given key (without '#')
         * and builds a button from it, e.g.
         *   {"text":"hello","value":"4"}
         */
        public static QuickReplyButton parse(String text, ComponentProps props) {
            QuickReplyButton btn = new QuickReplyButton();
            // Every '#' in the text is removed before the store lookup, not only a leading one.
            // The stored value must be a String.
            String qrSource = (String) props.getModel().getStore().get(text.replace("#", ""));
            try {
                JSONObject btnSrc = new JSONObject(qrSource);

                // The icon object sits under the icon class's simple name, "ButtonIcon", the same
                // key toString writes.
                if (btnSrc.has(ButtonProps2.ButtonIcon.class.getSimpleName())) {
                    JSONObject iconJson = btnSrc.<JSONObject>getJSONObject(
                            ButtonProps2.ButtonIcon.class.getSimpleName());
                    ButtonProps2.ButtonIcon icon = new ButtonProps2.ButtonIcon();
                    // Both name and position are required here. align is not read, so an align
                    // written by toJson does not come back.
                    icon.setName(iconJson.getString("name"));
                    icon.setPosition(iconJson.getString("position"));

                    btn.setIcon(icon);
                }

                // If a required field is missing, getString throws, the stack trace is printed and
                // the partly filled button is returned. A missing icon position, for example,
                // leaves both the icon and the text unset.
                btn.setText(btnSrc.getString(KEY_TEXT));

                if (btnSrc.has(KEY_VALUE)) {
                    btn.setValue(btnSrc.getString(KEY_VALUE));
                }

            } catch (JSONException je) {
                je.printStackTrace();
            }

            return btn;
        }

        public ButtonProps2.ButtonIcon getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public final void setIcon(ButtonProps2.ButtonIcon buttonIcon) {
            this.icon = buttonIcon;
        }

        public final void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Icon and value are written only when they are present. Text is always put, and with
            // org.json a null text leaves no "text" key.
            JSONObject json = new JSONObject();

            try {
                if (icon != null) {
                    json.put(ButtonProps2.ButtonIcon.class.getSimpleName(), icon.toJson());
                }
                if (value != null) {
                    json.put(KEY_VALUE, value);
                }
                json.put(KEY_TEXT, text);
            } catch (JSONException je) {
                je.printStackTrace();
            }

            return json.toString();
        }
    }

    /**
     * Adds key names for the selected-state colours to the button colour keys.
     */
    public class SelectedButtonStyle extends ButtonProps2.ButtonColors {
        public static final String selectedColorKey = "selectedColor";
        public static final String selectedBorderColorKey = "selectedBorderColor";
        public static final String selectedTextColorKey = "selectedTextColor";
    }

    @Override
    public String getAlignment() {
        return alignment;
    }

    @Override
    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    // Quick Reply Content
    public List<String> texts = new ArrayList<>();
    /**
     * Values may be shorter than texts; missing entries fall back as updateSelectedValue and
     * updateButton describe.
     */
    public List<String> values;
    public ArrayList<String> titles;
    /**
     * Null until addIcon or parseIcons runs. Once set, it must hold an entry for every index that
     * gets selected.
     */
    public List<ButtonProps2.ButtonIcon> icons;

    public List<String> getTexts() {
        return texts;
    }

    public List<ButtonProps2.ButtonIcon> getIcons() {
        return icons;
    }

    // Selection control
    public int selectedIndex = -1;
    public String selectedText;
    public String selectedValue;
    /**
     * Created on the first applied selection.
     */
    public QuickReplyButton button;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public String getButtonJson() {
        // Needs a selection to have been applied first, because button stays null until
        // updateButton runs.
        return button.toString();
    }

    public ArrayList<String> getTitles() {
        return titles;
    }

    public List<String> getValues() {
        return values;
    }

    public boolean hasSelection() {
        return selectedIndex != -1;
    }

    public final void applySelection() {
        if (selectedIndex == -1) {
            // With no selection nothing is derived, so any earlier selected text and value stay as
            // they were.
            return;
        }

        updateButton();
        // updateSelectedText must run before updateSelectedValue, which falls back to
        // selectedText.
        updateSelectedText();
        updateSelectedValue();
    }

    public void addText(String buttonText) {
        texts.add(buttonText);
    }

    public void addIcon(ButtonProps2.ButtonIcon buttonIcon) {
        if (icons == null) {
            icons = new ArrayList<>();
        }
        this.icons.add(buttonIcon);
    }

    public void parseIcons(JsonReader reader) {
        // The list is replaced on each call, dropping icons added before. Each JSON object becomes
        // one ButtonIcon, and unknown keys are skipped. A missing position keeps the default
        // "left". An IOException is printed, and the icons read up to that point are kept.
        icons = new ArrayList<>();
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginObject();
                ButtonProps2.ButtonIcon icon = new ButtonProps2.ButtonIcon();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "name":
                            icon.setName(reader.nextString());
                            break;
                        case "position":
                            icon.setPosition(reader.nextString());
                            break;
                        case "align":
                            icon.setAlign(reader.nextString());
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                icons.add(icon);
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void select(int selectedIndex) {

        // No range check is done: the index must be valid for texts, and for icons when icons is
        // set, or the update methods throw.
        this.selectedIndex = selectedIndex;

        applySelection();
    }

    public final void updateSelectedText() {
        selectedText = texts.get(selectedIndex);
    }

    public final void updateSelectedValue() {
        // With values ["a"] and index 1, the list is too short, so selectedValue becomes the
        // button text.
        selectedValue = values != null && (selectedIndex < values.size()) ? values.get(selectedIndex) : selectedText;
    }

    public final void updateButton() {
        if (button == null) {
            button = new QuickReplyButton();
        }
        QuickReplyButton.applyText(button, texts != null ? texts.get(selectedIndex) : null);
        QuickReplyButton.applyIcon(button, icons != null ? icons.get(selectedIndex) : null);
        // Unlike selectedValue, the button's value stays null when values does not reach the
        // index.
        button.setValue(values != null && (selectedIndex < values.size()) ? values.get(selectedIndex) : null);
    }

    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
    }

    public void addValue(String value) {
        if (this.values == null) {
            // Created lazily, so values stays null until the first addValue or setValues.
            this.values = new ArrayList<>();
        }
        this.values.add(value);
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    // Layout of the group: "left", "center", "right" or a "justify…" value; display "block",
    // "outline" or "outline-block"
    public String justify;
    public String display;

    public String getJustify() {
        return justify;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }
}
