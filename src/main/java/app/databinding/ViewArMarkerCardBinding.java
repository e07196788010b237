/*
 * Binds a CardView root to an ImageView and three TextViews, exposing them under field names that
 * drop the iv and tv prefixes of their layout IDs. The inflate overloads build the card and hand
 * its root to bind. bind resolves the four children by ID in order and returns a binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ViewArMarkerCardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView markerInfoIcon;

  @NonNull
  public final TextView markerInfoDistance;

  @NonNull
  public final TextView markerInfoKm;

  @NonNull
  public final TextView markerInfoName;

  /**
   * Parameters keep the layout ID names, and the constructor maps each one to its prefix-free
   * field. bind passes the arguments in the order icon, distance, km, name, matching this
   * signature.
   */
  public ViewArMarkerCardBinding(@NonNull CardView rootView, @NonNull ImageView ivMarkerInfoIcon,
      @NonNull TextView tvMarkerInfoDistance, @NonNull TextView tvMarkerInfoKm,
      @NonNull TextView tvMarkerInfoName) {
    this.root = rootView;
    this.markerInfoIcon = ivMarkerInfoIcon;
    this.markerInfoDistance = tvMarkerInfoDistance;
    this.markerInfoKm = tvMarkerInfoKm;
    this.markerInfoName = tvMarkerInfoName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ViewArMarkerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArMarkerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached; attaching is done separately below, so the CardView itself is returned
    // and bound.
    View root = inflater.inflate(R.layout.view_ar_marker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArMarkerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivMarkerInfoIcon is absent, the block exits at once with id still equal to its ID, and
      // none of the three text views are looked up.
      id = R.id.ivMarkerInfoIcon;
      ImageView ivMarkerInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkerInfoIcon == null) {
        break missingId;
      }

      id = R.id.tvMarkerInfoDistance;
      TextView tvMarkerInfoDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerInfoDistance == null) {
        break missingId;
      }

      id = R.id.tvMarkerInfoKm;
      TextView tvMarkerInfoKm = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerInfoKm == null) {
        break missingId;
      }

      id = R.id.tvMarkerInfoName;
      TextView tvMarkerInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerInfoName == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; otherwise it throws ClassCastException.
      return new ViewArMarkerCardBinding((CardView) rootView, ivMarkerInfoIcon,
          tvMarkerInfoDistance, tvMarkerInfoKm, tvMarkerInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
