/*
 * Moves a dot marker and an info marker together to a target coordinate with ObjectAnimator, using
 * the given interpolator as the evaluator. The animators and the start index and coordinate sit in
 * static fields, so cancel, pause and removeListeners act on the pair from the most recent
 * animateMarkerTo call. pause cancels both and returns the holder with those start values; a new
 * call replaces the stored animators without cancelling the old ones.
 */
package ie.velvinor.delphinus.latlnginterpolation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.annotation.TargetApi;
import android.util.Property;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MarkerAnimation {
	public static final int DELAY_MS = 0;
	public static MarkerAnimationValueHolder markerAnimationValueHolder = MarkerAnimationValueHolder.getInstance();
	public static ObjectAnimator dotAnimator;
	public static ObjectAnimator infoAnimator;

	@TargetApi(14)
	public static void animateMarkerTo(final LatLng startCoordinate,
									   final int startIdx,
									   final Marker dot,
									   final Marker info,
									   final LatLng finalCoordinate,
									   final LatLngInterpolator latLngInterpolator,
									   final Animator.AnimatorListener listener,
									   final int duration) {
		// These are static fields, so the holder instance returned by pause is only a handle to
		// these values.
		MarkerAnimationValueHolder.currentIdx = startIdx;
		MarkerAnimationValueHolder.currentLatLng = startCoordinate;
		TypeEvaluator<LatLng> typeEvaluator = new TypeEvaluator<LatLng>() {

			@Override
			public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
				return latLngInterpolator.interpolate(fraction, startValue, endValue);
			}
		};
		// Property.of finds the position getter and setter on Marker by reflection.
		Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");
		dotAnimator = ObjectAnimator.ofObject(dot, property, typeEvaluator, finalCoordinate);
		dotAnimator.setDuration(duration);
		// ofObject creates a fresh animator with no listeners, so this attaches the listener to
		// the dot animator on each call; the info animator never gets one.
		if (dotAnimator.getListeners() == null || dotAnimator.getListeners().isEmpty()) {
			dotAnimator.addListener(listener);
		}
		dotAnimator.start();

		// Same property, evaluator and duration as the dot, so both markers move in step.
		infoAnimator = ObjectAnimator.ofObject(info, property, typeEvaluator, finalCoordinate);
		infoAnimator.setDuration(duration);
		infoAnimator.start();
	}

	/**
	 * Null checks cover calls made before any animation has been started.
	 */
	public static void cancel() {
		if (dotAnimator != null) {
			// Cancelling fires onAnimationCancel and then onAnimationEnd on the attached listener;
			// call removeListeners first to avoid those callbacks.
			dotAnimator.cancel();
		}
		if (infoAnimator != null) {
			infoAnimator.cancel();
		}
	}

	/**
	 * The returned values are the start index and coordinate of the last animation, not the
	 * position the markers reached when cancelled.
	 */
	public static MarkerAnimationValueHolder pause() {
		MarkerAnimation.cancel();
		return markerAnimationValueHolder;
	}

	public static void removeListeners() {
		if (dotAnimator != null) {
			dotAnimator.removeAllListeners();
		}
		if (infoAnimator != null) {
			infoAnimator.removeAllListeners();
		}

	}

	public static class MarkerAnimationValueHolder {
		public static LatLng currentLatLng;
		public static int currentIdx;
		public static MarkerAnimationValueHolder instance;

		/**
		 * Created lazily on first use; the static field initialiser in MarkerAnimation triggers
		 * this at class load.
		 */
		public static MarkerAnimationValueHolder getInstance() {
			if (instance == null) {
				instance = new MarkerAnimationValueHolder();
			}
			return instance;

		}
	}
}
