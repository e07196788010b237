/*
 * Layout that slides its second child along the width of its first child to mark the current page,
 * animating each move.
 */
package ie.velvinor.delphinus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;

/*
 * Dumb scrobbler
 */

public class Scrobbler extends RelativeLayout {

    public View scrobble;
    public float segmentWidth = -1; // Number of pixels per segment.
    public ViewPropertyAnimator animator;
    public int segments;

    public Scrobbler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void move(int duration, int page) {
        if (scrobble == null) {
            // The first child's width and the second child are read once, on the first move;
            // setSegments must be called before that, because segmentWidth stays -1 when segments
            // is not positive.
            scrobble = getChildAt(1);
            float width = (float)getChildAt(0).getWidth();
            if (segments > 0) {
                // Per-page step chosen so the last page leaves the moving child flush with the
                // first child's end: a 300px first child, a 60px moving child and 5 pages give 4
                // segments of 60px, so page 4 lands at x 240.
                segmentWidth = (width - scrobble.getWidth()) / segments;
            }
        }

        // Move the scrobbler.
        animator = scrobble.animate();
        animator.x(segmentWidth * page).setDuration(duration);
        animator.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Needs a prior move to have set animator; cancelling leaves the moving child where it
     * stopped.
     */
    public void pause() {
        animator.setListener(null);
        animator.cancel();
    }

    public void reset() {
        if (scrobble != null) {
            animator.setListener(null);
            // Jumps straight back to x 0, since a zero duration skips the slide.
            scrobble.animate().x(0).setDuration(0).start();
        }
    }

    public void setSegments(int pages) {
        segments = pages - 1;
    }
}
