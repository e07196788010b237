/*
 * Wraps the root CardView of row_map_card and nothing else, since this binding refers to no child
 * views. inflate inflates the layout and passes it to bind, which does no lookups and only checks
 * and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.alraro.app.R;

/**
 * A view binding representing the root {@code <androidx.cardview.widget.CardView>} of {@code
 * row_map_card.xml}. Use {@link #getRoot} to retrieve the {@code CardView} root.
 */
public final class MapCardRowBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final CardView rootView;

  public MapCardRowBinding(@androidx.annotation.NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public CardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MapCardRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MapCardRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_map_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MapCardRowBinding bind(@androidx.annotation.NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would end up stored; this
    // check throws with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CardView.
    return new MapCardRowBinding((CardView) rootView);
  }
}
