/*
 * Gives typed access to the views of the fragment_fp_validate_customer_info layout: a
 * ConstraintLayout holding text and edit fields, their wrapping layouts, a scan image, a scroll
 * view, a card and a submit button. inflate builds the layout and hands its root to bind, which
 * resolves each required child by id in a fixed order and passes them to the constructor. Two
 * fields differ from plain lookups: parent is the root view itself, and suggestionsLayout is a
 * nested binding made from one child view. A missing child stops bind with an exception naming it,
 * so no partial binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class FragmentFpValidateCustomerInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind sets it to the same object as parent.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView accountTypeField;

  @NonNull
  public final LinearLayout accountTypeFieldLayout;

  @NonNull
  public final TextView bankField;

  @NonNull
  public final LinearLayout bankFieldLayout;

  @NonNull
  public final EditText eidField;

  @NonNull
  public final LinearLayout eidFieldLayout;

  @NonNull
  public final LinearLayout finesDivisionLayout;

  @NonNull
  public final EditText ibanField;

  @NonNull
  public final LinearLayout ibanFieldLayout;

  @NonNull
  public final TextView installmentPeriodField;

  @NonNull
  public final LinearLayout installmentPeriodFieldLayout;

  @NonNull
  public final TextView monthlyAmountField;

  @NonNull
  public final CardView otpInputLayout;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it and root refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView paymentFrequencyField;

  @NonNull
  public final LinearLayout paymentFrequencyFieldLayout;

  @NonNull
  public final ImageView scanEID;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView startDateField;

  @NonNull
  public final LinearLayout startDateFieldLayout;

  @NonNull
  public final GreenButton submit;

  /**
   * Holds a binding rather than a view. It is built by SuggestionsLayoutBinding.bind from the
   * child found by the suggestionsLayout id, so that sub-layout's views are reached through this
   * object.
   */
  @NonNull
  public final SuggestionsLayoutBinding suggestionsLayout;

  @NonNull
  public final TextView totalAmountField;

  /**
   * Assigns the references as given, with no lookups or checks. rootView and parent are the same
   * view only because bind passes them that way.
   */
  public FragmentFpValidateCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTypeField, @NonNull LinearLayout accountTypeFieldLayout,
      @NonNull TextView bankField, @NonNull LinearLayout bankFieldLayout,
      @NonNull EditText eidField, @NonNull LinearLayout eidFieldLayout,
      @NonNull LinearLayout finesDivisionLayout, @NonNull EditText ibanField,
      @NonNull LinearLayout ibanFieldLayout, @NonNull TextView installmentPeriodField,
      @NonNull LinearLayout installmentPeriodFieldLayout, @NonNull TextView monthlyAmountField,
      @NonNull CardView otpInputLayout, @NonNull ConstraintLayout parent,
      @NonNull TextView paymentFrequencyField,
      @NonNull LinearLayout paymentFrequencyFieldLayout, @NonNull ImageView scanEID,
      @NonNull ScrollView scrollView, @NonNull TextView startDateField,
      @NonNull LinearLayout startDateFieldLayout, @NonNull GreenButton submit,
      @NonNull SuggestionsLayoutBinding suggestionsLayout, @NonNull TextView totalAmountField) {
    this.root = rootView;
    this.accountTypeField = accountTypeField;
    this.accountTypeFieldLayout = accountTypeFieldLayout;
    this.bankField = bankField;
    this.bankFieldLayout = bankFieldLayout;
    this.eidField = eidField;
    this.eidFieldLayout = eidFieldLayout;
    this.finesDivisionLayout = finesDivisionLayout;
    this.ibanField = ibanField;
    this.ibanFieldLayout = ibanFieldLayout;
    this.installmentPeriodField = installmentPeriodField;
    this.installmentPeriodFieldLayout = installmentPeriodFieldLayout;
    this.monthlyAmountField = monthlyAmountField;
    this.otpInputLayout = otpInputLayout;
    this.parent = parent;
    this.paymentFrequencyField = paymentFrequencyField;
    this.paymentFrequencyFieldLayout = paymentFrequencyFieldLayout;
    this.scanEID = scanEID;
    this.scrollView = scrollView;
    this.startDateField = startDateField;
    this.startDateFieldLayout = startDateFieldLayout;
    this.submit = submit;
    this.suggestionsLayout = suggestionsLayout;
    this.totalAmountField = totalAmountField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFpValidateCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot into a hierarchy
    // itself. The root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFpValidateCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout parameters. If
    // attachToParent is true, the root is added by hand, which requires a non-null parent, and
    // bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_fp_validate_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFpValidateCustomerInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its id for the error message.
    int id;
    // Any failed lookup breaks out of this block to the error path after it. The only way past the
    // block's end without a break is the return inside it.
    missingId: {
      // Lookups run in this order and stop at the first missing id. For example, with both
      // bankField and eidField missing, the message names bankField.
      id = R.id.accountTypeField;
      TextView accountTypeField = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeField == null) {
        break missingId;
      }

      id = R.id.accountTypeFieldLayout;
      LinearLayout accountTypeFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeFieldLayout == null) {
        break missingId;
      }

      id = R.id.bankField;
      TextView bankField = ViewBindings.findChildViewById(rootView, id);
      if (bankField == null) {
        break missingId;
      }

      id = R.id.bankFieldLayout;
      LinearLayout bankFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankFieldLayout == null) {
        break missingId;
      }

      id = R.id.eidField;
      EditText eidField = ViewBindings.findChildViewById(rootView, id);
      if (eidField == null) {
        break missingId;
      }

      id = R.id.eidFieldLayout;
      LinearLayout eidFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (eidFieldLayout == null) {
        break missingId;
      }

      id = R.id.finesDivisionLayout;
      LinearLayout finesDivisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (finesDivisionLayout == null) {
        break missingId;
      }

      id = R.id.ibanField;
      EditText ibanField = ViewBindings.findChildViewById(rootView, id);
      if (ibanField == null) {
        break missingId;
      }

      id = R.id.ibanFieldLayout;
      LinearLayout ibanFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanFieldLayout == null) {
        break missingId;
      }

      id = R.id.installmentPeriodField;
      TextView installmentPeriodField = ViewBindings.findChildViewById(rootView, id);
      if (installmentPeriodField == null) {
        break missingId;
      }

      id = R.id.installmentPeriodFieldLayout;
      LinearLayout installmentPeriodFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentPeriodFieldLayout == null) {
        break missingId;
      }

      id = R.id.monthlyAmountField;
      TextView monthlyAmountField = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAmountField == null) {
        break missingId;
      }

      id = R.id.otpInputLayout;
      CardView otpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpInputLayout == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here even when later children exist. No id is checked for this
      // field.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.paymentFrequencyField;
      TextView paymentFrequencyField = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrequencyField == null) {
        break missingId;
      }

      id = R.id.paymentFrequencyFieldLayout;
      LinearLayout paymentFrequencyFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrequencyFieldLayout == null) {
        break missingId;
      }

      id = R.id.scanEID;
      ImageView scanEID = ViewBindings.findChildViewById(rootView, id);
      if (scanEID == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startDateField;
      TextView startDateField = ViewBindings.findChildViewById(rootView, id);
      if (startDateField == null) {
        break missingId;
      }

      id = R.id.startDateFieldLayout;
      LinearLayout startDateFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateFieldLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.suggestionsLayout;
      // Kept as a plain View because only the nested bind below needs it, to build the sub-binding
      // from this view.
      View suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }
      // The nested bind runs before totalAmountField is looked up, so anything it throws surfaces
      // ahead of the check for that later field.
      SuggestionsLayoutBinding binding_suggestionsLayout = SuggestionsLayoutBinding.bind(suggestionsLayout);

      id = R.id.totalAmountField;
      TextView totalAmountField = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountField == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. rootView is cast a second time for the root
      // field, giving the same object already stored in parent.
      return new FragmentFpValidateCustomerInfoBinding((ConstraintLayout) rootView, accountTypeField,
          accountTypeFieldLayout, bankField, bankFieldLayout, eidField, eidFieldLayout,
          finesDivisionLayout, ibanField, ibanFieldLayout, installmentPeriodField,
          installmentPeriodFieldLayout, monthlyAmountField, otpInputLayout, parent,
          paymentFrequencyField, paymentFrequencyFieldLayout, scanEID, scrollView, startDateField,
          startDateFieldLayout, submit, binding_suggestionsLayout, totalAmountField);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the exact missing element.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every NonNull field filled on any binding that
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
