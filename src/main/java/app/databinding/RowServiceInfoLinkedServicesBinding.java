/*
 * Gives typed access to a LinearLayout root holding two ImageViews, icon and separator, and a
 * title TextView. Both inflate overloads end in bind. bind finds the three children by ID and
 * either returns the binding or throws naming the absent ID.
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

public final class RowServiceInfoLinkedServicesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView title;

  public RowServiceInfoLinkedServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView separator, @NonNull TextView title) {
    this.root = rootView;
    this.icon = icon;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowServiceInfoLinkedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceInfoLinkedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row itself. The attach step below applies
    // only when requested, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_service_info_linked_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceInfoLinkedServicesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the labeled break carries the failing ID to the
    // error message. With only title missing, id holds the title ID.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException.
      return new RowServiceInfoLinkedServicesBinding((LinearLayout) rootView, icon, separator,
          title);
    }
    // The numeric ID is turned into its resource name only on failure, so a successful bind does
    // no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
