/*
 * Binds the DP form layout, whose top-level LinearLayout also serves as contentLayout, and exposes
 * two nested LinearLayouts found by ID. inflate builds R.layout.fragment_dp_form and passes the
 * tree to bind, which checks the two required IDs in order and throws on the first one that is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DpFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout nativeLayoutBottom;

  @NonNull
  public final LinearLayout nativeLayoutParent;

  public DpFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout nativeLayoutBottom, @NonNull LinearLayout nativeLayoutParent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.nativeLayoutBottom = nativeLayoutBottom;
    this.nativeLayoutParent = nativeLayoutParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // since addView is then called on it before bind.
    View root = inflater.inflate(R.layout.fragment_dp_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // contentLayout is the root itself, not the result of a lookup, so it and rootView are the
      // same object. This cast runs before any search, so a root that is not a LinearLayout throws
      // ClassCastException even when both IDs exist.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.nativeLayoutBottom;
      LinearLayout nativeLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayoutBottom == null) {
        break missingId;
      }

      id = R.id.nativeLayoutParent;
      LinearLayout nativeLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayoutParent == null) {
        break missingId;
      }

      return new DpFormBinding((LinearLayout) rootView, contentLayout, nativeLayoutBottom,
          nativeLayoutParent);
    }
    // If nativeLayoutBottom is missing, nativeLayoutParent is never searched, so the message names
    // only the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
