package app.animator;

import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener;
import app.viewwrap.ViewTransformAnimation;

/**
 * Animates several properties of a `View` with a single animator that runs from 0 to 1.
 *
 * <p>Each property call queues a {@link PendingProperty} that holds the property constant,
 * the property's current value and the change to apply. The queued properties are started
 * together by a runnable posted to the view, or by {@link #start()}.
 *
 * <p>Queuing a property removes it from the batches of the running animators; an animator
 * whose batch has no property left is canceled.
 */
public class ViewPropertyAnimator2 extends AnimatorBuilder {

    /**
     * The view is held weakly. Once it is collected, nothing is posted or invalidated, and queued
     * properties wait until start() is called.
     */
    public final WeakReference<View> viewRef;
    public final ViewTransformAnimation viewWrapper;

    // Property bits
    public static final int TRANSLATION_X = 1 << 0;
    /**
     * Each property constant is a distinct bit, so several can be OR-ed into a batch mask. The
     * getters and setters below handle one bit at a time: a combined value reads as 0 and is not
     * written.
     */
    public static final int TRANSLATION_Y = 1 << 1;
    public static final int TRANSLATION_Z = 1 << 2;
    public static final int SCALE_X       = 1 << 3;
    public static final int SCALE_Y       = 1 << 4;
    public static final int ROTATION      = 1 << 5;
    public static final int ROTATION_X    = 1 << 6;
    public static final int ROTATION_Y    = 1 << 7;
    public static final int PIVOT_X = 1 << 8;
    public static final int PIVOT_Y = 1 << 9;

    // Fields for mask
    public static final int NONE             = 0 << 0;
    public static final int ALL_PROPERTIES   = (1 << 9) - 1;

    /**
     * Used only when durationSet is true.
     */
    public long duration;

    // Running animators and the batch of properties each of them animates.
    public HashMap<Animator, PropertyBatch> animations;

    // Properties queued for the next animator.
    public ArrayList<PendingProperty> pendingProperties;

    // Posted to the view to start an animator for the queued properties.
    public Runnable flushRunnable;

    // Durations may be set explicitly. If not set, the animator keeps its default duration.
    public boolean durationSet = false;

    // Start delays may be set explicitly. If not set, the animator keeps its default and
    // getStartDelay() reports 0.
    public long startDelay = 0;
    public boolean startDelaySet = false;

    // Interpolators may be set explicitly. If not set, the Animator default is used.
    public Interpolator interpolator;
    /**
     * Set to true even for a null interpolator, and flush() then passes that null to the animator.
     */
    public boolean interpolatorSet = false;

    // Client listener that receives the events of the animators.
    public AnimatorListener listener = null;

    // Applies the queued values on each frame and forwards the animator events.
    public PropertyListener internalListener = new PropertyListener();

    /**
     * `PendingProperty` holds each property/start/delta triplet.
     */
    public static class PendingProperty {
        /** The property associated with this pending animation */
        public int property;
        /** The value of the property when it was queued. */
        public float start;
        /** The change from the `start` value that the property reaches when animated. */
        public float delta;

        public PendingProperty(int propertyConstant, float startValue, float deltaValue) {
            property = propertyConstant;
            start = startValue;
            delta = deltaValue;
        }
    };

    /**
     * A PropertyBatch stores the mask of the properties it applies to, as well as the list of
     * PendingProperties for those properties, all animated by the same ValueAnimator.
     */
    public static class PropertyBatch {
        /** The bits of the properties in this batch */
        public int mask;
        /**
         * The complete list of PendingProperty objects that are associated with this batch.
         */
        public ArrayList<PendingProperty> properties;

        /**
         * The list is stored as given, not copied. flush() passes a fresh clone, so each batch
         * owns its list.
         */
        public PropertyBatch(int constantSet, ArrayList<PendingProperty> list) {
            mask = constantSet;
            properties = list;
        }

        /**
         * Removes the given property from this batch, returning whether it was removed.
         */
        public boolean removeProperty(int property) {
            // Checking the mask bit first lets a batch without the property skip the list scan.
            if ((mask & property) != 0 && properties != null) {
                int propertiesSize = properties.size();

                for (int i = 0; i < propertiesSize; i++) {
                    PendingProperty currentProp = properties.get(i);

                    // Only the first matching entry is removed, and the property's bit is cleared
                    // from the mask.
                    if (currentProp.property == property) {
                        properties.remove(i);
                        mask &= ~property;
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public ViewPropertyAnimator2(View view) {
        pendingProperties = new ArrayList<>();
        viewRef = new WeakReference<>(view);
        viewWrapper = ViewTransformAnimation.of(view);
        // The runnable is created once, so removeCallbacks() can find an earlier post of this same
        // instance.
        flushRunnable = new Runnable() {
            @Override
            public void run() {
                flush();
            }
        };
        animations = new HashMap<Animator, PropertyBatch>();
    }


    /**
     * Queues the property to be animated by the given amount from its current value.
     */
    private void queueDelta(int property, float second) {
        // The amount is used as the delta unchanged. For example, translationXBy(15) from 10
        // animates 10 to 25.
        queueProperty(property, getPropertyValue(property), second);
    }

    /**
     * Queues the property to be animated from its current value to the given value.
     */
    private void queueValue(int property, float value) {
        float currentValue = getPropertyValue(property);
        // For example, a current scale of 0.5 and a target of 2 give start 0.5 and delta 1.5.
        queueProperty(property, currentValue, value - currentValue);
    }
    /**
     * This method handles the common part of the work for all pending property
     * manipulation: removing the property from the running batches, canceling
     * an animator whose batch has no property left, adding a PendingProperty to the
     * list of properties and scheduling the runnable on which all of the pending
     * properties will be animated.
     *
     * @param property
     *  The property being affected.
     * @param startValue
     * The start value of the property
     * @param deltaValue
     * The delta value (from the {@code startValue}) that the
     * property reaches when animated.
     */
    private void queueProperty(int property, float startValue, float deltaValue) {
        // First, remove the property from the running animators
        Animator kvAnimKey = null;
        // This keeps two animators from writing the same property. The scan stops at the first
        // batch this removal empties, and only that animator is canceled.
        if (animations.size() > 0) {
            for (Animator key : animations.keySet()) {
                PropertyBatch curBatch = animations.get(key);
                if (!curBatch.removeProperty(property) || curBatch.mask != NONE) {
                    continue;
                }
                kvAnimKey = key;
                break;
            }
        }

        // Canceling after the loop means the map is not changed while its key set is iterated,
        // since the listener removes ended animators.
        if (kvAnimKey != null) {
            kvAnimKey.cancel();
        }

        pendingProperties.add(new PendingProperty(property, startValue, deltaValue));

        View view = viewRef.get();
        if (view != null) {
            // Removing before posting collapses every property call made before the next turn of
            // the message queue into one flush and one animator.
            view.removeCallbacks(flushRunnable);
            view.post(flushRunnable);
        }
    }

    /**
     * Utility function to get the value for the given property from the view wrapper.
     * @param property The property whose value is being retrieved. This value
     * is one of the property constants defined at the top of this class.
     * @return the float value for the designated property, or 0 for an unknown property.
     */
    private float getPropertyValue(int property) {
        // Anything that is not a single known bit returns 0, so it would animate from 0.
        switch (property) {
            case TRANSLATION_X: {
                return viewWrapper.getTranslationX();
            }
            case TRANSLATION_Y: {
                return viewWrapper.getTranslationY();
            }
            case SCALE_X: {
                return viewWrapper.getScaleX();
            }
            case SCALE_Y: {
                return viewWrapper.getScaleY();
            }
            case ROTATION: {
                return viewWrapper.getRotationZ();
            }
            case ROTATION_X: {
                return viewWrapper.getRotationX();
            }
            case ROTATION_Y: {
                return viewWrapper.getRotationY();
            }
            case TRANSLATION_Z: {
                return viewWrapper.getTranslationZ();
            }

            case PIVOT_X:
                return viewWrapper.getPivotX();
            case PIVOT_Y:
                return viewWrapper.getPivotY();

        }
        return 0;
    }

    /**
     * Utility function to set the value for the given property on the view wrapper.
     *
     * @param property The property whose value is being set. This value
     * is one of the property constants defined at the top of this class.
     * @param value The value to which the designated property will be set.
     */
    private void setPropertyValue(int property, float value) {
        // Values that are not a single known bit are ignored.
        switch (property) {
            case SCALE_X: {
                viewWrapper.setScaleX(value);
                break;
            }
            case SCALE_Y: {
                viewWrapper.setScaleY(value);
                break;
            }
            case TRANSLATION_X: {
                viewWrapper.setTranslationX(value);
                 break;
            }
            case TRANSLATION_Y: {
                viewWrapper.setTranslationY(value);
                 break;
            }
            case ROTATION: {
                viewWrapper.setRotationZ(value);
               break;
            }
            case ROTATION_X: {
                viewWrapper.setRotationX(value);
                 break;
            }
            case ROTATION_Y: {
                viewWrapper.setRotationY(value);
                 break;
            }
            case TRANSLATION_Z: {
                viewWrapper.setTranslationZ(value);
                break;
            }
            case PIVOT_X: {
                 viewWrapper.setPivotX(value);
                break;
            }
            case PIVOT_Y: {
                 viewWrapper.setPivotY(value);
                break;
            }
        }
    }

    /**
     * Starts one animator for all of the pending properties.
     */
    private void flush() {
        // Create and run an animation from 0 to 1 for the pending properties, using the
        // start delay, duration and interpolator where they were set.
        float[] values = new float[1];
        // The animator only supplies progress. The update listener reads getAnimatedFraction() and
        // never the animated value.
        values[0] = 1;
        ValueAnimator animation = ValueAnimator.ofFloat(values);
        int propertyMask = NONE;

        // The copy lets the batch keep its own list while pendingProperties is cleared and
        // refilled by later calls.
        ArrayList<PendingProperty> propertyList =
                (ArrayList<PendingProperty>) pendingProperties.clone();

        pendingProperties.clear();


        // An empty queue still yields an animator with mask NONE and no properties. It updates no
        // property but still sends events to the listener.
        final int propertyCount = propertyList.size();
        for (int i = 0; i < propertyCount; ++i) {
            PendingProperty basePendingProperty = propertyList.get(i);
            propertyMask |= basePendingProperty.property;
        }

        // The batch must be in the map before start(), because onAnimationUpdate looks it up by
        // animator and reads its mask without a null check.
        animations.put(animation, new PropertyBatch(propertyMask, propertyList));
        animation.addUpdateListener(internalListener);
        animation.addListener(internalListener);

        // These settings are read at flush time, so a setter called after a property call but
        // before the posted flush still applies to that animator.
        if (startDelaySet)
            animation.setStartDelay(startDelay);
        if (durationSet)
            animation.setDuration(duration);
        if (interpolatorSet)
            animation.setInterpolator(interpolator);

        animation.start();
    }

    @Override
    public AnimatorBuilder rotationY( float value) {
        queueValue(ROTATION_Y, value);
        return this;
    }

    @Override
    public AnimatorBuilder pivotXBy( float value) {
        queueDelta(PIVOT_X, value);
        return this;
    }

    @Override
    public AnimatorBuilder pivotX( float x) {
        queueValue(PIVOT_X, x);
        return this;
    }

    @Override
    public AnimatorBuilder pivotYBy( float value) {
        queueDelta(PIVOT_Y, value);
        return this;
    }

    @Override
    public AnimatorBuilder pivotY( float y) {
        queueValue(PIVOT_Y, y);
        return this;
    }

    @Override
    public void cancel() {
        if (animations.size() > 0) {
            // Make a copy of the animations map before iterating it. As the animations
            // are canceled, there are callbacks to this class to remove the animation
            // from the map. Using the copy of the map prevents concurrent modifications.
            HashMap<Animator, PropertyBatch> mapCopy =
                    (HashMap<Animator, PropertyBatch>) animations.clone();
            Set<Animator> animations = mapCopy.keySet();
            for (Animator key : animations) {
               key.cancel();
            }
        }
        // Queued properties that were not yet started are dropped and the posted flush is removed,
        // so the view keeps its current values.
        pendingProperties.clear();
        View view = viewRef.get();
        if (view != null) {
            view.removeCallbacks(flushRunnable);
        }
    }


    @Override
    public long getDuration() {
        if (durationSet) {
            return duration;
        } else {
            // The default duration of a new animator.
            return new ValueAnimator().getDuration();
        }
    }


    @Override
    public long getStartDelay() {
        if (startDelaySet) {
            return startDelay;
        } else {
            // Just return the default (0)
            return 0;
        }
    }


    @Override
    public AnimatorBuilder scaleYBy( float value) {
        queueDelta(SCALE_Y, value );
        return this;
    }

    @Override
    public AnimatorBuilder scaleY( float y) {
        queueValue(SCALE_Y,  y);
        return this;
    }


    /**
     * Animates the rotation by the given value.
     *
     * @param value The amount by which the rotation changes.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    @Override
    public AnimatorBuilder rotationBy(float value) {
        queueDelta(ROTATION, value);
        return this;
    }

    @Override
    public AnimatorBuilder rotation(float value) {
        queueValue(ROTATION, value);
        return this;
    }


    @Override
    public AnimatorBuilder rotationXBy(float value) {
        queueDelta(ROTATION_X, value);
        return this;
    }

    /**
     * Animates the rotation around the x axis to the specified value.
     *
     * @param value The target value of the rotation.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    @Override
    public AnimatorBuilder rotationX(float value) {
        queueValue(ROTATION_X, value);
        return this;
    }

    @Override
    public AnimatorBuilder translationZBy(float value) {
        queueDelta(TRANSLATION_Z, value);
        return this;
    }


    /**
     * Animates the z translation to the specified value.
     *
     * @param value The target value of the z translation.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    @Override
    public AnimatorBuilder translationZ(float value) {
        queueValue(TRANSLATION_Z, value);
        return this;
    }


    /**
     * Animates the scaleX value by the given amount.
     *
     * @param value The amount by which scaleX changes.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    @Override
    public AnimatorBuilder scaleXBy(float value) {
        queueDelta(SCALE_X, value);
        return this;
    }

    /**
     * Animates the scaleX value to the specified value.
     *
     * @param value The value that the scaleX property reaches
     * when this animation finishes.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    @Override
    public AnimatorBuilder scaleX(float value) {
        queueValue(SCALE_X, value);
        return this;
    }

    /**
     * Sets the duration for the underlying animator that animates the requested properties.
     * By default, the animator uses its own default duration.
     *
     * @param duration The length of the animation, in milliseconds.
     * @return This object, allowing calls to methods in this class to be chained.
     * @throws IllegalArgumentException if the duration is negative.
     */
    @Override
    public AnimatorBuilder setDuration(long duration) {
        // Zero is accepted.
        if (duration < 0) {
            throw new IllegalArgumentException("Animators cannot have negative duration: " + duration);
        }
        durationSet = true;
        this.duration = duration;
        return this;
    }

    /**
     * Sets the interpolator for the underlying animator that animates the requested properties.
     * By default, the animator uses its own default interpolator.
     *
     * @param interpolator The interpolator to be used for the underlying animator.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    @Override
    public AnimatorBuilder setInterpolator(Interpolator interpolator) {
        interpolatorSet = true;
        this.interpolator = interpolator;
        return this;
    }

    @Override
    public AnimatorBuilder setListener(AnimatorListener listener) {
        // onAnimationEnd clears this field once no animator is left running, so it must be set
        // again for later animations.
        this.listener = listener;
        return this;
    }

    /**
     * Sets the startDelay for the underlying animator that animates the requested properties.
     * By default, the animator uses its own default start delay.
     *
     * @param startDelay The delay of the animation, in milliseconds.
     * @return This object, allowing calls to methods in this class to be chained.
     * @throws IllegalArgumentException if the delay is negative.
     */
    @Override
    public AnimatorBuilder setStartDelay(long startDelay) {
        if (startDelay < 0) {
            throw new IllegalArgumentException("Animators cannot have negative duration: " + startDelay);
        }
        startDelaySet = true;
        this.startDelay = startDelay;
        return this;
    }



    /**
     * Starts the underlying Animator for a set of properties. We use a single animator that
     * simply runs from 0 to 1, and then use that fractional value to set each property
     * value accordingly.
     */
    @Override
    public void start() {
        // Flushes now instead of on the next turn of the view's message queue.
        View view = viewRef.get();
        if (view != null) {
            view.removeCallbacks(flushRunnable);
        }
        flush();
    }


    /**
     * Animates the x translation by the given amount.
     *
     * @param value The amount by which the x translation changes.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    @Override
    public AnimatorBuilder translationXBy(float value) {
        queueDelta(TRANSLATION_X, value);
        return this;
    }


    /**
     * Animates the x translation to the specified value.
     *
     * @param value The target value of the x translation.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    @Override
    public AnimatorBuilder translationX(float value){
        queueValue(TRANSLATION_X, value);
        return this;
    } 

    /**
     * Animates the y translation by the given amount.
     *
     * @param value The amount by which the y translation changes.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    @Override
    public AnimatorBuilder translationYBy(float value) {
        queueDelta(TRANSLATION_Y, value);
        return this;
    }

    /**
     * Animates the y translation to the specified value.
     *
     * @param value The target value of the y translation.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    @Override
    public AnimatorBuilder translationY(float value){
        queueValue(TRANSLATION_Y, value); 
        return this;
    }

    @Override
    public AnimatorBuilder rotationYBy( float value) {
        queueDelta(ROTATION_Y, value);
        return this;
    }
    
    /**
     * Applies the values of the batch of an animator on each frame and forwards the
     * animator events to the client listener.
     */
    public class PropertyListener
            implements AnimatorListener, AnimatorUpdateListener {

        // The animator events are passed on to the client listener, if any.

        @Override
        public void onAnimationStart(Animator animation) {
            if (listener != null) {
                listener.onAnimationStart(animation);
            }
        }
        @Override
        public void onAnimationRepeat(Animator animation) {
            if (listener != null) {
                listener.onAnimationRepeat(animation);
            }
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {

            float fraction = animation.getAnimatedFraction();
            // Precondition: the animator is in the animations map, which flush() ensures before
            // start().
            PropertyBatch propertyBatch = animations.get(animation);

            int propertyMask = propertyBatch.mask;
            if ((propertyMask & ALL_PROPERTIES) != 0) {
                View view = viewRef.get();
                if (view != null) {
                    view.invalidate();
                }
            }
            ArrayList<PendingProperty> propertyList = propertyBatch.properties;
            // Start values were captured at queue time, so changes made to the view between
            // queuing and this frame are overwritten.
            if (propertyList != null) {
                int propertyCount = propertyList.size();
                for (int i = 0; i < propertyCount; ++i) {
                    PendingProperty prop = propertyList.get(i);
                    // For example, start 1, delta -0.5 and fraction 0.4 give 0.8.
                    float value = prop.start + (fraction * prop.delta);
                    setPropertyValue(prop.property, value);
                }
            }
            // Redraw the view.
            View view = viewRef.get();
            if (view != null) {
                view.invalidate(); 
            }

        }

        @Override
        public void onAnimationCancel(Animator animation) {
            if (listener != null) {
                listener.onAnimationCancel(animation);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (listener != null) {
                listener.onAnimationEnd(animation);
            }
            animations.remove(animation);
            // After the last running animator ends, the client listener no longer receives events
            // from new batches unless setListener() is called again.
            if (animations.isEmpty()) {
                listener = null;
            }
        }

    };

}
