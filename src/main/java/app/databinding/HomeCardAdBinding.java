/*
 * Holds typed references to the views of the home_card_ad layout. An inflate call builds the view
 * tree, then bind looks up the adImage and card children and wraps them, together with the root,
 * in one immutable object. Callers use getRoot to place the tree on screen and the final fields to
 * reach the image and its card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeCardAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final CardView card;

  /**
   * This is not a separate child: bind fills it with the same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  public HomeCardAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImage,
      @NonNull CardView card, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.card = card;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false even when attaching is wanted, so it returns the layout's own
    // root for bind rather than the parent; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.home_card_ad, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardAdBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break leaves the missing view's ID for the
    // exception message below the block.
    missingId: {
      id = R.id.adImage;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new HomeCardAdBinding((ConstraintLayout) rootView, adImage, card, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
