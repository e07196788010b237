/*
 * Binds the home_card_drive_mode layout: a card holding a background image, a title, a subtitle, a
 * description and a GreenButton launch control. inflate creates the tree and calls bind, which
 * looks up six children by id. It then reuses the root itself as the parent field, so parent and
 * rootView refer to the same ConstraintLayout. bind throws, naming the first id it fails to find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class HomeCardDriveModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView dModeBg;

  @NonNull
  public final TextView dModeDescription;

  @NonNull
  public final GreenButton dModeLaunch;

  @NonNull
  public final TextView dModeSubtitle;

  @NonNull
  public final TextView dModeTitle;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout parent;

  public HomeCardDriveModeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView dModeBg, @NonNull TextView dModeDescription,
      @NonNull GreenButton dModeLaunch, @NonNull TextView dModeSubtitle,
      @NonNull TextView dModeTitle, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.card = card;
    this.dModeBg = dModeBg;
    this.dModeDescription = dModeDescription;
    this.dModeLaunch = dModeLaunch;
    this.dModeSubtitle = dModeSubtitle;
    this.dModeTitle = dModeTitle;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardDriveModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardDriveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the container argument, unrelated to the parent field. It only supplies
    // layout params, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.home_card_drive_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardDriveModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dModeBg;
      ImageView dModeBg = ViewBindings.findChildViewById(rootView, id);
      if (dModeBg == null) {
        break missingId;
      }

      id = R.id.dModeDescription;
      TextView dModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (dModeDescription == null) {
        break missingId;
      }

      id = R.id.dModeLaunch;
      // findChildViewById returns whatever type the assignment asks for. If the view declared for
      // dModeLaunch in the layout is not a GreenButton, this line fails with ClassCastException
      // rather than returning null.
      GreenButton dModeLaunch = ViewBindings.findChildViewById(rootView, id);
      if (dModeLaunch == null) {
        break missingId;
      }

      id = R.id.dModeSubtitle;
      TextView dModeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dModeSubtitle == null) {
        break missingId;
      }

      id = R.id.dModeTitle;
      TextView dModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dModeTitle == null) {
        break missingId;
      }

      // The root view itself is the "parent" view of this layout
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // parent needs no lookup and cannot be missing, so it adds no check. It and the first
      // argument are the same cast of rootView, which must be a ConstraintLayout.
      return new HomeCardDriveModeBinding((ConstraintLayout) rootView, card, dModeBg,
          dModeDescription, dModeLaunch, dModeSubtitle, dModeTitle, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
