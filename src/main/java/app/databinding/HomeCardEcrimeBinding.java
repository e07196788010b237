/*
 * Holds typed references to the seven required views of the home_card_ecrime layout, whose root is
 * a RelativeLayout. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up button, card, icon, serviceBg and the three titles by id in that order and throws a
 * NullPointerException naming the first one absent. getRoot hands back the root so a caller can
 * place it in a parent.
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

/**
 * This class wraps the {@code home_card_ecrime} layout file, allowing to access the child views as
 * fields.
 */
public final class HomeCardEcrimeBinding implements ViewBinding {
  /**
   * The same object as the view given to bind; it is not found by id.
   */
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

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Assigns without checking; bind is the path that ensures none of the seven children is null.
   */
  public HomeCardEcrimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull CardView card, @NonNull ImageView icon, @NonNull ImageView serviceBg,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.icon = icon;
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
  public static HomeCardEcrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardEcrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the card's own root rather than parent, so bind
    // receives the right view; addView attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.home_card_ecrime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardEcrimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If button and card exist but icon does not, id still holds the icon id at the break, so the
    // message names icon and serviceBg and the titles are never looked up.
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

      // A root that is not a RelativeLayout throws ClassCastException here, after all seven
      // lookups succeeded.
      return new HomeCardEcrimeBinding((RelativeLayout) rootView, button, card, icon, serviceBg,
          title1, title2, title3);
    }
    // Reached only through a break, with id set to the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
