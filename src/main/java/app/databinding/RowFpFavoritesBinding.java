/*
 * Holds the delete and star images and the favoritePlate group of the row_fp_favorites layout
 * under a LinearLayout root. The inflate overloads build the tree and pass it to bind. bind
 * resolves the three children and throws with the resource name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowFpFavoritesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout favoritePlate;

  @NonNull
  public final ImageView star;

  public RowFpFavoritesBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull LinearLayout favoritePlate, @NonNull ImageView star) {
    this.rootView = rootView;
    this.delete = delete;
    this.favoritePlate = favoritePlate;
    this.star = star;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFpFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFpFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams and root is the row's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.row_fp_favorites, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFpFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by resource name.
    int id;
    // A missing child breaks out with id still set to it; the return runs only after delete,
    // favoritePlate and star are all found.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.favoritePlate;
      LinearLayout favoritePlate = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlate == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top view type throws ClassCastException here.
      return new RowFpFavoritesBinding((LinearLayout) rootView, delete, favoritePlate, star);
    }
    // With delete and star both missing, the delete check breaks first, so only delete is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
