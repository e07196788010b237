/*
 * Wraps the card_fcc_review layout so callers get its CardView root, its LinearLayout and its
 * TextView as typed fields instead of repeated id lookups. An instance comes from inflate, which
 * builds the tree and then hands it to bind, or from bind on a tree inflated elsewhere. bind looks
 * up both children and stops at the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FccReviewCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView title;

  public FccReviewCardBinding(@NonNull CardView rootView, @NonNull LinearLayout cardLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FccReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FccReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params; with true, inflate
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.card_fcc_review, parent, false);
    // Passing true here requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FccReviewCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view; if title is absent, the exception names title.
    missingId: {
      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root makes it throw
      // ClassCastException.
      return new FccReviewCardBinding((CardView) rootView, cardLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
