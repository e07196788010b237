/*
 * Gives typed access to the views of the fragment_lost_found_certification_payment layout: a radio
 * group, two certificate radio buttons, three checkboxes, payment and terms containers, amount,
 * info and error texts, a submit GreenButton, and progress and server-error views. Both inflate
 * overloads create the tree from that layout and pass its root to bind. bind looks up all
 * seventeen children in the same order as the fields and builds the holder. No field aliases the
 * root; the root is cast only when the constructor is called.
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

public final class LostFoundCertificationPaymentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout acceptRespCont;

  @NonNull
  public final LinearLayout categoryPaymentContainer;

  @NonNull
  public final RadioGroup certRadioGrp;

  @NonNull
  public final TextView certificateInfoMsg;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final RadioButton notWantCertRadio;

  @NonNull
  public final LinearLayout paymentTerms;

  @NonNull
  public final RelativeLayout progView;

  @NonNull
  public final RelativeLayout serverErrorView;

  @NonNull
  public final LinearLayout serviceContentLayout;

  @NonNull
  public final GreenButton submit;

  @NonNull
  public final CheckBox terms1;

  @NonNull
  public final CheckBox terms2;

  @NonNull
  public final CheckBox termsCheck;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final RadioButton wantCertRadio;

  /**
   * Receives eighteen views in field order. Nothing is validated here, so a direct caller could
   * pass null despite the annotations.
   */
  public LostFoundCertificationPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout acceptRespCont, @NonNull LinearLayout categoryPaymentContainer,
      @NonNull RadioGroup certRadioGrp, @NonNull TextView certificateInfoMsg,
      @NonNull TextView errorTxt, @NonNull RadioButton notWantCertRadio,
      @NonNull LinearLayout paymentTerms, @NonNull RelativeLayout progView,
      @NonNull RelativeLayout serverErrorView, @NonNull LinearLayout serviceContentLayout,
      @NonNull GreenButton submit, @NonNull CheckBox terms1, @NonNull CheckBox terms2,
      @NonNull CheckBox termsCheck, @NonNull TextView termsTitle, @NonNull TextView totalAmount,
      @NonNull RadioButton wantCertRadio) {
    this.rootView = rootView;
    this.acceptRespCont = acceptRespCont;
    this.categoryPaymentContainer = categoryPaymentContainer;
    this.certRadioGrp = certRadioGrp;
    this.certificateInfoMsg = certificateInfoMsg;
    this.errorTxt = errorTxt;
    this.notWantCertRadio = notWantCertRadio;
    this.paymentTerms = paymentTerms;
    this.progView = progView;
    this.serverErrorView = serverErrorView;
    this.serviceContentLayout = serviceContentLayout;
    this.submit = submit;
    this.terms1 = terms1;
    this.terms2 = terms2;
    this.termsCheck = termsCheck;
    this.termsTitle = termsTitle;
    this.totalAmount = totalAmount;
    this.wantCertRadio = wantCertRadio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LostFoundCertificationPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attachment, so LayoutInflater ignores the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LostFoundCertificationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added below only when asked. This way bind gets the
    // inflated root rather than the parent that LayoutInflater would return on attach. A true
    // attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_lost_found_certification_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LostFoundCertificationPaymentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor, with id left on the view
    // that was missing.
    missingId: {
      id = R.id.acceptRespCont;
      LinearLayout acceptRespCont = ViewBindings.findChildViewById(rootView, id);
      if (acceptRespCont == null) {
        break missingId;
      }

      id = R.id.categoryPaymentContainer;
      LinearLayout categoryPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryPaymentContainer == null) {
        break missingId;
      }

      id = R.id.certRadioGrp;
      RadioGroup certRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (certRadioGrp == null) {
        break missingId;
      }

      id = R.id.certificateInfoMsg;
      TextView certificateInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (certificateInfoMsg == null) {
        break missingId;
      }

      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.notWantCertRadio;
      RadioButton notWantCertRadio = ViewBindings.findChildViewById(rootView, id);
      if (notWantCertRadio == null) {
        break missingId;
      }

      id = R.id.paymentTerms;
      LinearLayout paymentTerms = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerms == null) {
        break missingId;
      }

      id = R.id.progView;
      RelativeLayout progView = ViewBindings.findChildViewById(rootView, id);
      if (progView == null) {
        break missingId;
      }

      id = R.id.serverErrorView;
      RelativeLayout serverErrorView = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorView == null) {
        break missingId;
      }

      id = R.id.serviceContentLayout;
      LinearLayout serviceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.terms1;
      CheckBox terms1 = ViewBindings.findChildViewById(rootView, id);
      if (terms1 == null) {
        break missingId;
      }

      id = R.id.terms2;
      CheckBox terms2 = ViewBindings.findChildViewById(rootView, id);
      if (terms2 == null) {
        break missingId;
      }

      id = R.id.termsCheck;
      CheckBox termsCheck = ViewBindings.findChildViewById(rootView, id);
      if (termsCheck == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.wantCertRadio;
      RadioButton wantCertRadio = ViewBindings.findChildViewById(rootView, id);
      if (wantCertRadio == null) {
        break missingId;
      }

      // The root cast sits only here, after all seventeen lookups succeed. A root that is not a
      // RelativeLayout therefore fails with ClassCastException only once every child was found.
      return new LostFoundCertificationPaymentBinding((RelativeLayout) rootView, acceptRespCont,
          categoryPaymentContainer, certRadioGrp, certificateInfoMsg, errorTxt, notWantCertRadio,
          paymentTerms, progView, serverErrorView, serviceContentLayout, submit, terms1, terms2,
          termsCheck, termsTitle, totalAmount, wantCertRadio);
    }
    // Maps the id back to its resource name, for instance one ending in id/termsCheck, so the
    // message names the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either builds a complete holder or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
