/*
 * Gives typed access to the views of activity_gallery: the root ConstraintLayout, the close and
 * doneBtn ImageViews, the galleryContainer and headerParent RelativeLayouts and the galleryTitleTv
 * TextView. Callers get an instance from inflate, which inflates the layout and then calls bind,
 * or from bind on a view that is already inflated. bind checks the five children in a fixed order
 * and throws a NullPointerException naming the first one absent, so no instance is built with a
 * null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alraro.app.R;

/**
 * A view binding representing the root {@code
 * <androidx.constraintlayout.widget.ConstraintLayout>} of {@code activity_gallery.xml}. Use
 * {@link #getRoot} to retrieve the {@code ConstraintLayout} root.
 */
public final class GalleryActivityBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView close;

  @androidx.annotation.NonNull
  public final ImageView doneBtn;

  @androidx.annotation.NonNull
  public final RelativeLayout galleryContainer;

  @androidx.annotation.NonNull
  public final TextView galleryTitleTv;

  @androidx.annotation.NonNull
  public final RelativeLayout headerParent;

  public GalleryActivityBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView close,
      @androidx.annotation.NonNull ImageView doneBtn, @androidx.annotation.NonNull RelativeLayout galleryContainer,
      @androidx.annotation.NonNull TextView galleryTitleTv, @androidx.annotation.NonNull RelativeLayout headerParent) {
    this.rootView = rootView;
    this.close = close;
    this.doneBtn = doneBtn;
    this.galleryContainer = galleryContainer;
    this.galleryTitleTv = galleryTitleTv;
    this.headerParent = headerParent;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GalleryActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no layout params from a container until
    // some caller adds it to one.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GalleryActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's root in both cases; with
    // true it would return the parent, and bind would then be casting and searching the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GalleryActivityBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id holds the view that was not
    // found, and the code after the block turns that int into a readable resource name for the
    // message.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      ImageView doneBtn = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.galleryContainer;
      // A view that has this id but is not a RelativeLayout makes this cast throw
      // ClassCastException instead of taking the missing-view path.
      RelativeLayout galleryContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.galleryTitleTv;
      TextView galleryTitleTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (galleryTitleTv == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so it must itself be a ConstraintLayout or this
      // line throws ClassCastException after all five lookups have succeeded.
      return new GalleryActivityBinding((ConstraintLayout) rootView, close, doneBtn, galleryContainer,
          galleryTitleTv, headerParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
