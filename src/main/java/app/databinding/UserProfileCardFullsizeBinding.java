/*
 * Binds the activity_user_profile_card_fullsize layout: a RelativeLayout root, a nested
 * RelativeLayout and ConstraintLayout, and five ImageViews. Both inflate overloads inflate the
 * layout and delegate to bind, which also accepts a view that is already inflated. bind looks up
 * the seven children in declaration order, jumps to a NullPointerException naming the first id it
 * misses, and otherwise builds the object. Every reference is final, so a binding stays tied to
 * the one view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class UserProfileCardFullsizeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionButtons;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final ImageView cardFront;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView flip;

  /**
   * Held as a ConstraintLayout, so the view with this id must be a ConstraintLayout or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout initialCardLayout;

  public UserProfileCardFullsizeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionButtons, @NonNull ImageView bg, @NonNull ImageView cardBack,
      @NonNull ImageView cardFront, @NonNull ImageView close, @NonNull ImageView flip,
      @NonNull ConstraintLayout initialCardLayout) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.bg = bg;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.close = close;
    this.flip = flip;
    this.initialCardLayout = initialCardLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileCardFullsizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileCardFullsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but attaches in a separate step;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_profile_card_fullsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileCardFullsizeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run actionButtons, bg, cardBack, cardFront, close, flip, initialCardLayout, so
      // with several views absent the error names the earliest in that list.
      id = R.id.actionButtons;
      RelativeLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cardBack;
      ImageView cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.cardFront;
      ImageView cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageView flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.initialCardLayout;
      ConstraintLayout initialCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (initialCardLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast to RelativeLayout is the only check
      // on the root's type and throws ClassCastException for any other root.
      return new UserProfileCardFullsizeBinding((RelativeLayout) rootView, actionButtons, bg,
          cardBack, cardFront, close, flip, initialCardLayout);
    }
    // getResourceName gives the full package:type/name form, so a layout lacking the flip view
    // yields a message ending in id/flip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
