/*
 * Draws a speech bubble with an arrow on one side, as a filled Path plus an optional border. The
 * constructor stores the geometry and calls buildArrowPath, which picks the side from the
 * ArrowDirection, sets arrowPosition for corner or centered arrows, and hands off to a sharp or
 * rounded builder that appends a closed outline to the given Path, running clockwise on screen.
 * With a positive strokeWidth the outline is built twice, once inset by strokeWidth for the fill
 * and once without inset for the border, and draw paints the border first.
 */
package app.chat3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BubbleDrawable extends Drawable {
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Created only when strokeWidth is positive; otherwise it and strokePath stay null and draw
     * skips them.
     */
    public Paint strokePaint;
    public RectF bounds;
    public Path bubblePath = new Path();
    public Path strokePath;
    public float arrowWidth;
    public float cornerRadius;
    public float arrowHeight;
    /**
     * Offset of the arrow along its side, which buildArrowPath overwrites for corner and centered
     * directions and every builder reads; for left and right arrows it is used as an absolute y,
     * not added to bounds.top.
     */
    public float arrowPosition;
    /**
     * Keeps the constructor's value so the -1 centering check still works on the second
     * buildArrowPath call, after the first call has replaced arrowPosition.
     */
    public float initialArrowPosition;
    public float strokeWidth;

    public ArrowDirection arrowDirection;

    // arrowPosition is the arrow's y for left and right bubbles and its offset from the left edge
    // for top and bottom ones; -1 centers it
    public BubbleDrawable(
            RectF bounds,
            float arrowWidth,
            float cornerRadius,
            float arrowHeight,
            float arrowPosition,
            float strokeWidth,
            int strokeColor,
            int bubbleColor,
            ArrowDirection arrowDirection
    ) {
        this.bounds = bounds;
        this.arrowWidth = arrowWidth;
        this.cornerRadius = cornerRadius;
        this.arrowHeight = arrowHeight;
        this.arrowPosition = arrowPosition;
        this.initialArrowPosition = arrowPosition;
        this.strokeWidth = strokeWidth;
        this.arrowDirection = arrowDirection;

        fillPaint.setColor(bubbleColor);

        // The fill outline is inset by strokeWidth and the border outline is not, so the border
        // drawn behind it shows as a band strokeWidth wide; both calls compute the same
        // arrowPosition.
        if (strokeWidth > 0) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(strokeColor);
            strokePath = new Path();
            buildArrowPath(arrowDirection, bubblePath, strokeWidth);
            buildArrowPath(arrowDirection, strokePath, 0);
        } else {
            buildArrowPath(arrowDirection, bubblePath, 0);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the fill paint changes; the border keeps its own alpha.
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // As with alpha, the filter reaches the fill paint and not the border.
        fillPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        if (strokeWidth > 0) {
            canvas.drawPath(strokePath, strokePaint);
        }
        // The fill goes last so it covers all of the border path except its outer band; with NONE
        // both paths are empty and nothing appears.
        canvas.drawPath(bubblePath, fillPaint);
    }

    /**
     * Appends the outline for arrowDirection to path, inset by strokeW on every side; the path is
     * not cleared first, so callers pass an empty Path.
     */
    public final void buildArrowPath(ArrowDirection arrowDirection, Path path, float strokeW) {
        switch (arrowDirection) {
            case LEFT_TOP:
            case LEFT:
            case LEFT_BOTTOM:
                if (arrowDirection == ArrowDirection.LEFT_TOP) {
                    // Example with bounds.bottom 200 and arrowHeight 20: LEFT_TOP gives 20,
                    // LEFT_BOTTOM 200 - 20 - 20 = 160, and a centered LEFT 100 - 10 = 90, which is
                    // the top of an arrow whose tip sits at 100.
                    arrowPosition = bounds.bottom / 10;
                } else if (arrowDirection == ArrowDirection.LEFT_BOTTOM) {
                    arrowPosition = bounds.bottom - bounds.bottom / 10 - arrowHeight;
                } else if (initialArrowPosition == -1) {
                    arrowPosition = bounds.bottom / 2 - arrowHeight / 2;
                }

                // The rounded builders' corner ovals run from cornerRadius to strokeW inside each
                // edge, so a stroke wider than the radius would give them negative size; the sharp
                // builder is used then and whenever the radius is not positive.
                if (cornerRadius <= 0) {
                    buildLeftSharpPath(bounds, path, strokeW);
                } else if (strokeW > 0 && strokeW > cornerRadius) {
                    buildLeftSharpPath(bounds, path, strokeW);
                } else {
                    buildLeftRoundedPath(bounds, path, strokeW);
                }
                break;
            case TOP_LEFT:
            case TOP:
            case TOP_RIGHT:
                if (arrowDirection == ArrowDirection.TOP_LEFT) {
                    // Example with bounds.right 400 and arrowHeight 20: TOP_LEFT gives offset 80,
                    // TOP_RIGHT 320 and a centered TOP 200 minus half of arrowWidth.
                    arrowPosition = bounds.right / 4 - arrowHeight;
                } else if (arrowDirection == ArrowDirection.TOP_RIGHT) {
                    arrowPosition = bounds.right - bounds.right / 4 + arrowHeight;
                } else if (initialArrowPosition == -1) {
                    // Centering subtracts half of arrowWidth here, where the left and right cases
                    // subtract half of arrowHeight, because the arrow's base runs along x.
                    arrowPosition = bounds.right / 2 - arrowWidth / 2;
                }

                if (cornerRadius <= 0) {
                    buildTopSharpPath(bounds, path, strokeW);
                } else if (strokeW > 0 && strokeW > cornerRadius) {
                    buildTopSharpPath(bounds, path, strokeW);
                } else {
                    buildTopRoundedPath(bounds, path, strokeW);
                }
                break;
            case RIGHT_TOP:
            case RIGHT:
            case RIGHT_BOTTOM:
                if (arrowDirection == ArrowDirection.RIGHT_TOP) {
                    // Right arrows take the same vertical positions as left ones; only the builder
                    // differs.
                    arrowPosition = bounds.bottom / 10;
                } else if (arrowDirection == ArrowDirection.RIGHT_BOTTOM) {
                    arrowPosition = bounds.bottom - bounds.bottom / 10 - arrowHeight;
                } else if (initialArrowPosition == -1) {
                    arrowPosition = bounds.bottom / 2 - arrowHeight / 2;
                }

                if (cornerRadius <= 0) {
                    buildRightSharpPath(bounds, path, strokeW);
                } else if (strokeW > 0 && strokeW > cornerRadius) {
                    buildRightSharpPath(bounds, path, strokeW);
                } else {
                    buildRightRoundedPath(bounds, path, strokeW);
                }
                break;
            case BOTTOM_LEFT:
            case BOTTOM:
            case BOTTOM_RIGHT:
                if (arrowDirection == ArrowDirection.BOTTOM_LEFT) {
                    // Bottom arrows reuse the top formulas, so BOTTOM_LEFT with bounds.right 400
                    // and arrowHeight 20 also gives 80.
                    arrowPosition = bounds.right / 4 - arrowHeight;
                } else if (arrowDirection == ArrowDirection.BOTTOM_RIGHT) {
                    arrowPosition = bounds.right - bounds.right / 4 + arrowHeight;
                } else if (initialArrowPosition == -1) {
                    arrowPosition = bounds.right / 2 - arrowWidth / 2;
                }

                if (cornerRadius <= 0) {
                    buildBottomSharpPath(bounds, path, strokeW);
                } else if (strokeW > 0 && strokeW > cornerRadius) {
                    buildBottomSharpPath(bounds, path, strokeW);
                } else {
                    buildBottomRoundedPath(bounds, path, strokeW);
                }
                break;
            // NONE lands here: no contour is added, so both paths stay empty.
            default:
                break;
        }
    }

    /**
     * The body's top edge sits arrowHeight below bounds.top, and the arrow rises to a tip at
     * bounds.top + 2 * strokeW. Starting at min(arrowPosition, cornerRadius) keeps the first point
     * from passing the arrow's base when the arrow sits inside the corner. Each arcTo joins the
     * previous point with a straight line, and each corner oval is cornerRadius - strokeW across,
     * so the curve's radius is half of that.
     */
    public final void buildTopRoundedPath(RectF bounds, Path path, float strokeW) {
        path.moveTo(bounds.left + Math.min(arrowPosition, cornerRadius) + strokeW, bounds.top + arrowHeight + strokeW);
        // Each base corner moves in by strokeW / 2, so the fill arrow's base is strokeW narrower
        // than the border's; with strokeW 0 they match.
        path.lineTo(bounds.left + arrowPosition + strokeW / 2, bounds.top + arrowHeight + strokeW);

        path.lineTo(bounds.left + arrowWidth / 2 + arrowPosition, bounds.top + strokeW + strokeW);
        path.lineTo(bounds.left + arrowWidth + arrowPosition - strokeW / 2, bounds.top + arrowHeight + strokeW);
        path.lineTo(bounds.right - cornerRadius - strokeW, bounds.top + arrowHeight + strokeW);

        // The outline continues clockwise: the top-right corner from 270 degrees, the right edge,
        // the bottom-right from 0, the bottom edge, the bottom-left from 90, the left edge, and
        // the top-left from 180.
        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.top + arrowHeight + strokeW, bounds.right - strokeW, bounds.top + cornerRadius + arrowHeight), 270, 90);
        path.lineTo(bounds.right - strokeW, bounds.bottom - cornerRadius - strokeW);
        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius, bounds.right - strokeW, bounds.bottom - strokeW), 0, 90);

        path.lineTo(bounds.left + cornerRadius + strokeW, bounds.bottom - strokeW);
        path.arcTo(new RectF(bounds.left + strokeW, bounds.bottom - cornerRadius, bounds.left + cornerRadius, bounds.bottom - strokeW), 90, 90);

        path.lineTo(bounds.left + strokeW, bounds.top + arrowHeight + cornerRadius + strokeW);
        path.arcTo(new RectF(bounds.left + strokeW, bounds.top + arrowHeight + strokeW, bounds.left + cornerRadius, bounds.top + arrowHeight + cornerRadius), 180, 90);

        path.close();
    }

    /**
     * Same outline as the rounded top path but with square corners; it starts and ends at the
     * arrow's left base, so close() adds a segment of zero length.
     */
    public final void buildTopSharpPath(RectF bounds, Path path, float strokeW) {
        path.moveTo(bounds.left + arrowPosition + strokeW, bounds.top + arrowHeight + strokeW);
        path.lineTo(bounds.left + arrowPosition + strokeW / 2, bounds.top + arrowHeight + strokeW);

        path.lineTo(bounds.left + arrowWidth / 2 + arrowPosition, bounds.top + strokeW + strokeW);
        path.lineTo(bounds.left + arrowWidth + arrowPosition - strokeW / 2, bounds.top + arrowHeight + strokeW);
        path.lineTo(bounds.right - strokeW, bounds.top + arrowHeight + strokeW);

        path.lineTo(bounds.right - strokeW, bounds.bottom - strokeW);
        path.lineTo(bounds.left + strokeW, bounds.bottom - strokeW);

        path.lineTo(bounds.left + strokeW, bounds.top + arrowHeight + strokeW);
        path.lineTo(bounds.left + arrowPosition + strokeW, bounds.top + arrowHeight + strokeW);

        path.close();
    }

    /**
     * The body's right edge sits at bounds.right - arrowWidth - strokeW and the tip at
     * bounds.right - 2 * strokeW, at the height arrowPosition + arrowHeight / 2; here arrowWidth
     * is the arrow's horizontal depth.
     */
    public final void buildRightSharpPath(RectF bounds, Path path, float strokeW) {
        path.moveTo(bounds.left + strokeW, bounds.top + strokeW);
        path.lineTo(bounds.width() - arrowWidth - strokeW, bounds.top + strokeW);

        path.lineTo(bounds.right - arrowWidth - strokeW, arrowPosition + strokeW / 2);
        path.lineTo(bounds.right - strokeW - strokeW, arrowPosition + arrowHeight / 2);
        path.lineTo(bounds.right - arrowWidth - strokeW, arrowPosition + arrowHeight - strokeW / 2);
        path.lineTo(bounds.right - arrowWidth - strokeW, bounds.bottom - strokeW);

        path.lineTo(bounds.left + strokeW, bounds.bottom - strokeW);
        path.lineTo(bounds.left + strokeW, bounds.top + strokeW);
        path.close();
    }

    /**
     * The right corner ovals are shifted left by arrowWidth so they round the body and not the
     * arrow; the left edge has no lineTo, since the last arcTo's joining line runs up from the
     * bottom-left corner.
     */
    public final void buildRightRoundedPath(RectF bounds, Path path, float strokeW) {
        path.moveTo(bounds.left + cornerRadius + strokeW, bounds.top + strokeW);
        path.lineTo(bounds.width() - cornerRadius - arrowWidth - strokeW, bounds.top + strokeW);

        path.arcTo(new RectF(bounds.right - cornerRadius - arrowWidth, bounds.top + strokeW, bounds.right - arrowWidth - strokeW,  bounds.top + cornerRadius), 270, 90);
        path.lineTo(bounds.right - arrowWidth - strokeW, arrowPosition + strokeW / 2);
        path.lineTo(bounds.right - strokeW - strokeW, arrowPosition + arrowHeight / 2);
        path.lineTo(bounds.right - arrowWidth - strokeW, arrowPosition + arrowHeight - strokeW / 2);
        path.lineTo(bounds.right - arrowWidth - strokeW, bounds.bottom - cornerRadius - strokeW);
        path.arcTo(new RectF(bounds.right - cornerRadius - arrowWidth, bounds.bottom - cornerRadius, bounds.right - arrowWidth - strokeW, bounds.bottom - strokeW), 0, 90);
        path.lineTo(bounds.left + arrowWidth + strokeW, bounds.bottom - strokeW);
        path.arcTo(new RectF(bounds.left + strokeW, bounds.bottom - cornerRadius, bounds.left + cornerRadius, bounds.bottom - strokeW), 90, 90);
        path.arcTo(new RectF(bounds.left + strokeW, bounds.top + strokeW, bounds.left + cornerRadius, bounds.top + cornerRadius), 180, 90);

        path.close();
    }

    /**
     * Mirror of the top path: the body ends arrowHeight above bounds.bottom and the tip sits at
     * bounds.bottom - 2 * strokeW; the bottom edge is walked right to left, so the arrow's right
     * base point comes first.
     */
    public final void buildBottomSharpPath(RectF bounds, Path path, float strokeW) {
        path.moveTo(bounds.left + strokeW, bounds.top + strokeW);
        path.lineTo(bounds.right - strokeW, bounds.top + strokeW);

        path.lineTo(bounds.right - strokeW, bounds.bottom - arrowHeight - strokeW);
        path.lineTo(bounds.left + arrowWidth + arrowPosition - strokeW / 2, bounds.bottom - arrowHeight - strokeW);

        path.lineTo(bounds.left + arrowWidth / 2 + arrowPosition, bounds.bottom - strokeW - strokeW);
        path.lineTo(bounds.left + arrowPosition + strokeW / 2, bounds.bottom - arrowHeight - strokeW);
        path.lineTo(bounds.left + arrowPosition + strokeW, bounds.bottom - arrowHeight - strokeW);
        path.lineTo(bounds.left + strokeW, bounds.bottom - arrowHeight - strokeW);

        path.lineTo(bounds.left + strokeW, bounds.top + strokeW);
        path.close();
    }

    /**
     * The bottom corner ovals are raised by arrowHeight to round the body, and min(cornerRadius,
     * arrowPosition) keeps the bottom edge from doubling back past the arrow's left base.
     */
    public final void buildBottomRoundedPath(RectF bounds, Path path, float strokeW) {
        path.moveTo(bounds.left + cornerRadius + strokeW, bounds.top + strokeW);
        path.lineTo(bounds.width() - cornerRadius - strokeW, bounds.top + strokeW);

        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.top + strokeW, bounds.right - strokeW,  bounds.top + cornerRadius), 270, 90);
        path.lineTo(bounds.right - strokeW, bounds.bottom - arrowHeight - cornerRadius - strokeW);
        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius - arrowHeight, bounds.right - strokeW, bounds.bottom - arrowHeight - strokeW), 0, 90);
        path.lineTo(bounds.left + arrowWidth + arrowPosition - strokeW / 2, bounds.bottom - arrowHeight - strokeW);
        path.lineTo(bounds.left + arrowWidth / 2 + arrowPosition, bounds.bottom - strokeW - strokeW);
        path.lineTo(bounds.left + arrowPosition + strokeW / 2, bounds.bottom - arrowHeight - strokeW);
        path.lineTo(bounds.left + Math.min(cornerRadius, arrowPosition) + strokeW, bounds.bottom - arrowHeight - strokeW);
        path.arcTo(new RectF(bounds.left + strokeW, bounds.bottom - cornerRadius - arrowHeight, bounds.left + cornerRadius, bounds.bottom - arrowHeight - strokeW), 90, 90);
        path.lineTo(bounds.left + strokeW, bounds.top + cornerRadius + strokeW);
        path.arcTo(new RectF(bounds.left + strokeW, bounds.top + strokeW, bounds.left + cornerRadius, bounds.top + cornerRadius) , 180, 90);

        path.close();
    }

    /**
     * The body's left edge sits arrowWidth in from bounds.left and the tip at bounds.left + 2 *
     * strokeW; the left side is walked upward, so the lower base point at arrowPosition +
     * arrowHeight comes before the tip.
     */
    public final void buildLeftSharpPath(RectF bounds, Path path, float strokeW) {
        path.moveTo(bounds.left + arrowWidth + strokeW, bounds.top + strokeW);
        path.lineTo(bounds.width() - strokeW, bounds.top + strokeW);

        path.lineTo(bounds.right - strokeW, bounds.bottom - strokeW);
        path.lineTo(bounds.left + arrowWidth + strokeW, bounds.bottom - strokeW);

        path.lineTo(bounds.left + arrowWidth + strokeW, arrowPosition + arrowHeight - strokeW / 2);
        path.lineTo(bounds.left + strokeW + strokeW, arrowPosition + arrowHeight / 2);
        path.lineTo(bounds.left + arrowWidth + strokeW, arrowPosition + strokeW / 2);
        path.lineTo(bounds.left + arrowWidth + strokeW, bounds.top + strokeW);

        path.close();
    }

    /**
     * The left corner ovals are shifted right by arrowWidth so they round the body rather than the
     * arrow.
     */
    public final void buildLeftRoundedPath(RectF bounds, Path path, float strokeW) {
        path.moveTo(bounds.left + arrowWidth + cornerRadius + strokeW, bounds.top + strokeW);
        path.lineTo(bounds.width() - cornerRadius - strokeW, bounds.top + strokeW);

        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.top + strokeW, bounds.right - strokeW,  bounds.top + cornerRadius), 270, 90);
        path.lineTo(bounds.right - strokeW, bounds.bottom - cornerRadius - strokeW);
        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius, bounds.right - strokeW,  bounds.bottom - strokeW), 0, 90);
        path.lineTo(bounds.left + arrowWidth + cornerRadius + strokeW, bounds.bottom - strokeW);
        path.arcTo(new RectF(bounds.left + arrowWidth + strokeW, bounds.bottom - cornerRadius, bounds.left + arrowWidth + cornerRadius, bounds.bottom - strokeW), 90, 90);

        path.lineTo(bounds.left + arrowWidth + strokeW, arrowPosition + arrowHeight - strokeW / 2);
        path.lineTo(bounds.left + strokeW + strokeW, arrowPosition + arrowHeight / 2);
        path.lineTo(bounds.left + arrowWidth + strokeW, arrowPosition + strokeW / 2);
        path.lineTo(bounds.left + arrowWidth + strokeW, bounds.top + cornerRadius + strokeW);
        path.arcTo(new RectF(bounds.left + arrowWidth + strokeW, bounds.top + strokeW, bounds.left + arrowWidth + cornerRadius, bounds.top + cornerRadius) , 180, 90);

        path.close();
    }

    @Override
    public int getIntrinsicWidth() {
        // The size comes from the constructor's RectF, truncated toward zero, so a width of 120.8
        // gives 120.
        return (int) bounds.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) bounds.height();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Bounds set on the drawable do not rebuild the paths; the outline stays tied to the
        // constructor's RectF.
        super.onBoundsChange(bounds);
    }

    public void reset() {
    }
}
