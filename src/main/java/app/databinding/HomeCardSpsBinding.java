/*
 * Binds the views of the home_card_sps layout to typed final fields, with a RelativeLayout at the
 * root. inflate creates the layout from the given inflater and delegates to bind. bind resolves
 * the ten required children in the same order as the fields. It fails fast on the first absent id;
 * otherwise it passes them all to the constructor. getRoot returns the stored root, which is the
 * view to place in a hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeCardSpsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; every other field is a view found under it by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView policeStationName;

  @NonNull
  public final ImageView serviceBg;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  public HomeCardSpsBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull CardView card, @NonNull TextView distance, @NonNull TextView distanceUnit,
      @NonNull ImageView icon, @NonNull TextView policeStationName, @NonNull ImageView serviceBg,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.distance = distance;
    this.distanceUnit = distanceUnit;
    this.icon = icon;
    this.policeStationName = policeStationName;
    this.serviceBg = serviceBg;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardSpsBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload: the result is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardSpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, which bind needs; a non-null
    // parent is used here only for layout params.
    View root = inflater.inflate(R.layout.home_card_sps, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers passing
    // true must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardSpsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceUnit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.policeStationName;
      TextView policeStationName = ViewBindings.findChildViewById(rootView, id);
      if (policeStationName == null) {
        break missingId;
      }

      id = R.id.serviceBg;
      ImageView serviceBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceBg == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new HomeCardSpsBinding((RelativeLayout) rootView, button, card, distance, distanceUnit,
          icon, policeStationName, serviceBg, title1, title2, title3);
    }
    // The name comes from the id of the failed lookup. For example, a layout without title3 passes
    // nine checks and then reports title3's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
