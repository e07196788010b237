/*
 * Binds the home_card_safetrx layout, whose root is a RelativeLayout, so getRoot and the rootView
 * field use that type. inflate builds the tree and calls bind, which fetches a text button, a
 * card, two images and three title texts by id in a fixed order, and throws on the first one
 * absent. A returned binding therefore always holds all seven child views.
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

public final class HomeCardSafetrxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * button is typed as a TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView myMapServiceIcon;

  @NonNull
  public final ImageView serviceBg;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  public HomeCardSafetrxBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull CardView card, @NonNull ImageView myMapServiceIcon, @NonNull ImageView serviceBg,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.myMapServiceIcon = myMapServiceIcon;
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
  public static HomeCardSafetrxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardSafetrxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_card_safetrx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardSafetrxBinding bind(@NonNull View rootView) {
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

      id = R.id.myMapServiceIcon;
      ImageView myMapServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (myMapServiceIcon == null) {
        break missingId;
      }

      id = R.id.serviceBg;
      ImageView serviceBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceBg == null) {
        break missingId;
      }

      // title1 to title3 are checked in ascending order, so when several are missing the message
      // names the lowest-numbered one.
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

      // The root is cast to RelativeLayout; a layout whose root is any other type throws
      // ClassCastException here.
      return new HomeCardSafetrxBinding((RelativeLayout) rootView, button, card, myMapServiceIcon,
          serviceBg, title1, title2, title3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
