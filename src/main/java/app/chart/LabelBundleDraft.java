package app.chart;

import java.io.Serializable;

import m60.m_2;

/**
 * Serializable holder for six independent nullable strings, with the same accessors as
 * LabelBundle.
 */
public final class LabelBundleDraft implements Serializable {

    @m_2
    public String subtitle;

    @m_2
    public String title;

    @m_2
    public String body;

    @m_2
    public String note;

    @m_2
    public String footer;

    @m_2
    public String caption;

    /**
     * Every field starts null, so isComplete stays false until all six are set.
     */
    public LabelBundleDraft() {
    }

    @m_2
    public final String getNote() {
        return this.subtitle;
    }

    @m_2
    public final String getTitle() {
        return this.title;
    }

    @m_2
    public final String getBody() {
        return this.body;
    }

    @m_2
    public final String getSubtitle() {
        return this.note;
    }

    @m_2
    public final String getFooter() {
        return this.footer;
    }

    @m_2
    public final String getCaption() {
        return this.caption;
    }

    /**
     * True only when every one of the six fields is non-null. Empty strings count as set.
     */
    public final boolean isComplete() {
        return this.title != null
                && this.note != null
                && this.body != null
                && this.footer != null
                && this.caption != null
                && this.subtitle != null;
    }

    public final void setNote(@m_2 String note) {
        this.subtitle = note;
    }

    public final void setTitle(@m_2 String title) {
        this.title = title;
    }

    public final void setBody(@m_2 String body) {
        this.body = body;
    }

    public final void setSubtitle(@m_2 String subtitle) {
        this.note = subtitle;
    }

    public final void setFooter(@m_2 String footer) {
        this.footer = footer;
    }

    public final void setCaption(@m_2 String caption) {
        this.caption = caption;
    }
}
