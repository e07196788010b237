/*
 * Holds the views of the fragment_fp_clear_impound layout: email, mobile and OTP entry fields with
 * their containers, fine and ticket total labels, a send button, a scroll view, and a nested
 * binding for the suggestions child. inflate builds the tree from the layout and passes the root
 * to bind, which finds each child by id in field order. bind stops at the first one missing and
 * reports its id in a NullPointerException. The root is stored twice, as rootView and as parent.
 * The suggestions child is not stored as a plain view but wrapped by
 * SuggestionsLayoutBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentFpClearImpoundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView fineAmount;

  @NonNull
  public final CardView fineDetailLayout;

  @NonNull
  public final LinearLayout finesDivisionLayout;

  @NonNull
  public final EditText mobileField;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final EditText otpField;

  @NonNull
  public final CardView otpInputLayout;

  @NonNull
  public final LinearLayout otpLayout;

  /**
   * Refers to the same ConstraintLayout object as rootView. bind fills it by casting the root, not
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GreenButton sendOtp;

  /**
   * Holds the result of SuggestionsLayoutBinding.bind applied to the view with id
   * suggestionsLayout, not that view itself.
   */
  @NonNull
  public final SuggestionsLayoutBinding suggestionsLayout;

  @NonNull
  public final TextView totalFineForImpounds;

  @NonNull
  public final TextView totalFineForPayWithoutLicense;

  @NonNull
  public final TextView totalFineForTickets;

  @NonNull
  public final TextView totalTickets;

  /**
   * Copies the arguments into fields as given. Only bind ensures they are non-null and that parent
   * and rootView are the same object.
   */
  public FragmentFpClearImpoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailField, @NonNull LinearLayout emailLayout, @NonNull TextView fineAmount,
      @NonNull CardView fineDetailLayout, @NonNull LinearLayout finesDivisionLayout,
      @NonNull EditText mobileField, @NonNull LinearLayout mobileLayout,
      @NonNull EditText otpField, @NonNull CardView otpInputLayout,
      @NonNull LinearLayout otpLayout, @NonNull ConstraintLayout parent,
      @NonNull ScrollView scrollView, @NonNull GreenButton sendOtp,
      @NonNull SuggestionsLayoutBinding suggestionsLayout, @NonNull TextView totalFineForImpounds,
      @NonNull TextView totalFineForPayWithoutLicense, @NonNull TextView totalFineForTickets,
      @NonNull TextView totalTickets) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.emailLayout = emailLayout;
    this.fineAmount = fineAmount;
    this.fineDetailLayout = fineDetailLayout;
    this.finesDivisionLayout = finesDivisionLayout;
    this.mobileField = mobileField;
    this.mobileLayout = mobileLayout;
    this.otpField = otpField;
    this.otpInputLayout = otpInputLayout;
    this.otpLayout = otpLayout;
    this.parent = parent;
    this.scrollView = scrollView;
    this.sendOtp = sendOtp;
    this.suggestionsLayout = suggestionsLayout;
    this.totalFineForImpounds = totalFineForImpounds;
    this.totalFineForPayWithoutLicense = totalFineForPayWithoutLicense;
    this.totalFineForTickets = totalFineForTickets;
    this.totalTickets = totalTickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFpClearImpoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFpClearImpoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so that bind gets the layout's ConstraintLayout root
    // rather than parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_fp_clear_impound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFpClearImpoundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id first so that the code after the labelled block can name the view that
    // failed. For example, if emailField and emailLayout exist but fineAmount does not, the block
    // exits with id equal to R.id.fineAmount, and nothing after it is searched.
    missingId: {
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

      id = R.id.fineAmount;
      TextView fineAmount = ViewBindings.findChildViewById(rootView, id);
      if (fineAmount == null) {
        break missingId;
      }

      id = R.id.fineDetailLayout;
      CardView fineDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineDetailLayout == null) {
        break missingId;
      }

      id = R.id.finesDivisionLayout;
      LinearLayout finesDivisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (finesDivisionLayout == null) {
        break missingId;
      }

      id = R.id.mobileField;
      EditText mobileField = ViewBindings.findChildViewById(rootView, id);
      if (mobileField == null) {
        break missingId;
      }

      id = R.id.mobileLayout;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.otpField;
      EditText otpField = ViewBindings.findChildViewById(rootView, id);
      if (otpField == null) {
        break missingId;
      }

      id = R.id.otpInputLayout;
      CardView otpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpInputLayout == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root itself is cast. A root that is
      // not a ConstraintLayout throws ClassCastException at this point, after otpLayout was found
      // and before scrollView is searched.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendOtp;
      GreenButton sendOtp = ViewBindings.findChildViewById(rootView, id);
      if (sendOtp == null) {
        break missingId;
      }

      id = R.id.suggestionsLayout;
      // Typed as View because it is only passed on to the nested bind. A null here is reported
      // under R.id.suggestionsLayout.
      View suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }
      // Runs only after the child was found and before the remaining total labels are looked up.
      // An exception from this call leaves the method without building a
      // FragmentFpClearImpoundBinding.
      SuggestionsLayoutBinding binding_suggestionsLayout = SuggestionsLayoutBinding.bind(suggestionsLayout);

      id = R.id.totalFineForImpounds;
      TextView totalFineForImpounds = ViewBindings.findChildViewById(rootView, id);
      if (totalFineForImpounds == null) {
        break missingId;
      }

      id = R.id.totalFineForPayWithoutLicense;
      TextView totalFineForPayWithoutLicense = ViewBindings.findChildViewById(rootView, id);
      if (totalFineForPayWithoutLicense == null) {
        break missingId;
      }

      id = R.id.totalFineForTickets;
      TextView totalFineForTickets = ViewBindings.findChildViewById(rootView, id);
      if (totalFineForTickets == null) {
        break missingId;
      }

      id = R.id.totalTickets;
      TextView totalTickets = ViewBindings.findChildViewById(rootView, id);
      if (totalTickets == null) {
        break missingId;
      }

      // This cast repeats the one done for parent, so rootView and parent receive the same object.
      return new FragmentFpClearImpoundBinding((ConstraintLayout) rootView, emailField, emailLayout,
          fineAmount, fineDetailLayout, finesDivisionLayout, mobileField, mobileLayout, otpField,
          otpInputLayout, otpLayout, parent, scrollView, sendOtp, binding_suggestionsLayout,
          totalFineForImpounds, totalFineForPayWithoutLicense, totalFineForTickets, totalTickets);
    }
    // Reached only when a break left the block, so id holds the last id set before that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
