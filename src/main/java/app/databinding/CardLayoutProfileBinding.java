/*
 * Holds typed references to the views of the card_layout_profile layout, so callers reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind can also take a root that already exists. It finds four required
 * children, and it constructs the holder only when all of them are present. If a child is missing,
 * no binding is returned; a NullPointerException names that child's resource instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class CardLayoutProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView cardImageBlur;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RelativeLayout cardViewLayout;

  public CardLayoutProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull ImageView cardImageBlur,
      @NonNull ConstraintLayout cardLayout, @NonNull RelativeLayout cardViewLayout) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardImageBlur = cardImageBlur;
    this.cardLayout = cardLayout;
    this.cardViewLayout = cardViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is never attached; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs; the parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.card_layout_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutProfileBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardImageBlur;
      ImageView cardImageBlur = ViewBindings.findChildViewById(rootView, id);
      if (cardImageBlur == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardViewLayout;
      RelativeLayout cardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element has another type
      // throws ClassCastException here, after every child lookup has succeeded.
      return new CardLayoutProfileBinding((ConstraintLayout) rootView, cardImage, cardImageBlur,
          cardLayout, cardViewLayout);
    }
    // id still holds the lookup that failed. For example, if cardImage and cardImageBlur are found
    // but cardLayout is not, id is R.id.cardLayout and the message carries that full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
