/*
 * Describes one column of a column set: its vertical alignment (default "top"), its width, a
 * four-slot padding array and the Control it holds. Padding is read from a JSON array by either
 * parsePadding or setPadding, which behave the same way. reset passes straight through to the
 * control's refresh, and ColumnSetProperty.reset calls it for each column.
 */
package app.ui;

import android.util.JsonReader;

import java.io.IOException;

import app.action.ActionResult;
import app.model2.Control;

public class ColumnProperty extends ComponentProps {
    public String alignment = "top";
    public int width;
    public int [] padding;
    public Control control;

    public String getAlignment() {
        return alignment;
    }

    public Control getControl() {
        return control;
    }

    public int[] getPadding() {
        return padding;
    }

    public int getWidth() {
        return width;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public void setControl(Control control) {
        this.control = control;
    }

    /**
     * Allocates a fresh array on every call, so padding from an earlier parse is dropped. The
     * reader must be positioned at an array; a fifth number throws ArrayIndexOutOfBoundsException,
     * and read errors are rethrown as IllegalStateException.
     */
    public void parsePadding(JsonReader reader){
        padding = new int[4];
        try {
            reader.beginArray();
            int i = 0;
            while (reader.hasNext()){
                padding[i++] = reader.nextInt();

            }
            reader.endArray();
        } catch (IOException e) {
            throw new IllegalStateException("Could not read padding", e);
        }
    }

    public void setWidth(int width) {
        this.width = width;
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
        // Requires control to have been set; with none, this throws NullPointerException.
        control.refresh();
    }

    /** Up to four padding values, in array order; missing ones stay 0. */
    public void setPadding(android.util.JsonReader reader) {
        // Follows the same contract as parsePadding, including the ArrayIndexOutOfBoundsException
        // on a fifth value.
        padding = new int[4];
        try {
            reader.beginArray();
            for (int i = 0; reader.hasNext(); i++) {
                padding[i] = reader.nextInt();
            }
            reader.endArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Could not read padding", e);
        }
    }
}
