/*
 * Builds a d1_2 value through two chainable setters, each of which calls zbn() and then writes the
 * item's zbk() result into the d1_2 held in zba.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OcrMetadataFrameBuilder extends zbtz implements zbvn {
    // Not meant to be used; instances come from the other constructor.
    public OcrMetadataFrameBuilder() {
        super(null);
        throw null;
    }

    /**
     * This method needs zba to hold a d1_2 and item.zbk() to yield an s2_2; otherwise the casts
     * throw ClassCastException.
     */
    public final OcrMetadataFrameBuilder setMetadata(p2_2 item) {
        zbn();
        d1_2.e((d1_2) this.zba, ((s2_2) item.zbk()));
        return this;
    }

    public final OcrMetadataFrameBuilder setFrame(h4_2 item) {
        zbn();
        d1_2.d((d1_2) this.zba, ((i4_2) item.zbk()));
        return this;
    }

    public OcrMetadataFrameBuilder(OcrMetadataFrameSwitchMap switchMap) {
        super(d1_2.c());
    }
}
