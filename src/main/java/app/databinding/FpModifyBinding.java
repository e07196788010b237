/*
 * Holds typed, final references to the views of the fragment_fp_modify layout, so callers reach
 * each field, button and wheel through one object. Callers either use an inflate method, which
 * inflates the layout and passes its root to bind, or call bind on a root they already have. bind
 * looks up every required child by id, wraps the included suggestions view in its own binding, and
 * hands the full set to the constructor. A missing view makes bind throw, so no binding is
 * returned with part of its views.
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
import com.alraro.app.customviews.views.wheel.DPWheelView;
import com.alraro.app.utils.GreenButton;

/**
 * Every view field is final and set only by the constructor, so a binding stays tied to the single
 * view tree it was built from; inflating the layout again needs a new binding.
 */
public final class FpModifyBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind fills this field and parent from
   * the same root, so both point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final EditText commentsField;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final TextView date;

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
  public final TextView location;

  @NonNull
  public final EditText mobileField;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final TextView modifyField;

  @NonNull
  public final LinearLayout modifyLayout;

  @NonNull
  public final EditText otpField;

  @NonNull
  public final CardView otpInputLayout;

  @NonNull
  public final LinearLayout otpLayout;

  /**
   * Not found by id like the other fields: bind takes it from the root itself, so it has no lookup
   * or missing-view check of its own.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GreenButton sendRequest;

  /**
   * A nested binding rather than a View: bind builds it by passing the included suggestions view
   * to SuggestionsLayoutBinding.bind as that binding's root.
   */
  @NonNull
  public final SuggestionsLayoutBinding suggestionsLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout wheelLayout;

  @NonNull
  public final DPWheelView wheelView;

  /**
   * Stores the references as given and checks none of them; only bind verifies that each view
   * exists, so calling this directly skips those checks.
   */
  public FpModifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attachment,
      @NonNull LinearLayout attachmentLayout, @NonNull EditText commentsField,
      @NonNull LinearLayout commentsLayout, @NonNull TextView date, @NonNull EditText emailField,
      @NonNull LinearLayout emailLayout, @NonNull TextView fineAmount,
      @NonNull CardView fineDetailLayout, @NonNull LinearLayout finesDivisionLayout,
      @NonNull TextView location, @NonNull EditText mobileField, @NonNull LinearLayout mobileLayout,
      @NonNull TextView modifyField, @NonNull LinearLayout modifyLayout,
      @NonNull EditText otpField, @NonNull CardView otpInputLayout,
      @NonNull LinearLayout otpLayout, @NonNull ConstraintLayout parent,
      @NonNull ScrollView scrollView, @NonNull GreenButton sendRequest,
      @NonNull SuggestionsLayoutBinding suggestionsLayout, @NonNull TextView time,
      @NonNull LinearLayout wheelLayout, @NonNull DPWheelView wheelView) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.attachmentLayout = attachmentLayout;
    this.commentsField = commentsField;
    this.commentsLayout = commentsLayout;
    this.date = date;
    this.emailField = emailField;
    this.emailLayout = emailLayout;
    this.fineAmount = fineAmount;
    this.fineDetailLayout = fineDetailLayout;
    this.finesDivisionLayout = finesDivisionLayout;
    this.location = location;
    this.mobileField = mobileField;
    this.mobileLayout = mobileLayout;
    this.modifyField = modifyField;
    this.modifyLayout = modifyLayout;
    this.otpField = otpField;
    this.otpInputLayout = otpInputLayout;
    this.otpLayout = otpLayout;
    this.parent = parent;
    this.scrollView = scrollView;
    this.sendRequest = sendRequest;
    this.suggestionsLayout = suggestionsLayout;
    this.time = time;
    this.wheelLayout = wheelLayout;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies LayoutParams for
    // the root, the returned View is the layout root itself, and attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.fragment_fp_modify, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root stays added to the parent even
    // though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static FpModifyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // A break from any check below skips the return and falls through to the throw after the
    // block, so the constructor only ever receives a full set of views.
    missingId: {
      // Lookups run in this fixed order and the first missing view ends the search: if both
      // attachment and date were absent, the message would name attachment only.
      id = R.id.attachment;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type on assignment. A view with this id but another class therefore throws
      // ClassCastException instead of being reported as missing.
      ImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.attachmentLayout;
      LinearLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.commentsField;
      EditText commentsField = ViewBindings.findChildViewById(rootView, id);
      if (commentsField == null) {
        break missingId;
      }

      id = R.id.commentsLayout;
      LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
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

      id = R.id.modifyField;
      TextView modifyField = ViewBindings.findChildViewById(rootView, id);
      if (modifyField == null) {
        break missingId;
      }

      id = R.id.modifyLayout;
      LinearLayout modifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifyLayout == null) {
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

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here. That happens only after every lookup above has passed, so a
      // missing view from that list is reported first.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendRequest;
      GreenButton sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.id.suggestionsLayout;
      // Kept as a plain View because the included layout is handed whole to its own binding on the
      // next line.
      View suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so SuggestionsLayoutBinding.bind
      // never receives null here.
      SuggestionsLayoutBinding binding_suggestionsLayout = SuggestionsLayoutBinding.bind(suggestionsLayout);

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.wheelLayout;
      LinearLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      id = R.id.wheelView;
      DPWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the earlier cast parent, so both
      // fields hold the same object.
      return new FpModifyBinding((ConstraintLayout) rootView, attachment, attachmentLayout,
          commentsField, commentsLayout, date, emailField, emailLayout, fineAmount,
          fineDetailLayout, finesDivisionLayout, location, mobileField, mobileLayout, modifyField,
          modifyLayout, otpField, otpInputLayout, otpLayout, parent, scrollView, sendRequest,
          binding_suggestionsLayout, time, wheelLayout, wheelView);
    }
    // getResourceName turns the numeric id into its package:id/name form, so after a failed date
    // lookup the message ends in id/date instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
