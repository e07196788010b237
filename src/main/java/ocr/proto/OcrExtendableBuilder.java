package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OcrExtendableBuilder extends zbua implements zbvn {
    // Not meant to be used; instances come from the other constructor.
    public OcrExtendableBuilder() {
        super(null);
        throw null;
    }

    public OcrExtendableBuilder(OcrExtendableSwitchMap switchMap) {
        super(c2_2.a());
    }
}
