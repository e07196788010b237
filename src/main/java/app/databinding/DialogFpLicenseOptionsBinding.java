/*
 * Binds the dialog_fp_license_options layout, whose root is a CoordinatorLayout, to final fields
 * for a RelativeLayout, two ImageViews, two LinearLayouts and a TextView. inflate creates the tree
 * and calls bind. bind looks up those six views by id in declaration order and builds the binding
 * only if every one is found. Otherwise it throws a NullPointerException naming the first missing
 * id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogFpLicenseOptionsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * A descendant found by id, separate from root, which bind takes by casting rootView.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ImageView checkFilterNonPayable;

  @NonNull
  public final ImageView checkFilterPayable;

  @NonNull
  public final LinearLayout payWithLicence;

  @NonNull
  public final LinearLayout payWithoutLicence;

  @NonNull
  public final TextView title;

  public DialogFpLicenseOptionsBinding(@NonNull CoordinatorLayout root,
      @NonNull RelativeLayout bottomSheet, @NonNull ImageView checkFilterNonPayable,
      @NonNull ImageView checkFilterPayable, @NonNull LinearLayout payWithLicence,
      @NonNull LinearLayout payWithoutLicence, @NonNull TextView title) {
    this.root = root;
    this.bottomSheet = bottomSheet;
    this.checkFilterNonPayable = checkFilterNonPayable;
    this.checkFilterPayable = checkFilterPayable;
    this.payWithLicence = payWithLicence;
    this.payWithoutLicence = payWithoutLicence;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so the root's layout_ attributes have nothing to build LayoutParams from
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogFpLicenseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is the layout root; addView then
   * attaches it when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogFpLicenseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fp_license_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFpLicenseOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block, skipping the return and leaving id on the view not
    // found.
    missingId: {
      id = R.id.bottomSheet;
      // findChildViewById gives null for an absent id; a view that is present but of another class
      // fails the cast at assignment with ClassCastException instead.
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.checkFilterNonPayable;
      ImageView checkFilterNonPayable = ViewBindings.findChildViewById(rootView, id);
      if (checkFilterNonPayable == null) {
        break missingId;
      }

      id = R.id.checkFilterPayable;
      ImageView checkFilterPayable = ViewBindings.findChildViewById(rootView, id);
      if (checkFilterPayable == null) {
        break missingId;
      }

      id = R.id.payWithLicence;
      LinearLayout payWithLicence = ViewBindings.findChildViewById(rootView, id);
      if (payWithLicence == null) {
        break missingId;
      }

      id = R.id.payWithoutLicence;
      LinearLayout payWithoutLicence = ViewBindings.findChildViewById(rootView, id);
      if (payWithoutLicence == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must be a CoordinatorLayout or this
      // cast throws.
      return new DialogFpLicenseOptionsBinding((CoordinatorLayout) rootView, bottomSheet,
          checkFilterNonPayable, checkFilterPayable, payWithLicence, payWithoutLicence, title);
    }
    // Example: with bottomSheet and both ImageViews present but payWithLicence absent, three
    // lookups pass and the message names payWithLicence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
