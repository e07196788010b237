/*
 * Scales a size down so that its minor side fits maxWidth and its major side fits maxHeight. It
 * keeps the minor-to-major ratio and rounds any odd result down to even. Sizes already within both
 * limits are returned as they are.
 */
package app.imaging;

import androidx.annotation.NonNull;
import com.otaliastudios.transcoder.common.Size;

/**
 * Resizes to fit within the given maxWidth and maxHeight.
 */
public class MaxSizeResizer implements Resizer {

    public final int maxWidth;
    public final int maxHeight;

    public MaxSizeResizer(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public MaxSizeResizer(int maxSize) {
        this.maxWidth = maxSize;
        // With a single limit only the minor side is bounded, because the major side's limit is
        // Integer.MAX_VALUE.
        this.maxHeight = Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Size resize(@NonNull Size inSize) {
        int outWidth = inSize.getMinor();
        int outHeight = inSize.getMajor();
        // Already within bounds: keep the input size unchanged
        if (outWidth <= this.maxWidth && outHeight <= this.maxHeight) {
            return inSize;
        }
        float widthRatio = (float) outWidth / this.maxWidth;
        float heightRatio = (float) outHeight / this.maxHeight;
        float ratio = (float) outWidth / (float) outHeight;
        // Pins the side that exceeds its limit by the larger ratio and scales the other from the
        // ratio. Example: 1080x1920 with limits 720x1280 gives ratios 1.5 and 1.5, so height 1280
        // and width 1280*0.5625=720.
        if (heightRatio >= widthRatio) {
            outHeight = this.maxHeight;
            outWidth = (int) (outHeight * ratio);
        } else {
            outWidth = this.maxWidth;
            outHeight = (int) (outWidth / ratio);
        }

        // Make sure they are even numbers
        if (outWidth % 2 != 0) {
            outWidth = outWidth - 1;
        }
        if (outHeight % 2 != 0) {
            outHeight = outHeight - 1;
        }
        return new Size(outWidth, outHeight);
    }
}
