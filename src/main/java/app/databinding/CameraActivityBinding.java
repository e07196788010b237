/*
 * Wraps the camera screen layout so callers get typed, non-null references to its thirteen named
 * views and to the ConstraintLayout root, instead of calling findViewById themselves. Both inflate
 * overloads build the tree from R.layout.activity_camera and hand it to bind. bind resolves every
 * required ID in a fixed order and only then calls the constructor, so the constructor never sees
 * a null view. bind can also be called directly on a tree that was inflated elsewhere. Once built,
 * the binding holds only final references, and getRoot returns the very view that was passed to
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class CameraActivityBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind gets it by casting the passed view, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView camTitle;

  @NonNull
  public final RelativeLayout cameraFragmentContainer;

  @NonNull
  public final ImageButton captureBtn;

  @NonNull
  public final ImageView capturedThumb;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView doneBtn;

  @NonNull
  public final TextView doneTxt;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final RelativeLayout galleryParent;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final CardView thumbnailParent;

  @NonNull
  public final TextView timer;

  public CameraActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView camTitle,
      @NonNull RelativeLayout cameraFragmentContainer, @NonNull ImageButton captureBtn,
      @NonNull ImageView capturedThumb, @NonNull ImageView close, @NonNull ImageView doneBtn,
      @NonNull TextView doneTxt, @NonNull ImageView flash, @NonNull RelativeLayout galleryParent,
      @NonNull RelativeLayout headerParent, @NonNull TextView instruction,
      @NonNull CardView thumbnailParent, @NonNull TextView timer) {
    this.rootView = rootView;
    this.camTitle = camTitle;
    this.cameraFragmentContainer = cameraFragmentContainer;
    this.captureBtn = captureBtn;
    this.capturedThumb = capturedThumb;
    this.close = close;
    this.doneBtn = doneBtn;
    this.doneTxt = doneTxt;
    this.flash = flash;
    this.galleryParent = galleryParent;
    this.headerParent = headerParent;
    this.instruction = instruction;
    this.thumbnailParent = thumbnailParent;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params for the root, while
    // attaching is left to the flag below; with attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing ID throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CameraActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.camTitle;
      // findChildViewById searches beneath rootView and returns null when nothing matches or when
      // rootView is not a ViewGroup. The result type comes from the assignment, so a view with
      // this ID but another class throws ClassCastException here rather than taking the missing-ID
      // path.
      TextView camTitle = ViewBindings.findChildViewById(rootView, id);
      if (camTitle == null) {
        break missingId;
      }

      id = R.id.cameraFragmentContainer;
      RelativeLayout cameraFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraFragmentContainer == null) {
        break missingId;
      }

      id = R.id.captureBtn;
      ImageButton captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.capturedThumb;
      ImageView capturedThumb = ViewBindings.findChildViewById(rootView, id);
      if (capturedThumb == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      ImageView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.doneTxt;
      TextView doneTxt = ViewBindings.findChildViewById(rootView, id);
      if (doneTxt == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.galleryParent;
      RelativeLayout galleryParent = ViewBindings.findChildViewById(rootView, id);
      if (galleryParent == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.thumbnailParent;
      CardView thumbnailParent = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailParent == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all thirteen lookups succeed, so a tree with
      // every ID but a different root class fails with ClassCastException, not with the missing-ID
      // error.
      return new CameraActivityBinding((ConstraintLayout) rootView, camTitle,
          cameraFragmentContainer, captureBtn, capturedThumb, close, doneBtn, doneTxt, flash,
          galleryParent, headerParent, instruction, thumbnailParent, timer);
    }
    // id still holds the ID that failed. For example, when flash is absent, id equals R.id.flash,
    // and getResourceName returns its full name in package:id/flash form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
