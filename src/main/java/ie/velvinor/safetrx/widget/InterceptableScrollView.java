/*
 * ScrollView that lets its children receive a touch until the finger has moved further than the
 * system touch slop from where it went down. After that it takes the rest of the gesture. A DOWN
 * event records the start point and clears mIsScrolling; MOVE events compare against that start;
 * UP and CANCEL clear the flag.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import androidx.core.view.MotionEventCompat;

public class InterceptableScrollView extends ScrollView {
    /**
     * Density-scaled pixel distance read from ViewConfiguration once per view.
     */
    public float mTouchSlop;
    public Point lastPoint;
    public Point downPoint;
    public boolean mIsScrolling;

    public InterceptableScrollView(Context context) {
        super(context);
        init(context);
    }

    public InterceptableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InterceptableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        final int action = MotionEventCompat.getActionMasked(ev);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downPoint = new Point((int)ev.getX(), (int)ev.getY());
                mIsScrolling = false;
                // The ScrollView still sees the DOWN so its own tracking starts, but returning
                // false keeps the event going to the child.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                lastPoint = new Point((int)ev.getX(), (int)ev.getY());
                // Once the gesture has been taken, every later MOVE in it is intercepted too.
                if (mIsScrolling) {
                    return true;
                } else {
                    if (calculateDistanceX() > mTouchSlop) {
                        mIsScrolling = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsScrolling = false;
                break;
        }

        return false;
    }

    /**
     * Straight-line distance over both axes from the DOWN point. For example, (0,0) to (3,4) gives
     * 5. It needs a prior DOWN to have set downPoint.
     */
    private double calculateDistanceX() {
        return Math.sqrt(
                        Math.pow((downPoint.x - lastPoint.x), 2) +
                        Math.pow((downPoint.y - lastPoint.y), 2));
    }
}
