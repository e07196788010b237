/*
 * Gives typed, final access to the views of the dialog_login layout. These include two EditText
 * fields (eidField, otpField), two GreenButton views (confirmOTP, submit), a plain Button
 * (cancelOTP) and several RelativeLayout, LinearLayout and ImageView children. inflate creates the
 * tree from the layout, and bind resolves all eighteen required children by id in declaration
 * order. The first missing child aborts binding with its resource name; otherwise the read-only
 * instance is built, and getRoot returns its top LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelOTP;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final GreenButton confirmOTP;

  @NonNull
  public final RelativeLayout confirmOTPLayout;

  @NonNull
  public final EditText eidField;

  @NonNull
  public final RelativeLayout eidFieldLayout;

  @NonNull
  public final ImageView eidFieldLine;

  @NonNull
  public final ImageView keyboardSpace;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView loginWithBelmeTra;

  @NonNull
  public final LinearLayout orLayout;

  @NonNull
  public final EditText otpField;

  @NonNull
  public final RelativeLayout otpFieldLayout;

  @NonNull
  public final ImageView otpFieldLine;

  @NonNull
  public final ImageView outsideArea;

  @NonNull
  public final RelativeLayout resendOtp;

  @NonNull
  public final RelativeLayout scan;

  @NonNull
  public final GreenButton submit;

  /**
   * Stores the references in the order given, with no checks. Six parameters are ImageView and
   * five are RelativeLayout, so reordering them in the call from bind would still compile but bind
   * the wrong views.
   */
  public LoginDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelOTP,
      @NonNull LinearLayout card, @NonNull GreenButton confirmOTP,
      @NonNull RelativeLayout confirmOTPLayout, @NonNull EditText eidField,
      @NonNull RelativeLayout eidFieldLayout, @NonNull ImageView eidFieldLine,
      @NonNull ImageView keyboardSpace, @NonNull ImageView line, @NonNull ImageView loginWithBelmeTra,
      @NonNull LinearLayout orLayout, @NonNull EditText otpField,
      @NonNull RelativeLayout otpFieldLayout, @NonNull ImageView otpFieldLine,
      @NonNull ImageView outsideArea, @NonNull RelativeLayout resendOtp,
      @NonNull RelativeLayout scan, @NonNull GreenButton submit) {
    this.rootView = rootView;
    this.cancelOTP = cancelOTP;
    this.card = card;
    this.confirmOTP = confirmOTP;
    this.confirmOTPLayout = confirmOTPLayout;
    this.eidField = eidField;
    this.eidFieldLayout = eidFieldLayout;
    this.eidFieldLine = eidFieldLine;
    this.keyboardSpace = keyboardSpace;
    this.line = line;
    this.loginWithBelmeTra = loginWithBelmeTra;
    this.orLayout = orLayout;
    this.otpField = otpField;
    this.otpFieldLayout = otpFieldLayout;
    this.otpFieldLine = otpFieldLine;
    this.outsideArea = outsideArea;
    this.resendOtp = resendOtp;
    this.scan = scan;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, parent must be non-null,
    // because it receives the root through addView before bind runs.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id most recently assigned, which is the first view in
    // the cancelOTP-to-submit order that was not found.
    int id;
    missingId: {
      id = R.id.cancelOTP;
      Button cancelOTP = ViewBindings.findChildViewById(rootView, id);
      if (cancelOTP == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.confirmOTP;
      GreenButton confirmOTP = ViewBindings.findChildViewById(rootView, id);
      if (confirmOTP == null) {
        break missingId;
      }

      id = R.id.confirmOTPLayout;
      RelativeLayout confirmOTPLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmOTPLayout == null) {
        break missingId;
      }

      id = R.id.eidField;
      // The generic lookup casts the found view to EditText at this assignment. A view with this
      // id but another class fails with ClassCastException rather than taking the missing-view
      // path.
      EditText eidField = ViewBindings.findChildViewById(rootView, id);
      if (eidField == null) {
        break missingId;
      }

      id = R.id.eidFieldLayout;
      RelativeLayout eidFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (eidFieldLayout == null) {
        break missingId;
      }

      id = R.id.eidFieldLine;
      ImageView eidFieldLine = ViewBindings.findChildViewById(rootView, id);
      if (eidFieldLine == null) {
        break missingId;
      }

      id = R.id.keyboardSpace;
      ImageView keyboardSpace = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSpace == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // loginWithBelmeTra is required like every other child, so a layout without it fails bind
      // with this id named in the message.
      id = R.id.loginWithBelmeTra;
      ImageView loginWithBelmeTra = ViewBindings.findChildViewById(rootView, id);
      if (loginWithBelmeTra == null) {
        break missingId;
      }

      id = R.id.orLayout;
      LinearLayout orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      id = R.id.otpField;
      EditText otpField = ViewBindings.findChildViewById(rootView, id);
      if (otpField == null) {
        break missingId;
      }

      id = R.id.otpFieldLayout;
      RelativeLayout otpFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpFieldLayout == null) {
        break missingId;
      }

      id = R.id.otpFieldLine;
      ImageView otpFieldLine = ViewBindings.findChildViewById(rootView, id);
      if (otpFieldLine == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      RelativeLayout resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.scan;
      RelativeLayout scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.submit;
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root must be a LinearLayout for the
      // cast to pass.
      return new LoginDialogBinding((LinearLayout) rootView, cancelOTP, card, confirmOTP,
          confirmOTPLayout, eidField, eidFieldLayout, eidFieldLine, keyboardSpace, line,
          loginWithBelmeTra, orLayout, otpField, otpFieldLayout, otpFieldLine, outsideArea, resendOtp,
          scan, submit);
    }
    // Builds the message from the id left by the break. For example, a missing otpField gives text
    // ending in id/otpField, with earlier children already confirmed present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
