// Stand-in for app.futured.hauler:hauler (HaulerView), which no registry here serves: only what the
// app calls. Layouts name it and view bindings hold it; here it is a FrameLayout whose content
// follows a vertical drag and that tells its listener when a drag past a quarter of its height
// ends.
package app.futured.hauler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class HaulerView extends FrameLayout {
    private OnDragDismissedListener onDragDismissedListener;
    private float downY;

    public HaulerView(Context context) {
        super(context);
    }

    public HaulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragDismissedListener(OnDragDismissedListener listener) {
        onDragDismissedListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getRawY();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getRawY() - downY) > 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setTranslationY(0f);
                if (Math.abs(dy) > getHeight() / 4f && onDragDismissedListener != null) {
                    onDragDismissedListener.onDismissed(dy < 0 ? DragDirection.UP : DragDirection.DOWN);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
