package app.imaging;

import app.annotation.NonNull;
import app.media.VideoSize;

/**
 * Can resize a rectangle.
 */
public interface Resizer {

    /**
     * Returns a new size to be applied to the image.
     *
     * @param size original size
     * @return new size, or the same size if no resizing is required
     */
    @NonNull
    VideoSize resize(@NonNull VideoSize size) throws Exception;
}
