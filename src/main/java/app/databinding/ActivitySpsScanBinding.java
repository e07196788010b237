/*
 * Holds typed references to the views of the scan screen's layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds R.layout.activity_sps_scan and hands
 * its root to bind, which finds ten child views by ID and passes them, with the root, to the
 * constructor. bind is public, so it can also be called on a view tree that already exists. Every
 * reference is final and set once, so a binding keeps pointing at the tree it was bound to even if
 * views are later replaced.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.alraro.app.R;

public final class ActivitySpsScanBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given root to this type, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnSpsScan;

  @NonNull
  public final Button cameraPermissionButton;

  @NonNull
  public final ImageView infosps;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView qrFocusView;

  @NonNull
  public final EditText referenceNo;

  /**
   * Camera preview view from the code-scanning library; bind finds it like any other child and
   * sets nothing on it.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final RelativeLayout spsScanHeader;

  public ActivitySpsScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnSpsScan, @NonNull Button cameraPermissionButton,
      @NonNull ImageView infosps, @NonNull LinearLayout permissionsLayout,
      @NonNull ProgressBar progressBar, @NonNull ImageView qrFocusView,
      @NonNull EditText referenceNo, @NonNull CodeScannerView scannerView,
      @NonNull TextView screenTitle, @NonNull RelativeLayout spsScanHeader) {
    this.rootView = rootView;
    this.backBtnSpsScan = backBtnSpsScan;
    this.cameraPermissionButton = cameraPermissionButton;
    this.infosps = infosps;
    this.permissionsLayout = permissionsLayout;
    this.progressBar = progressBar;
    this.qrFocusView = qrFocusView;
    this.referenceNo = referenceNo;
    this.scannerView = scannerView;
    this.screenTitle = screenTitle;
    this.spsScanHeader = spsScanHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpsScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed here as false and applied by addView below, so bind always receives
    // the layout's own root rather than the parent; if attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_sps_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpsScanBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is updated before each one, so after a break it
      // still names the view that was not found: if backBtnSpsScan is found but
      // cameraPermissionButton is not, id equals R.id.cameraPermissionButton when control leaves
      // the block.
      id = R.id.backBtnSpsScan;
      ImageView backBtnSpsScan = ViewBindings.findChildViewById(rootView, id);
      if (backBtnSpsScan == null) {
        break missingId;
      }

      id = R.id.cameraPermissionButton;
      Button cameraPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionButton == null) {
        break missingId;
      }

      id = R.id.infosps;
      ImageView infosps = ViewBindings.findChildViewById(rootView, id);
      if (infosps == null) {
        break missingId;
      }

      id = R.id.permissionsLayout;
      LinearLayout permissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qrFocusView;
      ImageView qrFocusView = ViewBindings.findChildViewById(rootView, id);
      if (qrFocusView == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      EditText referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.scannerView;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.spsScanHeader;
      RelativeLayout spsScanHeader = ViewBindings.findChildViewById(rootView, id);
      if (spsScanHeader == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root that is not a ConstraintLayout
      // then fails with ClassCastException instead of the missing-view error.
      return new ActivitySpsScanBinding((ConstraintLayout) rootView, backBtnSpsScan,
          cameraPermissionButton, infosps, permissionsLayout, progressBar, qrFocusView,
          referenceNo, scannerView, screenTitle, spsScanHeader);
    }
    // Only a break reaches this line; getResourceName gives the full package:id/name form, which
    // makes the message readable where the raw int would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
