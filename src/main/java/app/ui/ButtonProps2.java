/*
 * Button properties that hold a caption, a click state, an action type, an alignment and a set of
 * colours, and that turn a named colour scheme into concrete hex colour strings. The colours start
 * with the scheme name "primary". readStyle can replace that name or supply explicit colours from
 * JSON. applyStyle, also reached through setContext, then resolves the name against app resources
 * into background, border and text colours. ButtonIcon describes an icon as a small JSON object,
 * which QuickReplyProps embeds in its own button JSON.
 */
package app.ui;

import android.content.Context;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixnotec.chat.R;

import androidx.core.content.ContextCompat;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.action.ActionResult;

public class ButtonProps2 extends ComponentProps {

    /**
     * Colour holder that both getStyleProps and getColors return. Its color field holds a scheme
     * name until applyStyle runs, and a "#"-prefixed hex string after it.
     */
    public ButtonColors colors;
    public String text;
    /**
     * Set when the button has been pressed. reset clears it, and getActiveText returns the caption
     * only while it is set.
     */
    public boolean clicked;
    public String type;
    public String style;
    public String alignment;

    public ButtonProps2() {
        // A button whose style gives no colour still resolves to the primary resource colours in
        // applyStyle.
        colors = new ButtonColors();
        colors.setColor("primary");
    }

    @Override
    public ActionResult getActionResult() {
        return null;
    }

    @Override
    public void setStyle(String style) {
        this.style = style;
    }

    @Override
    public String getResponseText() { return null; }

    public void applyStyle(Context appContext) {
            // The text colour is captured before the switch because every branch overwrites it. A
            // text colour read from the style is restored at the end and wins over the scheme's
            // white or black.
            String textColor = colors.getTextColor();

            // The colour must not be null, since a switch on a null String throws
            // NullPointerException. Each named scheme sets the background and the border to the
            // same resource colour. For an opaque colour int such as 0xFF336699,
            // Integer.toHexString gives "ff336699", so the stored value is "#ff336699".
            switch (colors.getColor()) {
                case "primary" :
                    colors.setColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonPrimary)));
                    colors.setBorderColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonPrimary)));
                    colors.setTextColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, android.R.color.white)));
                    break;

                case "secondary" :
                    colors.setColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonSecondary)));
                    colors.setBorderColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonSecondary)));
                    colors.setTextColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, android.R.color.white)));
                    break;

                case "success" :
                    colors.setColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonSuccess)));
                    colors.setBorderColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonSuccess)));
                    colors.setTextColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, android.R.color.white)));
                    break;

                case "info" :
                    colors.setColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonInfo)));
                    colors.setBorderColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonInfo)));
                    colors.setTextColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, android.R.color.white)));
                    break;

                case "warning" :
                    colors.setColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonWarning)));
                    colors.setBorderColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonWarning)));
                    colors.setTextColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, android.R.color.black)));
                    break;

                case "danger" :
                    colors.setColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonDanger)));
                    colors.setBorderColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonDanger)));
                    colors.setTextColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, android.R.color.white)));
                    break;

                case "light" :
                    colors.setColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonLight)));
                    colors.setBorderColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonLight)));
                    colors.setTextColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, android.R.color.black)));
                    break;

                case "dark" :
                    colors.setColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonDark)));
                    colors.setBorderColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonDark)));
                    colors.setTextColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, android.R.color.white)));
                    break;

                // For "link" only the background is a fixed string; the border comes from the
                // black resource colour and the text from the link resource colour.
                case "link" :
                    colors.setColor("#00ffffff"); // transparent
                    colors.setBorderColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, android.R.color.black)));
                    colors.setTextColor("#" + Integer.toHexString(ContextCompat.getColor(appContext, R.color.guideButtonLink)));
                    break;

                // Any other value, such as a hex string from the style or one left by an earlier
                // call, stays as the background and is copied to the border and the text. A second
                // applyStyle call therefore lands here, and only the captured text colour keeps
                // the text distinct from the background.
                default:
                    String buttonColor = colors.getColor();
                    colors.setColor(buttonColor);
                    colors.setBorderColor(buttonColor);
                    colors.setTextColor(buttonColor);
                    break;
            }

        if(textColor != null) {
            colors.setTextColor(textColor);
        }
    }

    @Override
    public void reset() {
        // Only the click state is cleared; colours, text, type and alignment keep their values.
        clicked = false;
    }

    // Either an object of style values or a plain string taken as the button color
    @Override
    public void readStyle(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                // Each colour key is stored both in its field and in the StyleProps map, so the
                // value can be read through getTextColor or getColor and also through get(key).
                // Other keys, such as borderWidth, go only into the map through readValue.
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case ButtonColors.textColorKey:
                            colors.setTextColor(reader.nextString());
                            colors.putString(key, ButtonColors.textColorOf(colors));
                            break;
                        case ButtonColors.colorKey:
                            colors.setColor(reader.nextString());
                            colors.putString(key, ButtonColors.colorOf(colors));
                            break;
                        default:
                            colors.readValue(key, reader);
                            break;
                    }
                }
                reader.endObject();
            } else {
                // A bare string, for example "danger" or "#ff0000", becomes the colour that
                // applyStyle later resolves; the text and border colours are left unchanged.
                colors.setColor(reader.nextString());
            }
        } catch (IOException e) {
            // The error is passed on so the caller does not go on with a partly read style.
            throw new IllegalStateException("Unable to read button style", e);
        }
    }

    public String getActionType() {
        return type;
    }

    public String getAlignment() {
        return alignment;
    }

    @Override
    public ButtonColors getStyleProps() {
        return colors;
    }

    public String getText() {
        return text;
    }

    public boolean isClicked() {
        return clicked;
    }

    public String getActiveText() {
        // Gives null while the button is not clicked, so callers can treat a null result as "no
        // active text".
        return clicked ? text : null;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getStyle() {
        return style;
    }

    /**
     * Colour set for a button. The key constants name the JSON style entries, and the inherited
     * map keeps raw values next to the three colour fields.
     */
    public static class ButtonColors extends StyleProps {
        public static final String textColorKey = "textColor";
        public static final String colorKey = "color";
        public static final String borderKey = "border";
        public static final String borderWidthKey = "borderWidth";
        public static final String borderRadiusKey = "borderRadius";

        /**
         * These static accessors read the fields directly; readStyle uses them to copy a value it
         * has just set into the map.
         */
        public static String textColorOf(ButtonColors colors) {
            return colors.textColor;
        }

        public static String colorOf(ButtonColors colors) {
            return colors.color;
        }

        public String getColor() {
            return color;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getBorderColor() {
            return borderColor;
        }

        /**
         * The fields are public and are also written through the setters; the value of color
         * drives the switch in applyStyle.
         */
        public String color;
        public String textColor;
        public String borderColor;
        public void setColor(String color) {
            this.color = color;
        }
        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setBorderColor(String textColorOutline) {
            this.borderColor = textColorOutline;
        }
    }

    /**
     * Helper class for models the icon on a button.
     */
    public static class ButtonIcon {
        /**
         * JSON key names used by toJson; parseIcons in QuickReplyProps reads the same names.
         */
        public static final String nameKey = "name";
        public static final String positionKey = "position";
        public static final String alignKey = "align";

        /**
         * Defaults to "left", so toJson writes a position unless the position was set to null.
         */
        public String position = "left";
        public String icon;
        public String align;

        /**
         * The name is always put, and with org.json a null value removes the key, so an icon
         * without a name has no "name" entry. Position and align are added only when they are
         * non-null. For example, name "star" with the default position and no align gives
         * {"name":"star","position":"left"}.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put(nameKey, icon);
                if (position != null) {
                    json.put(positionKey, position);
                }
                if (align != null) {
                    json.put(alignKey, align);
                }
            } catch (JSONException je) {
                // On a JSONException the stack trace is printed and the object built so far is
                // returned, so callers always get a non-null JSONObject.
                je.printStackTrace();
            }
            return json;
        }

        @Override
        public String toString() {
            return this.toJson().toString();
        }

        // Attribute getters and setters
        public String getAlign() {
            return align;
        }

        /**
         * The icon name is kept in the field called icon.
         */
        public String getName() {
            return icon;
        }

        public String getPosition() {
            return position;
        }

        public void setAlign(String alignment) {
            this.align = alignment;
        }

        public void setName(String icon) {
            this.icon = icon;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }


    /** Set once the flow has cleared the button; a cleared button stays disabled. */
    public boolean cleared;

    public void setCleared(boolean cleared) {
        this.cleared = cleared;
    }

    public ButtonColors getColors() {
        return colors;
    }

    public String getSize() {
        return size;
    }

    /** The style a button names is its variant: "block", "outline", "outline-block". */
    public String getVariant() {
        // Reads the same field as getStyle, so setStyle also changes the variant.
        return style;
    }

    /** Resolves the named colour scheme against the button's context before the colours are read. */
    public void setContext(Context context) {
        // Calling this more than once runs applyStyle on colours that are already resolved, which
        // takes the default branch.
        applyStyle(context);
    }
}
