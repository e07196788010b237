/*
 * Groups ColumnProperty instances in order, with a parent flag and a padding array of four ints
 * that the constructor allocates once. reset cascades to every column, and each column in turn
 * refreshes its control.
 */
package app.ui;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.action.ActionResult;

public class ColumnSetProperty extends ComponentProps {
    public boolean parent;
    /**
     * Never null after construction; all four slots start at 0.
     */
    public int [] padding;
    public List<ColumnProperty> columns = new ArrayList<>();

    public ColumnSetProperty(){
        padding = new int[4];
    }

    public List<ColumnProperty> getColumns() {
        return columns;
    }

    public int[] getPadding() {
        return padding;
    }

    public boolean isParent() {
        return parent;
    }

    public void addColumn(ColumnProperty column){
        columns.add(column);
    }
    public void setParent(boolean parent) {
        this.parent = parent;
    }

    /**
     * Writes into the existing array instead of replacing it, so slots that a shorter later array
     * does not cover keep their earlier values: parsing [8,8,8,8] and then [4] leaves [4,8,8,8].
     * More than four values throw ArrayIndexOutOfBoundsException.
     */
    public void parsePadding(JsonReader reader){
        try {
            reader.beginArray();
            int i = 0;
            while (reader.hasNext()){
                padding[i++] = reader.nextInt();
            }
            reader.endArray();
        } catch (IOException e) {
            throw new IllegalStateException("Error reading padding array", e);
        }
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
        for(ColumnProperty column:columns) {
            column.reset();
        }
    }
}
