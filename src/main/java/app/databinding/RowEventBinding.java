/*
 * Wraps the row_event layout, whose root is a RelativeLayout, and keeps typed references to nine
 * views below it: two CardViews, four TextViews, two ImageViews and a LinearLayout. Both inflate
 * overloads end in bind. bind looks up each id under the root in field order and builds the
 * binding only when all nine are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class RowEventBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tag;

  /**
   * A second CardView, distinct from card, because bind finds each of them by its own id.
   */
  @NonNull
  public final CardView tagLayout;

  @NonNull
  public final TextView title;

  public RowEventBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView date, @NonNull TextView description, @NonNull LinearLayout header,
      @NonNull ImageView image, @NonNull ImageView share, @NonNull TextView tag,
      @NonNull CardView tagLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.date = date;
    this.description = description;
    this.header = header;
    this.image = image;
    this.share = share;
    this.tag = tag;
    this.tagLayout = tagLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not the parent, is returned for bind to
   * cast; addView then attaches it only when asked, and that needs a non-null parent or it throws
   * NullPointerException.
   */
  @NonNull
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: card, date, description, header, image, share, tag, tagLayout, title.
   * Example: if the first five are found but share is not, id is left at R.id.share and the
   * exception message ends with package:id/share, and the later ids are never looked up.
   */
  @NonNull
  public static RowEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.card;
      // A view found under this id that is not a CardView throws ClassCastException at this
      // assignment, before the null check.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      // Reached only when all nine lookups succeeded; the RelativeLayout cast fails with
      // ClassCastException for a root of another type.
      return new RowEventBinding((RelativeLayout) rootView, card, date, description, header, image,
          share, tag, tagLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
