/*
 * Abstract clickable span that carries a table's HTML; subclasses supply onClick and newInstance,
 * which makes fresh copies.
 */
package com.ixnotec.chat.span;

import android.text.style.ClickableSpan;

public abstract class ClickableTableSpan extends ClickableSpan {

    public String tableHtml;

    public String getTableHtml() {
        return tableHtml;
    }

    public void setTableHtml(String tableHtml) {
        this.tableHtml = tableHtml;
    }

    public abstract ClickableTableSpan newInstance();
}
