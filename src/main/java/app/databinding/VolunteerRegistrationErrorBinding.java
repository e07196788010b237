/*
 * Binds the dialog_volunteer_event_registration_error layout: a RelativeLayout root holding a
 * plain Button close, a TextView criteria and a GreenButton editProfile. inflate builds the tree
 * unattached, adds it to parent on request and calls bind. bind looks up the three IDs in order
 * and returns a binding only when all of them exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class VolunteerRegistrationErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * close is a platform Button while editProfile is a GreenButton. Each view in the layout must be
   * of its field's class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button close;

  @NonNull
  public final TextView criteria;

  @NonNull
  public final GreenButton editProfile;

  public VolunteerRegistrationErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button close, @NonNull TextView criteria, @NonNull GreenButton editProfile) {
    this.rootView = rootView;
    this.close = close;
    this.criteria = criteria;
    this.editProfile = editProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerRegistrationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerRegistrationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_volunteer_event_registration_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerRegistrationErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks stop at the first absent ID. For example, a layout missing both criteria and
      // editProfile reports only criteria.
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.criteria;
      TextView criteria = ViewBindings.findChildViewById(rootView, id);
      if (criteria == null) {
        break missingId;
      }

      id = R.id.editProfile;
      GreenButton editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      return new VolunteerRegistrationErrorBinding((RelativeLayout) rootView, close, criteria,
          editProfile);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
