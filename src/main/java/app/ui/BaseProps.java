package app.ui;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * Stand-in for the rich engine's base of pressable controls (a vendor class not in the tree):
 * their label text, icon and the kind of action they trigger.
 */
public abstract class BaseProps extends ComponentProps {
    public String icon;
    public String actionType;

    public void setText(String text) {
        this.text = text;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /** Reads the icon: its source when it is an object, else the value itself. */
    public void setIcon(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.nextName().equals("src") && reader.peek() == JsonToken.STRING) icon = reader.nextString();
                else reader.skipValue();
            }
            reader.endObject();
        } else if (reader.peek() == JsonToken.STRING) {
            icon = reader.nextString();
        } else {
            reader.skipValue();
        }
    }

    /** The icon of one button of a group: its drawable's name, its side and its alignment. */
    public static class ItemOption {
        public String name;
        public String position;
        public String align;

        public void setName(String name) { this.name = name; }
        public void setPosition(String position) { this.position = position; }
        public void setAlign(String align) { this.align = align; }
    }

    public ItemOption itemOption;

    public void setItemOption(ItemOption itemOption) {
        this.itemOption = itemOption;
    }
}
