package app.imaging;

import androidx.annotation.NonNull;
import com.otaliastudios.transcoder.common.Size;

/**
 * Resizes based on a float fraction. For example, if a 1000x1000 scene is passed
 * and the fraction is 0.5, the output will be 500x500. Must be > 0 and <= 1.
 */
public class FractionResizer implements Resizer {

    public final float fraction;

    public FractionResizer(float fraction) {
        // Zero, negatives and values above 1 are rejected, so the output never exceeds the input.
        if (fraction <= 0 || fraction > 1) {
            throw new IllegalArgumentException("Fraction must be > 0 and <= 1");
        }
        this.fraction = fraction;
    }

    @NonNull
    @Override
    public Size resize(@NonNull Size inSize) {
        // Truncates, then rounds down to even: a 1002 side at 0.5 gives 501, then 500.
        int outWidth = (int) (fraction * inSize.getMinor());
        int outHeight = (int) (fraction * inSize.getMajor());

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
