/*
 * Gives typed access to the views of the augmented-reality home card layout, so callers can reach
 * them without looking each one up again. A caller either inflates the layout, which then passes
 * the new root to bind, or passes an already inflated root straight to bind. bind looks up six
 * required children by ID in a fixed order and builds the binding only when every one is found.
 * The root view fills both rootView and parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeCardAugmentedRealityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView arScanButton;

  @NonNull
  public final TextView arServiceHeading;

  @NonNull
  public final TextView arServiceTitle;

  @NonNull
  public final CardView card;

  /**
   * This is the same object as rootView. bind takes it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView rewardsServiceIcon;

  @NonNull
  public final ImageView serviceBg;

  public HomeCardAugmentedRealityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arScanButton, @NonNull TextView arServiceHeading,
      @NonNull TextView arServiceTitle, @NonNull CardView card, @NonNull ConstraintLayout parent,
      @NonNull ImageView rewardsServiceIcon, @NonNull ImageView serviceBg) {
    this.rootView = rootView;
    this.arScanButton = arScanButton;
    this.arServiceHeading = arServiceHeading;
    this.arServiceTitle = arServiceTitle;
    this.card = card;
    this.parent = parent;
    this.rewardsServiceIcon = rewardsServiceIcon;
    this.serviceBg = serviceBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardAugmentedRealityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from. The root's own
    // layout attributes are therefore not applied, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardAugmentedRealityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false even when the caller wants the view attached.
    // When that flag is true, inflate returns the parent instead of the layout root, so bind would
    // search the wrong view. Attaching through addView afterwards keeps the inflated root for
    // bind.
    View root = inflater.inflate(R.layout.home_card_augmented_reality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardAugmentedRealityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id holding that view's ID and breaks out of the block. The error
    // then names the first missing view in lookup order, and views after it are never checked.
    missingId: {
      id = R.id.arScanButton;
      TextView arScanButton = ViewBindings.findChildViewById(rootView, id);
      if (arScanButton == null) {
        break missingId;
      }

      id = R.id.arServiceHeading;
      TextView arServiceHeading = ViewBindings.findChildViewById(rootView, id);
      if (arServiceHeading == null) {
        break missingId;
      }

      id = R.id.arServiceTitle;
      TextView arServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (arServiceTitle == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // There is no lookup here. The root must itself be a ConstraintLayout, or this cast throws
      // ClassCastException before any later view is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rewardsServiceIcon;
      ImageView rewardsServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsServiceIcon == null) {
        break missingId;
      }

      id = R.id.serviceBg;
      ImageView serviceBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceBg == null) {
        break missingId;
      }

      return new HomeCardAugmentedRealityBinding((ConstraintLayout) rootView, arScanButton,
          arServiceHeading, arServiceTitle, card, parent, rewardsServiceIcon, serviceBg);
    }
    // This line runs only after a break. getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
