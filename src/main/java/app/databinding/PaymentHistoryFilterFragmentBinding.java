/*
 * Binds a layout whose CoordinatorLayout root holds a CardView, two buttons, a LinearLayout, one
 * plain view and four included sub-layouts. Each included sub-layout is found by id as a plain
 * View and passed at once to FilterItemLayoutBinding.bind. The holder therefore exposes four
 * nested bindings instead of raw views. Inflation always goes through bind. A missing child ends
 * bind with an exception naming its id. Nested binds run in lookup order, interleaved with the
 * plain lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class PaymentHistoryFilterFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view, built from the child found under the allFilter id.
   */
  @NonNull
  public final FilterItemLayoutBinding allFilter;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final FilterItemLayoutBinding failedFilter;

  @NonNull
  public final LinearLayout filterListLayout;

  @NonNull
  public final FilterItemLayoutBinding pendingFilter;

  /**
   * Typed only as View, so a widget of any kind with this id is accepted and no cast is made.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final FilterItemLayoutBinding successFilter;

  /**
   * Four parameters share the nested binding type and two are Buttons, so the argument order must
   * match the assignments or filters and buttons are silently swapped.
   */
  public PaymentHistoryFilterFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FilterItemLayoutBinding allFilter, @NonNull CardView bottomSheet,
      @NonNull Button cancelButton, @NonNull Button doneButton,
      @NonNull FilterItemLayoutBinding failedFilter, @NonNull LinearLayout filterListLayout,
      @NonNull FilterItemLayoutBinding pendingFilter, @NonNull View seperator,
      @NonNull FilterItemLayoutBinding successFilter) {
    this.rootView = rootView;
    this.allFilter = allFilter;
    this.bottomSheet = bottomSheet;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.failedFilter = failedFilter;
    this.filterListLayout = filterListLayout;
    this.pendingFilter = pendingFilter;
    this.seperator = seperator;
    this.successFilter = successFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_history_filter_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryFilterFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // A missing plain child is reported through this block, in declaration order. With both
    // cancelButton and seperator absent, the message names cancelButton.
    missingId: {
      id = R.id.allFilter;
      View allFilter = ViewBindings.findChildViewById(rootView, id);
      if (allFilter == null) {
        break missingId;
      }
      // Runs right after the lookup and before bottomSheet is searched, so any exception raised by
      // this nested bind propagates directly and skips the missing-id path.
      FilterItemLayoutBinding binding_allFilter = FilterItemLayoutBinding.bind(allFilter);

      id = R.id.bottomSheet;
      CardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.failedFilter;
      View failedFilter = ViewBindings.findChildViewById(rootView, id);
      if (failedFilter == null) {
        break missingId;
      }
      // The raw failedFilter view is used only to build its nested binding; the holder keeps the
      // binding, not the view.
      FilterItemLayoutBinding binding_failedFilter = FilterItemLayoutBinding.bind(failedFilter);

      id = R.id.filterListLayout;
      LinearLayout filterListLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterListLayout == null) {
        break missingId;
      }

      id = R.id.pendingFilter;
      View pendingFilter = ViewBindings.findChildViewById(rootView, id);
      if (pendingFilter == null) {
        break missingId;
      }
      FilterItemLayoutBinding binding_pendingFilter = FilterItemLayoutBinding.bind(pendingFilter);

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.successFilter;
      View successFilter = ViewBindings.findChildViewById(rootView, id);
      if (successFilter == null) {
        break missingId;
      }
      // The last nested bind; after it every required child has been found.
      FilterItemLayoutBinding binding_successFilter = FilterItemLayoutBinding.bind(successFilter);

      // The root is cast only after all lookups succeed, so a wrong root type throws
      // ClassCastException only when no child is missing.
      return new PaymentHistoryFilterFragmentBinding((CoordinatorLayout) rootView,
          binding_allFilter, bottomSheet, cancelButton, doneButton, binding_failedFilter,
          filterListLayout, binding_pendingFilter, seperator, binding_successFilter);
    }
    // Converts the id of the failed step into its full resource name so the message names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
