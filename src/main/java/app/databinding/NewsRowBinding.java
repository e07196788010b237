/*
 * Wraps the R.layout.row_news layout so that a row's views can be reached as fields instead of
 * repeated findViewById calls. The inflate methods build the tree and hand it to bind, which looks
 * up nine required children by id and passes them, with the RelativeLayout root, to the
 * constructor. If any lookup returns null, the id being tried at that moment is turned into a
 * resource name and thrown in a NullPointerException, so a bad layout fails at bind time rather
 * than later when a field is used.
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

public final class NewsRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the inflated root to be a RelativeLayout because it casts
   * the view it receives.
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

  @NonNull
  public final CardView tagLayout;

  @NonNull
  public final TextView title;

  /**
   * Positional and unchecked: card, date, description, tag and title share types with other
   * parameters, so reordering the arguments still compiles but binds the wrong views.
   */
  public NewsRowBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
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

  /**
   * Convenience form for creating a detached row; the layout's root LayoutParams are not applied,
   * since there is no parent to generate them from.
   */
  @NonNull
  public static NewsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of LayoutParams here; attachToRoot false keeps the returned view
    // as the row root, which bind needs.
    View root = inflater.inflate(R.layout.row_news, parent, false);
    // A null parent together with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // A break from any check jumps past the return to the error lines, carrying the failing id in
    // the shared local.
    missingId: {
      id = R.id.card;
      // The lookup is generic, so the result is cast to the declared type at assignment; a view of
      // another class under this id throws a ClassCastException rather than being reported as
      // missing.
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

      // All nine lookups succeeded, so each constructor argument is non-null here.
      return new NewsRowBinding((RelativeLayout) rootView, card, date, description, header, image,
          share, tag, tagLayout, title);
    }
    // Example: if tag is absent, id equals R.id.tag when the block exits, and the message ends
    // with id/tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
