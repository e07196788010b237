/*
 * Keeps the working list of recognized lines from one OCR result and answers geometric questions
 * about them: which slices sit on the same row near a line, which overlap a region, and which
 * lines are stacked above or below a center line. claimText consumes part of a slice by removing,
 * trimming or splitting it, so text already taken is not found again. loadText resets the list and
 * must run before the queries. The sort helpers reorder a caller's list in place by writing a
 * sorted array back through a ListIterator.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.graphics.Rect;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.text.MLText;
import com.huawei.hms.mlsdk.text.entity.textplate.impl.MLTextBlock;
import com.huawei.hms.mlsdk.text.entity.textplate.impl.MLTextLine;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class TextSliceManager {
    MLText recognizedText;
    List<TextSlice> slices = new LinkedList<>();

    /**
     * Character.isSpaceChar counts only Unicode space, line and paragraph separators, so tabs and
     * newlines are not blank; an empty string counts as blank.
     */
    private boolean isBlank(String content) {
        for (int i = 0; i < content.length(); i++) {
            if (!Character.isSpaceChar(content.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    // sort by center y, then by center x
    public void sortByCenterY(List<TextSlice> input) {
        if (input == null || input.size() <= 1) {
            return;
        }
        TextSlice[] texts = input.toArray(new TextSlice[0]);
        Arrays.sort(texts, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                TextSlice t1 = (TextSlice) o1;
                TextSlice t2 = (TextSlice) o2;
                Rect b1 = t1.border;
                Rect b2 = t2.border;
                // When the center y values tie, both keys switch to center x; otherwise only
                // center y is compared.
                int diff1 = b1.centerY() == b2.centerY() ? b1.centerX() : b1.centerY();
                int diff2 = b1.centerY() == b2.centerY() ? b2.centerX() : b2.centerY();
                return diff1 - diff2;
            }
        });
        // Writing back with set keeps the caller's list object; only the order of its elements
        // changes.
        ListIterator<TextSlice> it = input.listIterator();
        for (TextSlice text: texts) {
            it.next();
            it.set(text);
        }
    }

    public void loadText(MLText text) {
        recognizedText = text;
        slices.clear();

        List<MLTextBlock> blocks = recognizedText.getTextPlate().getBlockList();
        for (MLTextBlock block: blocks) {
            for (MLTextLine line: block.getContents()) {
                // Whitespace-only lines are skipped, so they never become slices.
                if (isBlank(line.getStringValue())) {
                    continue;
                }
                slices.add(new TextSlice(line));
            }
        }
    }

    /**
     * Returns other slices on centerLine's row that lie within three line heights horizontally;
     * the list is empty when none qualify, and the result is null for a null argument. A slice
     * counts as on the row only when its box fits inside the center box stretched by a quarter of
     * its height: for a height of 40, top 100 and bottom 140, a candidate needs top >= 90 and
     * bottom <= 150.
     */
    public List<TextSlice> findAdjacentSlices(TextSlice centerLine) {
        if (centerLine == null) {
           return null;
        }
        Rect centerRect = centerLine.border;
        int centerHeight = centerRect.height();
        // 上下延展。用于确定上方和下方的textslice
        int diff = (int) (0.25f * centerHeight);
        int upEdge = centerRect.top - diff;
        int downEdge = centerRect.bottom + diff;
        int maxDistance = centerHeight * 3;
        SmartLog.d("MLGcrPlugin", "textSlice:" + centerLine + ",topLimit:" + upEdge + ",bottomLimit:" + downEdge);
        List<TextSlice> inlineList = new LinkedList<>();
        for (TextSlice slice: slices) {
            if (slice == centerLine) {
                continue;
            }
            Rect rect = slice.border;
            if (upEdge > rect.top || downEdge < rect.bottom) {
                continue;
            }
            inlineList.add(slice);
            SmartLog.d("MLGcrPlugin", "inline:" + slice);
        }
        if (inlineList.size() == 0) {
            return inlineList;
        }
        // The center is added back so that, after sorting by left edge, its index divides
        // neighbours on the right from those on the left.
        inlineList.add(centerLine);
        if (inlineList.size() > 1) {
            TextSlice[] lineArrays = inlineList.toArray(new TextSlice[0]);
            Arrays.sort(lineArrays, new LeftEdgeComparator(this));
            ListIterator<TextSlice> it = inlineList.listIterator();
            for (TextSlice rectData: lineArrays) {
                it.next();
                it.set(rectData);
            }
        }
        int centerIndex = inlineList.indexOf(centerLine);
        List<TextSlice> connectList = new LinkedList<>();
        // Walking right stops at the first slice that overlaps the center horizontally or lies
        // more than maxDistance away, so only a contiguous run is collected.
        for (int i = centerIndex + 1; i < inlineList.size(); i++) {
            // check right region
            TextSlice slice = inlineList.get(i);
            int distance = slice.border.left - centerRect.right;
            if (distance < 0 || distance > maxDistance) {
                break;
            }
            connectList.add(connectList.size(), slice);
        }
        // The leftward scan starts at the center itself and skips out-of-range slices instead of
        // stopping, so left neighbours are appended in right-to-left order after the right ones.
        for (int i = centerIndex; i >= 0; i--) {
            TextSlice slice = inlineList.get(i);
            int distance = centerRect.left - slice.border.right;
            if (distance < 0 || distance > maxDistance) {
                continue;
            }
            connectList.add(slice);
        }
        // Removes the center if it passed its own distance test, which happens only when its box
        // has zero width.
        connectList.remove(centerLine);
        return connectList;
    }

    /**
     * A slice is kept when the overlap covers at least a quarter of the smaller of the two areas:
     * a 100x20 slice overlapping a 400x100 region by 60x20 gives 1200 / 2000 = 0.6.
     */
    public List<TextSlice> getSlicesIntersecting(Rect rect) {
        List<TextSlice> result = new LinkedList<>();
        Rect helpRect = new Rect();
        for (TextSlice slice: slices) {
            // helpRect is reset on each pass because intersect overwrites it with the
            // intersection.
            helpRect.set(rect);
            Rect border = slice.border;
            if (!helpRect.intersect(border)) {
                continue;
            }
            int interSection = helpRect.width() * helpRect.height();
            float ratio = interSection / (float) Math.min(border.width() * border.height(), rect.height() * rect.width());
            if (0.25f <= ratio) {
                result.add(slice);
            }
        }
        return result;
    }

    /**
     * Removes characters start to start + count from a slice that is still in the list; otherwise
     * it returns false without changes. A claimed head drops the slice or keeps its tail, and a
     * claimed tail keeps its head. For example, claiming start 0 and count 2 of "ABCDEF" leaves
     * "CDEF" with offset 2.
     */
    public boolean claimText(TextSlice slice, int start, int count) {
        SmartLog.d("MLGcrPlugin", "claimText " + slice + ",claim offset=" + start + ",count=" + count);
        if (!slices.contains(slice)) {
            return false;
        }
        int total = slice.text.length();
        if (start < 0 || total <= start || total < start + count) {
            return false;
        }
        if (start == 0) {
            if (count == total) {
                // drop it directly
                slices.remove(slice);
                SmartLog.d("MLGcrPlugin", "1 remove " + slice);
            }
            else {
                // drop it if the rest is blank
                String remaining = slice.text.substring(count, total);
                if (isBlank(remaining)) {
                    slices.remove(slice);
                    SmartLog.d("MLGcrPlugin", "2 remove " + slice);
                }
                else {
                    // truncate
                    slice.narrow(count, total - count);
                    SmartLog.d("MLGcrPlugin", "1 shrink " + slice);
                }
            }
        }
        else if (start + count == total) {
            // 以下操作都是干掉末尾
            slice.narrow(0, start);
            // drop it if the rest is blank
            String remaining = slice.text.substring(0, start);
            // The slice has already been narrowed to the head, so this blank check looks only at
            // what is kept.
            if (isBlank(remaining)) {
                slices.remove(slice);
                SmartLog.d("MLGcrPlugin", "3 remove " + slice);
            }
            else {
                SmartLog.d("MLGcrPlugin", "2 shrink " + slice);
            }
        }
        else {
            // 以下操作都是先尝试处理尾部textslice，再处理头部textslice
            String clipped = slice.text.substring(start + count, total);
            // drop it if the tail is blank
            if (isBlank(clipped)) {
                // In the middle case a blank tail removes the original slice from the list;
                // otherwise a narrowed clone holding the tail is appended at the end.
                slices.remove(slice);
                SmartLog.d("MLGcrPlugin", "4 remove " + slice);
            } else {
                // The tail is cut from a clone so the original can still be narrowed to the head;
                // the clone inherits the original's offset and then advances it by start + count.
                TextSlice clippedSlice = null;
                try {
                    clippedSlice = (TextSlice) slice.clone();
                } catch (CloneNotSupportedException e) {
                    com.huawei.hms.ml.common.utils.SmartLog.d(TextSlice.TAG, "clone failed");
                }
                if (clippedSlice != null) {
                    clippedSlice.narrow(start + count, total - start - count);
                    slices.add(clippedSlice);
                    SmartLog.d("MLGcrPlugin", "add " + slice);
                }
            }

            // drop it if the head is blank
            String clipped2 = slice.text.substring(0, start);
            // The original is then narrowed to the head, or removed when the head is blank.
            if (isBlank(clipped2)) {
                slices.remove(slice);
                SmartLog.d("MLGcrPlugin", "5 remove " + slice);
            }
            else {
                slice.narrow(0, start);
                SmartLog.d("MLGcrPlugin", "3 shrink " + slice);
            }
        }
        return true;
    }

    /**
     * Measures only the vertical gap: r1 bottom 100 and r2 top 130 give 30. Intersecting boxes,
     * boxes that only touch, and boxes side by side with overlapping rows all give 0.
     */
    public int rectGap(Rect r1, Rect r2) {
        if (Rect.intersects(r1, r2)) {
            return 0;
        }
        if (r1.bottom < r2.top) {
            return r2.top - r1.bottom;
        }
        else if (r2.bottom < r1.top) {
            return r1.top - r2.bottom;
        }
        return 0;
    }

    /**
     * Expects the center line first, and returns it followed by slices stacked directly above or
     * below it, each within the allowed gap of the nearest line already accepted on that side. A
     * null list, or one of size 0 or 1, is returned unchanged.
     */
    public List<TextSlice> selectConnectedSlices(final List<TextSlice> textSliceList) {
        if (textSliceList == null || textSliceList.size() <= 1) {
            return textSliceList;
        }
        List<TextSlice> connected = new LinkedList<>();
        // 第一个元素必为中心行
        TextSlice centerLine = textSliceList.get(0);
        connected.add(centerLine);
        Rect centerRect = new Rect(centerLine.border);
        // The gap limit starts at twice the center height. The first accepted neighbour resets it
        // to its own gap plus 20%: a 40 px line allows 80 px at first, and a first gap of 50 px
        // makes the later limit 60 px.
        int lastTopDistance = centerLine.border.height() * 2;
        // gap of the first connected line
        int lineGap = 0;
        int connectedCount = 0;
        TextSlice topNearest = centerLine;
        TextSlice bottomNearest = centerLine;
        for (TextSlice slice: textSliceList) {
            if (centerLine == slice) {
                continue;
            }
            // 在centerLine同一水平区间
            final Rect rect = slice.border;
            // A candidate must overlap the growing union box horizontally; boxes that only touch
            // it at an edge are skipped.
            if (centerRect.right <= rect.left || rect.right <= centerRect.left) {
                SmartLog.d("MLGcrPlugin", "h no intersact centerLine=" + centerLine + ",curSlice=" + slice);
                continue;
            }
            int distanceTop = 0;
            int distanceBottom = 0;
            boolean added = false;
            // Above is judged against the highest line accepted so far, and the gap is measured
            // from it, so lines chain upward one by one. Input order matters because each
            // candidate is compared only with what was accepted before it.
            if (rect.bottom <= topNearest.border.top) {
                // get top textSlice
                distanceTop = rectGap(topNearest.border, rect);
                if (lastTopDistance < distanceTop) {
                    continue;
                }
                // connectedCount is shared by both directions, so only the first neighbour found,
                // above or below, sets lineGap and the limit.
                if (connectedCount == 0) {
                    lastTopDistance = distanceTop + (int) (0.2f * distanceTop);
                    lineGap = distanceTop;
                    topNearest = slice;
                    connectedCount = 1;
                    added = true;
                    connected.add(slice);
                } else {
                    if (distanceTop > lastTopDistance) {
                        SmartLog.d("MLGcrPlugin", "top text slice=" + slice + ",gap=" + distanceTop + ",lineGap=" + lineGap);
                    }
                    else {
                        connected.add(slice);
                        topNearest = slice;
                        added = true;
                    }
                }
            } else {
                // A candidate whose top lies above the lowest accepted bottom is not placed below;
                // this also drops lines that overlap the center vertically.
                if (bottomNearest.border.bottom > rect.top) {
                    // 可能与上一个重叠，放弃本元素
                    SmartLog.d("MLGcrPlugin", "bottom text slice=" + slice + ",gap=" + 0 + ",lineGap=" + lineGap);
                } else {
                    distanceBottom = rectGap(bottomNearest.border, rect);
                    if (lastTopDistance < distanceBottom) {
                        continue;
                    }
                    if (connectedCount == 0) {
                        lastTopDistance = distanceBottom + (int) (0.2f * distanceBottom);
                        lineGap = distanceBottom;
                        bottomNearest = slice;
                        connectedCount = 1;
                        added = true;
                        connected.add(slice);
                    } else {
                        if (distanceBottom > lastTopDistance) {
                            SmartLog.d("MLGcrPlugin", "bottom text slice=" + slice + ",gap=" + distanceBottom + ",lineGap=" + lineGap);
                        } else {
                            connected.add(slice);
                            bottomNearest = slice;
                            added = true;
                        }
                    }
                }
            }
            if (added) {
                // The union widens the horizontal band that later candidates must overlap.
                centerRect.union(rect);
            }
        }
        return connected;
    }

    /**
     * Orders slices by the squared distance from their box center to (x, y), nearest first, with
     * longer text first on ties; for example, centers (3,4) and (6,0) measured from the origin
     * give 25 and 36.
     */
    public void sortByDistance(List<TextSlice> input, final int x, final int y) {
        if (input == null || input.size() <= 1) {
            return;
        }
        TextSlice[] texts = input.toArray(new TextSlice[0]);
        Arrays.sort(texts, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                TextSlice t1 = (TextSlice) o1;
                TextSlice t2 = (TextSlice) o2;
                Rect b1 = t1.border;
                Rect b2 = t2.border;
                int distance1 = (b1.centerX() - x) * (b1.centerX() - x) + (b1.centerY() - y) * (b1.centerY() - y);
                int distance2 = (b2.centerX() - x) * (b2.centerX() - x) + (b2.centerY() - y) * (b2.centerY() - y);
                if (distance1 == distance2) {
                    return t2.text.length() - t1.text.length();
                }
                else {
                    return distance1 - distance2;
                }
            }
        });
        ListIterator<TextSlice> it = input.listIterator();
        for (TextSlice text: texts) {
            it.next();
            it.set(text);
        }
    }
}
