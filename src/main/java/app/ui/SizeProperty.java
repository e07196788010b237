/*
 * Holds a width and a height as ints, where -1 marks a dimension as unset; hasSize is true only
 * when both are set.
 */
package app.ui;

public class SizeProperty {
    public int height = -1, width = -1;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean hasSize(){
        return width!=-1&&height!=-1;
    }


    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /** An image given both dimensions is stretched to them. */
    public boolean isScaleToFit() {
        return hasSize();
    }
}
