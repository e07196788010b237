/*
 * Horizontal slider over a strip of two or three segments for picking a trip's start, way or end
 * point, with the chosen point's label drawn in a grey band beneath it. onSizeChanged centres the
 * strip and works out segment boundaries and centres, which onDraw and onTouchEvent then depend
 * on. A touch drags a selector bitmap clamped to the strip and picks a segment from the selector's
 * midpoint; when the view is editable, each touch also broadcasts the choice locally. On release
 * the selector snaps to that segment and a marker shows its point. setWaypoints and
 * setSelectorSize swap in a two- or three-segment strip.
 */
package ie.velvinor.delphinus.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.domain.SelectedPoint;

import java.util.ArrayList;
import java.util.List;

import safetrx.R;

/**
 * PointsSelector View used to scroll between (and select) start, way (if exists) and end point moments
 */
@SuppressWarnings("ALL")
public class PointsSelector extends View {
    /**
     * Pixel offsets of the label text inside its band; these are not scaled for screen density.
     */
    public static int TEXT_MARGIN_LEFT = 20;
    public static int TEXT_MARGIN_TOP_BOTTOM = 30;
    public static int TOP_PADDING_FOR_POINT_SELECTOR_TEXT = 15;
    public Paint backgroundPaint;
    public Paint textPaint;
    public Bitmap pointsBackground;
    public Bitmap startMarker;
    public Bitmap wayMarker;
    public Bitmap endMarker;
    public Bitmap selectedMarker;
    public Bitmap selectorBackground;
    public String currentLabel;
    public List<String> labels;
    public Rect textRect;
    public Point backgroundOrigin;
    public int startBoundary;
    public int endBoundary;
    public int startCenterX;
    public int wayCenterX;
    public int endCenterX;
    public int viewCenterX;
    public int segmentSize;
    public int halfSegmentSize;
    public int selectorX;
    public int markerX;
    public int markerY;
    public boolean markerVisible;
    public Point textPosition;
    public MotionEvent lastEvent;
    public boolean editable;
    public Resources resources;

    public PointsSelector(Context context, AttributeSet attrs) {
        super(context, attrs);

        // editable, false by default, decides whether touches broadcast the selected point.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PointsSelector, 0, 0);
        editable = a.getBoolean(R.styleable.PointsSelector_editable, false);
        a.recycle();

        labels = new ArrayList<String>();
        labels.add("start\npoint");
        labels.add("way\npoint");
        labels.add("end\npoint");

        // Empty until a touch or setWaypoints sets it, so nothing is written in the band at first.
        currentLabel = new String();

        resources = context.getResources();

        selectorBackground = BitmapFactory.decodeResource(resources, R.drawable.review_selector_bg);
        pointsBackground = BitmapFactory.decodeResource(resources, R.drawable.review_all_points_bg);
        startMarker = BitmapFactory.decodeResource(resources, R.drawable.review_start_on);
        wayMarker = BitmapFactory.decodeResource(resources, R.drawable.review_way_on);
        endMarker = BitmapFactory.decodeResource(resources, R.drawable.review_end_on);

        // The default strip has three segments, matching the three default labels.
        segmentSize = pointsBackground.getWidth() / 3;
        halfSegmentSize = segmentSize / 2;

        backgroundPaint = new Paint();
        backgroundPaint.setARGB(255, 192, 192, 192);
        textPaint = new Paint();
        textPaint.setARGB(255, 0, 0, 0);
        textPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf"));
    }

    /**
     * Centres the strip horizontally and derives the segment edges and centres from segmentSize.
     * With a 500px-wide view and a 300px strip in three segments, origin x is 100, the boundaries
     * are 200 and 300, and the centres are 150, 250 and 350. Because it reads viewCenterX, the
     * strip is only placed correctly once onSizeChanged has set that value.
     */
    private void resizeBackground() {
        int backroundX = viewCenterX - pointsBackground.getWidth() / 2;
        int backgroundY = 0;
        backgroundOrigin = new Point(backroundX, backgroundY);

        startBoundary = backgroundOrigin.x + segmentSize;
        endBoundary = backgroundOrigin.x + 2 * segmentSize;

        startCenterX = backgroundOrigin.x + halfSegmentSize;
        wayCenterX = startBoundary + halfSegmentSize;
        endCenterX = endBoundary + halfSegmentSize;

        // Centres the marker vertically on the strip using the start marker's height for every
        // marker, and places it on the start point.
        markerY = backgroundOrigin.y + (pointsBackground.getHeight() / 2) - startMarker.getHeight() / 2;
        markerX = startCenterX - (startMarker.getWidth() / 2);
    }

    /**
     * Sends a local broadcast with action tripPointEditable and the selection under the extra
     * pointSelection.
     */
    private void sendEditableSectionBroadcast(SelectedPoint selection) {
        Intent intent = new Intent("tripPointEditable");
        intent.putExtra("pointSelection", selection);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    public MotionEvent getLastEvent() {
        return this.lastEvent;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawBitmap(pointsBackground, backgroundOrigin.x, backgroundOrigin.y, null);
        canvas.drawBitmap(selectorBackground, selectorX, backgroundOrigin.y, null);
        canvas.drawRect(textRect, backgroundPaint);

        textPosition.x = textRect.left + TEXT_MARGIN_LEFT;
        textPosition.y = textRect.top + TEXT_MARGIN_TOP_BOTTOM + TOP_PADDING_FOR_POINT_SELECTOR_TEXT;

        // Each newline-separated part of the label goes on its own line. The line step is the
        // descent truncated to an int and then multiplied by five, so a descent of 4.7 gives 20px.
        for (String s : currentLabel.split("\\n")) {
            canvas.drawText(s,
                    textPosition.x,
                    textPosition.y, textPaint);

            textPosition.y += (int) textPaint.descent() * 5;
        }

        // The marker is hidden while dragging and shown again after release or after a setter
        // call.
        if (markerVisible) {
            canvas.drawBitmap(selectedMarker, markerX, markerY, null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height covers the selector bitmap plus a text band of five descents and both margins;
        // the width takes the spec's size whatever its mode.
        final int height = ((int) (selectorBackground.getHeight() + textPaint.descent() * 5)) + TEXT_MARGIN_TOP_BOTTOM * 2;

        final int width = MeasureSpec.getSize(widthMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewCenterX = (w) / 2;

        resizeBackground();
        selectorX = backgroundOrigin.x;
        // The text band spans the full width directly below the selector bitmap, with the same
        // height formula as onMeasure.
        textRect = new Rect(0, backgroundOrigin.y + selectorBackground.getHeight(), w,
                backgroundOrigin.y + selectorBackground.getHeight() + ((int) (textPaint.descent() * 5)) + TEXT_MARGIN_TOP_BOTTOM * 2);

        // onDraw overwrites this point's coordinates on every frame.
        textPosition = new Point();

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastEvent = event;
        float selectorMidCoordinate = 0.f;
        // Touches above, below or beside the strip leave the selector where it is, and its left
        // edge then stands in as the midpoint for picking a segment.
        if (event.getY() < backgroundOrigin.y) {
            selectorMidCoordinate = selectorX;
        } else if (event.getY() > backgroundOrigin.y + pointsBackground.getHeight()) {
            selectorMidCoordinate = selectorX;
        } else if (event.getX() < backgroundOrigin.x) {
            selectorMidCoordinate = selectorX;
        } else if (event.getX() > backgroundOrigin.x + pointsBackground.getWidth()) {
            selectorMidCoordinate = selectorX;
        } else {
            markerVisible = false;
            // Centres the selector on the touch, clamped so it never leaves the strip; near either
            // end it sits flush with that end.
            if (event.getX() - selectorBackground.getWidth() / 2 <= backgroundOrigin.x) {
                selectorMidCoordinate = backgroundOrigin.x;
            } else if (event.getX() + selectorBackground.getWidth() / 2 >= backgroundOrigin.x + pointsBackground.getWidth()) {
                selectorMidCoordinate = backgroundOrigin.x + pointsBackground.getWidth() - selectorBackground.getWidth();
            } else {
                selectorMidCoordinate = event.getX() - selectorBackground.getWidth() / 2;
            }

            selectorX = (int) (selectorMidCoordinate);

            // Turns the left edge back into the selector's midpoint, which decides the segment.
            selectorMidCoordinate += selectorBackground.getWidth() / 2;
        }

        int selectedIndex = 0;

        // A midpoint before startBoundary picks the first label, one between the boundaries the
        // second, and one from endBoundary on the third.
        if (selectorMidCoordinate < startBoundary) {
            selectedIndex = 0;
            currentLabel = labels.get(0);
        } else if (selectorMidCoordinate >= startBoundary && selectorMidCoordinate < endBoundary) {
            selectedIndex = 1;
            currentLabel = labels.get(1);
        } else if (selectorMidCoordinate >= endBoundary) {
            selectedIndex = 2;
            currentLabel = labels.get(2);
        }

        // When editable, a broadcast goes out on every touch event, moves included, not only on
        // release.
        if (editable) {
            sendEditableSectionBroadcast(new SelectedPoint(labels.size(), selectedIndex));
        }

        // On release or cancel, the selector snaps to the left edge of its segment and that
        // segment's marker appears at the segment centre.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (selectorMidCoordinate < startBoundary) {
                selectorX = backgroundOrigin.x;
                markerVisible = true;
                markerX = startCenterX - (startMarker.getWidth() / 2);
                selectedMarker = startMarker;
            } else if (selectorMidCoordinate >= startBoundary && selectorMidCoordinate < endBoundary) {
                selectorX = startBoundary;
                markerVisible = true;
                markerX = wayCenterX - (wayMarker.getWidth() / 2);
                // With fewer than three labels the middle segment is the last point, so it shows
                // the end marker.
                if (labels.size() > 2) selectedMarker = wayMarker;
                else selectedMarker = endMarker;
            } else if (selectorMidCoordinate >= endBoundary) {
                selectorX = endBoundary;
                markerVisible = true;
                markerX = endCenterX - (endMarker.getWidth() / 2);
                selectedMarker = endMarker;
            }
        }

        invalidate();

        // Returning true claims the whole gesture, so move and up events keep arriving.
        return true;
    }

    /**
     * Uses the two-segment strip when size is under 3 and the three-segment strip otherwise, and
     * resets the marker to the start point; labels and selector position are left as they are.
     */
    public void setSelectorSize(int size) {
        selectedMarker = startMarker;
        markerVisible = true;
        if (size < 3) {
            pointsBackground = BitmapFactory.decodeResource(resources, R.drawable.review_points_bg);
            segmentSize = pointsBackground.getWidth() / 2;
        } else {
            pointsBackground = BitmapFactory.decodeResource(resources, R.drawable.review_all_points_bg);
            segmentSize = pointsBackground.getWidth() / 3;
        }

        halfSegmentSize = segmentSize / 2;

        resizeBackground();
        invalidate();
    }

    /**
     * Makes the same strip choice as setSelectorSize, keyed on the label count, and also shows the
     * first label; the list must hold at least one entry or get(0) throws.
     */
    public void setWaypoints(List<String> labels) {
        this.labels = labels;
        currentLabel = labels.get(0);

        selectedMarker = startMarker;
        markerVisible = true;

        if (labels.size() < 3) {
            pointsBackground = BitmapFactory.decodeResource(resources, R.drawable.review_points_bg);
            segmentSize = pointsBackground.getWidth() / 2;
        } else {
            pointsBackground = BitmapFactory.decodeResource(resources, R.drawable.review_all_points_bg);
            segmentSize = pointsBackground.getWidth() / 3;
        }

        halfSegmentSize = segmentSize / 2;

        resizeBackground();
        invalidate();
    }
}
