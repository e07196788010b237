package app.imaging;

import androidx.annotation.NonNull;
import com.otaliastudios.transcoder.common.Size;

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
    Size resize(@NonNull Size size) throws Exception;
}
