/*
 * Binds the row_service_info_payment_method layout: a LinearLayout root holding a label TextView,
 * a separator ImageView and the ImageViews cashIcon, eDirhamIcon, masterCardIcon and visaCardIcon.
 * inflate creates the row and bind resolves the six children in alphabetical order of their IDs.
 * When several are missing, the reported one is therefore the alphabetically first. The
 * constructor runs only after every lookup succeeded, so all fields are non-null.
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

public final class RowServiceInfoPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView cashIcon;

  @NonNull
  public final ImageView eDirhamIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView masterCardIcon;

  /**
   * Bound as an ImageView, not a plain View. The view under the separator ID must be an ImageView
   * or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView separator;

  @NonNull
  public final ImageView visaCardIcon;

  public RowServiceInfoPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cashIcon, @NonNull ImageView eDirhamIcon, @NonNull TextView label,
      @NonNull ImageView masterCardIcon, @NonNull ImageView separator,
      @NonNull ImageView visaCardIcon) {
    this.root = rootView;
    this.cashIcon = cashIcon;
    this.eDirhamIcon = eDirhamIcon;
    this.label = label;
    this.masterCardIcon = masterCardIcon;
    this.separator = separator;
    this.visaCardIcon = visaCardIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowServiceInfoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceInfoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the LinearLayout root, not the parent, is handed to bind for its
    // cast.
    View root = inflater.inflate(R.layout.row_service_info_payment_method, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload avoids this
    // by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceInfoPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cashIcon;
      ImageView cashIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashIcon == null) {
        break missingId;
      }

      id = R.id.eDirhamIcon;
      ImageView eDirhamIcon = ViewBindings.findChildViewById(rootView, id);
      if (eDirhamIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.masterCardIcon;
      ImageView masterCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (masterCardIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.visaCardIcon;
      ImageView visaCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (visaCardIcon == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new RowServiceInfoPaymentMethodBinding((LinearLayout) rootView, cashIcon, eDirhamIcon,
          label, masterCardIcon, separator, visaCardIcon);
    }
    // Example: if eDirhamIcon and visaCardIcon are both missing, the block stops at the second
    // check. Only eDirhamIcon is named, even though visaCardIcon is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
