/*
 * Fills a seven-entry int table a single time during class initialization, after zbue.zba() has
 * run. Every index is assigned, so each value 1 through 7 appears exactly once.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbue;

public final class OcrMetadataFrameSwitchMap {
    // Ordinal table for the message runtime's call kinds.
    public static final int[] SWITCH_MAP;

    static {
        zbue.zba();
        // Assignments skip around: index 2 receives 3 and index 6 receives 5. A separate try
        // around each store means a failure in one does not skip those after it.
        SWITCH_MAP = new int[7];
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
