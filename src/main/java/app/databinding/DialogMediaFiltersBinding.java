/*
 * Gives typed access to the dialog_media_filters layout: a CoordinatorLayout root holding a
 * RelativeLayout bottom sheet and four LinearLayout filter rows. The inflate overloads build the
 * view tree and delegate to bind. bind finds the five children by id, stops at the first one
 * absent, and otherwise constructs the binding from them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alraro.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogMediaFiltersBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Looked up by R.id.bottomSheet as a RelativeLayout; bind requires it like every other field, so
   * a layout without it makes bind throw.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final LinearLayout filterFacebook;

  @NonNull
  public final LinearLayout filterInstagram;

  @NonNull
  public final LinearLayout filterTwitter;

  @NonNull
  public final LinearLayout filterYoutube;

  public DialogMediaFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull LinearLayout filterFacebook,
      @NonNull LinearLayout filterInstagram, @NonNull LinearLayout filterTwitter,
      @NonNull LinearLayout filterYoutube) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.filterFacebook = filterFacebook;
    this.filterInstagram = filterInstagram;
    this.filterTwitter = filterTwitter;
    this.filterYoutube = filterYoutube;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted here only for layout params; attaching happens below through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_media_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaFiltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Each id is written into id before its lookup so the throw below can report exactly which
      // view was missing; for example, a layout lacking filterTwitter leaves id equal to
      // R.id.filterTwitter after the first three lookups succeed.
      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.filterFacebook;
      LinearLayout filterFacebook = ViewBindings.findChildViewById(rootView, id);
      if (filterFacebook == null) {
        break missingId;
      }

      id = R.id.filterInstagram;
      LinearLayout filterInstagram = ViewBindings.findChildViewById(rootView, id);
      if (filterInstagram == null) {
        break missingId;
      }

      id = R.id.filterTwitter;
      LinearLayout filterTwitter = ViewBindings.findChildViewById(rootView, id);
      if (filterTwitter == null) {
        break missingId;
      }

      id = R.id.filterYoutube;
      LinearLayout filterYoutube = ViewBindings.findChildViewById(rootView, id);
      if (filterYoutube == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root type
      // throws ClassCastException here rather than a missing-view error.
      return new DialogMediaFiltersBinding((CoordinatorLayout) rootView, bottomSheet, filterFacebook,
          filterInstagram, filterTwitter, filterYoutube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
