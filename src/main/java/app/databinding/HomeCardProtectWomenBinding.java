/*
 * Inflates the home_card_protect_women layout and holds typed references to its thirteen named
 * child views plus its RelativeLayout root. Callers either use inflate, which builds the view tree
 * and then delegates to bind, or call bind directly on a tree they already have. bind looks every
 * id up under the root in a fixed order and fails at the first one absent, so every field of a
 * constructed instance is filled. The fields are final and public, so callers read views straight
 * from them instead of searching the tree again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class HomeCardProtectWomenBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind fills it with the tree's top view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView iconProtectChild;

  @NonNull
  public final ImageView iconProtectWomen;

  @NonNull
  public final ImageButton line;

  @NonNull
  public final TextView openProtectChild;

  @NonNull
  public final TextView openProtectWomen;

  @NonNull
  public final LinearLayout protectChild;

  @NonNull
  public final LinearLayout protectWomen;

  @NonNull
  public final ImageView serviceBg;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleProtectChild;

  @NonNull
  public final TextView titleProtectWomen;

  /**
   * Stores the views as given without checking them; only bind guarantees each argument was found
   * in this layout.
   */
  public HomeCardProtectWomenBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView iconProtectChild, @NonNull ImageView iconProtectWomen,
      @NonNull ImageButton line, @NonNull TextView openProtectChild,
      @NonNull TextView openProtectWomen, @NonNull LinearLayout protectChild,
      @NonNull LinearLayout protectWomen, @NonNull ImageView serviceBg, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView titleProtectChild,
      @NonNull TextView titleProtectWomen) {
    this.rootView = rootView;
    this.card = card;
    this.iconProtectChild = iconProtectChild;
    this.iconProtectWomen = iconProtectWomen;
    this.line = line;
    this.openProtectChild = openProtectChild;
    this.openProtectWomen = openProtectWomen;
    this.protectChild = protectChild;
    this.protectWomen = protectWomen;
    this.serviceBg = serviceBg;
    this.title1 = title1;
    this.title2 = title2;
    this.titleProtectChild = titleProtectChild;
    this.titleProtectWomen = titleProtectWomen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardProtectWomenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardProtectWomenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that fit parent while
    // leaving the attaching to the step below, so bind always receives this layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.home_card_protect_women, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardProtectWomenBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the first view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.card;
      // findChildViewById searches the root's descendants and yields null when no view carries the
      // id.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iconProtectChild;
      ImageView iconProtectChild = ViewBindings.findChildViewById(rootView, id);
      if (iconProtectChild == null) {
        break missingId;
      }

      id = R.id.iconProtectWomen;
      ImageView iconProtectWomen = ViewBindings.findChildViewById(rootView, id);
      if (iconProtectWomen == null) {
        break missingId;
      }

      id = R.id.line;
      ImageButton line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.openProtectChild;
      TextView openProtectChild = ViewBindings.findChildViewById(rootView, id);
      if (openProtectChild == null) {
        break missingId;
      }

      id = R.id.openProtectWomen;
      TextView openProtectWomen = ViewBindings.findChildViewById(rootView, id);
      if (openProtectWomen == null) {
        break missingId;
      }

      id = R.id.protectChild;
      LinearLayout protectChild = ViewBindings.findChildViewById(rootView, id);
      if (protectChild == null) {
        break missingId;
      }

      id = R.id.protectWomen;
      LinearLayout protectWomen = ViewBindings.findChildViewById(rootView, id);
      if (protectWomen == null) {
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

      id = R.id.titleProtectChild;
      TextView titleProtectChild = ViewBindings.findChildViewById(rootView, id);
      if (titleProtectChild == null) {
        break missingId;
      }

      id = R.id.titleProtectWomen;
      TextView titleProtectWomen = ViewBindings.findChildViewById(rootView, id);
      if (titleProtectWomen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, for instance
      // when bind is called on another layout's tree.
      return new HomeCardProtectWomenBinding((RelativeLayout) rootView, card, iconProtectChild,
          iconProtectWomen, line, openProtectChild, openProtectWomen, protectChild, protectWomen,
          serviceBg, title1, title2, titleProtectChild, titleProtectWomen);
    }
    // Example: if card through title1 are present but title2 is absent, id still holds R.id.title2
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
