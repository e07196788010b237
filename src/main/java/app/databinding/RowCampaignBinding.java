/*
 * Binds the campaign row layout: a RelativeLayout root holding a card, an image with a shadow,
 * title and description texts, and a tag on its own card background. Callers inflate the row or
 * bind a root they already hold. bind looks up eight children in order and stops at the first
 * missing one. That ID is reported in a NullPointerException rather than returning a partial
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class RowCampaignBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView tag;

  /**
   * This is a second CardView, separate from card, found under its own ID. Code that changes card
   * styling must target the right one.
   */
  @NonNull
  public final CardView tagBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  public RowCampaignBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView description, @NonNull ImageView image, @NonNull ImageView shadow,
      @NonNull TextView tag, @NonNull CardView tagBg, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.image = image;
    this.shadow = shadow;
    this.tag = tag;
    this.tagBg = tagBg;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates the row with no parent and without attaching it. Layout params from a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params while still returning the row
    // root, which bind expects to be a RelativeLayout.
    View root = inflater.inflate(R.layout.row_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, from card to titleLayout. A break from any step leaves id
    // set to that step's ID.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tagBg;
      CardView tagBg = ViewBindings.findChildViewById(rootView, id);
      if (tagBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast here, after all eight lookups have succeeded. A root of another type
      // throws ClassCastException only at this point.
      return new RowCampaignBinding((RelativeLayout) rootView, card, description, image, shadow,
          tag, tagBg, title, titleLayout);
    }
    // This line runs only after a break. The numeric ID is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
