package com.alraro.app.ui.drivemode.customviews;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The background must be an AnimationDrawable; the road animation speeds up as speed rises.
 */
public class DriveModeRoadPath extends AppCompatImageView {
    public AnimationDrawable animation;
    public int baseFrameDuration = 60; // Base frame duration in milliseconds at speed 0
    public int frameDuration = baseFrameDuration; // Frame duration in milliseconds
    public int speed = 0;

    public DriveModeRoadPath(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAnimation();
    }

    public DriveModeRoadPath(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAnimation();
    }


    public DriveModeRoadPath(Context context) {
        super(context);
        loadAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Re-reads the background so the field matches the attached drawable.
        loadAnimation();
    }


    private void loadAnimation() {
        // A non-AnimationDrawable background throws ClassCastException; no background leaves the
        // field null.
        animation = (AnimationDrawable) getBackground();
    }

    public void setSpeed(int newSpeed) {
        // Clamp speed to 100
        newSpeed = Math.min(newSpeed, 100);

        // Only the top is clamped; negative speeds stop the animation. Changes of 5 or less, such
        // as 30 to 35, are ignored.
        if (newSpeed < 20) {
            // Stop the animation if speed is less than 20
            if (animation != null && animation.isRunning()) {
                animation.stop();
            }
            // Forget the last speed so the animation restarts once speed rises again
            this.speed = 0;
        } else if (Math.abs(newSpeed - this.speed) > 5) {
            // Update only if the change is greater than 5
            this.speed = newSpeed;
            // Integer math: speed 25 gives 60 - 15 = 45 ms, speed 50 gives 30 ms, and speed 100
            // gives 0, which is raised to 1.
            frameDuration = Math.max(1, baseFrameDuration - (newSpeed * baseFrameDuration / 100));
            setAnimationSpeed(frameDuration);

        }
    }

    private void setAnimationSpeed(int duration) {
        String.valueOf(duration);
        animation.stop();
        animation = copyWithFrameDuration(animation, duration);
        setBackground(animation);
        animation.start();
    }

    public final AnimationDrawable copyWithFrameDuration(AnimationDrawable sourceDrawable, int frameDuration) {
        // Playback restarts on the copy, so frames are rotated to begin at the one on screen; if
        // it isn't found, the original order is kept.
        Drawable current = sourceDrawable.getCurrent();
        int currentIndex = sourceDrawable.getNumberOfFrames();
        AnimationDrawable newDrawable = new AnimationDrawable();

        int totalFrames = sourceDrawable.getNumberOfFrames();

        // Copy the frames from the current frame onward
        for (int i = 0; i < sourceDrawable.getNumberOfFrames(); i++) {
            Drawable frame = sourceDrawable.getFrame(i);
            if (frame == current) {
                currentIndex = i;
            }
            if (i >= currentIndex && i < totalFrames) {
                newDrawable.addFrame(frame, frameDuration);
            }
        }

        // Copy the frames from the beginning to the current frame
        for (int i = 0; i < currentIndex; i++) {
            newDrawable.addFrame(sourceDrawable.getFrame(i), frameDuration);
        }

        newDrawable.setOneShot(sourceDrawable.isOneShot());
        return newDrawable;
    }
}
