/*
 * Holds an image component's URL and size, plus style keys for alignment and border. The size
 * object is created along with the component and never replaced here, so setWidth and setHeight
 * write into it and getSize never returns null. Both dimensions stay -1 until they are set.
 */
package app.ui;

import app.action.ActionResult;

public class ImageProperty extends ComponentProps {
    public SizeProperty size = new SizeProperty();
    public String url;

    public SizeProperty getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }


    public void setHeight(int height) {
        this.size.setHeight(height);
    }

    public void setUrl(String url){
        this.url = url;
    }

    public void setWidth(int width) {
        this.size.setWidth(width);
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

    }

    public static class ImageKeys extends StyleProps {
        public static final String ALIGN = "align";
        public static final String IMAGE_BORDER_RADIUS = "imageBorderRadius";
        public static final String IMAGE_BORDER_COLOR = "imageBorderColor";
    }
}
