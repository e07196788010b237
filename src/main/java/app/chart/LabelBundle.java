/*
 * Holds six optional text values as a serializable bean that starts with every field null. The
 * note accessors read and write the subtitle field, while the subtitle accessors read and write
 * the note field. Code using the public fields directly therefore sees those two values under the
 * other name.
 */
package app.chart;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class LabelBundle implements Serializable {

    @Nullable
    public String subtitle;

    @Nullable
    public String title;

    @Nullable
    public String body;

    @Nullable
    public String note;

    @Nullable
    public String footer;

    @Nullable
    public String caption;

    public LabelBundle() {
    }

    @Nullable
    public final String getNote() {
        return this.subtitle;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getBody() {
        return this.body;
    }

    @Nullable
    public final String getSubtitle() {
        return this.note;
    }

    @Nullable
    public final String getFooter() {
        return this.footer;
    }

    @Nullable
    public final String getCaption() {
        return this.caption;
    }

    /**
     * Returns false for a fresh bundle. It becomes true once all six setters have been called with
     * non-null values, in any order, because the two swapped pairs still fill both fields between
     * them.
     */
    public final boolean isComplete() {
        return this.title != null
                && this.note != null
                && this.body != null
                && this.footer != null
                && this.caption != null
                && this.subtitle != null;
    }

    public final void setNote(@Nullable String note) {
        this.subtitle = note;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setBody(@Nullable String body) {
        this.body = body;
    }

    public final void setSubtitle(@Nullable String subtitle) {
        this.note = subtitle;
    }

    public final void setFooter(@Nullable String footer) {
        this.footer = footer;
    }

    public final void setCaption(@Nullable String caption) {
        this.caption = caption;
    }
}
