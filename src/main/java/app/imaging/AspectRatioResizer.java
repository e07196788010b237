package app.imaging;

import androidx.annotation.NonNull;
import com.otaliastudios.transcoder.common.Size;

/**
 * Resizes to match the given aspect ratio.
 */
public class AspectRatioResizer implements Resizer {

    public final float aspectRatio;

    public AspectRatioResizer(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * The target is normalized to at least 1, so 0.75 and 4/3 give the same shape. Example: a
     * 1920x1080 input with 4/3 gives VideoSize(1080, 1440).
     */
    @NonNull
    @Override
    public Size resize(@NonNull Size inSize) {
        float inputRatio = (float) inSize.getMajor() / inSize.getMinor();
        float outputRatio = aspectRatio;
        if (!(outputRatio > 1)) outputRatio = 1 / outputRatio;

        Size outSize;
        if (inputRatio > outputRatio) {
            // Input ratio is larger than the target: derive the size from the minor side.
            outSize = new Size(inSize.getMinor(), (int) (outputRatio * inSize.getMinor()));
        } else if (inputRatio < outputRatio) {
            // Input ratio is smaller than the target: derive the size from the major side.
            outSize = new Size(inSize.getMajor(), (int) (inSize.getMajor() / outputRatio));
        } else {
            outSize = inSize;
        }
        return outSize;
    }
}
