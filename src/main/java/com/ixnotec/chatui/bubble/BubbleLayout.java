/*
 * Keeps the padding a caller asked for as a base and applies base plus stroke width plus arrow
 * size, so content stays clear of the bubble's edge and arrow. Each draw builds a new
 * BubbleDrawable from the public fields over the full view size and paints it before the children,
 * so the bubble sits under the content. Field changes show at the next draw; changes to arrow
 * size, side or stroke also need updatePadding.
 */
package com.ixnotec.chatui.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import app.chat3.ArrowDirection;
import app.chat3.BubbleDrawable;

/**
 * A layout drawn as a speech bubble (app.chat3.BubbleDrawable): fill and stroke colours, stroke
 * width, corner radius and an arrow on one side, whose size its content is padded around.
 * Subclasses set the fields and call updatePadding or invalidate.
 */
public class BubbleLayout extends FrameLayout {

    /**
     * Negative stroke widths count as 0 in padding and drawing.
     */
    public static final float DEFAULT_STROKE_WIDTH = -1;

    public ArrowDirection arrowDirection = ArrowDirection.LEFT;
    public float arrowWidth;
    public float arrowHeight;
    public float arrowPosition = -1;
    public float cornerRadius;
    public float strokeWidth;
    public int strokeColor = Color.GRAY;
    public int bubbleColor = Color.WHITE;

    /**
     * The base padding, without stroke or arrow room.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp each; at density 2.0 that is 16 px.
        arrowWidth = convertDpToPixel(8, context);
        arrowHeight = convertDpToPixel(8, context);
        cornerRadius = convertDpToPixel(8, context);
        setWillNotDraw(false);
        // Takes the padding set up so far, for example from XML attributes, as the base before the
        // arrow's room is added.
        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();
        updatePadding();
    }

    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float convertSpToPixel(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public void setArrowDirection(ArrowDirection arrowDirection) {
        resetArrow();
        this.arrowDirection = arrowDirection;
        updatePadding();
    }

    /** Takes the arrow's room out of the padding again (before its size or side change). */
    public void resetArrow() {
        // Calls the superclass so the base padding fields stay as they are.
        super.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // The values become the new base, applied without stroke or arrow room until updatePadding
        // runs.
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        super.setPadding(left, top, right, bottom);
    }

    /** Pads the content by the stroke and by the arrow on the side it points from. */
    public void updatePadding() {
        int stroke = (int) Math.max(0, strokeWidth);
        int left = paddingLeft + stroke;
        int top = paddingTop + stroke;
        int right = paddingRight + stroke;
        int bottom = paddingBottom + stroke;
        String side = arrowDirection.name();
        // The side is picked by name prefix, so any direction whose name begins with LEFT adds
        // room on the left; other names add only the stroke. Example: base 10 px, stroke 2, LEFT
        // with arrowWidth 16 px gives left 28 and 12 on the other sides.
        if (side.startsWith("LEFT")) {
            left += (int) arrowWidth;
        } else if (side.startsWith("RIGHT")) {
            right += (int) arrowWidth;
        } else if (side.startsWith("TOP")) {
            top += (int) arrowHeight;
        } else if (side.startsWith("BOTTOM")) {
            bottom += (int) arrowHeight;
        }
        super.setPadding(left, top, right, bottom);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Skipped until layout gives the view a size.
        if (getWidth() > 0 && getHeight() > 0) {
            BubbleDrawable bubble = new BubbleDrawable(new RectF(0, 0, getWidth(), getHeight()), arrowWidth,
                    cornerRadius, arrowHeight, arrowPosition, Math.max(0, strokeWidth), strokeColor, bubbleColor,
                    arrowDirection);
            bubble.setBounds(0, 0, getWidth(), getHeight());
            bubble.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }
}
