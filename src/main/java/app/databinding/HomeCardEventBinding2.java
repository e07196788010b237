/*
 * Gives typed access to the views of the home_card_event_data layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one missing, reporting it by
 * resource name; otherwise it builds the instance. The parent field is not looked up: it is the
 * root view itself, so parent and rootView always refer to the same object.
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

public final class HomeCardEventBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * Same object as rootView; it is set from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tag;

  @NonNull
  public final CardView tagLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView view;

  public HomeCardEventBinding2(@NonNull RelativeLayout rootView, @NonNull LinearLayout card,
      @NonNull TextView description, @NonNull ImageView image, @NonNull RelativeLayout imageLayout,
      @NonNull RelativeLayout parent, @NonNull TextView tag, @NonNull CardView tagLayout,
      @NonNull TextView title, @NonNull TextView view) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.image = image;
    this.imageLayout = imageLayout;
    this.parent = parent;
    this.tag = tag;
    this.tagLayout = tagLayout;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardEventBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: nothing is attached and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardEventBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_card_event_data, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardEventBinding2 bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The root itself fills the parent slot. This cast throws ClassCastException if the root is
      // not a RelativeLayout, and that happens before the tag lookup runs.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      CardView tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new HomeCardEventBinding2((RelativeLayout) rootView, card, description, image,
          imageLayout, parent, tag, tagLayout, title, view);
    }
    // id still holds the last lookup tried. For example, if tag is missing, the message names
    // tag's resource and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
