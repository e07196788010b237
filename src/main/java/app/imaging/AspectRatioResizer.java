package app.imaging;

import app.annotation.NonNull;
import app.media.VideoSize;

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
    public VideoSize resize(@NonNull VideoSize inSize) {
        float inputRatio = (float) inSize.getMajor() / inSize.getMinor();
        float outputRatio = aspectRatio;
        if (!(outputRatio > 1)) outputRatio = 1 / outputRatio;

        VideoSize outSize;
        if (inputRatio > outputRatio) {
            // Input ratio is larger than the target: derive the size from the minor side.
            outSize = new VideoSize(inSize.getMinor(), (int) (outputRatio * inSize.getMinor()));
        } else if (inputRatio < outputRatio) {
            // Input ratio is smaller than the target: derive the size from the major side.
            outSize = new VideoSize(inSize.getMajor(), (int) (inSize.getMajor() / outputRatio));
        } else {
            outSize = inSize;
        }
        return outSize;
    }
}
