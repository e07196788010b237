/*
 * Ties the views of the fragment_fp_smart_impound layout to typed final fields so callers reach
 * them without their own lookups. Either inflate overload inflates the layout, may add it to a
 * parent, and passes the root to bind; bind can also be called directly on a view inflated
 * elsewhere. bind looks up each required id in a fixed order, stops at the first one not found and
 * throws naming that id, and builds an instance only when every view is present. The
 * suggestionsLayout child is wrapped in its own SuggestionsLayoutBinding, so its inner views are
 * reached through that nested object.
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
import com.alraro.app.customviews.views.wheel.DPWheelView;
import com.alraro.app.utils.GreenButton;

public final class SmartImpoundBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot; bind casts it, so the layout's top view must
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateEdt;

  @NonNull
  public final LinearLayout dateParent;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final EditText emiratesIdEdt;

  @NonNull
  public final LinearLayout emiratesIdParent;

  @NonNull
  public final TextView locationEdt;

  @NonNull
  public final LinearLayout locationParent;

  @NonNull
  public final EditText otpField;

  @NonNull
  public final CardView otpInputLayout;

  @NonNull
  public final LinearLayout otpLayout;

  /**
   * Holds the same object as rootView, because bind fills it from a cast of the root rather than
   * from an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GreenButton sendOtp;

  /**
   * A nested binding over the view with id suggestionsLayout, not that view itself.
   */
  @NonNull
  public final SuggestionsLayoutBinding suggestionsLayout;

  @NonNull
  public final LinearLayout wheelLayout;

  @NonNull
  public final DPWheelView wheelView;

  public SmartImpoundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateEdt,
      @NonNull LinearLayout dateParent, @NonNull EditText emailField,
      @NonNull LinearLayout emailLayout, @NonNull EditText emiratesIdEdt,
      @NonNull LinearLayout emiratesIdParent, @NonNull TextView locationEdt,
      @NonNull LinearLayout locationParent, @NonNull EditText otpField,
      @NonNull CardView otpInputLayout, @NonNull LinearLayout otpLayout,
      @NonNull ConstraintLayout parent, @NonNull ScrollView scrollView,
      @NonNull GreenButton sendOtp, @NonNull SuggestionsLayoutBinding suggestionsLayout,
      @NonNull LinearLayout wheelLayout, @NonNull DPWheelView wheelView) {
    this.rootView = rootView;
    this.dateEdt = dateEdt;
    this.dateParent = dateParent;
    this.emailField = emailField;
    this.emailLayout = emailLayout;
    this.emiratesIdEdt = emiratesIdEdt;
    this.emiratesIdParent = emiratesIdParent;
    this.locationEdt = locationEdt;
    this.locationParent = locationParent;
    this.otpField = otpField;
    this.otpInputLayout = otpInputLayout;
    this.otpLayout = otpLayout;
    this.parent = parent;
    this.scrollView = scrollView;
    this.sendOtp = sendOtp;
    this.suggestionsLayout = suggestionsLayout;
    this.wheelLayout = wheelLayout;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root gets no layout params from
   * a container.
   */
  @NonNull
  public static SmartImpoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartImpoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_fp_smart_impound, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. Each lookup reassigns id before searching, so on a miss
   * id names exactly the view that was absent.
   */
  @NonNull
  public static SmartImpoundBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order; with several views missing, only the first in this order is
      // reported.
      id = R.id.dateEdt;
      TextView dateEdt = ViewBindings.findChildViewById(rootView, id);
      if (dateEdt == null) {
        break missingId;
      }

      id = R.id.dateParent;
      LinearLayout dateParent = ViewBindings.findChildViewById(rootView, id);
      if (dateParent == null) {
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

      id = R.id.emiratesIdEdt;
      EditText emiratesIdEdt = ViewBindings.findChildViewById(rootView, id);
      if (emiratesIdEdt == null) {
        break missingId;
      }

      id = R.id.emiratesIdParent;
      LinearLayout emiratesIdParent = ViewBindings.findChildViewById(rootView, id);
      if (emiratesIdParent == null) {
        break missingId;
      }

      id = R.id.locationEdt;
      TextView locationEdt = ViewBindings.findChildViewById(rootView, id);
      if (locationEdt == null) {
        break missingId;
      }

      id = R.id.locationParent;
      LinearLayout locationParent = ViewBindings.findChildViewById(rootView, id);
      if (locationParent == null) {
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

      // No lookup here: a root of another type throws ClassCastException rather than the
      // missing-view error.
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
      View suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }
      // The subtree is bound by SuggestionsLayoutBinding.bind before the remaining lookups, so
      // anything that call throws surfaces ahead of the wheelLayout and wheelView checks.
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

      // Reached only when every lookup succeeded; rootView and parent receive the same cast root.
      return new SmartImpoundBinding((ConstraintLayout) rootView, dateEdt, dateParent, emailField,
          emailLayout, emiratesIdEdt, emiratesIdParent, locationEdt, locationParent, otpField,
          otpInputLayout, otpLayout, parent, scrollView, sendOtp, binding_suggestionsLayout,
          wheelLayout, wheelView);
    }
    // Reached only through a break, so id holds the first missing view's resource id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
