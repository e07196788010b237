/*
 * Holds typed references to a CardView, an ImageView and two TextViews from
 * R.layout.home_card_hemaya, under a RelativeLayout root. The inflate overloads build the tree and
 * pass the root to bind. bind finds each child by id and fails with a NullPointerException naming
 * the first id not found.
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

public final class HomeCardHemayaBinding implements ViewBinding {
  /**
   * bind casts the received view to RelativeLayout, so the layout's root must be of that type or a
   * ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView serviceBg;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  public HomeCardHemayaBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView serviceBg, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.card = card;
    this.serviceBg = serviceBg;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardHemayaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root with addView only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static HomeCardHemayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_card_hemaya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks card, serviceBg, title1 and title2 in that order. Each is searched among the
   * descendants of rootView, so an id placed on the root itself would count as missing.
   */
  @NonNull
  public static HomeCardHemayaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      return new HomeCardHemayaBinding((RelativeLayout) rootView, card, serviceBg, title1, title2);
    }
    // Only reached by a break, so id holds the id whose lookup failed, for example R.id.title1
    // when card and serviceBg were found and title1 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
