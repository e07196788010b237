/*
 * Gives typed access to the views of the custom_ra_liable_input layout, whose RelativeLayout root
 * holds sixteen required children: six TextViews, the close ImageView, a ConstraintLayout, two
 * LinearLayouts and six RelativeLayouts. inflate builds the layout and passes its root to bind,
 * which resolves every child by id and only then calls the constructor, so a binding from bind has
 * no missing view. The fields are set once and all refer into the single tree returned by getRoot.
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

public final class CustomRaLiableInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView changeWarning;

  @NonNull
  public final ImageView close;

  /**
   * Bound as a ConstraintLayout, so the layout's view with this id must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout contents;

  @NonNull
  public final LinearLayout instructions;

  @NonNull
  public final TextView isVehicleNum;

  @NonNull
  public final LinearLayout liableContent;

  @NonNull
  public final TextView liableTxt;

  /**
   * The no, unknown and yes groups each bind a parent layout and a separate image-parent layout,
   * all as plain RelativeLayouts with their own ids.
   */
  @NonNull
  public final RelativeLayout noImgParent;

  @NonNull
  public final RelativeLayout noParent;

  @NonNull
  public final TextView noResponsibleTxt;

  @NonNull
  public final TextView responsibleTxt;

  @NonNull
  public final RelativeLayout unknownImgParent;

  @NonNull
  public final RelativeLayout unknownParent;

  @NonNull
  public final TextView unknownTxt;

  @NonNull
  public final RelativeLayout yesImgParent;

  @NonNull
  public final RelativeLayout yesParent;

  /**
   * Takes the root first and then the sixteen children in alphabetical order of their ids, the
   * same order bind finds them in; several parameters share a type, so swapped arguments still
   * compile and must be avoided by the caller.
   */
  public CustomRaLiableInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changeWarning, @NonNull ImageView close,
      @NonNull ConstraintLayout contents, @NonNull LinearLayout instructions,
      @NonNull TextView isVehicleNum, @NonNull LinearLayout liableContent,
      @NonNull TextView liableTxt, @NonNull RelativeLayout noImgParent,
      @NonNull RelativeLayout noParent, @NonNull TextView noResponsibleTxt,
      @NonNull TextView responsibleTxt, @NonNull RelativeLayout unknownImgParent,
      @NonNull RelativeLayout unknownParent, @NonNull TextView unknownTxt,
      @NonNull RelativeLayout yesImgParent, @NonNull RelativeLayout yesParent) {
    this.rootView = rootView;
    this.changeWarning = changeWarning;
    this.close = close;
    this.contents = contents;
    this.instructions = instructions;
    this.isVehicleNum = isVehicleNum;
    this.liableContent = liableContent;
    this.liableTxt = liableTxt;
    this.noImgParent = noImgParent;
    this.noParent = noParent;
    this.noResponsibleTxt = noResponsibleTxt;
    this.responsibleTxt = responsibleTxt;
    this.unknownImgParent = unknownImgParent;
    this.unknownParent = unknownParent;
    this.unknownTxt = unknownTxt;
    this.yesImgParent = yesImgParent;
    this.yesParent = yesParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRaLiableInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRaLiableInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root itself; a true
    // value would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.custom_ra_liable_input, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRaLiableInputBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each step stores the id before the lookup, so a break leaves id on the view that was not
    // found; with noParent and yesParent both missing, noParent is reported because it is checked
    // first.
    missingId: {
      id = R.id.changeWarning;
      TextView changeWarning = ViewBindings.findChildViewById(rootView, id);
      if (changeWarning == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contents;
      ConstraintLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.instructions;
      LinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.isVehicleNum;
      TextView isVehicleNum = ViewBindings.findChildViewById(rootView, id);
      if (isVehicleNum == null) {
        break missingId;
      }

      id = R.id.liableContent;
      LinearLayout liableContent = ViewBindings.findChildViewById(rootView, id);
      if (liableContent == null) {
        break missingId;
      }

      id = R.id.liableTxt;
      TextView liableTxt = ViewBindings.findChildViewById(rootView, id);
      if (liableTxt == null) {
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

      id = R.id.noResponsibleTxt;
      TextView noResponsibleTxt = ViewBindings.findChildViewById(rootView, id);
      if (noResponsibleTxt == null) {
        break missingId;
      }

      id = R.id.responsibleTxt;
      TextView responsibleTxt = ViewBindings.findChildViewById(rootView, id);
      if (responsibleTxt == null) {
        break missingId;
      }

      id = R.id.unknownImgParent;
      RelativeLayout unknownImgParent = ViewBindings.findChildViewById(rootView, id);
      if (unknownImgParent == null) {
        break missingId;
      }

      id = R.id.unknownParent;
      RelativeLayout unknownParent = ViewBindings.findChildViewById(rootView, id);
      if (unknownParent == null) {
        break missingId;
      }

      id = R.id.unknownTxt;
      TextView unknownTxt = ViewBindings.findChildViewById(rootView, id);
      if (unknownTxt == null) {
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

      // The cast assumes a RelativeLayout root, matching the rootView field type; another root
      // type throws ClassCastException after all lookups succeed.
      return new CustomRaLiableInputBinding((RelativeLayout) rootView, changeWarning, close,
          contents, instructions, isVehicleNum, liableContent, liableTxt, noImgParent, noParent,
          noResponsibleTxt, responsibleTxt, unknownImgParent, unknownParent, unknownTxt,
          yesImgParent, yesParent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/changeWarning, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
