/*
 * Properties for a box that wraps one child component, with a box alignment, an item alignment and
 * a size. reset is forwarded to the child, so setItem must be called first. ContainerStyle only
 * defines the style key names used for a container.
 */
package app.ui;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

import app.action.ActionResult;

public class ContainerProps extends ComponentProps {
    public static class ContainerStyle extends StyleProps {
        public static final String backgroundColorKey = "backgroundColor";
        public static final String borderColorKey = "borderColor";
        public static final String boxPaddingKey = "boxPadding";
        public static final String borderRadiusKey = "borderRadius";
    }
    public String alignment;

    public ComponentProps item;
    /**
     * Created along with the object, so readDimension and setHeight can write into it without a
     * null check.
     */
    public SizeProperty dimension = new SizeProperty();
    public String itemAlignment;

    @Override
    public ActionResult getActionResult() {
        return null;
    }

    @Override
    public String getResponseText() {
        return null;
    }

    @Override
    public void reset() {
        item.reset();
    }

    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public SizeProperty getDimension() {
        return dimension;
    }

    public ComponentProps getItem() {
        return item;
    }

    public void setItem(ComponentProps item) {
        this.item = item;
    }

    public String getItemAlignment() {
        return itemAlignment;
    }

    public void setItemAlignment(String itemAlignment) {
        this.itemAlignment = itemAlignment;
    }

    public void readDimension(JsonReader reader) {
        try {
            // A string width, whatever its text, means unbounded: the width becomes
            // Integer.MAX_VALUE and the string is consumed. A number such as 240 is used as it is.
            // Any other token is left unread, and an IOException is printed and leaves the width
            // unchanged.
            if (reader.peek() == JsonToken.STRING) {
                dimension.setWidth(Integer.MAX_VALUE);
                reader.nextString();
            }
            if(reader.peek() == JsonToken.NUMBER)
                dimension.setWidth(reader.nextInt());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setHeight(int height) {
        dimension.setHeight(height);
    }

    /**
     * These two forward to the plain alignment setters.
     */
    public void setBoxAlign(String alignment) {
        setAlignment(alignment);
    }

    public void setItemAlign(String itemAlignment) {
        setItemAlignment(itemAlignment);
    }
}
