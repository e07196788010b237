/*
 * Gives a view alpha, pivot, rotation, scale and translation properties by attaching a zero-length
 * Animation that reapplies a matrix built from stored fields on each frame. of() keeps one
 * instance per view in a weak map and replaces it if the view's animation was swapped out. Each
 * transform setter first records the old parent-space bounds with captureBounds, then changes the
 * field, then invalidateParent repaints the union of old and new bounds in the parent. applyMatrix
 * composes rotation about the pivot, then scale about the pivot, then translation, and
 * computeBounds reuses it to find where the view lands.
 */
package app.viewwrap;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {

  /**
   * Parsed from the string Build.VERSION.SDK; true for API levels below 11.
   */
  public static final boolean legacySdk =
    Integer.valueOf(Build.VERSION.SDK).intValue() < 11;

  /**
   * Keys are weakly held, and each value refers back to its view only through a WeakReference.
   */
  public static final WeakHashMap<View, ViewTransformAnimation> animations =
    new WeakHashMap<View, ViewTransformAnimation>();

  public static ViewTransformAnimation of(View view) {
    ViewTransformAnimation animation = animations.get(view);
    // A new instance is made when none is cached or when the view's current animation is something
    // else, so the returned object is the one attached to the view.
    if (animation == null || animation != view.getAnimation()) {
      animation = new ViewTransformAnimation(view);
      animations.put(view, animation);
    }
    return animation;
  }

  public ViewTransformAnimation(View view) {
    // Zero duration with fill-after keeps the transformation in effect after the animation ends,
    // so stored values stay visible until changed.
    setDuration(0);
    setFillAfter(true);
    view.setAnimation(this);
    viewRef = new WeakReference<View>(view);
  }

  public final Camera camera = new Camera();

  public float alpha = 1;
  public float pivotX;
  public float pivotY;
  public float rotationZ;
  public float rotationX;
  public float rotationY;
  public float scaleX = 1;
  public float scaleY = 1;
  public float translationX;
  public float translationY;

  /**
   * While false, applyMatrix uses the view's centre as pivot; setting either pivot marks both as
   * set, so after setPivotX alone the Y pivot is 0 rather than the centre.
   */
  public boolean pivotSet;

  /**
   * Parent-space bounds before the latest change; unioned with currentBounds so the area the view
   * leaves is repainted too.
   */
  public final RectF previousBounds = new RectF();

  public final RectF currentBounds = new RectF();

  /**
   * Scratch matrix, reset on every computeBounds call.
   */
  public final Matrix matrix = new Matrix();

  public final WeakReference<View> viewRef;

  public float getAlpha() {
    return alpha;
  }

  public float getPivotX() {
    return pivotX;
  }

  public float getPivotY() {
    return pivotY;
  }

  public float getRotationZ() {
    return rotationZ;
  }

  public float getRotationX() {
    return rotationX;
  }

  public float getRotationY() {
    return rotationY;
  }

  public float getScaleX() {
    return scaleX;
  }

  public float getScaleY() {
    return scaleY;
  }

  public int getScrollX() {
    View view = viewRef.get();
    return view == null ? 0 : view.getScrollX();
  }

  public int getScrollY() {
    View view = viewRef.get();
    return view == null ? 0 : view.getScrollY();
  }

  public float getTranslationX() {
    return translationX;
  }

  public float getTranslationY() {
    return translationY;
  }

  /**
   * Layout left plus translation: left 40 with translationX 10 gives 50; 0 once the view is gone.
   */
  public float getX() {
    View view = viewRef.get();
    return view == null ? 0 : view.getLeft() + translationX;
  }

  public float getY() {
    View view = viewRef.get();
    return view == null ? 0 : view.getTop() + translationY;
  }

  /**
   * Alpha does not move the view, so only the view itself is invalidated and bounds are not
   * captured.
   */
  public void setAlpha(float alpha) {
    if (this.alpha != alpha) {
      this.alpha = alpha;
      View view = viewRef.get();
      if (view != null) {
        view.invalidate();
      }
    }
  }

  public void setPivotX(float pivotX) {
    // Also runs on the first pivot set even when the value equals the stored one, so pivotSet
    // switches from the centre pivot and the parent repaints.
    if (!pivotSet || this.pivotX != pivotX) {
      captureBounds();
      pivotSet = true;
      this.pivotX = pivotX;
      invalidateParent();
    }
  }

  public void setPivotY(float pivotY) {
    if (!pivotSet || this.pivotY != pivotY) {
      captureBounds();
      pivotSet = true;
      this.pivotY = pivotY;
      invalidateParent();
    }
  }

  /**
   * captureBounds must run before the field changes so previousBounds holds the old transform;
   * invalidateParent then computes the new one.
   */
  public void setRotationX(float rotationX) {
    if (this.rotationX != rotationX) {
      captureBounds();
      this.rotationX = rotationX;
      invalidateParent();
    }
  }

  public void setRotationY(float rotationY) {
    if (this.rotationY != rotationY) {
      captureBounds();
      this.rotationY = rotationY;
      invalidateParent();
    }
  }

  public void setRotationZ(float rotationZ) {
    if (this.rotationZ != rotationZ) {
      captureBounds();
      this.rotationZ = rotationZ;
      invalidateParent();
    }
  }

  public void setScaleX(float scaleX) {
    if (this.scaleX != scaleX) {
      captureBounds();
      this.scaleX = scaleX;
      invalidateParent();
    }
  }

  public void setScaleY(float scaleY) {
    if (this.scaleY != scaleY) {
      captureBounds();
      this.scaleY = scaleY;
      invalidateParent();
    }
  }

  /**
   * Scrolling goes straight to the view and is not part of the matrix.
   */
  public void setScrollX(int scrollX) {
    View view = viewRef.get();
    if (view != null) {
      view.scrollTo(scrollX, view.getScrollY());
    }
  }

  public void setScrollY(int scrollY) {
    View view = viewRef.get();
    if (view != null) {
      view.scrollTo(view.getScrollX(), scrollY);
    }
  }

  public void setTranslationX(float translationX) {
    if (this.translationX != translationX) {
      captureBounds();
      this.translationX = translationX;
      invalidateParent();
    }
  }

  public void setTranslationY(float translationY) {
    if (this.translationY != translationY) {
      captureBounds();
      this.translationY = translationY;
      invalidateParent();
    }
  }

  /**
   * Turns an absolute left into a translation: left 100 on a view laid out at 60 sets translationX
   * to 40.
   */
  public void setLeft(float left) {
    View view = viewRef.get();
    if (view != null) {
      setTranslationX(left - view.getLeft());
    }
  }

  public void setTop(float top) {
    View view = viewRef.get();
    if (view != null) {
      setTranslationY(top - view.getTop());
    }
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation transformation) {
    View view = viewRef.get();
    if (view != null) {
      transformation.setAlpha(alpha);
      applyMatrix(transformation.getMatrix(), view);
    }
  }

  public final void applyMatrix(Matrix transformationMatrix, View view) {
    float width = view.getWidth();
    float height = view.getHeight();
    // Without an explicit pivot the centre is used: a 200x100 view pivots at (100, 50).
    float pivotX = pivotSet ? this.pivotX : width / 2;
    float pivotY = pivotSet ? this.pivotY : height / 2;
    float rotationX = this.rotationX;
    float rotationY = this.rotationY;
    float rotationZ = this.rotationZ;
    // The camera writes the whole matrix, so rotation must come before scale and translation are
    // appended; it is skipped when all angles are zero.
    if (rotationX != 0 || rotationY != 0 || rotationZ != 0) {
      Camera camera = this.camera;
      camera.save();
      camera.rotateX(rotationX);
      camera.rotateY(rotationY);
      camera.rotateZ(-rotationZ);
      camera.getMatrix(transformationMatrix);
      camera.restore();
      // Moving the pivot to the origin before and back after makes the rotation turn about the
      // pivot instead of the top-left corner.
      transformationMatrix.preTranslate(-pivotX, -pivotY);
      transformationMatrix.postTranslate(pivotX, pivotY);
    }
    float scaleX = this.scaleX;
    float scaleY = this.scaleY;
    if (scaleX != 1 || scaleY != 1) {
      transformationMatrix.postScale(scaleX, scaleY);
      // Shifts the scaled view so the pivot stays put: width 100, pivotX 50, scaleX 2 gives tx =
      // -(0.5) * (200 - 100) = -50, and the point 50, scaled to 100, returns to 50.
      float tx = -(pivotX / width) * ((scaleX * width) - width);
      float ty = -(pivotY / height) * ((scaleY * height) - height);
      transformationMatrix.postTranslate(tx, ty);
    }
    // Applied last, so translation is not itself rotated or scaled.
    transformationMatrix.postTranslate(translationX, translationY);
  }

  /**
   * Repaints both where the view was and where it now is, with edges rounded outward to whole
   * pixels; does nothing if the view is gone or has no parent.
   */
  public final void invalidateParent() {
    View view = viewRef.get();
    if (view != null && view.getParent() != null) {
      RectF bounds = currentBounds;
      computeBounds(bounds, view);
      bounds.union(previousBounds);
      ((View) view.getParent()).invalidate(
        (int) Math.floor(bounds.left),
        (int) Math.floor(bounds.top),
        (int) Math.ceil(bounds.right),
        (int) Math.ceil(bounds.bottom)
      );
    }
  }

  public final void captureBounds() {
    View view = viewRef.get();
    if (view != null) {
      computeBounds(previousBounds, view);
    }
  }

  /**
   * Maps the view's local rectangle through the current transform, then offsets by its layout
   * position to get parent coordinates.
   */
  public final void computeBounds(RectF bounds, View view) {
    bounds.set(0, 0, view.getWidth(), view.getHeight());
    Matrix matrix = this.matrix;
    matrix.reset();
    applyMatrix(matrix, view);
    matrix.mapRect(bounds);
    bounds.offset(view.getLeft(), view.getTop());
    // Orders the edges so left <= right and top <= bottom before the rectangle is unioned and used
    // for invalidation.
    if (bounds.right < bounds.left) {
      float temp = bounds.right;
      bounds.right = bounds.left;
      bounds.left = temp;
    }
    if (bounds.bottom < bounds.top) {
      float temp = bounds.top;
      bounds.top = bounds.bottom;
      bounds.bottom = temp;
    }
  }

}
