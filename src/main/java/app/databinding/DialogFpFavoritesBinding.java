/*
 * Wraps the dialog_fp_favorites layout, a LinearLayout root with six required children stored in
 * final fields. inflate creates the tree and passes it to bind. bind looks children up by id in
 * the order the fields are declared and throws naming the first one not found. On success the
 * constructor stores each view exactly once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogFpFavoritesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addPlate;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout favoritePlates;

  @NonNull
  public final ScrollView favoritePlatesLayout;

  @NonNull
  public final LinearLayout noFavoritePlatesLayout;

  @NonNull
  public final LinearLayout parentLayout;

  public DialogFpFavoritesBinding(@NonNull LinearLayout rootView, @NonNull TextView addPlate,
      @NonNull LinearLayout card, @NonNull LinearLayout favoritePlates,
      @NonNull ScrollView favoritePlatesLayout, @NonNull LinearLayout noFavoritePlatesLayout,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.addPlate = addPlate;
    this.card = card;
    this.favoritePlates = favoritePlates;
    this.favoritePlatesLayout = favoritePlatesLayout;
    this.noFavoritePlatesLayout = noFavoritePlatesLayout;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFpFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFpFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent only shapes its layout parameters, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_fp_favorites, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, so a failed bind leaves the view added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFpFavoritesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.addPlate;
      TextView addPlate = ViewBindings.findChildViewById(rootView, id);
      if (addPlate == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.favoritePlates;
      LinearLayout favoritePlates = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlates == null) {
        break missingId;
      }

      id = R.id.favoritePlatesLayout;
      ScrollView favoritePlatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlatesLayout == null) {
        break missingId;
      }

      id = R.id.noFavoritePlatesLayout;
      LinearLayout noFavoritePlatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFavoritePlatesLayout == null) {
        break missingId;
      }

      // parentLayout is bound from R.id.parent, a child view of this layout, not the root.
      id = R.id.parent;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The root is cast unchecked. A non-LinearLayout root throws ClassCastException, not the
      // missing-view error.
      return new DialogFpFavoritesBinding((LinearLayout) rootView, addPlate, card, favoritePlates,
          favoritePlatesLayout, noFavoritePlatesLayout, parentLayout);
    }
    // id still names the failed lookup. For example, if card is absent the message ends with
    // package:id/card, and favoritePlates and every later id go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
