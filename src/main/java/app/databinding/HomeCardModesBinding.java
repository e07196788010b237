/*
 * Collects the views of a layout whose RelativeLayout root holds thirteen required children: three
 * LinearLayouts, five text views and five images. Inflation always passes through bind. bind
 * resolves the children by id in declaration order and returns a holder with every reference. The
 * first absent child ends the search with an exception naming it. The root is stored twice, as
 * rootView and as parent. Callers use the final fields directly once bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeCardModesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout cardDriveMode;

  @NonNull
  public final LinearLayout cardPSMode;

  @NonNull
  public final TextView driveModeTitle;

  @NonNull
  public final ImageView iconDriveMode;

  @NonNull
  public final ImageView iconPSMode;

  @NonNull
  public final TextView openDriveMode;

  @NonNull
  public final TextView openPSMode;

  /**
   * Same object as rootView, exposed under a second name; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView psModeTitle;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final ImageView separatorBottom;

  @NonNull
  public final ImageView separatorTop;

  @NonNull
  public final TextView title;

  /**
   * Takes fifteen arguments, and bind passes the root twice, once as rootView and once as parent.
   * Several arguments share a type, such as the five ImageViews, so a swapped order still compiles
   * and binds the wrong view.
   */
  public HomeCardModesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout card,
      @NonNull LinearLayout cardDriveMode, @NonNull LinearLayout cardPSMode,
      @NonNull TextView driveModeTitle, @NonNull ImageView iconDriveMode,
      @NonNull ImageView iconPSMode, @NonNull TextView openDriveMode,
      @NonNull TextView openPSMode, @NonNull RelativeLayout parent,
      @NonNull TextView psModeTitle, @NonNull ImageView separator,
      @NonNull ImageView separatorBottom, @NonNull ImageView separatorTop,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.cardDriveMode = cardDriveMode;
    this.cardPSMode = cardPSMode;
    this.driveModeTitle = driveModeTitle;
    this.iconDriveMode = iconDriveMode;
    this.iconPSMode = iconPSMode;
    this.openDriveMode = openDriveMode;
    this.openPSMode = openPSMode;
    this.parent = parent;
    this.psModeTitle = psModeTitle;
    this.separator = separator;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardModesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a free-standing view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root layout params from
    // parent without adding it. addView below does the attaching and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_card_modes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardModesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order. If the layout lacked both iconPSMode and title, the
    // exception would name iconPSMode, because it is checked first.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardDriveMode;
      LinearLayout cardDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (cardDriveMode == null) {
        break missingId;
      }

      id = R.id.cardPSMode;
      LinearLayout cardPSMode = ViewBindings.findChildViewById(rootView, id);
      if (cardPSMode == null) {
        break missingId;
      }

      id = R.id.driveModeTitle;
      TextView driveModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (driveModeTitle == null) {
        break missingId;
      }

      id = R.id.iconDriveMode;
      ImageView iconDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (iconDriveMode == null) {
        break missingId;
      }

      id = R.id.iconPSMode;
      ImageView iconPSMode = ViewBindings.findChildViewById(rootView, id);
      if (iconPSMode == null) {
        break missingId;
      }

      id = R.id.openDriveMode;
      TextView openDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (openDriveMode == null) {
        break missingId;
      }

      id = R.id.openPSMode;
      TextView openPSMode = ViewBindings.findChildViewById(rootView, id);
      if (openPSMode == null) {
        break missingId;
      }

      // The child search covers only the root's descendants, so the root is obtained by cast. This
      // step cannot break out to the error path; a root of another type throws ClassCastException
      // instead.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.psModeTitle;
      TextView psModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (psModeTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      ImageView separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      ImageView separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameter list, since same-typed views could
      // otherwise land in each other's fields.
      return new HomeCardModesBinding((RelativeLayout) rootView, card, cardDriveMode, cardPSMode,
          driveModeTitle, iconDriveMode, iconPSMode, openDriveMode, openPSMode, parent,
          psModeTitle, separator, separatorBottom, separatorTop, title);
    }
    // getResourceName converts the id from the failed step into its full resource name, so the
    // message identifies the child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
