/*
 * Ignores the input and returns the same stored target Size every time; the int constructor builds
 * it as new Size(width, height).
 */
package app.imaging;

import androidx.annotation.NonNull;
import com.otaliastudios.transcoder.common.Size;

/**
 * Resizes to an exact user specified size.
 */
public class ExactSizeResizer implements Resizer {

    public final Size targetSize;

    public ExactSizeResizer(int width, int height) {
        this.targetSize = new Size(width, height);
    }

    public ExactSizeResizer(@NonNull Size targetSize) {
        this.targetSize = targetSize;
    }

    @NonNull
    @Override
    public Size resize(@NonNull Size inSize) {
        return targetSize;
    }
}
