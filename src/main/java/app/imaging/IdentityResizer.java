/*
 * Returns the very Size it is given, so the dimensions pass through untouched.
 */
package app.imaging;

import androidx.annotation.NonNull;
import com.otaliastudios.transcoder.common.Size;

/**
 * Does not produce any resizing.
 */
public class IdentityResizer implements Resizer {

    @NonNull
    @Override
    public Size resize(@NonNull Size inSize) {
        return inSize;
    }

}
