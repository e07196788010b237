package app.imaging;

import app.annotation.NonNull;
import app.media.VideoSize;

/**
 * Does not produce any resizing.
 */
public class IdentityResizer implements Resizer {

    /**
     * Returns the very instance passed in.
     */
    @NonNull
    @Override
    public VideoSize resize(@NonNull VideoSize inSize) {
        return inSize;
    }

}
