package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OcrCompositePartBuilder extends zbtz implements zbvn {
    // Not meant to be used; instances come from the other constructor.
    public OcrCompositePartBuilder() {
        super(null);
        throw null;
    }

    public OcrCompositePartBuilder(OcrCompositePartSwitchMap switchMap) {
        super(e4_2.a());
    }
}
