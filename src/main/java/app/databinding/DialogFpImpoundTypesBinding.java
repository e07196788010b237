/*
 * Binds the impound-type bottom sheet layout: inflate creates R.layout.dialog_fp_impound_types and
 * hands the root to bind, which looks up eight children by ID and wraps them together with the
 * root. The root is a CoordinatorLayout, and the sheet content is a separate bottomSheet
 * descendant rather than the root itself. Each of the two options, inDubai and otherEmirates, has
 * a row layout, an icon and a check image, held in separate fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogFpImpoundTypesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A descendant of the root found by ID and distinct from rootView; getRoot never returns it.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final LinearLayout card;

  /**
   * The icon, row and check image of one option are separate fields, and nothing here links them
   * beyond their names.
   */
  @NonNull
  public final ImageView iconInDubai;

  @NonNull
  public final ImageView iconOtherEmirates;

  @NonNull
  public final LinearLayout inDubai;

  @NonNull
  public final ImageView inDubaiCheck;

  @NonNull
  public final LinearLayout otherEmirates;

  @NonNull
  public final ImageView otherEmiratesCheck;

  public DialogFpImpoundTypesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull LinearLayout card,
      @NonNull ImageView iconInDubai, @NonNull ImageView iconOtherEmirates,
      @NonNull LinearLayout inDubai, @NonNull ImageView inDubaiCheck,
      @NonNull LinearLayout otherEmirates, @NonNull ImageView otherEmiratesCheck) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.card = card;
    this.iconInDubai = iconInDubai;
    this.iconOtherEmirates = iconOtherEmirates;
    this.inDubai = inDubai;
    this.inDubaiCheck = inDubaiCheck;
    this.otherEmirates = otherEmirates;
    this.otherEmiratesCheck = otherEmiratesCheck;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFpImpoundTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFpImpoundTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root; when attachToParent is
    // true, the root is added with addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_fp_impound_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFpImpoundTypesBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // bottomSheet is tried first, so a layout missing both it and card reports bottomSheet.
      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iconInDubai;
      ImageView iconInDubai = ViewBindings.findChildViewById(rootView, id);
      if (iconInDubai == null) {
        break missingId;
      }

      id = R.id.iconOtherEmirates;
      ImageView iconOtherEmirates = ViewBindings.findChildViewById(rootView, id);
      if (iconOtherEmirates == null) {
        break missingId;
      }

      id = R.id.inDubai;
      LinearLayout inDubai = ViewBindings.findChildViewById(rootView, id);
      if (inDubai == null) {
        break missingId;
      }

      id = R.id.inDubaiCheck;
      ImageView inDubaiCheck = ViewBindings.findChildViewById(rootView, id);
      if (inDubaiCheck == null) {
        break missingId;
      }

      id = R.id.otherEmirates;
      LinearLayout otherEmirates = ViewBindings.findChildViewById(rootView, id);
      if (otherEmirates == null) {
        break missingId;
      }

      id = R.id.otherEmiratesCheck;
      ImageView otherEmiratesCheck = ViewBindings.findChildViewById(rootView, id);
      if (otherEmiratesCheck == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must also be a CoordinatorLayout,
      // or the cast throws ClassCastException.
      return new DialogFpImpoundTypesBinding((CoordinatorLayout) rootView, bottomSheet, card,
          iconInDubai, iconOtherEmirates, inDubai, inDubaiCheck, otherEmirates, otherEmiratesCheck);
    }
    // id still names the lookup that returned null, and getResourceName turns it into the full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
