/*
 * Binds the custom_license_input layout and keeps typed references to its LinearLayout root and
 * two TextViews, so callers skip repeated id lookups. Both inflate overloads end in bind, so an
 * instance exists only when every referenced child was found.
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

public final class CustomLicenseInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView licenseCodeFilled;

  @NonNull
  public final TextView licenseNumberUAEFilled;

  public CustomLicenseInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView licenseCodeFilled, @NonNull TextView licenseNumberUAEFilled) {
    this.rootView = rootView;
    this.licenseCodeFilled = licenseCodeFilled;
    this.licenseNumberUAEFilled = licenseNumberUAEFilled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLicenseInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLicenseInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated view, not the parent. The parent
    // only supplies layout parameters, and attaching happens below. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.custom_license_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLicenseInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.licenseCodeFilled;
      TextView licenseCodeFilled = ViewBindings.findChildViewById(rootView, id);
      if (licenseCodeFilled == null) {
        break missingId;
      }

      id = R.id.licenseNumberUAEFilled;
      TextView licenseNumberUAEFilled = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberUAEFilled == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomLicenseInputBinding((LinearLayout) rootView, licenseCodeFilled,
          licenseNumberUAEFilled);
    }
    // Reached only after a failed lookup, while id still holds the id that failed. If
    // licenseCodeFilled exists but licenseNumberUAEFilled does not, the message names
    // licenseNumberUAEFilled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
