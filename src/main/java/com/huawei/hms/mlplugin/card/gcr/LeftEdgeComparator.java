/*
 * Orders text slices left to right by the left edge of their borders, so findAdjacentSlices can
 * split a row at the center line.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.graphics.Rect;

import java.util.Comparator;

class LeftEdgeComparator implements Comparator {

    public LeftEdgeComparator(TextSliceManager mgr) {

    }

    @Override
    public int compare(Object o1, Object o2) {
        TextSlice t1 = (TextSlice) o1;
        TextSlice t2 = (TextSlice) o2;
        Rect b1 = t1.border;
        Rect b2 = t2.border;
        // The result is negative when o1 starts further left, and zero for equal left edges.
        return b1.left - b2.left;
    }
}
