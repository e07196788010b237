/*
 * Binds the dialog_emiratesid_verification layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind resolves seven required children in a fixed
 * order and stores them, together with the root, in final fields that callers then read directly
 * or through getRoot. If any child is absent, no binding is returned; a NullPointerException names
 * the first absent id instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class EmiratesIdVerificationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout OTP;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final LinearLayout faceRecognition;

  @NonNull
  public final CardView generalReport;

  @NonNull
  public final TextView titleGeneralReport;

  @NonNull
  public final TextView titleTrafficReport;

  @NonNull
  public final CardView trafficReport;

  /**
   * Stores the given views without checking them. bind is the path that confirms each view exists
   * before calling this, so other callers must supply non-null views themselves.
   */
  public EmiratesIdVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout OTP, @NonNull RelativeLayout bottomSheet,
      @NonNull LinearLayout faceRecognition, @NonNull CardView generalReport,
      @NonNull TextView titleGeneralReport, @NonNull TextView titleTrafficReport,
      @NonNull CardView trafficReport) {
    this.rootView = rootView;
    this.OTP = OTP;
    this.bottomSheet = bottomSheet;
    this.faceRecognition = faceRecognition;
    this.generalReport = generalReport;
    this.titleGeneralReport = titleGeneralReport;
    this.titleTrafficReport = titleTrafficReport;
    this.trafficReport = trafficReport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmiratesIdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmiratesIdVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the dialog's own root and not the
    // parent. Any requested attachment happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_emiratesid_verification, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, and only when the caller asked for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmiratesIdVerificationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      // Lookups run in this fixed sequence, so when several views are absent, only the earliest
      // one is reported. For example, if both OTP and trafficReport are missing, the error names
      // OTP.
      id = R.id.OTP;
      LinearLayout OTP = ViewBindings.findChildViewById(rootView, id);
      if (OTP == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.faceRecognition;
      LinearLayout faceRecognition = ViewBindings.findChildViewById(rootView, id);
      if (faceRecognition == null) {
        break missingId;
      }

      id = R.id.generalReport;
      CardView generalReport = ViewBindings.findChildViewById(rootView, id);
      if (generalReport == null) {
        break missingId;
      }

      id = R.id.titleGeneralReport;
      TextView titleGeneralReport = ViewBindings.findChildViewById(rootView, id);
      if (titleGeneralReport == null) {
        break missingId;
      }

      id = R.id.titleTrafficReport;
      TextView titleTrafficReport = ViewBindings.findChildViewById(rootView, id);
      if (titleTrafficReport == null) {
        break missingId;
      }

      id = R.id.trafficReport;
      CardView trafficReport = ViewBindings.findChildViewById(rootView, id);
      if (trafficReport == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException, even
      // though all seven children were found.
      return new EmiratesIdVerificationBinding((CoordinatorLayout) rootView, OTP, bottomSheet,
          faceRecognition, generalReport, titleGeneralReport, titleTrafficReport, trafficReport);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if only the last lookup failed, the message carries the trafficReport resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
