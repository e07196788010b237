package app.imaging;

import app.annotation.NonNull;
import app.media.VideoSize;

/**
 * Resizes to an exact user specified size.
 */
public class ExactSizeResizer implements Resizer {

    public final VideoSize targetSize;

    public ExactSizeResizer(int width, int height) {
        this.targetSize = new VideoSize(width, height);
    }

    public ExactSizeResizer(@NonNull VideoSize targetSize) {
        this.targetSize = targetSize;
    }

    /**
     * Ignores the input and always returns the same targetSize instance, so the aspect ratio is
     * not kept.
     */
    @NonNull
    @Override
    public VideoSize resize(@NonNull VideoSize inSize) {
        return targetSize;
    }
}
