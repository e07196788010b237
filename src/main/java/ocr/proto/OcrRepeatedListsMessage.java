/*
 * Message type for the message runtime with two int fields and two zbun fields, each zbun field
 * taken from zbuf.zby() per instance, plus one shared default instance.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OcrRepeatedListsMessage extends zbuf implements zbvn {
    private static final OcrRepeatedListsMessage DEFAULT_INSTANCE;
    private int zbd;
    private zbun zbe = zbuf.zby();
    private int zbf;
    private zbun zbg = zbuf.zby();

    static {
        // The default instance is created and handed to zbuf.zbD during class initialization,
        // before any caller can reach it.
        OcrRepeatedListsMessage defaultInstance = new OcrRepeatedListsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(OcrRepeatedListsMessage.class, defaultInstance);
    }

    public static OcrRepeatedListsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's calls by kind.
    @Override
    public final Object zbb(int operation, Object o, Object o1) {
        // Operation 1 always answers 1, and operation 3 hands zbA an array with zbix.class in its
        // third slot. Operations 4 and 5 create new objects, 6 returns the shared instance, and
        // every other value returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = {"", "", zbix.class, "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new OcrRepeatedListsMessage();
            case 4:
                return new c5_2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
