package com.ixnotec.chat.span;

import android.view.View;

/**
 * A link of a rendered message that keeps the attributes of the tag it came from (href and the
 * assistant's data attributes), so a tap can hand them on. The movement methods dispatch the tap.
 */
public class ElementURLSpan extends ClickableSpanBase {

    public final SpanAttributes attributes;

    public ElementURLSpan(SpanAttributes attributes) {
        this.attributes = attributes;
        setContent(attributes.getData());
    }

    public SpanAttributes getAttributes() {
        return attributes;
    }

    /** The same tag as an element, for the callers that read elements. */
    public Element getElement() {
        Element element = new Element();
        element.setAttributes(attributes.getAttributes());
        element.setData(attributes.getData());
        return element;
    }

    @Override
    public ClickableSpanBase copy() {
        return new ElementURLSpan(attributes);
    }

    @Override
    public void onClick(View widget) {
    }
}
