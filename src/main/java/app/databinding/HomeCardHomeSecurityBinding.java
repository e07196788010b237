/*
 * Binds the home_card_home_security layout, whose root is a RelativeLayout, to seven required
 * children: a card, two images and four text views. The inflate overloads create the tree and hand
 * its root to bind. bind checks each child in turn and either builds the binding or throws, naming
 * the first missing id.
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

public final class HomeCardHomeSecurityBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout and the same object bind received; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView homeSecurityIcon;

  @NonNull
  public final ImageView serviceBg;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  public HomeCardHomeSecurityBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull CardView card, @NonNull ImageView homeSecurityIcon, @NonNull ImageView serviceBg,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.homeSecurityIcon = homeSecurityIcon;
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
  public static HomeCardHomeSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so root layout attributes that depend on a parent are not
    // resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardHomeSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only supplies layout params here; attaching happens separately so that
    // the view passed to bind is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.home_card_home_security, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardHomeSecurityBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Each lookup sets id before testing for null, so after a break id names the child that
    // failed; with button and card present but homeSecurityIcon absent, the error reports
    // homeSecurityIcon even if later views are also missing.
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

      id = R.id.homeSecurityIcon;
      ImageView homeSecurityIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeSecurityIcon == null) {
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

      // The cast assumes the root is a RelativeLayout and throws ClassCastException for any other
      // root view.
      return new HomeCardHomeSecurityBinding((RelativeLayout) rootView, button, card,
          homeSecurityIcon, serviceBg, title1, title2, title3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
