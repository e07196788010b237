/*
 * Rotation animation that can be frozen mid-run. While paused, each frame pushes the start time
 * forward so the elapsed time, and so the angle, stays fixed. resume() only stops the shifting, so
 * rotation carries on from the frozen angle.
 */
package ie.velvinor.delphinus.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

public class PausableRotateAnimation extends RotateAnimation {
    public long elapsedAtPause=0;
    public boolean paused=false;
    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        // The first frame after pause() captures the elapsed time. For example, with start 1000, a
        // frame at 1500 stores 500; at 2000 the start becomes 1500, which is still 500 elapsed.
        if(paused&&elapsedAtPause==0) {
            elapsedAtPause = currentTime - getStartTime();
        }
        if(paused)
            setStartTime(currentTime-elapsedAtPause);
        return super.getTransformation(currentTime, outTransformation);
    }

    public void pause() {
        elapsedAtPause=0;
        paused=true;
    }

    public void resume() {
        paused=false;
    }

    public PausableRotateAnimation(float fromDegrees, float toDegrees) {
        super(fromDegrees, toDegrees);
    }

    public PausableRotateAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY) {
        super(fromDegrees, toDegrees, pivotX, pivotY);
    }

    public PausableRotateAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
    }

    public PausableRotateAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
