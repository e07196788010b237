/*
 * Properties for a table made of ordered columns, with a parent flag and optional padding. reset
 * is forwarded to each column, which refreshes its control, so every column needs its control set
 * first.
 */
package app.ui;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.action.ActionResult;

public class TableProps extends ComponentProps {

    public List<ColumnProps> columns;
    public boolean parent;
    public int [] padding;

    public TableProps() {
        // Non-null from construction, so addColumn and reset work on an empty table.
        columns = new ArrayList<>();
    }

    @Override
    public ActionResult getActionResult() { return null; }

    @Override
    public String getResponseText() { return null; }

    @Override
    public void reset() {
        for(ColumnProps cp: this.columns) {
            cp.reset();
        }
    }

    public List<ColumnProps> getColumns() {
        return columns;
    }

    public void addColumn(ColumnProps column) {
        this.columns.add(column);
    }

    public boolean isParent() {
        return parent;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public int[] getPadding() {
        return padding;
    }
    public void readPadding(JsonReader reader) {
        // Same layout as column padding: four slots filled in order, and missing ones stay 0. At
        // most four numbers are expected, and read errors are rethrown unchecked.
        padding = new int[4];

        try {
            int index = 0;
            reader.beginArray();
            while (reader.hasNext()) {
                padding[index++] = reader.nextInt();
            }
            reader.endArray();
        } catch (IOException e) {
            throw new IllegalStateException("Could not read padding", e);
        }
    }
}
