/*
 * Declares a message type for the message runtime with nine private fields and one shared default
 * instance, which is registered while the class loads.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OcrCompositeMessage extends zbuf implements zbvn {
    private static final OcrCompositeMessage DEFAULT_INSTANCE;
    private int zbd;
    private r1_2 zbe;
    private u_2 zbf;
    private h_2 zbg;
    private e4_2 zbh;
    private boolean zbi;
    private x_2 zbj;
    private u1_2 zbk;
    private i1_2 zbl;

    static {
        // Registering through zbuf.zbD in the static block puts the default instance in place
        // before getDefaultInstance or zbb can be reached.
        OcrCompositeMessage defaultInstance = new OcrCompositeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(OcrCompositeMessage.class, defaultInstance);
    }

    public static OcrCompositeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's calls by kind.
    @Override
    public final Object zbb(int operation, Object o, Object o1) {
        // The switch works on operation minus one. Operation 1 always answers 1, 3 passes a
        // nine-entry array to zbA, 4 builds a new message, 5 a new z2_2, and 6 returns the default
        // instance; any other value gives null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = {"", "", "", "", "", "", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new OcrCompositeMessage();
            case 4:
                return new z2_2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
