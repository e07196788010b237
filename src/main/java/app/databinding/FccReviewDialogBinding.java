/*
 * Holds typed references into the R.layout.dialog_fcc_review tree: a LinearLayout root plus a
 * CardView, two more LinearLayouts, two ImageViews and three TextViews. Inflating and binding are
 * separate steps, so an existing tree can be bound without inflating it again. inflate always ends
 * by calling bind. bind looks up all eight ids under the root in a fixed order and either returns
 * a fully filled instance or throws, so a partly filled binding never escapes.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FccReviewDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView nextButtonArrow;

  @NonNull
  public final TextView nextButtonTitle;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final TextView title;

  public FccReviewDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull CardView card, @NonNull LinearLayout layout, @NonNull ImageView line,
      @NonNull ImageView nextButtonArrow, @NonNull TextView nextButtonTitle,
      @NonNull LinearLayout submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.card = card;
    this.layout = layout;
    this.line = line;
    this.nextButtonArrow = nextButtonArrow;
    this.nextButtonTitle = nextButtonTitle;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FccReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FccReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false stops the inflater from attaching, so it returns the layout's own root rather than
    // the parent. Attaching, when asked for, happens once through addView.
    View root = inflater.inflate(R.layout.dialog_fcc_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FccReviewDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each failed lookup leaves its own id in id. For example, if card is missing, the block exits
    // after the second lookup, the message names card, and the remaining six ids are never
    // searched.
    missingId: {
      // findChildViewById returns null when the root is not a ViewGroup, so a bare View passed to
      // bind fails on cancel, the first id.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nextButtonArrow;
      ImageView nextButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonArrow == null) {
        break missingId;
      }

      id = R.id.nextButtonTitle;
      TextView nextButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, so a swap
      // would still compile and bind the wrong views.
      return new FccReviewDialogBinding((LinearLayout) rootView, cancel, card, layout, line,
          nextButtonArrow, nextButtonTitle, submit, title);
    }
    // Reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
