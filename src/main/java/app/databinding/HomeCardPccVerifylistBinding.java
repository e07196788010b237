/*
 * Wraps the home_card_pcc_verifylist layout in typed view references. inflate builds the tree
 * under an optional parent, and bind resolves the card, detailParent, titleIcon, verifyDescription
 * and verifyTitle children before creating the instance. The object cannot change once built, and
 * getRoot hands back the top ConstraintLayout for attaching to a container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeCardPccVerifylistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout detailParent;

  /**
   * Same object as rootView; bind takes it from a cast of the root rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView verifyDescription;

  @NonNull
  public final TextView verifyTitle;

  public HomeCardPccVerifylistBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout detailParent, @NonNull ConstraintLayout parent,
      @NonNull ImageView titleIcon, @NonNull TextView verifyDescription,
      @NonNull TextView verifyTitle) {
    this.rootView = rootView;
    this.card = card;
    this.detailParent = detailParent;
    this.parent = parent;
    this.titleIcon = titleIcon;
    this.verifyDescription = verifyDescription;
    this.verifyTitle = verifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardPccVerifylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container from which to build
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardPccVerifylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent size the root's layout params, while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.home_card_pcc_verifylist, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardPccVerifylistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order. The first child that is absent ends the block with id still
    // set to that child's ID, so the exception names that view.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.detailParent;
      LinearLayout detailParent = ViewBindings.findChildViewById(rootView, id);
      if (detailParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.verifyDescription;
      TextView verifyDescription = ViewBindings.findChildViewById(rootView, id);
      if (verifyDescription == null) {
        break missingId;
      }

      id = R.id.verifyTitle;
      TextView verifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitle == null) {
        break missingId;
      }

      return new HomeCardPccVerifylistBinding((ConstraintLayout) rootView, card, detailParent,
          parent, titleIcon, verifyDescription, verifyTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; for
    // example, a missing title is reported as …:id/verifyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
