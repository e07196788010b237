/*
 * Gives typed references to the views of the fragment_lost_item_payment layout: a radio group and
 * its radio buttons, check boxes, text views, linear layouts and a GreenButton. Both inflate
 * methods create the view tree and hand it to bind. bind checks fifteen required children in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. The
 * GreenButton is held in two final fields that refer to one view, and the root must be a
 * RelativeLayout because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class LostItemPaymentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Several field names differ from their ids: this one is found under certRadioGrp,
   * certificateInfoMessage under certificateInfoMsg, errorText under errorTxt and payButton under
   * pay, so a missing-view message shows those id names, not these field names.
   */
  @NonNull
  public final RadioGroup certRadioGroup;

  @NonNull
  public final TextView certificateInfoMessage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CheckBox dontWantCertificateCheck;

  @NonNull
  public final RadioButton dontWantCertificateRadio;

  @NonNull
  public final LinearLayout dontWantCertificateTerms;

  @NonNull
  public final TextView errorText;

  /**
   * Set from the same constructor argument as pay, and both fields are final, so the two cannot
   * refer to different buttons.
   */
  @NonNull
  public final GreenButton payButton;

  /** The same button, under the name the lost item payment screen reads. */
  @NonNull
  public final GreenButton pay;

  @NonNull
  public final LinearLayout paymentTermsLayout;

  @NonNull
  public final LinearLayout serverErrorView;

  @NonNull
  public final TextView totalAmount;

  /**
   * wantCertificateCheck1 and wantCertificateCheck2 are found under their own ids and are separate
   * views; each must be present for bind to succeed.
   */
  @NonNull
  public final CheckBox wantCertificateCheck1;

  @NonNull
  public final CheckBox wantCertificateCheck2;

  @NonNull
  public final RadioButton wantCertificateRadio;

  @NonNull
  public final LinearLayout wantCertificateTerms;

  public LostItemPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup certRadioGroup, @NonNull TextView certificateInfoMessage,
      @NonNull LinearLayout contentLayout, @NonNull CheckBox dontWantCertificateCheck,
      @NonNull RadioButton dontWantCertificateRadio,
      @NonNull LinearLayout dontWantCertificateTerms, @NonNull TextView errorText,
      @NonNull GreenButton payButton, @NonNull LinearLayout paymentTermsLayout,
      @NonNull LinearLayout serverErrorView, @NonNull TextView totalAmount,
      @NonNull CheckBox wantCertificateCheck1, @NonNull CheckBox wantCertificateCheck2,
      @NonNull RadioButton wantCertificateRadio, @NonNull LinearLayout wantCertificateTerms) {
    this.rootView = rootView;
    this.certRadioGroup = certRadioGroup;
    this.certificateInfoMessage = certificateInfoMessage;
    this.contentLayout = contentLayout;
    this.dontWantCertificateCheck = dontWantCertificateCheck;
    this.dontWantCertificateRadio = dontWantCertificateRadio;
    this.dontWantCertificateTerms = dontWantCertificateTerms;
    this.errorText = errorText;
    this.payButton = payButton;
    this.pay = payButton;
    this.paymentTermsLayout = paymentTermsLayout;
    this.serverErrorView = serverErrorView;
    this.totalAmount = totalAmount;
    this.wantCertificateCheck1 = wantCertificateCheck1;
    this.wantCertificateCheck2 = wantCertificateCheck2;
    this.wantCertificateRadio = wantCertificateRadio;
    this.wantCertificateTerms = wantCertificateTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LostItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LostItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater here; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_lost_item_payment, parent, false);
    // attachToParent true assumes a non-null parent; with a null parent addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LostItemPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The reported id depends on the lookup order: if errorTxt and totalAmount were both absent,
    // errorTxt is checked seventh and totalAmount eleventh, so only errorTxt is named.
    missingId: {
      id = R.id.certRadioGrp;
      RadioGroup certRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (certRadioGroup == null) {
        break missingId;
      }

      id = R.id.certificateInfoMsg;
      TextView certificateInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (certificateInfoMessage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dontWantCertificateCheck;
      CheckBox dontWantCertificateCheck = ViewBindings.findChildViewById(rootView, id);
      if (dontWantCertificateCheck == null) {
        break missingId;
      }

      id = R.id.dontWantCertificateRadio;
      RadioButton dontWantCertificateRadio = ViewBindings.findChildViewById(rootView, id);
      if (dontWantCertificateRadio == null) {
        break missingId;
      }

      id = R.id.dontWantCertificateTerms;
      LinearLayout dontWantCertificateTerms = ViewBindings.findChildViewById(rootView, id);
      if (dontWantCertificateTerms == null) {
        break missingId;
      }

      id = R.id.errorTxt;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.pay;
      // The result is used as a GreenButton, so the view under id pay must be one; a view of
      // another type there throws ClassCastException instead of yielding null.
      GreenButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.paymentTermsLayout;
      LinearLayout paymentTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTermsLayout == null) {
        break missingId;
      }

      id = R.id.serverErrorView;
      LinearLayout serverErrorView = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorView == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.wantCertificateCheck1;
      CheckBox wantCertificateCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (wantCertificateCheck1 == null) {
        break missingId;
      }

      id = R.id.wantCertificateCheck2;
      CheckBox wantCertificateCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (wantCertificateCheck2 == null) {
        break missingId;
      }

      id = R.id.wantCertificateRadio;
      RadioButton wantCertificateRadio = ViewBindings.findChildViewById(rootView, id);
      if (wantCertificateRadio == null) {
        break missingId;
      }

      id = R.id.wantCertificateTerms;
      LinearLayout wantCertificateTerms = ViewBindings.findChildViewById(rootView, id);
      if (wantCertificateTerms == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the cast requires a RelativeLayout root.
      return new LostItemPaymentBinding((RelativeLayout) rootView, certRadioGroup,
          certificateInfoMessage, contentLayout, dontWantCertificateCheck, dontWantCertificateRadio,
          dontWantCertificateTerms, errorText, payButton, paymentTermsLayout, serverErrorView,
          totalAmount, wantCertificateCheck1, wantCertificateCheck2, wantCertificateRadio,
          wantCertificateTerms);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
