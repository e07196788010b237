/*
 * Abstract clickable span that carries a content string and makes each subclass supply a copy of
 * itself.
 */
package com.ixnotec.chat.span;

import android.text.style.ClickableSpan;

public abstract class ClickableSpanBase extends ClickableSpan {
    public String content;

    public abstract ClickableSpanBase copy();

    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
}
