/*
 * Holds typed references to the rewards home card: a ConstraintLayout root, a CardView, and the
 * text and image views for points, redeem and the service background, heading, icon and title.
 * inflate creates the view tree and passes its root to bind. bind looks up the CardView and six
 * content views in a fixed order and builds the binding only once all are found. The first absent
 * view ends bind with a NullPointerException naming its resource, and the root is also stored as
 * parent, so both fields point at one view.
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

public final class RewardsCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by the id card among the root's descendants; it is a separate view from root and parent.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView redeem;

  @NonNull
  public final TextView rewardsPoints;

  @NonNull
  public final ImageView rewardsServiceBg;

  @NonNull
  public final TextView rewardsServiceHeading;

  @NonNull
  public final ImageView rewardsServiceIcon;

  @NonNull
  public final TextView rewardsServiceTitle;

  public RewardsCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout parent, @NonNull TextView redeem,
      @NonNull TextView rewardsPoints, @NonNull ImageView rewardsServiceBg,
      @NonNull TextView rewardsServiceHeading, @NonNull ImageView rewardsServiceIcon,
      @NonNull TextView rewardsServiceTitle) {
    this.root = rootView;
    this.card = card;
    this.parent = parent;
    this.redeem = redeem;
    this.rewardsPoints = rewardsPoints;
    this.rewardsServiceBg = rewardsServiceBg;
    this.rewardsServiceHeading = rewardsServiceHeading;
    this.rewardsServiceIcon = rewardsServiceIcon;
    this.rewardsServiceTitle = rewardsServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RewardsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent after inflation only when attachToParent is true; that case
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_card_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The card lookup runs first; if it fails, the remaining lookups and the parent cast are
    // skipped and id stays R.id.card.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // No lookup for parent: the root itself fills it, so this cast throws ClassCastException,
      // not the missing-view error, when the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.redeem;
      TextView redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.rewardsPoints;
      TextView rewardsPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPoints == null) {
        break missingId;
      }

      id = R.id.rewardsServiceBg;
      ImageView rewardsServiceBg = ViewBindings.findChildViewById(rootView, id);
      if (rewardsServiceBg == null) {
        break missingId;
      }

      id = R.id.rewardsServiceHeading;
      TextView rewardsServiceHeading = ViewBindings.findChildViewById(rootView, id);
      if (rewardsServiceHeading == null) {
        break missingId;
      }

      id = R.id.rewardsServiceIcon;
      ImageView rewardsServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsServiceIcon == null) {
        break missingId;
      }

      id = R.id.rewardsServiceTitle;
      TextView rewardsServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsServiceTitle == null) {
        break missingId;
      }

      return new RewardsCardBinding((ConstraintLayout) rootView, card, parent, redeem,
          rewardsPoints, rewardsServiceBg, rewardsServiceHeading, rewardsServiceIcon,
          rewardsServiceTitle);
    }
    // For example, a layout without rewardsServiceIcon reaches here with id equal to
    // R.id.rewardsServiceIcon, and the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
