/*
 * Binds the dialog_followup_transaction_filters layout, whose root is a CoordinatorLayout, to
 * typed fields. These cover a RelativeLayout bottomSheet, cancel and done text views, five filter
 * LinearLayouts and one check ImageView per filter. inflate builds the tree and passes it to bind.
 * bind looks up all thirteen children and returns a binding only if each one exists. Each filterX
 * field has a matching checkFilterX image, but the binding sets no view state and does not link
 * them; it only holds the references.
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

public final class DialogFollowupTransactionFiltersBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView checkFilterAll;

  @NonNull
  public final ImageView checkFilterComplete;

  @NonNull
  public final ImageView checkFilterModify;

  @NonNull
  public final ImageView checkFilterSign;

  @NonNull
  public final ImageView checkFilterWaiting;

  @NonNull
  public final TextView done;

  @NonNull
  public final LinearLayout filterAll;

  @NonNull
  public final LinearLayout filterComplete;

  @NonNull
  public final LinearLayout filterModify;

  @NonNull
  public final LinearLayout filterSign;

  @NonNull
  public final LinearLayout filterWaiting;

  /**
   * Fourteen positional parameters, including five ImageViews and five LinearLayouts in a row.
   * bind must pass them in the same order, or filter rows and check images would be mixed up with
   * no compile error.
   */
  public DialogFollowupTransactionFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull TextView cancel,
      @NonNull ImageView checkFilterAll, @NonNull ImageView checkFilterComplete,
      @NonNull ImageView checkFilterModify, @NonNull ImageView checkFilterSign,
      @NonNull ImageView checkFilterWaiting, @NonNull TextView done,
      @NonNull LinearLayout filterAll, @NonNull LinearLayout filterComplete,
      @NonNull LinearLayout filterModify, @NonNull LinearLayout filterSign,
      @NonNull LinearLayout filterWaiting) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancel = cancel;
    this.checkFilterAll = checkFilterAll;
    this.checkFilterComplete = checkFilterComplete;
    this.checkFilterModify = checkFilterModify;
    this.checkFilterSign = checkFilterSign;
    this.checkFilterWaiting = checkFilterWaiting;
    this.done = done;
    this.filterAll = filterAll;
    this.filterComplete = filterComplete;
    this.filterModify = filterModify;
    this.filterSign = filterSign;
    this.filterWaiting = filterWaiting;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowupTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is inflated detached, and its layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowupTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only lets the inflater build the root's layout params; attaching happens
    // below.
    View root = inflater.inflate(R.layout.dialog_followup_transaction_filters, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowupTransactionFiltersBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    // The block holds the success path; any break skips the constructor call, with id set to the
    // id that failed.
    missingId: {
      id = R.id.bottomSheet;
      // bottomSheet is checked first. When several views are missing, the message names only the
      // earliest in this lookup order, not all of them.
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkFilterAll;
      // For example, with only checkFilterAll absent, the bottomSheet and cancel lookups pass,
      // then id becomes R.id.checkFilterAll and the block is left.
      ImageView checkFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (checkFilterAll == null) {
        break missingId;
      }

      id = R.id.checkFilterComplete;
      ImageView checkFilterComplete = ViewBindings.findChildViewById(rootView, id);
      if (checkFilterComplete == null) {
        break missingId;
      }

      id = R.id.checkFilterModify;
      ImageView checkFilterModify = ViewBindings.findChildViewById(rootView, id);
      if (checkFilterModify == null) {
        break missingId;
      }

      id = R.id.checkFilterSign;
      ImageView checkFilterSign = ViewBindings.findChildViewById(rootView, id);
      if (checkFilterSign == null) {
        break missingId;
      }

      id = R.id.checkFilterWaiting;
      ImageView checkFilterWaiting = ViewBindings.findChildViewById(rootView, id);
      if (checkFilterWaiting == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.filterAll;
      LinearLayout filterAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filterComplete;
      LinearLayout filterComplete = ViewBindings.findChildViewById(rootView, id);
      if (filterComplete == null) {
        break missingId;
      }

      id = R.id.filterModify;
      LinearLayout filterModify = ViewBindings.findChildViewById(rootView, id);
      if (filterModify == null) {
        break missingId;
      }

      id = R.id.filterSign;
      LinearLayout filterSign = ViewBindings.findChildViewById(rootView, id);
      if (filterSign == null) {
        break missingId;
      }

      id = R.id.filterWaiting;
      LinearLayout filterWaiting = ViewBindings.findChildViewById(rootView, id);
      if (filterWaiting == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, matching getRoot's return type; a root of another
      // class throws ClassCastException here, after all lookups have succeeded.
      return new DialogFollowupTransactionFiltersBinding((CoordinatorLayout) rootView, bottomSheet,
          cancel, checkFilterAll, checkFilterComplete, checkFilterModify, checkFilterSign,
          checkFilterWaiting, done, filterAll, filterComplete, filterModify, filterSign,
          filterWaiting);
    }
    // getResourceName gives the failed id's full resource name, so the exception message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
