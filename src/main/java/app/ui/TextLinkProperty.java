/*
 * Holds a text link's text, the link last selected and an attribute map, plus style keys for the
 * look of the text and the link. reset sets the selection to an empty string and drops the
 * attribute map, so getAttributes can return null after a reset as well as before any map is set.
 */
package app.ui;

import java.util.HashMap;

import app.action.ActionResult;

public class TextLinkProperty extends ComponentProps {
    public String text;
    public String selectedLink;
    public HashMap<String,String> attributes;

    public HashMap<String, String> getAttributes() {
        return attributes;
    }

    public String getSelectedLink() {
        return selectedLink;
    }

    public String getText() {
        return text;
    }

    public void setAttributes(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }

    public void setSelectedLink(String selectedLink) {
        this.selectedLink = selectedLink;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public ActionResult toAction() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void reset() {
        // After a reset, an empty string marks no selection; before any link is selected the field
        // is null.
        selectedLink = "";
        attributes = null;
    }

    public static class TextLinkKeys extends StyleProps {
        public static final String TEXT = "text";
        public static final String TEXT_STYLE = "textStyle";
        public static final String TEXT_SIZE = "textSize";
        public static final String LINK_COLOR = "linkColor";
        public static final String LINK_STYLE = "linkStyle";
        public static final String LINK_SIZE = "linkSize";
    }
}
