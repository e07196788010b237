/*
 * Binds the custom_ra_vehicleownership layout to typed fields. Its views include a close image,
 * several text views, yes and no containers with their image containers, and content and
 * instruction layouts. inflate builds the tree and hands its root to bind. bind looks up twelve
 * required children in a fixed order and constructs the holder, with the root cast to
 * RelativeLayout, only when all of them are found. The first missing child ends binding with a
 * NullPointerException naming its resource, so callers never receive a partly filled binding.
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

public final class VehicleOwnershipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmOwnershipText;

  @NonNull
  public final ConstraintLayout contents;

  @NonNull
  public final TextView iamowner;

  @NonNull
  public final LinearLayout instructions;

  @NonNull
  public final RelativeLayout noImgParent;

  @NonNull
  public final RelativeLayout noParent;

  @NonNull
  public final TextView notOwner;

  @NonNull
  public final LinearLayout ownershipContent;

  @NonNull
  public final TextView ownershipText;

  /**
   * yesImgParent, yesParent, noImgParent and noParent share the RelativeLayout type. The order of
   * arguments in the constructor call must therefore match the parameter order exactly, because
   * the compiler cannot catch a swap among them.
   */
  @NonNull
  public final RelativeLayout yesImgParent;

  @NonNull
  public final RelativeLayout yesParent;

  /**
   * Stores the given views without checking them. Only bind confirms they exist, so direct callers
   * must supply all twelve children and the root as non-null views.
   */
  public VehicleOwnershipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView confirmOwnershipText, @NonNull ConstraintLayout contents,
      @NonNull TextView iamowner, @NonNull LinearLayout instructions,
      @NonNull RelativeLayout noImgParent, @NonNull RelativeLayout noParent,
      @NonNull TextView notOwner, @NonNull LinearLayout ownershipContent,
      @NonNull TextView ownershipText, @NonNull RelativeLayout yesImgParent,
      @NonNull RelativeLayout yesParent) {
    this.rootView = rootView;
    this.close = close;
    this.confirmOwnershipText = confirmOwnershipText;
    this.contents = contents;
    this.iamowner = iamowner;
    this.instructions = instructions;
    this.noImgParent = noImgParent;
    this.noParent = noParent;
    this.notOwner = notOwner;
    this.ownershipContent = ownershipContent;
    this.ownershipText = ownershipText;
    this.yesImgParent = yesImgParent;
    this.yesParent = yesParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleOwnershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleOwnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own RelativeLayout root instead of
    // the parent. This keeps the cast in bind valid, and the parent still supplies layout params.
    View root = inflater.inflate(R.layout.custom_ra_vehicleownership, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleOwnershipBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. For example, if both close and yesParent are
      // missing, the message names close, because it is checked first.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirmOwnershipText;
      TextView confirmOwnershipText = ViewBindings.findChildViewById(rootView, id);
      if (confirmOwnershipText == null) {
        break missingId;
      }

      id = R.id.contents;
      ConstraintLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.iamowner;
      TextView iamowner = ViewBindings.findChildViewById(rootView, id);
      if (iamowner == null) {
        break missingId;
      }

      id = R.id.instructions;
      LinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.noImgParent;
      RelativeLayout noImgParent = ViewBindings.findChildViewById(rootView, id);
      if (noImgParent == null) {
        break missingId;
      }

      id = R.id.noParent;
      RelativeLayout noParent = ViewBindings.findChildViewById(rootView, id);
      if (noParent == null) {
        break missingId;
      }

      id = R.id.notOwner;
      TextView notOwner = ViewBindings.findChildViewById(rootView, id);
      if (notOwner == null) {
        break missingId;
      }

      id = R.id.ownershipContent;
      LinearLayout ownershipContent = ViewBindings.findChildViewById(rootView, id);
      if (ownershipContent == null) {
        break missingId;
      }

      id = R.id.ownershipText;
      TextView ownershipText = ViewBindings.findChildViewById(rootView, id);
      if (ownershipText == null) {
        break missingId;
      }

      id = R.id.yesImgParent;
      RelativeLayout yesImgParent = ViewBindings.findChildViewById(rootView, id);
      if (yesImgParent == null) {
        break missingId;
      }

      id = R.id.yesParent;
      RelativeLayout yesParent = ViewBindings.findChildViewById(rootView, id);
      if (yesParent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve children are found, so a wrongly
      // typed root fails here with ClassCastException rather than with a missing-view message.
      return new VehicleOwnershipBinding((RelativeLayout) rootView, close, confirmOwnershipText,
          contents, iamowner, instructions, noImgParent, noParent, notOwner, ownershipContent,
          ownershipText, yesImgParent, yesParent);
    }
    // id is the lookup that failed. For example, if the ownershipText lookup fails after nine
    // successes, the message carries the ownershipText resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
