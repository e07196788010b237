/*
 * An input property that adds a visible row count, two by default.
 */
package app.ui;

public class TextAreaProperty extends InputProperty {
    public int rows = 2;

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
