/*
 * Binds the dialog_fp_license_details layout to a set of final, typed references, including four
 * Guideline views and a nested binding for the wheelLayout child. The inflate overloads build the
 * tree and hand it to bind. bind looks up each of the twenty-one required children by id and stops
 * at the first one that is absent, reporting it by resource name. Otherwise it constructs the
 * instance, whose getRoot returns the top RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.customviews.EditTextIndismissable;
import com.alraro.app.utils.GreenButton;

public final class LicenseDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout closeParent;

  @NonNull
  public final RelativeLayout contents;

  @NonNull
  public final RelativeLayout contentsLayout;

  @NonNull
  public final GreenButton done;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final LinearLayout instructions;

  @NonNull
  public final Guideline licenseFieldsBottom;

  @NonNull
  public final Guideline licenseFieldsLeft;

  @NonNull
  public final Guideline licenseFieldsRight;

  @NonNull
  public final Guideline licenseFieldsTop;

  @NonNull
  public final ConstraintLayout licenseInputDetailsLayout;

  @NonNull
  public final EditTextIndismissable licenseNumberField;

  @NonNull
  public final FrameLayout licenseOverlayLayout;

  @NonNull
  public final ImageView licenseSearchBg;

  @NonNull
  public final TextView licenseSource;

  @NonNull
  public final LinearLayout scanLicense;

  @NonNull
  public final CardView searchLayoutLicense;

  @NonNull
  public final TextView titleLine1;

  @NonNull
  public final TextView titleLine2;

  /**
   * Unlike the other fields, this holds a binding rather than a view. bind wraps the wheelLayout
   * child with LayoutTrafficInquiryManagerWheelBinding.bind, so that child's inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTrafficInquiryManagerWheelBinding wheelLayout;

  /**
   * Assigns the arguments as given, with no lookup or check. The argument order must match bind's
   * call exactly, because several parameters share a type: four are Guideline, three
   * RelativeLayout and three LinearLayout. A swap among them would still compile and would store
   * the wrong view.
   */
  public LicenseDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout closeParent, @NonNull RelativeLayout contents,
      @NonNull RelativeLayout contentsLayout, @NonNull GreenButton done,
      @NonNull LinearLayout doneLayout, @NonNull LinearLayout instructions,
      @NonNull Guideline licenseFieldsBottom, @NonNull Guideline licenseFieldsLeft,
      @NonNull Guideline licenseFieldsRight, @NonNull Guideline licenseFieldsTop,
      @NonNull ConstraintLayout licenseInputDetailsLayout,
      @NonNull EditTextIndismissable licenseNumberField,
      @NonNull FrameLayout licenseOverlayLayout, @NonNull ImageView licenseSearchBg,
      @NonNull TextView licenseSource, @NonNull LinearLayout scanLicense,
      @NonNull CardView searchLayoutLicense, @NonNull TextView titleLine1,
      @NonNull TextView titleLine2, @NonNull LayoutTrafficInquiryManagerWheelBinding wheelLayout) {
    this.rootView = rootView;
    this.close = close;
    this.closeParent = closeParent;
    this.contents = contents;
    this.contentsLayout = contentsLayout;
    this.done = done;
    this.doneLayout = doneLayout;
    this.instructions = instructions;
    this.licenseFieldsBottom = licenseFieldsBottom;
    this.licenseFieldsLeft = licenseFieldsLeft;
    this.licenseFieldsRight = licenseFieldsRight;
    this.licenseFieldsTop = licenseFieldsTop;
    this.licenseInputDetailsLayout = licenseInputDetailsLayout;
    this.licenseNumberField = licenseNumberField;
    this.licenseOverlayLayout = licenseOverlayLayout;
    this.licenseSearchBg = licenseSearchBg;
    this.licenseSource = licenseSource;
    this.scanLicense = scanLicense;
    this.searchLayoutLicense = searchLayoutLicense;
    this.titleLine1 = titleLine1;
    this.titleLine2 = titleLine2;
    this.wheelLayout = wheelLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created unattached and without any container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater and is done by addView below. parent must therefore
    // be non-null when attachToParent is true, and the root is added before bind resolves its
    // children.
    View root = inflater.inflate(R.layout.dialog_fp_license_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. When a break leaves the labelled block, this is the id
    // of the first missing view in the order from close down to wheelLayout.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeParent;
      RelativeLayout closeParent = ViewBindings.findChildViewById(rootView, id);
      if (closeParent == null) {
        break missingId;
      }

      id = R.id.contents;
      RelativeLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.contentsLayout;
      RelativeLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.done;
      GreenButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.instructions;
      LinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      // Guideline views are looked up and required like any other child, so a layout without this
      // guideline makes bind throw.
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

      id = R.id.licenseInputDetailsLayout;
      ConstraintLayout licenseInputDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseInputDetailsLayout == null) {
        break missingId;
      }

      id = R.id.licenseNumberField;
      // findChildViewById returns the found view cast to the declared local type. A view with this
      // id but an unrelated class therefore fails with ClassCastException at this assignment
      // instead of being treated as missing.
      EditTextIndismissable licenseNumberField = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberField == null) {
        break missingId;
      }

      id = R.id.licenseOverlayLayout;
      FrameLayout licenseOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseOverlayLayout == null) {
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

      id = R.id.scanLicense;
      LinearLayout scanLicense = ViewBindings.findChildViewById(rootView, id);
      if (scanLicense == null) {
        break missingId;
      }

      id = R.id.searchLayoutLicense;
      CardView searchLayoutLicense = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutLicense == null) {
        break missingId;
      }

      id = R.id.titleLine1;
      TextView titleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLine1 == null) {
        break missingId;
      }

      id = R.id.titleLine2;
      TextView titleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLine2 == null) {
        break missingId;
      }

      id = R.id.wheelLayout;
      // Kept as a plain View because only its id is checked here; the nested bind below handles
      // whatever it contains.
      View wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }
      // The nested bind runs only after all twenty outer views were found. Its result, not the raw
      // view, is what the constructor receives and stores in wheelLayout.
      LayoutTrafficInquiryManagerWheelBinding binding_wheelLayout = LayoutTrafficInquiryManagerWheelBinding.bind(wheelLayout);

      // The cast needs the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new LicenseDetailsBinding((RelativeLayout) rootView, close, closeParent, contents,
          contentsLayout, done, doneLayout, instructions, licenseFieldsBottom, licenseFieldsLeft,
          licenseFieldsRight, licenseFieldsTop, licenseInputDetailsLayout, licenseNumberField,
          licenseOverlayLayout, licenseSearchBg, licenseSource, scanLicense, searchLayoutLicense,
          titleLine1, titleLine2, binding_wheelLayout);
    }
    // getResourceName gives the full name for the id left by the break. For example, a layout
    // lacking licenseSource yields a message ending in id/licenseSource, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
