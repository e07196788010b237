/*
 * Binds the dialog_gm_confirmation layout, whose root is a RelativeLayout, to four TextView
 * fields. The inflate methods inflate the layout and hand it to bind. bind looks the four ids up
 * in a fixed order and either builds the binding or throws naming the first id that was not found.
 * Fields are final, so each binding refers to one inflated tree only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class GmConfirmationDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView gmConfirmationDesc;

  @NonNull
  public final TextView gmConfirmationTitle;

  @NonNull
  public final TextView yesButton;

  /**
   * Performs plain assignment with no null checks; the guarantee comes from bind.
   */
  public GmConfirmationDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView gmConfirmationDesc, @NonNull TextView gmConfirmationTitle,
      @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gmConfirmationDesc = gmConfirmationDesc;
    this.gmConfirmationTitle = gmConfirmationTitle;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the layout's own RelativeLayout. The parent argument
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.dialog_gm_confirmation, parent, false);
    // This branch needs a non-null parent; with null it throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmConfirmationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id always reflects the most recent lookup, so a break leaves it pointing at the missing
    // view.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gmConfirmationDesc;
      TextView gmConfirmationDesc = ViewBindings.findChildViewById(rootView, id);
      if (gmConfirmationDesc == null) {
        break missingId;
      }

      id = R.id.gmConfirmationTitle;
      TextView gmConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (gmConfirmationTitle == null) {
        break missingId;
      }

      // For example, if yesButton alone is absent, the three earlier lookups succeed and the
      // exception reports R.id.yesButton by name.
      id = R.id.yesButton;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GmConfirmationDialogBinding((RelativeLayout) rootView, cancel,
          gmConfirmationDesc, gmConfirmationTitle, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
