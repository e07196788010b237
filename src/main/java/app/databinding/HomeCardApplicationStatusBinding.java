/*
 * Holds typed references to the views of the home_card_application_status layout: a RelativeLayout
 * root containing a CardView, two ImageViews, a LinearLayout, an EditText and two TextViews.
 * Callers get an instance from inflate, which inflates the layout and forwards its root to bind,
 * or from bind on a root they already hold. bind looks up the seven child ids in alphabetical
 * order. It either builds the binding from all of them or throws naming the first id it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeCardApplicationStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final LinearLayout cardTitle;

  @NonNull
  public final ImageView search;

  /**
   * The EditText is exposed directly; nothing here attaches listeners or reads its text, so that
   * is left to the caller.
   */
  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  public HomeCardApplicationStatusBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView cardIcon, @NonNull LinearLayout cardTitle, @NonNull ImageView search,
      @NonNull EditText searchField, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.card = card;
    this.cardIcon = cardIcon;
    this.cardTitle = cardTitle;
    this.search = search;
    this.searchField = searchField;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardApplicationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new view itself, not parent; adding to
    // parent is done explicitly below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.home_card_application_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardApplicationStatusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card;
      // Like every lookup here, this searches below the root and casts to the declared type at
      // assignment, so a view with this id of another class throws ClassCastException.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      LinearLayout cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchField;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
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

      // All seven children were found to reach here. title1 and title2 share a type, so their
      // position in this call alone decides which field gets which view.
      return new HomeCardApplicationStatusBinding((RelativeLayout) rootView, card, cardIcon,
          cardTitle, search, searchField, title1, title2);
    }
    // Example: if cardTitle is absent, id still holds R.id.cardTitle, and the message ends in
    // id/cardTitle even if search and later ids exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
