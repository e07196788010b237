/*
 * Binds the activity_plate_scan layout: a ConstraintLayout root with a close image inside its own
 * RelativeLayout, an instructions area, two title lines, a scan-area view and a SurfaceView.
 * inflate produces the tree and bind resolves seven children by id. bind stops at the first absent
 * child with a NullPointerException. Every field is final and non-null once an instance is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class PlateScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout closeParent;

  @NonNull
  public final LinearLayout instructions;

  /**
   * Typed as plain View, so any widget under R.id.scanAreaView is accepted.
   */
  @NonNull
  public final View scanAreaView;

  /**
   * Looked up by R.id.submit_area; that underscore id maps to this camel-case field.
   */
  @NonNull
  public final SurfaceView submitArea;

  @NonNull
  public final TextView titleLine1;

  @NonNull
  public final TextView titleLine2;

  /**
   * Stores the root and seven children unchecked; bind is the path that yields validated
   * references.
   */
  public PlateScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout closeParent, @NonNull LinearLayout instructions,
      @NonNull View scanAreaView, @NonNull SurfaceView submitArea, @NonNull TextView titleLine1,
      @NonNull TextView titleLine2) {
    this.rootView = rootView;
    this.close = close;
    this.closeParent = closeParent;
    this.instructions = instructions;
    this.scanAreaView = scanAreaView;
    this.submitArea = submitArea;
    this.titleLine1 = titleLine1;
    this.titleLine2 = titleLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ConstraintLayout itself. Attaching to a
    // non-null parent happens through addView when requested.
    View root = inflater.inflate(R.layout.activity_plate_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeParent;
      RelativeLayout closeParent = ViewBindings.findChildViewById(rootView, id);
      if (closeParent == null) {
        break missingId;
      }

      id = R.id.instructions;
      LinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.scanAreaView;
      // Because the target type is View, this lookup can fail only by returning null, not by a
      // class mismatch.
      View scanAreaView = ViewBindings.findChildViewById(rootView, id);
      if (scanAreaView == null) {
        break missingId;
      }

      // The error message for this child shows submit_area, the resource entry name, not
      // submitArea.
      id = R.id.submit_area;
      SurfaceView submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      id = R.id.titleLine1;
      TextView titleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLine1 == null) {
        break missingId;
      }

      id = R.id.titleLine2;
      TextView titleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLine2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PlateScanBinding((ConstraintLayout) rootView, close, closeParent, instructions,
          scanAreaView, submitArea, titleLine1, titleLine2);
    }
    // If titleLine1 and titleLine2 are both missing, only titleLine1 is named, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
