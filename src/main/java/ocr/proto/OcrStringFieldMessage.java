/*
 * Message type for the message runtime holding an int, a String, a zbaiv, a boolean and an m3_2,
 * with one default instance registered while the class loads.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OcrStringFieldMessage extends zbuf implements zbvn {
    private static final OcrStringFieldMessage DEFAULT_INSTANCE;
    private int zbd;
    private String zbf = "";
    private zbaiv zbe;
    private boolean zbg;
    private m3_2 zbh;

    static {
        OcrStringFieldMessage defaultInstance = new OcrStringFieldMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(OcrStringFieldMessage.class, defaultInstance);
    }

    public static OcrStringFieldMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's calls by kind.
    @Override
    public final Object zbb(int operation, Object o, Object o1) {
        // The switch works on operation minus one. Operation 1 returns 1, 3 passes a five-entry
        // array to zbA, 4 builds a fresh message, 5 a new z4_2, 6 the default instance, and
        // anything else null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = {"", "", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new OcrStringFieldMessage();
            case 4:
                return new z4_2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
