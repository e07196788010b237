package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OcrSimpleBuilder extends zbtz implements zbvn {
    // Not meant to be used; instances come from the other constructor.
    public OcrSimpleBuilder() {
        super(null);
        throw null;
    }

    public OcrSimpleBuilder(OcrSimpleSwitchMap switchMap) {
        super(d2_2.a());
    }
}
