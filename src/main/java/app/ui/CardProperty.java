/*
 * Holds the settings of a card component: a header, title, subtitle and text, a selected flag, an
 * optional size, list group, column set and image, and an ordered list of button elements. The
 * inner CardImageProperty belongs to one card instance, so its size can fall back on that card's
 * size when none was given. An image's width and height can arrive as string attributes, which are
 * parsed into one shared SizeProperty. The card itself yields neither an action result nor a
 * value.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.action.ActionResult;

public class CardProperty extends ComponentProps {
    /**
     * All fields are public and can be assigned directly, so the setters are not the only way to
     * change them; setStyle and getStyle override the base methods to write and read this class's
     * own style field.
     */
    public String style, header, title, subTitle, text;
    public boolean selected;
    public SizeProperty size;
    public ListGroupProperty listGroup;
    public ColumnSetProperty columnSet;
    /**
     * Starts empty and this class never replaces it; addElement appends, so elements keep the
     * order they were added in and duplicates are kept.
     */
    public List<ButtonProps2> elements = new ArrayList<>();

    /**
     * Null until setImage is called; an image has to be created through a card instance because
     * CardImageProperty is an inner class.
     */
    public CardImageProperty image;

    @Override
    public void setStyle(String style) {
        this.style = style;
    }

    public List<ButtonProps2> getElements() {
        return elements;
    }

    public CardImageProperty getImage() {
        return image;
    }

    public SizeProperty getSize() {
        return size;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public ColumnSetProperty getColumnSet() {
        return columnSet;
    }

    public String getHeader() {
        return header;
    }

    public ListGroupProperty getListGroup() {
        return listGroup;
    }

    public boolean isSelected() {
        return selected;
    }

    public void addElement(ButtonProps2 propsBase) {
        elements.add(propsBase);
    }

    public void setImage(CardImageProperty cardImage) {
        this.image = cardImage;
    }

    public void setSize(SizeProperty size) {
        this.size = size;
    }


    public void setSubTitle(String cardSubTitle) {
        this.subTitle = cardSubTitle;
    }

    public void setText(String cardText) {
        this.text = cardText;
    }

    public void setTitle(String cardTitle) {
        this.title = cardTitle;
    }

    public void setColumnSet(ColumnSetProperty columnSetProperty) {
        this.columnSet = columnSetProperty;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setListGroup(ListGroupProperty listGroupProperty) {
        this.listGroup = listGroupProperty;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A card produces no action result and no submitted value, so both methods return null.
     */
    @Override
    public ActionResult toAction() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public String getStyle() {
        return style;
    }

    @Override
    public void reset() {

    }

    /**
     * Style key names for cards, added to those inherited from StyleProps; the class holds
     * constants only.
     */
    public final static class CardStyleKeys extends StyleProps {
        public static final String CARD_SUB_TITLE_ALIGNMENT = "cardSubTitleAlignment";
        public static final String CARD_TEXT_ALIGNMENT = "cardTextAlignment";
        public static final String CARD_TITLE_PADDING = "cardTitlePadding";
        public static final String CARD_SUB_TITLE_PADDING = "cardSubTitlePadding";
        public static final String CARD_TEXT_PADDING = "cardTextPadding";
        public static final String CARD_PADDING = "cardPadding";
        public static final String CARD_BORDER = "cardBorder";
        public static final String BOTTOM_SEPARATOR = "bottomSeparator";
        public static final String HEADER_BACKGROUND = "headerBackground";
        public static final String HEADER = "header";
        public static final String COLOR = "color";
        public static final String TITLE = "title";
        public static final String SUB_TITLE = "subTitle";
        public static final String TEXT = "text";
        public static final String CARD_BORDER_RADIUS = "cardBorderRadius";
        public static final String TITLE_SIZE = "titleSize";
        public static final String SUB_TITLE_SIZE = "subTitleSize";
        public static final String TEXT_SIZE = "textSize";
        public static final String TITLE_STYLE = "titleStyle";
        public static final String SUB_TITLE_STYLE = "subTitleStyle";
        public static final String TEXT_STYLE = "textStyle";
        public static final String CARD_SELECTED_BORDER = "cardSelectedBorder";
        public static final String TITLE_MAX_LINE = "titleMaxLine";
        public static final String TEXT_MAX_LINE = "textMaxLine";
        public static final String CARD_TITLE_ALIGNMENT = "cardTitleAlignment";

    }

    /**
     * A non-static inner class, so each image is bound to the card that created it, and getSize
     * reads that card's size through CardProperty.this.
     */
    public class CardImageProperty {
        public String source;
        public String align;
        public String position;
        /**
         * Keeps every attribute passed to setAttribute, including align, width and height, which
         * are also copied into their own fields.
         */
        public Map<String, String> attributes = new HashMap<>();
        /**
         * Null until a width or height attribute arrives or getSize derives one from the card.
         */
        public SizeProperty size;
        public boolean spaceAround;

        public String getAlign() {
            return align;
        }

        public String getAttribute(String key) {
            return attributes.get(key);
        }

        public String getPosition() {
            return position;
        }

        /**
         * The derived size is stored in size, so later calls return the same object, and changes
         * made to the card's size afterwards no longer reach the image.
         */
        public SizeProperty getSize() {
            // without an explicit size, take the card's width and derive the height from it
            if(size==null&&sizeOf(CardProperty.this)!=null) {
                size = new SizeProperty();
                size.setWidth(sizeOf(CardProperty.this).getWidth());
                // The height uses a 1.33 width-to-height ratio and is truncated: a card width of
                // 400 gives 400/1.33 = 300.75, so 300. If the card's width is still -1, the height
                // comes out as (int)(-0.75) = 0.
                size.setHeight((int) (size.getWidth()/1.33));
            }
            return size;
        }

        public String getSource() {
            return source;
        }

        public boolean hasAttribute(String key) {
            return attributes.containsKey(key);
        }

        public boolean isSpaceAround() {
            return spaceAround;
        }

        public void setAttribute(String key, String value) {
            // Width and height values go through Integer.parseInt, so a non-numeric value throws
            // NumberFormatException before the attribute is recorded.
            switch (key) {
                case "align":
                    align = value;
                    break;
                case "width":
                    int width = Integer.parseInt(value);
                    // Only a size created here gets a derived height: a width of 400 arriving
                    // first gives 400 by 300, while a size already made by a height attribute
                    // keeps that height. A height arriving later overwrites the derived one.
                    if (size == null) {
                        size = new SizeProperty();
                        size.setHeight((int) (width/1.33));
                    }
                    size.setWidth(width);
                    break;
                case "height":
                    int height = Integer.parseInt(value);
                    if (size == null) {
                        // A size created from a height alone leaves the width at -1, so hasSize
                        // stays false until a width arrives.
                        size = new SizeProperty();
                    }
                    size.setHeight(height);
                    break;
            }
            // Keys other than align, width and height fall through the switch and are only stored
            // here.
            attributes.put(key, value);
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSpaceAround(boolean spaceAround) {
            this.spaceAround = spaceAround;
        }

        public final class ImagePositionKeys {
            public static final String CENTER = "center";
            public static final String BOTTOM = "bottom";
            public static final String TOP = "top";
            public static final String LEFT = "left";
            public static final String RIGHT = "right";
            public static final String OVERLAY = "overlay";
        }
    }

    /**
     * Static accessor the inner image class uses to reach its card's size; returns null when the
     * card has none.
     */
    public static SizeProperty sizeOf(CardProperty cardProps) {
        return cardProps.size;
    }

    /**
     * Exposes the base component id under a widget-specific name.
     */
    public String getWidgetId() {
        return getId();
    }

    /** The flow a tapped card's event goes to. */
    public automaton.AutomatonController getEventData() {
        return getScreen();
    }
}
