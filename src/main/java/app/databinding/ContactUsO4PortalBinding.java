/*
 * Binds the one-link contact layout: inflate builds R.layout.contact_us_o4_portal and passes its
 * root to bind, which finds the single TextView child and wraps it together with the root in a new
 * binding.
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

public final class ContactUsO4PortalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView openo4portal;

  public ContactUsO4PortalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openo4portal) {
    this.rootView = rootView;
    this.openo4portal = openo4portal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsO4PortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsO4PortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView, so bind gets
    // the layout root, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.contact_us_o4_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsO4PortalBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.openo4portal;
      TextView openo4portal = ViewBindings.findChildViewById(rootView, id);
      if (openo4portal == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when
      // openo4portal was found.
      return new ContactUsO4PortalBinding((LinearLayout) rootView, openo4portal);
    }
    // Only a break reaches this line, and id then holds R.id.openo4portal, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
