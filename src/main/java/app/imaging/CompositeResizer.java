/*
 * Runs its resizers in the order they were added, passing each result to the next, so later
 * resizers work on earlier output. An empty list returns the input unchanged.
 */
package app.imaging;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import com.otaliastudios.transcoder.common.Size;

/**
 * Compose several resizers as a single Resizer.
 */
public class CompositeResizer implements Resizer {

    /**
     * Public and mutable; resizers added later affect every later resize call.
     */
    public final List<Resizer> resizers = new ArrayList<>();

    public CompositeResizer() {
    }

    public CompositeResizer(@NonNull Resizer... sources) {
        for (Resizer source : sources) {
            addResizer(source);
        }
    }

    @NonNull
    @Override
    public Size resize(@NonNull Size inSize) throws Exception {
        Size result = inSize;
        for (Resizer resizer : resizers) {
            // An exception from any resizer stops the chain and propagates to the caller.
            result = resizer.resize(result);
        }
        return result;
    }

    public void addResizer(@NonNull Resizer resizer) {
        resizers.add(resizer);
    }

}
