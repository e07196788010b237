/*
 * Properties for one table column: its control, its width, its alignment (default "middle") and an
 * optional padding read from a JSON array. reset refreshes the held control, so setControl must be
 * called before reset.
 */
package app.ui;

import android.util.JsonReader;

import java.io.IOException;

import app.model2.Control;
import app.action.ActionResult;

public class ColumnProps extends ComponentProps {

    public Control control;
    public int width;
    public String alignment = "middle";
    /**
     * Null until readPadding runs; after that it holds four ints in array order.
     */
    public int [] padding = null;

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
        control.refresh();
    }

    public int[] getPadding() {
        return padding;
    }

    public int getWidth() {
        return this.width;
    }

    public String getAlignment() {
        return alignment;
    }

    public Control getControl() {
        return control;
    }

    public void setControl(Control control) {
        this.control = control;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public void readPadding(JsonReader reader) {
        // Each call makes a new four-slot array and fills it from index 0, so [8, 4] gives {8, 4,
        // 0, 0}. The array expects at most four numbers.
        padding = new int[4];

        try {
            int index = 0;
            reader.beginArray();
            while (reader.hasNext()) {
                padding[index++] = reader.nextInt();
            }
            reader.endArray();
        } catch (IOException e) {
            // The read error is rethrown unchecked, so parsing stops instead of going on with
            // partial padding.
            throw new IllegalStateException(e);
        }
    }

    public void setPadding(JsonReader reader) {
        // Alias that reads padding straight from the JSON stream.
        readPadding(reader);
    }
}
