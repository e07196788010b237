/*
 * Binds the fragment_fp_installment_form layout, a ConstraintLayout root with card inputs, an
 * installment period selector, a wheel picker, a send button and an included suggestions section.
 * inflate builds the tree and calls bind, which resolves eleven child ids in a fixed order, casts
 * the root, then passes everything to the constructor. The suggestions section is not stored as a
 * plain view: its root is found by id and wrapped in its own SuggestionsLayoutBinding, so its
 * children are reached through suggestionsView. A missing id stops the sequence with a
 * NullPointerException naming that id.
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

public final class FragmentFpInstallmentFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankIconView;

  @NonNull
  public final EditText cardHolderInput;

  @NonNull
  public final EditText cardNumberInput;

  @NonNull
  public final TextView installmentPeriodText;

  @NonNull
  public final LinearLayout installmentPeriodContainer;

  @NonNull
  public final CardView otpInputContainer;

  /**
   * Refers to the same ConstraintLayout as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final GreenButton sendRequestButton;

  /**
   * A nested binding rather than a view, built from the view found under the suggestionsLayout id.
   */
  @NonNull
  public final SuggestionsLayoutBinding suggestionsView;

  @NonNull
  public final LinearLayout wheelContainer;

  @NonNull
  public final DPWheelView wheelView;

  /**
   * Parameter names follow the layout ids while the fields use other names: for example,
   * cardNumberField becomes cardNumberInput and wheelLayout becomes wheelContainer.
   */
  public FragmentFpInstallmentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankIcon, @NonNull EditText cardHolderField,
      @NonNull EditText cardNumberField, @NonNull TextView installmentPeriodField,
      @NonNull LinearLayout installmentPeriodLayout, @NonNull CardView otpInputLayout,
      @NonNull ConstraintLayout parent, @NonNull ScrollView scrollView,
      @NonNull GreenButton sendRequest, @NonNull SuggestionsLayoutBinding suggestionsLayout,
      @NonNull LinearLayout wheelLayout, @NonNull DPWheelView wheelView) {
    this.rootView = rootView;
    this.bankIconView = bankIcon;
    this.cardHolderInput = cardHolderField;
    this.cardNumberInput = cardNumberField;
    this.installmentPeriodText = installmentPeriodField;
    this.installmentPeriodContainer = installmentPeriodLayout;
    this.otpInputContainer = otpInputLayout;
    this.parentLayout = parent;
    this.scrollContainer = scrollView;
    this.sendRequestButton = sendRequest;
    this.suggestionsView = suggestionsLayout;
    this.wheelContainer = wheelLayout;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFpInstallmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFpInstallmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; attachToParent true adds the root with addView and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_fp_installment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFpInstallmentFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bankIcon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.cardHolderField;
      EditText cardHolderField = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderField == null) {
        break missingId;
      }

      id = R.id.cardNumberField;
      EditText cardNumberField = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberField == null) {
        break missingId;
      }

      id = R.id.installmentPeriodField;
      TextView installmentPeriodField = ViewBindings.findChildViewById(rootView, id);
      if (installmentPeriodField == null) {
        break missingId;
      }

      id = R.id.installmentPeriodLayout;
      LinearLayout installmentPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentPeriodLayout == null) {
        break missingId;
      }

      id = R.id.otpInputLayout;
      CardView otpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpInputLayout == null) {
        break missingId;
      }

      // The cast sits between lookups, so with a root that is not a ConstraintLayout, a
      // ClassCastException is thrown once the first six ids are found, before scrollView and the
      // rest are checked.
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
      // Fetched as a plain View because only its root is needed here; the null check comes first,
      // so bind below receives a found view.
      View suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }
      // The included section is bound in the middle of the sequence, so any exception from
      // SuggestionsLayoutBinding.bind surfaces before wheelLayout and wheelView are checked.
      SuggestionsLayoutBinding binding_suggestionsLayout = SuggestionsLayoutBinding.bind(suggestionsLayout);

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

      return new FragmentFpInstallmentFormBinding(parent, bankIcon,
          cardHolderField, cardNumberField, installmentPeriodField, installmentPeriodLayout,
          otpInputLayout, parent, scrollView, sendRequest, binding_suggestionsLayout, wheelLayout,
          wheelView);
    }
    // If only wheelView is absent, every earlier lookup and the nested bind have already run, and
    // id still holds R.id.wheelView, so the message names wheelView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
