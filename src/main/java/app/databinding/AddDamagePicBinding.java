/*
 * Wraps the custom_add_damagepic layout: inflate builds the view tree and hands its root to bind,
 * which finds the one required child, addDamagePicParent, and returns an object holding both
 * references so callers can place the tree with getRoot and reach the inner container directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class AddDamagePicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addDamagePicParent;

  public AddDamagePicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addDamagePicParent) {
    this.rootView = rootView;
    this.addDamagePicParent = addDamagePicParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDamagePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDamagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it; attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_add_damagepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDamagePicBinding bind(@NonNull View rootView) {
    int id = R.id.addDamagePicParent;
    // The lookup covers the views below rootView, not rootView itself, so the root and this field
    // are two distinct RelativeLayouts.
    RelativeLayout addDamagePicParent = ViewBindings.findChildViewById(rootView, id);
    if (addDamagePicParent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new AddDamagePicBinding((RelativeLayout) rootView, addDamagePicParent);
  }
}
