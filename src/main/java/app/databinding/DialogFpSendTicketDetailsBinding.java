/*
 * Binds the dialog_fp_send_ticket_details layout to five typed view fields under a RelativeLayout
 * root. inflate creates the layout, adds it to a parent only when asked, and hands the root to
 * bind. bind resolves each id in a fixed order and either builds the binding or throws for the
 * first id not found. Two fields take names that differ from their ids: cancelButton comes from
 * R.id.cancel and sendButton from R.id.send.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogFpSendTicketDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final CardView otpInputLayout;

  /**
   * Typed as the app's GreenButton, so the view with id send must be that class, or the generic
   * lookup in bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final GreenButton sendButton;

  public DialogFpSendTicketDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancel, @NonNull EditText emailField,
      @NonNull LinearLayout emailLayout, @NonNull CardView otpInputLayout,
      @NonNull GreenButton send) {
    this.rootView = rootView;
    this.cancelButton = cancel;
    this.emailField = emailField;
    this.emailLayout = emailLayout;
    this.otpInputLayout = otpInputLayout;
    this.sendButton = send;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFpSendTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFpSendTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without attaching;
    // addView below attaches only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fp_send_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFpSendTicketDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first one:
      // with both emailField and send missing, id holds R.id.emailField when the break happens.
      id = R.id.cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.emailField;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.otpInputLayout;
      CardView otpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpInputLayout == null) {
        break missingId;
      }

      id = R.id.send;
      GreenButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new DialogFpSendTicketDetailsBinding((RelativeLayout) rootView, cancelButton,
          emailField, emailLayout, otpInputLayout, sendButton);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
