/*
 * Wraps the fragment_fp_home_impound layout, rooted in a ConstraintLayout, and holds typed
 * references to fourteen looked-up child views plus a nested SuggestionsLayoutBinding for one
 * sub-layout. inflate places the layout and hands its root to bind. bind resolves the ids in order
 * and stops at the first absent one with a NullPointerException naming it; otherwise it builds the
 * binding. The nested binding is built inside this bind from the view found under
 * suggestionsLayout. The root itself is exposed twice, as rootView and as constraintParent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.customviews.views.wheel.DPWheelView;
import com.alraro.app.utils.GreenButton;

public final class HomeImpoundFragmentBinding implements ViewBinding {
  @NonNull
  public final ImageView camera;

  @NonNull
  public final EditText eidField;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout emiratesIdParent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final EditText otpField;

  @NonNull
  public final CardView otpInputLayout;

  @NonNull
  public final LinearLayout otpLayout;

  /**
   * Same object as rootView, because bind passes the cast root for both, so anything done through
   * either name acts on one view.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GreenButton sendOtp;

  /**
   * A binding rather than a view, made by SuggestionsLayoutBinding.bind from the view found under
   * R.id.suggestionsLayout; its own fields reach that sub-layout's children.
   */
  @NonNull
  public final SuggestionsLayoutBinding suggestions;

  @NonNull
  public final LinearLayout wheelLayout;

  @NonNull
  public final DPWheelView wheelView;

  /**
   * The parameter parent is stored as constraintParent. Nothing here checks that it is rootView;
   * only bind ensures that.
   */
  public HomeImpoundFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView camera, @NonNull EditText eidField, @NonNull EditText emailField,
      @NonNull LinearLayout emailLayout, @NonNull LinearLayout emiratesIdParent,
      @NonNull ImageView image, @NonNull LinearLayout imageLayout, @NonNull EditText otpField,
      @NonNull CardView otpInputLayout, @NonNull LinearLayout otpLayout,
      @NonNull ConstraintLayout parent, @NonNull ScrollView scrollView,
      @NonNull GreenButton sendOtp, @NonNull SuggestionsLayoutBinding suggestions,
      @NonNull LinearLayout wheelLayout, @NonNull DPWheelView wheelView) {
    this.rootView = rootView;
    this.camera = camera;
    this.eidField = eidField;
    this.emailField = emailField;
    this.emailLayout = emailLayout;
    this.emiratesIdParent = emiratesIdParent;
    this.image = image;
    this.imageLayout = imageLayout;
    this.otpField = otpField;
    this.otpInputLayout = otpInputLayout;
    this.otpLayout = otpLayout;
    this.constraintParent = parent;
    this.scrollView = scrollView;
    this.sendOtp = sendOtp;
    this.suggestions = suggestions;
    this.wheelLayout = wheelLayout;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Set in the constructor from the ConstraintLayout handed to bind, and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static HomeImpoundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeImpoundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. Attaching happens below, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_fp_home_impound, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeImpoundFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; the error below names its id.
    int id;
    missingId: {
      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.eidField;
      EditText eidField = ViewBindings.findChildViewById(rootView, id);
      if (eidField == null) {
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

      id = R.id.emiratesIdParent;
      LinearLayout emiratesIdParent = ViewBindings.findChildViewById(rootView, id);
      if (emiratesIdParent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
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

      // Taken straight from the root with no lookup, so it can never take the missing-id exit. The
      // cast throws ClassCastException if the root is not a ConstraintLayout, before the remaining
      // ids are checked.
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
      // Looked up as a plain View because only its presence is checked here; the nested bind below
      // resolves its typed children.
      View suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }
      // Nothing here catches what SuggestionsLayoutBinding.bind throws, so any such exception
      // leaves this bind as well, and id plays no part in it.
      SuggestionsLayoutBinding suggestions = SuggestionsLayoutBinding.bind(suggestionsLayout);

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

      return new HomeImpoundFragmentBinding((ConstraintLayout) rootView, camera, eidField, emailField,
          emailLayout, emiratesIdParent, image, imageLayout, otpField, otpInputLayout, otpLayout,
          parent, scrollView, sendOtp, suggestions, wheelLayout, wheelView);
    }
    // id holds the last id assigned, which is the absent one. For example, a missing sendOtp gives
    // a message ending in the resource name of R.id.sendOtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
