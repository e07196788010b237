/*
 * Binds the explore row layout: a LinearLayout root with text views for action, description, tag
 * and title, images for the picture, play and separator, and layout containers around the image
 * and tag. inflate builds the view and passes it to bind. bind looks up ten children by id in a
 * fixed order, reuses the root as parent, and builds the binding only when every lookup succeeds.
 * Any missing view stops the search and causes an exception that names that id.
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

public final class RowExploreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView action;

  /**
   * In this layout card is a LinearLayout, so code that expects a CardView under this name would
   * fail at the generic lookup.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView tag;

  /**
   * tagLayout is the CardView around the tag text.
   */
  @NonNull
  public final CardView tagLayout;

  @NonNull
  public final TextView title;

  public RowExploreBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull LinearLayout card, @NonNull TextView description, @NonNull ImageView image,
      @NonNull RelativeLayout imageLayout, @NonNull LinearLayout parent, @NonNull ImageView play,
      @NonNull ImageView separator, @NonNull TextView tag, @NonNull CardView tagLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.card = card;
    this.description = description;
    this.image = image;
    this.imageLayout = imageLayout;
    this.parent = parent;
    this.play = play;
    this.separator = separator;
    this.tag = tag;
    this.tagLayout = tagLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExploreBinding bind(@NonNull View rootView) {
    // The search stops at the first missing view. If tag and title are both absent, id holds
    // R.id.tag when the break happens, title is never checked, and the message names tag.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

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

      // parent is the root cast to LinearLayout, not a child lookup, so parent and rootView are
      // the same object. Its position in the sequence means a wrongly typed root throws
      // ClassCastException before play is checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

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

      // The argument order must match the constructor's parameter order, because several arguments
      // share a type, such as the four TextViews and three LinearLayouts, and a swap would still
      // compile.
      return new RowExploreBinding((LinearLayout) rootView, action, card, description, image,
          imageLayout, parent, play, separator, tag, tagLayout, title);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
