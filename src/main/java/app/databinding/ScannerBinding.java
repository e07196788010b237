/*
 * Binds the activity_scanner layout: it checks that each view the layout must contain is present
 * and of the expected type, and exposes them as final fields. inflate builds the tree and passes
 * its root to bind, and bind checks the ids one at a time in a fixed order. The first view it
 * cannot find aborts the whole bind with an exception naming that id, so no instance ever holds a
 * missing view. The root ConstraintLayout is exposed twice, as rootView and as containerLayout, so
 * both fields point to the same object and changes through one show through the other.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class ScannerBinding implements ViewBinding {
  /**
   * Returned by getRoot and passed by callers to setContentView or a parent; it is the same object
   * as containerLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final TextView camTitle;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ImageButton captureBtn;

  @NonNull
  public final ConstraintLayout captureLayout;

  @NonNull
  public final ImageView capturedThumb;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout closeParent;

  @NonNull
  public final RelativeLayout closeResultLayoutLicense;

  @NonNull
  public final RelativeLayout closeResultLayoutPlate;

  @NonNull
  public final ImageView closeResultLicense;

  @NonNull
  public final ImageView closeResultPlate;

  @NonNull
  public final LinearLayout confirmLayoutLicense;

  @NonNull
  public final LinearLayout confirmLayoutPlate;

  @NonNull
  public final GreenButton confirmLicense;

  @NonNull
  public final GreenButton confirmPlate;

  /**
   * Never looked up by id: bind fills it with the root itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView doneWithCapture;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final LinearLayout instructions;

  @NonNull
  public final ImageView left;

  /**
   * Guidelines are ConstraintLayout helper views with no size or drawing of their own; they are
   * still checked like any other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline licenseFieldsBottom;

  @NonNull
  public final Guideline licenseFieldsLeft;

  @NonNull
  public final Guideline licenseFieldsRight;

  @NonNull
  public final Guideline licenseFieldsTop;

  @NonNull
  public final RelativeLayout licenseLayout;

  @NonNull
  public final TextView licenseNumberField;

  @NonNull
  public final ImageView licenseSearchBg;

  @NonNull
  public final TextView licenseSourceField;

  @NonNull
  public final TextView plateCodeField;

  @NonNull
  public final CardView plateFilled;

  @NonNull
  public final RelativeLayout plateLayout;

  @NonNull
  public final TextView plateNumberField;

  @NonNull
  public final ImageView plateSourceIcon;

  @NonNull
  public final ImageView rectImage;

  @NonNull
  public final ConstraintLayout resultLayoutLicense;

  @NonNull
  public final ConstraintLayout resultLayoutPlate;

  @NonNull
  public final ImageView right;

  @NonNull
  public final LinearLayout scanLicense;

  @NonNull
  public final LinearLayout scanPlate;

  @NonNull
  public final ConstraintLayout scanningLayout;

  @NonNull
  public final CardView thumbnailParent;

  @NonNull
  public final TextView titleLine1;

  @NonNull
  public final TextView titleLine2;

  @NonNull
  public final ImageView top;

  /**
   * A CameraX PreviewView; it only shows frames once a camera Preview use case is attached to it
   * elsewhere, and bind just ensures it exists.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final RelativeLayout viewFinderRect;

  /**
   * The arguments are positional and many share a type, so the order here must match the call in
   * bind exactly; swapping two ImageViews would compile but bind the wrong views. The parameter
   * container is stored in the field containerLayout.
   */
  public ScannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottom,
      @NonNull TextView camTitle, @NonNull ConstraintLayout cameraLayout,
      @NonNull ImageButton captureBtn, @NonNull ConstraintLayout captureLayout,
      @NonNull ImageView capturedThumb, @NonNull ImageView close, @NonNull RelativeLayout closeParent,
      @NonNull RelativeLayout closeResultLayoutLicense, @NonNull RelativeLayout closeResultLayoutPlate,
      @NonNull ImageView closeResultLicense, @NonNull ImageView closeResultPlate,
      @NonNull LinearLayout confirmLayoutLicense, @NonNull LinearLayout confirmLayoutPlate,
      @NonNull GreenButton confirmLicense, @NonNull GreenButton confirmPlate,
      @NonNull ConstraintLayout container, @NonNull TextView doneWithCapture,
      @NonNull ImageView flash, @NonNull TextView instruction, @NonNull LinearLayout instructions,
      @NonNull ImageView left, @NonNull Guideline licenseFieldsBottom,
      @NonNull Guideline licenseFieldsLeft, @NonNull Guideline licenseFieldsRight,
      @NonNull Guideline licenseFieldsTop, @NonNull RelativeLayout licenseLayout,
      @NonNull TextView licenseNumberField, @NonNull ImageView licenseSearchBg,
      @NonNull TextView licenseSourceField, @NonNull TextView plateCodeField,
      @NonNull CardView plateFilled, @NonNull RelativeLayout plateLayout,
      @NonNull TextView plateNumberField, @NonNull ImageView plateSourceIcon,
      @NonNull ImageView rectImage, @NonNull ConstraintLayout resultLayoutLicense,
      @NonNull ConstraintLayout resultLayoutPlate, @NonNull ImageView right,
      @NonNull LinearLayout scanLicense, @NonNull LinearLayout scanPlate,
      @NonNull ConstraintLayout scanningLayout, @NonNull CardView thumbnailParent,
      @NonNull TextView titleLine1, @NonNull TextView titleLine2, @NonNull ImageView top,
      @NonNull PreviewView viewFinder, @NonNull RelativeLayout viewFinderRect) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.camTitle = camTitle;
    this.cameraLayout = cameraLayout;
    this.captureBtn = captureBtn;
    this.captureLayout = captureLayout;
    this.capturedThumb = capturedThumb;
    this.close = close;
    this.closeParent = closeParent;
    this.closeResultLayoutLicense = closeResultLayoutLicense;
    this.closeResultLayoutPlate = closeResultLayoutPlate;
    this.closeResultLicense = closeResultLicense;
    this.closeResultPlate = closeResultPlate;
    this.confirmLayoutLicense = confirmLayoutLicense;
    this.confirmLayoutPlate = confirmLayoutPlate;
    this.confirmLicense = confirmLicense;
    this.confirmPlate = confirmPlate;
    // The parameter and field names differ here, so a search for containerLayout does not find
    // this parameter.
    this.containerLayout = container;
    this.doneWithCapture = doneWithCapture;
    this.flash = flash;
    this.instruction = instruction;
    this.instructions = instructions;
    this.left = left;
    this.licenseFieldsBottom = licenseFieldsBottom;
    this.licenseFieldsLeft = licenseFieldsLeft;
    this.licenseFieldsRight = licenseFieldsRight;
    this.licenseFieldsTop = licenseFieldsTop;
    this.licenseLayout = licenseLayout;
    this.licenseNumberField = licenseNumberField;
    this.licenseSearchBg = licenseSearchBg;
    this.licenseSourceField = licenseSourceField;
    this.plateCodeField = plateCodeField;
    this.plateFilled = plateFilled;
    this.plateLayout = plateLayout;
    this.plateNumberField = plateNumberField;
    this.plateSourceIcon = plateSourceIcon;
    this.rectImage = rectImage;
    this.resultLayoutLicense = resultLayoutLicense;
    this.resultLayoutPlate = resultLayoutPlate;
    this.right = right;
    this.scanLicense = scanLicense;
    this.scanPlate = scanPlate;
    this.scanningLayout = scanningLayout;
    this.thumbnailParent = thumbnailParent;
    this.titleLine1 = titleLine1;
    this.titleLine2 = titleLine2;
    this.top = top;
    this.viewFinder = viewFinder;
    this.viewFinderRect = viewFinderRect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for standalone inflation: with no parent the root gets no layout params from a
   * container until it is attached, for example by setContentView.
   */
  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; with true it would
    // return the parent, and bind would then cast the wrong view to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly; with the
    // one-argument inflate this branch never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path. Because id is assigned before each search, it always holds the id that failed: if
    // bottom and flash were both missing, only bottom would be reported, since it is checked
    // first.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the root's children and their descendants for the id and
      // returns null when nothing matches, which sends control to the throw at the end.
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.camTitle;
      TextView camTitle = ViewBindings.findChildViewById(rootView, id);
      if (camTitle == null) {
        break missingId;
      }

      id = R.id.cameraLayout;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.captureBtn;
      ImageButton captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.captureLayout;
      ConstraintLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.capturedThumb;
      ImageView capturedThumb = ViewBindings.findChildViewById(rootView, id);
      if (capturedThumb == null) {
        break missingId;
      }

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

      id = R.id.closeResultLayoutLicense;
      RelativeLayout closeResultLayoutLicense = ViewBindings.findChildViewById(rootView, id);
      if (closeResultLayoutLicense == null) {
        break missingId;
      }

      id = R.id.closeResultLayoutPlate;
      RelativeLayout closeResultLayoutPlate = ViewBindings.findChildViewById(rootView, id);
      if (closeResultLayoutPlate == null) {
        break missingId;
      }

      id = R.id.closeResultLicense;
      ImageView closeResultLicense = ViewBindings.findChildViewById(rootView, id);
      if (closeResultLicense == null) {
        break missingId;
      }

      id = R.id.closeResultPlate;
      ImageView closeResultPlate = ViewBindings.findChildViewById(rootView, id);
      if (closeResultPlate == null) {
        break missingId;
      }

      id = R.id.confirmLayoutLicense;
      LinearLayout confirmLayoutLicense = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayoutLicense == null) {
        break missingId;
      }

      id = R.id.confirmLayoutPlate;
      LinearLayout confirmLayoutPlate = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayoutPlate == null) {
        break missingId;
      }

      id = R.id.confirmLicense;
      // The generic return is assigned to a GreenButton, so a view with this id but a different
      // class fails with ClassCastException rather than the missing-view exception.
      GreenButton confirmLicense = ViewBindings.findChildViewById(rootView, id);
      if (confirmLicense == null) {
        break missingId;
      }

      id = R.id.confirmPlate;
      GreenButton confirmPlate = ViewBindings.findChildViewById(rootView, id);
      if (confirmPlate == null) {
        break missingId;
      }

      // Takes the root itself instead of a child. The cast runs before the remaining lookups, so a
      // root that is not a ConstraintLayout throws ClassCastException here, even if later views
      // are also absent.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Lookups continue after the root cast in the same pattern; each one overwrites id, so the
      // error path reports whichever id was set last.
      id = R.id.doneWithCapture;
      TextView doneWithCapture = ViewBindings.findChildViewById(rootView, id);
      if (doneWithCapture == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.instructions;
      LinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.licenseFieldsBottom;
      // The guideline ids are looked up like ordinary views; a layout that drops any of the four
      // makes bind fail here, before plate or result views are checked.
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

      id = R.id.licenseLayout;
      RelativeLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.licenseNumberField;
      TextView licenseNumberField = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberField == null) {
        break missingId;
      }

      id = R.id.licenseSearchBg;
      ImageView licenseSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (licenseSearchBg == null) {
        break missingId;
      }

      id = R.id.licenseSourceField;
      TextView licenseSourceField = ViewBindings.findChildViewById(rootView, id);
      if (licenseSourceField == null) {
        break missingId;
      }

      id = R.id.plateCodeField;
      TextView plateCodeField = ViewBindings.findChildViewById(rootView, id);
      if (plateCodeField == null) {
        break missingId;
      }

      id = R.id.plateFilled;
      // Assigned to CardView, so the view with this id must be a CardView or a subclass of it.
      CardView plateFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateFilled == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      RelativeLayout plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.plateNumberField;
      TextView plateNumberField = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberField == null) {
        break missingId;
      }

      id = R.id.plateSourceIcon;
      ImageView plateSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (plateSourceIcon == null) {
        break missingId;
      }

      id = R.id.rectImage;
      ImageView rectImage = ViewBindings.findChildViewById(rootView, id);
      if (rectImage == null) {
        break missingId;
      }

      id = R.id.resultLayoutLicense;
      ConstraintLayout resultLayoutLicense = ViewBindings.findChildViewById(rootView, id);
      if (resultLayoutLicense == null) {
        break missingId;
      }

      id = R.id.resultLayoutPlate;
      ConstraintLayout resultLayoutPlate = ViewBindings.findChildViewById(rootView, id);
      if (resultLayoutPlate == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.scanLicense;
      LinearLayout scanLicense = ViewBindings.findChildViewById(rootView, id);
      if (scanLicense == null) {
        break missingId;
      }

      id = R.id.scanPlate;
      LinearLayout scanPlate = ViewBindings.findChildViewById(rootView, id);
      if (scanPlate == null) {
        break missingId;
      }

      id = R.id.scanningLayout;
      ConstraintLayout scanningLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanningLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailParent;
      CardView thumbnailParent = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailParent == null) {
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

      id = R.id.top;
      // Named topParam rather than top, but passed in the constructor position that fills the
      // field top.
      ImageView topParam = ViewBindings.findChildViewById(rootView, id);
      if (topParam == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      // Assigned to PreviewView, so the view with this id must be a PreviewView; a plain
      // SurfaceView or TextureView there fails with ClassCastException.
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.viewFinderRect;
      RelativeLayout viewFinderRect = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderRect == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned non-null, so every field of the new
      // binding is set. The root is cast again for the rootView argument, and containerLayout
      // holds the same object.
      return new ScannerBinding((ConstraintLayout) rootView, bottom, camTitle, cameraLayout,
          captureBtn, captureLayout, capturedThumb, close, closeParent, closeResultLayoutLicense,
          closeResultLayoutPlate, closeResultLicense, closeResultPlate, confirmLayoutLicense,
          confirmLayoutPlate, confirmLicense, confirmPlate, containerLayout, doneWithCapture, flash,
          instruction, instructions, left, licenseFieldsBottom, licenseFieldsLeft,
          licenseFieldsRight, licenseFieldsTop, licenseLayout, licenseNumberField, licenseSearchBg,
          licenseSourceField, plateCodeField, plateFilled, plateLayout, plateNumberField,
          plateSourceIcon, rectImage, resultLayoutLicense, resultLayoutPlate, right, scanLicense,
          scanPlate, scanningLayout, thumbnailParent, titleLine1, titleLine2, topParam, viewFinder,
          viewFinderRect);
    }
    // The String missingId shares its name with the label above; Java keeps label names apart from
    // variable names, so the two do not clash. getResourceName turns the int id into a name of the
    // form package:id/flash, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name in the message, so a layout missing
    // the view fails at bind time rather than later at use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
