/*
 * Exposes one int constant, DEFAULT_TAG, which the static initializer sets to zero.
 */
package app.xml;

import imaging.SegmentMarker;

import java.util.EnumSet;

public class AppTagRange {
    public static final int DEFAULT_TAG;

    static {
        DEFAULT_TAG = 0;
        EnumSet.range(SegmentMarker.APP0, SegmentMarker.APP15);
    }

}
