/*
 * Gives typed access to the views of the fragment_sc_violationpicture layout: a captureBtn
 * ImageButton, a flash ImageView, and the instruction and timer TextViews under a RelativeLayout
 * root. Both inflate overloads finish in bind, and bind also takes a view inflated elsewhere. bind
 * looks up the four children in a fixed order and constructs the object only when every one is
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FragmentScViolationpictureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton captureBtn;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final TextView timer;

  /**
   * Stores the four children and the root as passed. bind is the only place that checks they
   * exist.
   */
  public FragmentScViolationpictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton captureBtn, @NonNull ImageView flash, @NonNull TextView instruction,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.captureBtn = captureBtn;
    this.flash = flash;
    this.instruction = instruction;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScViolationpictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScViolationpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout's RelativeLayout
    // root, which is what bind needs, even when a parent is supplied.
    View root = inflater.inflate(R.layout.fragment_sc_violationpicture, parent, false);
    // attachToParent true needs a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScViolationpictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order matters for the report. If captureBtn is found but flash and timer are missing, the
      // exception names flash.
      id = R.id.captureBtn;
      ImageButton captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after all four lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new FragmentScViolationpictureBinding((RelativeLayout) rootView, captureBtn, flash,
          instruction, timer);
    }
    // getResourceName resolves the last id tried against rootView's resources to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
