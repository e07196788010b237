/*
 * Binds the dialog_fp_plate_details layout: a RelativeLayout root, its direct child views and one
 * nested holder, wheelLayout, which wraps an included sub-layout through that holder's own bind
 * method. Both inflate methods end in bind, which checks the children in field order and stops at
 * the first one not found. The nested holder is built only once its root is found, and its own
 * bind can fail on its own missing children before the later views here are looked up. Once built,
 * every plain view field points into the tree returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class DialogFpPlateDetailsBinding implements ViewBinding {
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
  public final RelativeLayout fpSearchLayoutPlate;

  @NonNull
  public final ConstraintLayout inputDetailsLayout;

  @NonNull
  public final LinearLayout instructions;

  @NonNull
  public final CardView plateLayout;

  @NonNull
  public final FrameLayout plateOverlayLayout;

  @NonNull
  public final LinearLayout scanPlate;

  @NonNull
  public final TextView titleLine1;

  @NonNull
  public final TextView titleLine2;

  /**
   * Holds a nested binding built from the view found under R.id.wheelLayout, so that sub-layout's
   * children are reached through this field's own fields rather than by id here.
   */
  @NonNull
  public final LayoutTrafficInquiryManagerWheelBinding wheelLayout;

  /**
   * Stores each argument unchecked; the non-null guarantee comes from bind, which calls this only
   * after every lookup succeeded, so a direct caller has to pass views from one inflated tree
   * itself.
   */
  public DialogFpPlateDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout closeParent, @NonNull RelativeLayout contents,
      @NonNull RelativeLayout contentsLayout, @NonNull GreenButton done,
      @NonNull LinearLayout doneLayout, @NonNull RelativeLayout fpSearchLayoutPlate,
      @NonNull ConstraintLayout inputDetailsLayout, @NonNull LinearLayout instructions,
      @NonNull CardView plateLayout, @NonNull FrameLayout plateOverlayLayout,
      @NonNull LinearLayout scanPlate, @NonNull TextView titleLine1, @NonNull TextView titleLine2,
      @NonNull LayoutTrafficInquiryManagerWheelBinding wheelLayout) {
    this.rootView = rootView;
    this.close = close;
    this.closeParent = closeParent;
    this.contents = contents;
    this.contentsLayout = contentsLayout;
    this.done = done;
    this.doneLayout = doneLayout;
    this.fpSearchLayoutPlate = fpSearchLayoutPlate;
    this.inputDetailsLayout = inputDetailsLayout;
    this.instructions = instructions;
    this.plateLayout = plateLayout;
    this.plateOverlayLayout = plateOverlayLayout;
    this.scanPlate = scanPlate;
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
  public static DialogFpPlateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFpPlateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root take layout parameters from parent
    // without being attached; addView then attaches it only on request, and a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.dialog_fp_plate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFpPlateDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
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
      // findChildViewById is generic in its return type, so this assignment casts to GreenButton;
      // a view with this id of another class fails with ClassCastException.
      GreenButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      // The layout id is fp_search_layout_plate with underscores, while the field uses camelCase;
      // the lookup goes by the id name only.
      id = R.id.fp_search_layout_plate;
      RelativeLayout fpSearchLayoutPlate = ViewBindings.findChildViewById(rootView, id);
      if (fpSearchLayoutPlate == null) {
        break missingId;
      }

      id = R.id.inputDetailsLayout;
      ConstraintLayout inputDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailsLayout == null) {
        break missingId;
      }

      id = R.id.instructions;
      LinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      CardView plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.plateOverlayLayout;
      FrameLayout plateOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateOverlayLayout == null) {
        break missingId;
      }

      id = R.id.scanPlate;
      LinearLayout scanPlate = ViewBindings.findChildViewById(rootView, id);
      if (scanPlate == null) {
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
      // Fetched as a plain View because only the included layout's root is needed here; its typed
      // children are resolved by the nested bind on the next line.
      View wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }
      // If the included layout lacks one of its own children, the exception comes from this nested
      // bind and names that child's id, not one listed here.
      LayoutTrafficInquiryManagerWheelBinding binding_wheelLayout = LayoutTrafficInquiryManagerWheelBinding.bind(wheelLayout);

      // All fifteen lookups succeeded to get here; the root is cast unchecked, so a root that is
      // not a RelativeLayout throws ClassCastException.
      return new DialogFpPlateDetailsBinding((RelativeLayout) rootView, close, closeParent,
          contents, contentsLayout, done, doneLayout, fpSearchLayoutPlate, inputDetailsLayout,
          instructions, plateLayout, plateOverlayLayout, scanPlate, titleLine1, titleLine2,
          binding_wheelLayout);
    }
    // Example: with close and closeParent found but contents absent, id is left at R.id.contents,
    // so the message ends in id/contents and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
