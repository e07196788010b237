/*
 * Accepts exactly the numbers 0, 1 and 2 and rejects every other int, through one shared instance.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class OcrStatusVerifier implements zbuj {
    public static final zbuj INSTANCE = new OcrStatusVerifier();

    @Override
    public final boolean zba(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
