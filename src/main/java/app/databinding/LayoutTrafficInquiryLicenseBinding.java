/*
 * Binds the layout_traffic_inquiry_license layout to its four Guideline children, the
 * licenseNumberField input of type EditTextIndismissable, a licenseSearchBg image and a
 * licenseSource label. inflate creates the tree and hands its root to bind, which checks that all
 * seven children exist before building the immutable holder. getRoot returns the top
 * ConstraintLayout; code that reads or edits the license number goes through licenseNumberField.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.customviews.EditTextIndismissable;

public final class LayoutTrafficInquiryLicenseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are invisible positioning anchors inside a ConstraintLayout; the four held here let
   * callers read or move them, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline licenseFieldsBottom;

  @NonNull
  public final Guideline licenseFieldsLeft;

  @NonNull
  public final Guideline licenseFieldsRight;

  @NonNull
  public final Guideline licenseFieldsTop;

  /**
   * The field is typed as EditTextIndismissable, so if the layout puts a different view type under
   * this ID, bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditTextIndismissable licenseNumberField;

  @NonNull
  public final ImageView licenseSearchBg;

  @NonNull
  public final TextView licenseSource;

  public LayoutTrafficInquiryLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline licenseFieldsBottom, @NonNull Guideline licenseFieldsLeft,
      @NonNull Guideline licenseFieldsRight, @NonNull Guideline licenseFieldsTop,
      @NonNull EditTextIndismissable licenseNumberField, @NonNull ImageView licenseSearchBg,
      @NonNull TextView licenseSource) {
    this.rootView = rootView;
    this.licenseFieldsBottom = licenseFieldsBottom;
    this.licenseFieldsLeft = licenseFieldsLeft;
    this.licenseFieldsRight = licenseFieldsRight;
    this.licenseFieldsTop = licenseFieldsTop;
    this.licenseNumberField = licenseNumberField;
    this.licenseSearchBg = licenseSearchBg;
    this.licenseSource = licenseSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrafficInquiryLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form uses no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrafficInquiryLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root that bind needs, while a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_traffic_inquiry_license, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrafficInquiryLicenseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so breaking out with id unchanged lets the
    // code after the block report which child was missing. For example, if the first two
    // guidelines are present and the third is not, the exception names licenseFieldsRight.
    missingId: {
      id = R.id.licenseFieldsBottom;
      Guideline licenseFieldsBottom = ViewBindings.findChildViewById(rootView, id);
      if (licenseFieldsBottom == null) {
        break missingId;
      }

      id = R.id.licenseFieldsLeft;
      Guideline licenseFieldsLeft = ViewBindings.findChildViewById(rootView, id);
      if (licenseFieldsLeft == null) {
        break missingId;
      }

      id = R.id.licenseFieldsRight;
      Guideline licenseFieldsRight = ViewBindings.findChildViewById(rootView, id);
      if (licenseFieldsRight == null) {
        break missingId;
      }

      id = R.id.licenseFieldsTop;
      Guideline licenseFieldsTop = ViewBindings.findChildViewById(rootView, id);
      if (licenseFieldsTop == null) {
        break missingId;
      }

      id = R.id.licenseNumberField;
      EditTextIndismissable licenseNumberField = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberField == null) {
        break missingId;
      }

      id = R.id.licenseSearchBg;
      ImageView licenseSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (licenseSearchBg == null) {
        break missingId;
      }

      id = R.id.licenseSource;
      TextView licenseSource = ViewBindings.findChildViewById(rootView, id);
      if (licenseSource == null) {
        break missingId;
      }

      // No field aliases the root here; this cast to ConstraintLayout is the only check made on
      // the root view itself.
      return new LayoutTrafficInquiryLicenseBinding((ConstraintLayout) rootView,
          licenseFieldsBottom, licenseFieldsLeft, licenseFieldsRight, licenseFieldsTop,
          licenseNumberField, licenseSearchBg, licenseSource);
    }
    // This is reached only through a break; the NullPointerException carries the resource name of
    // the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
