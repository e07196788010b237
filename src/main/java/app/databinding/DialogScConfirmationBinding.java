/*
 * Binds the confirmation dialog's layout: inflate builds R.layout.dialog_sc_confirmation, and bind
 * finds four children, including sureBtn of the app's own GreenButton view type, before wrapping
 * them with the ConstraintLayout root. A missing child stops bind with a NullPointerException
 * naming its resource ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class DialogScConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final TextView scTitle;

  /**
   * Declared as GreenButton, so a view with this ID of another class fails the assignment from the
   * lookup with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final GreenButton sureBtn;

  public DialogScConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout headerParent, @NonNull TextView scTitle,
      @NonNull GreenButton sureBtn) {
    this.rootView = rootView;
    this.close = close;
    this.headerParent = headerParent;
    this.scTitle = scTitle;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout's root for bind; attaching happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sc_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScConfirmationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups go close, headerParent, scTitle, sureBtn, and the first absent one ends the block
      // with id still set to it.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.scTitle;
      TextView scTitle = ViewBindings.findChildViewById(rootView, id);
      if (scTitle == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      GreenButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      return new DialogScConfirmationBinding((ConstraintLayout) rootView, close, headerParent,
          scTitle, sureBtn);
    }
    // Reached only by a break; the message carries the resource name of that single missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
