/*
 * Turns the dialog_followup_fcc_transaction_filters layout into typed view fields. These are a
 * CoordinatorLayout root, a RelativeLayout bottomSheet, cancel and done TextViews, five
 * LinearLayouts filterAll to filterWaiting, and five ImageViews checkFilterAll to
 * checkFilterWaiting. Callers either inflate through one of two overloads or call bind on a view
 * they already have; both paths end in bind. bind resolves all thirteen children in a fixed order
 * and builds the binding only when every one is found. The first missing child stops the lookup
 * and raises NullPointerException naming its id.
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

public final class FollowupFccTransactionFiltersBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView cancel;

  /**
   * The five checkFilter images and the five filter rows are independent fields. Nothing here ties
   * a check image to its row, so callers pair checkFilterAll with filterAll and so on themselves.
   */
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
   * Parameters arrive in the same order bind looks them up. When adding a view, keep the
   * constructor, the field list and the lookups in step.
   */
  public FollowupFccTransactionFiltersBinding(@NonNull CoordinatorLayout rootView,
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
  public static FollowupFccTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved against any container and
    // the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowupFccTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root receives matching layout params; it never
    // attaches. Attaching happens in the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_followup_fcc_transaction_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowupFccTransactionFiltersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run alphabetically by id name. If both done and filterSign were absent, the
      // exception would name done, because its lookup comes first and stops the block.
      id = R.id.bottomSheet;
      // findChildViewById casts its result unchecked, so a view of another class under an expected
      // id throws ClassCastException at its assignment rather than being reported as missing.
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

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException after all children were found.
      return new FollowupFccTransactionFiltersBinding((CoordinatorLayout) rootView, bottomSheet,
          cancel, checkFilterAll, checkFilterComplete, checkFilterModify, checkFilterSign,
          checkFilterWaiting, done, filterAll, filterComplete, filterModify, filterSign,
          filterWaiting);
    }
    // id holds the failed lookup's id, and getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
