/*
 * Binds the dialog_activity_feed_filter_list layout to typed fields. inflate creates the tree, and
 * bind looks up five required children under its root, failing at the first one absent. The
 * resulting object keeps the root, the cancel and done text views, the card container, the
 * RecyclerView list and the outsideArea image, so callers reach them without further id lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogActivityFeedFilterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView done;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView outsideArea;

  public DialogActivityFeedFilterListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout card, @NonNull TextView done,
      @NonNull RecyclerView list, @NonNull ImageView outsideArea) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.card = card;
    this.done = done;
    this.list = list;
    this.outsideArea = outsideArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityFeedFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityFeedFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so parent only supplies layout params and the view is not
    // added twice; the explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_activity_feed_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityFeedFilterListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so the code after the block can name that view in the error.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: if both card and list are absent,
      // the block exits here with id equal to R.id.card, and list is never searched.
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogActivityFeedFilterListBinding((LinearLayout) rootView, cancel, card, done,
          list, outsideArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
