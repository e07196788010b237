/*
 * Binds the layout_traffic_inquiry_tfn layout, rooted in a LinearLayout, to its one
 * EditTextIndismissable field so callers can reach it directly. inflate builds the tree and hands
 * its root to bind, which returns the binding or throws naming the missing ID.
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
import com.alraro.app.ui.customviews.EditTextIndismissable;

public final class LayoutTrafficInquiryTfnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditTextIndismissable tfnField;

  public LayoutTrafficInquiryTfnBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextIndismissable tfnField) {
    this.rootView = rootView;
    this.tfnField = tfnField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrafficInquiryTfnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrafficInquiryTfnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done separately below so the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.layout_traffic_inquiry_tfn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrafficInquiryTfnBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.tfnField;
      EditTextIndismissable tfnField = ViewBindings.findChildViewById(rootView, id);
      if (tfnField == null) {
        break missingId;
      }

      // tfnField must be found below the root; the root itself must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutTrafficInquiryTfnBinding((LinearLayout) rootView, tfnField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
