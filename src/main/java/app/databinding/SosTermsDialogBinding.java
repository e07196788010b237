/*
 * Binds the dialog_sos_terms layout, a CoordinatorLayout root holding a RelativeLayout, a
 * GreenButton and a plain Button, to final typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up agree, bottomSheet and disAgree in that order and throws
 * NullPointerException naming the first one missing. Nothing here attaches listeners or behaviors;
 * callers work through the fields after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class SosTermsDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final GreenButton agree;

  @NonNull
  public final RelativeLayout bottomSheet;

  /**
   * Declared as android.widget.Button, so any Button subclass in the layout under this id is
   * accepted.
   */
  @NonNull
  public final Button disAgree;

  public SosTermsDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull GreenButton agree,
      @NonNull RelativeLayout bottomSheet, @NonNull Button disAgree) {
    this.rootView = rootView;
    this.agree = agree;
    this.bottomSheet = bottomSheet;
    this.disAgree = disAgree;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosTermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sos_terms, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosTermsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If agree is missing, the other two ids are never searched and the message names agree.
    missingId: {
      id = R.id.agree;
      GreenButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.disAgree;
      Button disAgree = ViewBindings.findChildViewById(rootView, id);
      if (disAgree == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new SosTermsDialogBinding((CoordinatorLayout) rootView, agree, bottomSheet, disAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
