/*
 * Message type for the message runtime whose zbb call also records an initialization flag; one
 * shared default instance is registered when the class loads.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbadm;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OcrOneofMessage extends zbuf implements zbvn {
    private static final OcrOneofMessage DEFAULT_INSTANCE;
    private int zbd = 0;
    private Object zbe;
    /**
     * Starts at 2. The default branch of zbb overwrites it with 0 or 1, and operation 1 returns
     * whatever value it holds at that moment.
     */
    private byte memoizedIsInitialized = 2;
    private zbun zbf = zbuf.zby();

    static {
        OcrOneofMessage defaultInstance = new OcrOneofMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(OcrOneofMessage.class, defaultInstance);
    }

    public static OcrOneofMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's calls by kind.
    @Override
    public final Object zbb(int operation, Object o, Object o1) {
        switch (operation - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objs = {"", "", "", zbadm.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new OcrOneofMessage();
            case 4:
                return new z_2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Reached for operation 2 and for any value outside 1 to 6. A null o stores 0 and
                // anything else stores 1; for example, operation 2 with a null o followed by
                // operation 1 returns 0.
                memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
