/*
 * Binds the dialog_vointroduction layout to one object that holds its root and seventeen required
 * child views as final fields. Either inflate overload creates the view tree and passes it to
 * bind, or bind is called on a tree inflated elsewhere. bind looks up each child in field order,
 * stops at the first one that is absent, and builds the instance through the constructor only when
 * all of them are present. The root must be a RelativeLayout. Each child must match or subclass
 * its declared type, including the app's GreenButton for proceed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class DialogVoIntroductionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view with id container must be a ConstraintLayout or a subclass, because the lookup result
   * is cast implicitly on assignment.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView enterPlate;

  @NonNull
  public final TextView enterPlateDesc;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final ImageView plateImg;

  @NonNull
  public final ConstraintLayout plateParent;

  @NonNull
  public final TextView pleaseTxt;

  /**
   * The view with id proceed must be a GreenButton or a subclass. A plain button with that id
   * makes bind throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final GreenButton proceed;

  @NonNull
  public final TextView registerDesc;

  @NonNull
  public final ImageView registerImg;

  @NonNull
  public final ConstraintLayout registerParent;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final TextView takePicture;

  @NonNull
  public final TextView takePictureDesc;

  @NonNull
  public final ConstraintLayout takePictureParent;

  @NonNull
  public final TextView welcomeTxt;

  /**
   * bind supplies these seventeen views by position. Because many parameters share a type, such as
   * the nine TextViews, reordering them still compiles but binds each view to the wrong field.
   */
  public DialogVoIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout contentLayout,
      @NonNull TextView enterPlate, @NonNull TextView enterPlateDesc, @NonNull ImageView picImg,
      @NonNull ImageView plateImg, @NonNull ConstraintLayout plateParent,
      @NonNull TextView pleaseTxt, @NonNull GreenButton proceed, @NonNull TextView registerDesc,
      @NonNull ImageView registerImg, @NonNull ConstraintLayout registerParent,
      @NonNull TextView registerTitle, @NonNull TextView takePicture,
      @NonNull TextView takePictureDesc, @NonNull ConstraintLayout takePictureParent,
      @NonNull TextView welcomeTxt) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.enterPlate = enterPlate;
    this.enterPlateDesc = enterPlateDesc;
    this.picImg = picImg;
    this.plateImg = plateImg;
    this.plateParent = plateParent;
    this.pleaseTxt = pleaseTxt;
    this.proceed = proceed;
    this.registerDesc = registerDesc;
    this.registerImg = registerImg;
    this.registerParent = registerParent;
    this.registerTitle = registerTitle;
    this.takePicture = takePicture;
    this.takePictureDesc = takePictureDesc;
    this.takePictureParent = takePictureParent;
    this.welcomeTxt = welcomeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attaching, so the root has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned tree is the dialog's own root. A non-null
    // parent only provides layout params, and attaching is done explicitly below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vointroduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoIntroductionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Searches run below rootView. Because views are checked in field order, only the first absent
    // view is reported even when several are missing.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        // break leaves the block with id still set to the view that was not found. Every later
        // lookup and the return are skipped.
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enterPlate;
      TextView enterPlate = ViewBindings.findChildViewById(rootView, id);
      if (enterPlate == null) {
        break missingId;
      }

      id = R.id.enterPlateDesc;
      TextView enterPlateDesc = ViewBindings.findChildViewById(rootView, id);
      if (enterPlateDesc == null) {
        break missingId;
      }

      id = R.id.picImg;
      ImageView picImg = ViewBindings.findChildViewById(rootView, id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.plateImg;
      ImageView plateImg = ViewBindings.findChildViewById(rootView, id);
      if (plateImg == null) {
        break missingId;
      }

      id = R.id.plateParent;
      ConstraintLayout plateParent = ViewBindings.findChildViewById(rootView, id);
      if (plateParent == null) {
        break missingId;
      }

      id = R.id.pleaseTxt;
      TextView pleaseTxt = ViewBindings.findChildViewById(rootView, id);
      if (pleaseTxt == null) {
        break missingId;
      }

      id = R.id.proceed;
      // The generic lookup infers GreenButton from this declaration. That is why the proceed
      // view's class in the layout matters.
      GreenButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.registerDesc;
      TextView registerDesc = ViewBindings.findChildViewById(rootView, id);
      if (registerDesc == null) {
        break missingId;
      }

      id = R.id.registerImg;
      ImageView registerImg = ViewBindings.findChildViewById(rootView, id);
      if (registerImg == null) {
        break missingId;
      }

      id = R.id.registerParent;
      ConstraintLayout registerParent = ViewBindings.findChildViewById(rootView, id);
      if (registerParent == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      TextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.takePicture;
      TextView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.takePictureDesc;
      TextView takePictureDesc = ViewBindings.findChildViewById(rootView, id);
      if (takePictureDesc == null) {
        break missingId;
      }

      id = R.id.takePictureParent;
      ConstraintLayout takePictureParent = ViewBindings.findChildViewById(rootView, id);
      if (takePictureParent == null) {
        break missingId;
      }

      id = R.id.welcomeTxt;
      TextView welcomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTxt == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups return non-null views. Only here is
      // rootView cast to RelativeLayout.
      return new DialogVoIntroductionBinding((RelativeLayout) rootView, container, contentLayout,
          enterPlate, enterPlateDesc, picImg, plateImg, plateParent, pleaseTxt, proceed,
          registerDesc, registerImg, registerParent, registerTitle, takePicture, takePictureDesc,
          takePictureParent, welcomeTxt);
    }
    // For example, if welcomeTxt alone is missing, id is R.id.welcomeTxt after sixteen successful
    // lookups, and the message ends with id/welcomeTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
