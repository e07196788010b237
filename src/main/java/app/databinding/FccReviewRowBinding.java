/*
 * Wraps a row of two text views under a LinearLayout root. bind finds both by id and stores them,
 * together with the root, in a fixed holder. Both inflate overloads go through bind, and a missing
 * child raises an exception naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FccReviewRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView key;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView value;

  public FccReviewRowBinding(@NonNull LinearLayout rootView, @NonNull TextView key,
      @NonNull LinearLayout layout, @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.layout = layout;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FccReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FccReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the row joins it through addView just after, which
    // fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.row_fcc_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FccReviewRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, because findChildViewById looks only
      // below the root and never returns the root itself.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new FccReviewRowBinding((LinearLayout) rootView, key, layout, value);
    }
    // getResourceName turns the numeric id kept from the last attempted lookup into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
