/*
 * Holds typed references to the views of the dialog_permission layout, so callers can reach them
 * without repeated findViewById calls. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up every child by ID and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Otherwise it hands all 31 child views and the
 * CoordinatorLayout root to the constructor, which stores them in final fields. The layout holds
 * seven permission rows, each made of a container, a CheckBox, a title and a description, plus two
 * buttons and a bottom sheet container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

/**
 * A view binding class for the layout R.layout.dialog_permission.
 * Provides direct access to the views that the layout assigns an ID
 * to.
 */
public final class PermissionDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed root to
   * CoordinatorLayout, so a root of another type fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Each permission row repeats the same four-view pattern, stored as four fields that share a
   * name prefix: a LinearLayout container, a CheckBox, a title TextView and a description
   * TextView. The rows are activityRecognition, backLocation, bluetooth, camera, location, mic and
   * storage.
   */
  @NonNull
  public final LinearLayout activityRecognitionPermission;

  @NonNull
  public final CheckBox activityRecognitionPermissionCheck;

  @NonNull
  public final TextView activityRecognitionPermissionDescription;

  @NonNull
  public final TextView activityRecognitionPermissionTitle;

  /**
   * Accept button, typed as the custom GreenButton view. The layout's agree element must be of
   * that type or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final GreenButton agree;

  @NonNull
  public final LinearLayout backLocationPermission;

  @NonNull
  public final CheckBox backLocationPermissionCheck;

  @NonNull
  public final TextView backLocationPermissionDescription;

  @NonNull
  public final TextView backLocationPermissionTitle;

  @NonNull
  public final LinearLayout bluetoothPermission;

  @NonNull
  public final CheckBox bluetoothPermissionCheck;

  @NonNull
  public final TextView bluetoothPermissionDescription;

  @NonNull
  public final TextView bluetoothPermissionTitle;

  /**
   * Sits among the permission fields because fields, constructor parameters and lookups all follow
   * the alphabetical order of their IDs.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final LinearLayout cameraPermission;

  @NonNull
  public final CheckBox cameraPermissionCheck;

  @NonNull
  public final TextView cameraPermissionDescription;

  @NonNull
  public final TextView cameraPermissionTitle;

  /**
   * Decline button, declared as a plain Button, unlike agree.
   */
  @NonNull
  public final Button disAgree;

  @NonNull
  public final LinearLayout locationPermission;

  @NonNull
  public final CheckBox locationPermissionCheck;

  @NonNull
  public final TextView locationPermissionDescription;

  @NonNull
  public final TextView locationPermissionTitle;

  @NonNull
  public final LinearLayout micPermission;

  @NonNull
  public final CheckBox micPermissionCheck;

  @NonNull
  public final TextView micPermissionDescription;

  @NonNull
  public final TextView micPermissionTitle;

  @NonNull
  public final LinearLayout storagePermission;

  @NonNull
  public final CheckBox storagePermissionCheck;

  @NonNull
  public final TextView storagePermissionDescription;

  @NonNull
  public final TextView storagePermissionTitle;

  /**
   * Takes the root followed by the 31 child views, in the same alphabetical ID order used by the
   * fields and by bind. bind is the normal caller and guarantees every argument is non-null. A
   * direct caller must keep this order, because many adjacent parameters share a type and a
   * swapped pair would still compile.
   */
  public PermissionDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRecognitionPermission,
      @NonNull CheckBox activityRecognitionPermissionCheck,
      @NonNull TextView activityRecognitionPermissionDescription,
      @NonNull TextView activityRecognitionPermissionTitle, @NonNull GreenButton agree,
      @NonNull LinearLayout backLocationPermission, @NonNull CheckBox backLocationPermissionCheck,
      @NonNull TextView backLocationPermissionDescription,
      @NonNull TextView backLocationPermissionTitle, @NonNull LinearLayout bluetoothPermission,
      @NonNull CheckBox bluetoothPermissionCheck,
      @NonNull TextView bluetoothPermissionDescription,
      @NonNull TextView bluetoothPermissionTitle, @NonNull RelativeLayout bottomSheet,
      @NonNull LinearLayout cameraPermission, @NonNull CheckBox cameraPermissionCheck,
      @NonNull TextView cameraPermissionDescription, @NonNull TextView cameraPermissionTitle,
      @NonNull Button disAgree, @NonNull LinearLayout locationPermission,
      @NonNull CheckBox locationPermissionCheck,
      @NonNull TextView locationPermissionDescription,
      @NonNull TextView locationPermissionTitle, @NonNull LinearLayout micPermission,
      @NonNull CheckBox micPermissionCheck, @NonNull TextView micPermissionDescription,
      @NonNull TextView micPermissionTitle, @NonNull LinearLayout storagePermission,
      @NonNull CheckBox storagePermissionCheck, @NonNull TextView storagePermissionDescription,
      @NonNull TextView storagePermissionTitle) {
    // Only assignments follow; no view is looked up or changed here, so building the binding has
    // no effect on the view hierarchy.
    this.root = rootView;
    this.activityRecognitionPermission = activityRecognitionPermission;
    this.activityRecognitionPermissionCheck = activityRecognitionPermissionCheck;
    this.activityRecognitionPermissionDescription = activityRecognitionPermissionDescription;
    this.activityRecognitionPermissionTitle = activityRecognitionPermissionTitle;
    this.agree = agree;
    this.backLocationPermission = backLocationPermission;
    this.backLocationPermissionCheck = backLocationPermissionCheck;
    this.backLocationPermissionDescription = backLocationPermissionDescription;
    this.backLocationPermissionTitle = backLocationPermissionTitle;
    this.bluetoothPermission = bluetoothPermission;
    this.bluetoothPermissionCheck = bluetoothPermissionCheck;
    this.bluetoothPermissionDescription = bluetoothPermissionDescription;
    this.bluetoothPermissionTitle = bluetoothPermissionTitle;
    this.bottomSheet = bottomSheet;
    this.cameraPermission = cameraPermission;
    this.cameraPermissionCheck = cameraPermissionCheck;
    this.cameraPermissionDescription = cameraPermissionDescription;
    this.cameraPermissionTitle = cameraPermissionTitle;
    this.disAgree = disAgree;
    this.locationPermission = locationPermission;
    this.locationPermissionCheck = locationPermissionCheck;
    this.locationPermissionDescription = locationPermissionDescription;
    this.locationPermissionTitle = locationPermissionTitle;
    this.micPermission = micPermission;
    this.micPermissionCheck = micPermissionCheck;
    this.micPermissionDescription = micPermissionDescription;
    this.micPermissionTitle = micPermissionTitle;
    this.storagePermission = storagePermission;
    this.storagePermissionCheck = storagePermissionCheck;
    this.storagePermissionDescription = storagePermissionDescription;
    this.storagePermissionTitle = storagePermissionTitle;
  }

  /**
   * Satisfies ViewBinding with the covariant CoordinatorLayout type, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived LayoutParams and
   * the caller must place it.
   */
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null and only affects layout parameters.
   */
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root rather than
    // parent. A non-null parent still supplies matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    // Attachment is done by hand after inflation, so bind always receives the layout root,
    // whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the layout's IDs, such as a root inflated elsewhere.
   * It never inflates anything itself.
   */
  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is assigned before each lookup, so after a break it still
    // names the view that was not found.
    int id;
    // Labeled block used as a forward jump. Every failed lookup breaks out to the error code after
    // the block, and only the path where all lookups succeed reaches the return inside it.
    missingId: {
      // Lookups run in alphabetical ID order, so when several views are absent the exception names
      // the first in this order. For example, if cameraPermissionCheck and micPermissionTitle were
      // both missing, the message would report cameraPermissionCheck.
      id = R.id.activityRecognitionPermission;
      // The result type of findChildViewById is inferred from the variable. A view with this ID
      // but an incompatible class therefore fails here with a ClassCastException instead of
      // producing null.
      LinearLayout activityRecognitionPermission = ViewBindings.findChildViewById(rootView, id);
      if (activityRecognitionPermission == null) {
        break missingId;
      }

      id = R.id.activityRecognitionPermissionCheck;
      CheckBox activityRecognitionPermissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (activityRecognitionPermissionCheck == null) {
        break missingId;
      }

      id = R.id.activityRecognitionPermissionDescription;
      TextView activityRecognitionPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityRecognitionPermissionDescription == null) {
        break missingId;
      }

      id = R.id.activityRecognitionPermissionTitle;
      TextView activityRecognitionPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityRecognitionPermissionTitle == null) {
        break missingId;
      }

      id = R.id.agree;
      GreenButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.backLocationPermission;
      LinearLayout backLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (backLocationPermission == null) {
        break missingId;
      }

      id = R.id.backLocationPermissionCheck;
      CheckBox backLocationPermissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (backLocationPermissionCheck == null) {
        break missingId;
      }

      id = R.id.backLocationPermissionDescription;
      TextView backLocationPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (backLocationPermissionDescription == null) {
        break missingId;
      }

      id = R.id.backLocationPermissionTitle;
      TextView backLocationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (backLocationPermissionTitle == null) {
        break missingId;
      }

      id = R.id.bluetoothPermission;
      LinearLayout bluetoothPermission = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPermission == null) {
        break missingId;
      }

      id = R.id.bluetoothPermissionCheck;
      CheckBox bluetoothPermissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPermissionCheck == null) {
        break missingId;
      }

      id = R.id.bluetoothPermissionDescription;
      TextView bluetoothPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPermissionDescription == null) {
        break missingId;
      }

      id = R.id.bluetoothPermissionTitle;
      TextView bluetoothPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPermissionTitle == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cameraPermission;
      LinearLayout cameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermission == null) {
        break missingId;
      }

      id = R.id.cameraPermissionCheck;
      CheckBox cameraPermissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionCheck == null) {
        break missingId;
      }

      id = R.id.cameraPermissionDescription;
      TextView cameraPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionDescription == null) {
        break missingId;
      }

      id = R.id.cameraPermissionTitle;
      TextView cameraPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionTitle == null) {
        break missingId;
      }

      id = R.id.disAgree;
      Button disAgree = ViewBindings.findChildViewById(rootView, id);
      if (disAgree == null) {
        break missingId;
      }

      id = R.id.locationPermission;
      LinearLayout locationPermission = ViewBindings.findChildViewById(rootView, id);
      if (locationPermission == null) {
        break missingId;
      }

      id = R.id.locationPermissionCheck;
      CheckBox locationPermissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionCheck == null) {
        break missingId;
      }

      id = R.id.locationPermissionDescription;
      TextView locationPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionDescription == null) {
        break missingId;
      }

      id = R.id.locationPermissionTitle;
      TextView locationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionTitle == null) {
        break missingId;
      }

      id = R.id.micPermission;
      LinearLayout micPermission = ViewBindings.findChildViewById(rootView, id);
      if (micPermission == null) {
        break missingId;
      }

      id = R.id.micPermissionCheck;
      CheckBox micPermissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (micPermissionCheck == null) {
        break missingId;
      }

      id = R.id.micPermissionDescription;
      TextView micPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (micPermissionDescription == null) {
        break missingId;
      }

      id = R.id.micPermissionTitle;
      TextView micPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (micPermissionTitle == null) {
        break missingId;
      }

      id = R.id.storagePermission;
      LinearLayout storagePermission = ViewBindings.findChildViewById(rootView, id);
      if (storagePermission == null) {
        break missingId;
      }

      id = R.id.storagePermissionCheck;
      CheckBox storagePermissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (storagePermissionCheck == null) {
        break missingId;
      }

      id = R.id.storagePermissionDescription;
      TextView storagePermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (storagePermissionDescription == null) {
        break missingId;
      }

      id = R.id.storagePermissionTitle;
      TextView storagePermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (storagePermissionTitle == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The cast of rootView to
      // CoordinatorLayout is not checked beforehand, so a different root type throws
      // ClassCastException here even after every lookup passed.
      return new PermissionDialogBinding((CoordinatorLayout) rootView, activityRecognitionPermission,
          activityRecognitionPermissionCheck, activityRecognitionPermissionDescription,
          activityRecognitionPermissionTitle, agree, backLocationPermission,
          backLocationPermissionCheck, backLocationPermissionDescription,
          backLocationPermissionTitle, bluetoothPermission, bluetoothPermissionCheck,
          bluetoothPermissionDescription, bluetoothPermissionTitle, bottomSheet, cameraPermission,
          cameraPermissionCheck, cameraPermissionDescription, cameraPermissionTitle, disAgree,
          locationPermission, locationPermissionCheck, locationPermissionDescription,
          locationPermissionTitle, micPermission, micPermissionCheck, micPermissionDescription,
          micPermissionTitle, storagePermission, storagePermissionCheck,
          storagePermissionDescription, storagePermissionTitle);
    }
    // Converts the numeric ID of the first missing view into its full resource name, in the
    // package:type/entry form that Resources.getResourceName returns, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partial binding, since construction happens only after every lookup
    // succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
