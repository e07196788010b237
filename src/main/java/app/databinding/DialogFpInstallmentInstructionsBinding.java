/*
 * Binds the dialog_fp_installment_instructions layout, whose root must be a CoordinatorLayout, to
 * typed references. inflate builds the tree and bind resolves three required children beneath it.
 * bottomSheet, locationPermissionTitle and proceed are looked up in that order, and the first one
 * not found ends the lookup with a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class DialogFpInstallmentInstructionsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView locationPermissionTitle;

  /**
   * Typed as GreenButton, so a view of another class under this id makes the assignment in bind
   * throw ClassCastException instead of producing the missing-view error.
   */
  @NonNull
  public final GreenButton proceed;

  public DialogFpInstallmentInstructionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull TextView locationPermissionTitle,
      @NonNull GreenButton proceed) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.locationPermissionTitle = locationPermissionTitle;
    this.proceed = proceed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFpInstallmentInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFpInstallmentInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so parent only shapes layout
    // params here and addView does the attaching; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fp_installment_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFpInstallmentInstructionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value it holds at a break is still available for
    // the error message.
    int id;
    missingId: {
      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.locationPermissionTitle;
      TextView locationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionTitle == null) {
        break missingId;
      }

      id = R.id.proceed;
      GreenButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      return new DialogFpInstallmentInstructionsBinding((CoordinatorLayout) rootView, bottomSheet,
          locationPermissionTitle, proceed);
    }
    // id holds whichever lookup failed; getResourceName turns it into a name of the form
    // package:id/proceed for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
