package ie.velvinor.delphinus.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The urgent-call gesture: a long press on the screen grows a red dot under the finger. Held until
 * the dot is full, the call screen opens (onAnimationEnd); released before, nothing happens
 * (onAnimationCancel).
 */
public class PanPanDot extends View implements GestureDetector.OnGestureListener {

    public interface OnPanPanDotAnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();
    }

    /** How long the finger must stay down after the long press. */
    public static final long GROW_MS = 2000;

    public OnPanPanDotAnimationListener onAnimationListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    public float centreX;
    public float centreY;
    public float radius;
    public float maxRadius;
    public int yOffset;
    public boolean cancelled;

    public PanPanDot(Context context) {
        super(context);
        paint.setColor(Color.RED);
    }

    public PanPanDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    public void setOnAnimationListener(OnPanPanDotAnimationListener listener) {
        this.onAnimationListener = listener;
    }

    /** The scroll offset of the content the touches come from. */
    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    /** Sizes the dot once the view is laid out: at most half the shorter side. */
    public void doOnGlobalLayout() {
        maxRadius = Math.min(getWidth(), getHeight()) / 2f;
    }

    /** The finger was lifted: a dot that is still growing is cancelled. */
    public void doOnActionUpEvent() {
        if (animator != null && animator.isRunning()) {
            cancelled = true;
            animator.cancel();
        }
    }

    @Override
    public void onLongPress(MotionEvent event) {
        centreX = event.getX();
        centreY = event.getY() - yOffset;
        cancelled = false;
        animator = ValueAnimator.ofFloat(0f, maxRadius > 0 ? maxRadius : 100f);
        animator.setDuration(GROW_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                radius = 0;
                setVisibility(INVISIBLE);
                if (onAnimationListener != null) {
                    if (cancelled) {
                        onAnimationListener.onAnimationCancel();
                    } else {
                        onAnimationListener.onAnimationEnd();
                    }
                }
            }
        });
        setVisibility(VISIBLE);
        if (onAnimationListener != null) {
            onAnimationListener.onAnimationStart();
        }
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius > 0) {
            canvas.drawCircle(centreX, centreY, radius, paint);
        }
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
