/*
 * Moves a map marker from its current position to a target in one of three ways, and each way
 * feeds a progress fraction into the given LatLngInterpolator to get the point in between. The GB
 * variant runs a Handler loop by hand, the HC variant drives a ValueAnimator through a listener,
 * and the ICS variants let an ObjectAnimator set the marker's position property. Only the ICS path
 * keeps state: a single static animator shared by every marker, so a new ICS move cancels the one
 * in flight.
 */
package com.alraro.app.utils;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import ie.velvinor.delphinus.latlnginterpolation.LatLngInterpolator;

public class MarkerAnimation {

    public static void animateMarkerToGB(final Marker marker, final LatLng finalPosition, final LatLngInterpolator
            latLngInterpolator) {
        // The start point is read once, and every frame interpolates from this snapshot, not from
        // wherever the marker has since moved.
        LatLng startPosition = marker.getPosition();
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread.
        Handler handler = new Handler();
        long start = SystemClock.uptimeMillis();
        Interpolator interpolator = new AccelerateDecelerateInterpolator();
        float durationInMs = 3000;

        handler.post(new Runnable() {
            long elapsed;
            float t;
            float v;

            @Override
            public void run() {
                // Calculate progress using interpolator
                elapsed = SystemClock.uptimeMillis() - start;
                // Progress over 3000 ms: at 1500 ms, t = 0.5 and the accelerate-decelerate curve
                // gives v = 0.5; at 750 ms, t = 0.25 gives v of about 0.15, so the marker starts
                // slowly.
                t = elapsed / durationInMs;
                v = interpolator.getInterpolation(t);

                marker.setPosition(latLngInterpolator.interpolate(v, startPosition, finalPosition));

                // Repeat till progress is complete.
                if (t < 1) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void animateMarkerToHC(final Marker marker, final LatLng finalPosition, final
    LatLngInterpolator
            latLngInterpolator) {
        final LatLng startPosition = marker.getPosition();
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated fraction already includes ValueAnimator's default
                // accelerate-decelerate easing, so no explicit interpolator is set.
                float v = animation.getAnimatedFraction();
                LatLng newPosition = latLngInterpolator.interpolate(v, startPosition, finalPosition);
                marker.setPosition(newPosition);
            }
        });
        // The 0 to 1 float values only supply timing, because the listener reads the fraction. No
        // reference is kept, so nothing can cancel this run.
        valueAnimator.setFloatValues(0, 1);
        valueAnimator.setDuration(3000);
        valueAnimator.start();
    }

    /**
     * Holds the most recent ICS animation, whichever marker it belongs to.
     */
    public static ObjectAnimator animator;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void animateMarkerToICS(Marker marker, LatLng finalPosition,
                                          final LatLngInterpolator latLngInterpolator) {
        TypeEvaluator<LatLng> typeEvaluator = new TypeEvaluator<LatLng>() {
            @Override
            public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
                return latLngInterpolator.interpolate(fraction, startValue, endValue);
            }
        };
        // A running move is cancelled before the new one starts, even if it animates a different
        // marker.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }
        // With a single target value, the start is read from the marker through the position
        // property, which maps to getPosition and setPosition.
        animator = ObjectAnimator.ofObject(marker, Property.of(Marker.class, LatLng.class, "position"),
                typeEvaluator, finalPosition);
        animator.setDuration(500);
        animator.start();
    }

    /** The same move for a marker of the map adapter, through the Google marker that it wraps. */
    public static void animateMarkerToICS(org.norvevik.g.maps.model.Marker marker,
                                          org.norvevik.g.maps.model.LatLng finalPosition,
                                          final LatLngInterpolator latLngInterpolator) {
        animateMarkerToICS(marker.getGInstance(), finalPosition.getGInstance(), latLngInterpolator);
    }
}
