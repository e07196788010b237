/*
 * Moves a view between visible and invisible using two animator sets loaded from resources, with a
 * pivot placed as a fraction of the view's measured size. The hide set waits for a start delay
 * and, through its listener, makes the view invisible only when it finishes without being
 * cancelled. Show cancels any pending hide and runs the show set only when the view is invisible.
 * A builder holds the defaults and creates instances.
 */
package ui.fastscroll;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.hbb20.R;

public class ScrollIndicatorAnimator {

    public final View targetView;
    public float pivotXFraction;
    public float pivotYFraction;

    public AnimatorSet hideAnimator;
    public AnimatorSet showAnimator;

    public ScrollIndicatorAnimator(final View targetView,
            @androidx.annotation.AnimatorRes int showAnimationResId,
            @androidx.annotation.AnimatorRes int hideAnimationResId,
            float pivotXFraction,
            float pivotYFraction,
            int startDelay) {
        this.targetView = targetView;
        this.pivotXFraction = pivotXFraction;
        this.pivotYFraction = pivotYFraction;

        // The resource must inflate to an AnimatorSet, or the cast throws ClassCastException. Only
        // the hide set gets the start delay, which is in milliseconds.
        this.hideAnimator = (AnimatorSet) AnimatorInflater
                .loadAnimator(targetView.getContext(), hideAnimationResId);
        hideAnimator.setStartDelay(startDelay);
        hideAnimator.setTarget(targetView);

        this.showAnimator = (AnimatorSet) AnimatorInflater
                .loadAnimator(targetView.getContext(), showAnimationResId);
        showAnimator.setTarget(targetView);

        hideAnimator.addListener(new AnimatorListenerAdapter() {
            // This flag is shared across runs of the hide set. It is set on cancel, then read and
            // cleared on end, so a cancelled run leaves the view visible while the next complete
            // run hides it.
            public boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!cancelled) {
                    targetView.setVisibility(View.INVISIBLE);
                }
                cancelled = false;
            }
        });

        // If the view has not been measured yet, its measured sizes are 0 and both pivots land at
        // 0, so hide and show recompute the pivot before starting.
        updatePivot();
    }

    public void hide() {
        updatePivot();
        hideAnimator.start();
    }

    public void show() {
        // Cancelling fires the listener's cancel and end callbacks, so a delayed or running hide
        // never makes the view invisible afterwards. If the view is still visible, no show
        // animation runs.
        hideAnimator.cancel();
        if (targetView.getVisibility() == View.INVISIBLE) {
            targetView.setVisibility(View.VISIBLE);
            updatePivot();
            showAnimator.start();
        }
    }

    public void updatePivot() {
        // The pivot is the fraction times the measured size: 0.5 on a 200 px wide view puts pivot
        // x at 100.
        targetView.setPivotX(pivotXFraction * targetView.getMeasuredWidth());
        targetView.setPivotY(pivotYFraction * targetView.getMeasuredHeight());
    }

    public static class DefaultBuilder extends Builder<ScrollIndicatorAnimator> {

        public DefaultBuilder(View view) {
            super(view);
        }

        @Override
        public ScrollIndicatorAnimator build() {
            return new ScrollIndicatorAnimator(view, showResId, hideResId, pivotXFraction,
                    pivotYFraction,
                    startDelay);
        }
    }

    public static abstract class Builder<T extends ScrollIndicatorAnimator> {

        /**
         * Defaults that build uses unless a setter overrides them: the default fastscroll show and
         * hide animator resources, a 1000 ms hide delay, and a pivot in the centre.
         */
        public int showResId = R.animator.fastscroll__default_show;
        public int hideResId = R.animator.fastscroll__default_hide;
        public int startDelay = 1000;
        public float pivotXFraction = 0.5f;
        public float pivotYFraction = 0.5f;

        public final View view;

        public Builder(final View view) {
            this.view = view;
        }

        public abstract T build();

        public Builder<T> setShowAnimation(@androidx.annotation.AnimatorRes int showResId) {
            this.showResId = showResId;
            return this;
        }

        public Builder<T> setHideAnimation(@androidx.annotation.AnimatorRes int hideResId) {
            this.hideResId = hideResId;
            return this;
        }

        public Builder<T> setStartDelay(int startDelay) {
            this.startDelay = startDelay;
            return this;
        }

        public Builder<T> setPivotX(float pivotXFraction) {
            this.pivotXFraction = pivotXFraction;
            return this;
        }

        public Builder<T> setPivotY(float pivotYFraction) {
            this.pivotYFraction = pivotYFraction;
            return this;
        }
    }
}
