/*
 * Holds typed references to the views of the home_card_social_media layout, so callers can read or
 * set them without doing their own id lookups. The one-argument inflate passes through to the
 * three-argument inflate. That method builds the view tree and hands its root to bind, and bind
 * can also be called directly on a view that is already inflated. bind resolves each required
 * child by id in a fixed order. It either returns a binding with every field filled or throws,
 * naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeCardSocialMediaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView facebook;

  /**
   * Filled from the view whose id is fbValue; no id called facebookValue is looked up.
   */
  @NonNull
  public final TextView facebookValue;

  @NonNull
  public final TextView instaValue;

  @NonNull
  public final TextView instagram;

  /**
   * Same object as rootView: bind casts the root to RelativeLayout instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Filled from the view whose id is title1.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView twitter;

  @NonNull
  public final TextView twitterValue;

  @NonNull
  public final TextView youtube;

  /**
   * Filled from the view whose id is ytValue.
   */
  @NonNull
  public final TextView youtubeValue;

  /**
   * Does no checks of its own; going through bind is what ensures every argument is non-null and
   * comes from one inflated tree.
   */
  public HomeCardSocialMediaBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView facebook, @NonNull TextView fbValue, @NonNull TextView instaValue,
      @NonNull TextView instagram, @NonNull RelativeLayout parent, @NonNull TextView title1,
      @NonNull TextView twitter, @NonNull TextView twitterValue, @NonNull TextView youtube,
      @NonNull TextView ytValue) {
    this.rootView = rootView;
    this.card = card;
    this.facebook = facebook;
    this.facebookValue = fbValue;
    this.instaValue = instaValue;
    this.instagram = instagram;
    this.parent = parent;
    this.title = title1;
    this.twitter = twitter;
    this.twitterValue = twitterValue;
    this.youtube = youtube;
    this.youtubeValue = ytValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the addView
    // below does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_card_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardSocialMediaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.facebook;
      TextView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.fbValue;
      TextView facebookValue = ViewBindings.findChildViewById(rootView, id);
      if (facebookValue == null) {
        break missingId;
      }

      id = R.id.instaValue;
      TextView instaValue = ViewBindings.findChildViewById(rootView, id);
      if (instaValue == null) {
        break missingId;
      }

      id = R.id.instagram;
      TextView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      // No lookup happens for parent, so it can never take the missing-id path. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.title1;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twitter;
      TextView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.twitterValue;
      TextView twitterValue = ViewBindings.findChildViewById(rootView, id);
      if (twitterValue == null) {
        break missingId;
      }

      id = R.id.youtube;
      TextView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      id = R.id.ytValue;
      TextView youtubeValue = ViewBindings.findChildViewById(rootView, id);
      if (youtubeValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new HomeCardSocialMediaBinding((RelativeLayout) rootView, card, facebook, facebookValue,
          instaValue, instagram, parent, title, twitter, twitterValue, youtube, youtubeValue);
    }
    // id still holds the last lookup tried. If card and facebook are found but fbValue is not, id
    // is R.id.fbValue and the message ends with that id's full resource name, in
    // package:id/fbValue form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
