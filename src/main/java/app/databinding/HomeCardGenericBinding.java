/*
 * Wraps one inflated home card layout and keeps typed references to its root and five child views,
 * so callers skip repeated lookups. Both inflate overloads end in bind, and bind can also be given
 * a view that is already inflated. bind finds the children in a fixed order and builds the object
 * only when all of them are present. Otherwise it throws an exception that names the first id it
 * could not find.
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

public final class HomeCardGenericBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView serviceBg;

  /**
   * Filled from the view with id title1, so this field name does not match its layout id.
   */
  @NonNull
  public final TextView titleText;

  public HomeCardGenericBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull CardView card, @NonNull ImageView icon, @NonNull ImageView serviceBg,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.icon = icon;
    this.serviceBg = serviceBg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout params from the
    // parent without adding the view yet. The view is added below only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.home_card_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardGenericBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the absent view. If icon is missing,
    // button and card were already found, id still equals R.id.icon, and the message ends in a
    // name such as package:id/icon.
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.serviceBg;
      ImageView serviceBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceBg == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a RelativeLayout.
      return new HomeCardGenericBinding((RelativeLayout) rootView, button, card, icon, serviceBg,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
