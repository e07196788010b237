/*
 * Binds the row_service_info_fee layout, a LinearLayout row made of a label text, an image
 * separator and a value text. inflate builds the row from the resource, adds it to a parent only
 * when attachToParent is true, and passes the root to bind. bind finds the three children by id in
 * order and builds the final holder, or throws a NullPointerException naming the first one
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowServiceInfoFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView value;

  public RowServiceInfoFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ImageView separator, @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.separator = separator;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceInfoFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the list container as parent with attachToParent false gives the row layout parameters
   * suited to that container without adding it.
   */
  @NonNull
  public static RowServiceInfoFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_service_info_fee, parent, false);
    // A true attachToParent with a null parent would call addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceInfoFeeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Example: a missing separator leaves id at R.id.separator, so value is never searched and the
    // message names separator.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout for this cast to succeed.
      return new RowServiceInfoFeeBinding((LinearLayout) rootView, label, separator, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
