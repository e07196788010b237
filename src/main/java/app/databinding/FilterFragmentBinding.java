/*
 * Binds the filter_fragment_layout layout, whose CoordinatorLayout root holds a CardView
 * bottomSheet, two Buttons, a LinearLayout list container, a separator View and three included
 * filter items. Each filter item is found as a plain View and wrapped by
 * FilterItemLayoutBinding.bind, so recentFilter, trafficTicketsFilter and transactionsFilter share
 * one holder type over separate subtrees. inflate loads R.layout.filter_fragment_layout, a name
 * that differs from the class name. bind checks the children in field order and builds each nested
 * holder as soon as its root is found.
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

public final class FilterFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final LinearLayout filterListLayout;

  @NonNull
  public final FilterItemLayoutBinding recentFilter;

  /**
   * Kept as a plain View because bind reads it as View, so only View methods are available through
   * it.
   */
  @NonNull
  public final View seperator;

  /**
   * Same holder type as recentFilter and transactionsFilter; each instance covers only the subtree
   * under its own id.
   */
  @NonNull
  public final FilterItemLayoutBinding trafficTicketsFilter;

  @NonNull
  public final FilterItemLayoutBinding transactionsFilter;

  public FilterFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView bottomSheet, @NonNull Button cancelButton, @NonNull Button doneButton,
      @NonNull LinearLayout filterListLayout, @NonNull FilterItemLayoutBinding recentFilter,
      @NonNull View seperator, @NonNull FilterItemLayoutBinding trafficTicketsFilter,
      @NonNull FilterItemLayoutBinding transactionsFilter) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.filterListLayout = filterListLayout;
    this.recentFilter = recentFilter;
    this.seperator = seperator;
    this.trafficTicketsFilter = trafficTicketsFilter;
    this.transactionsFilter = transactionsFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so parent only supplies layout parameters; attaching happens
    // below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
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

      id = R.id.filterListLayout;
      LinearLayout filterListLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterListLayout == null) {
        break missingId;
      }

      id = R.id.recentFilter;
      View recentFilter = ViewBindings.findChildViewById(rootView, id);
      if (recentFilter == null) {
        break missingId;
      }
      // Built before seperator is checked, so a failure inside this nested bind is thrown before
      // any later missing id here can be reported.
      FilterItemLayoutBinding binding_recentFilter = FilterItemLayoutBinding.bind(recentFilter);

      id = R.id.seperator;
      // The lookup uses the spelling seperator, so the layout id has to use the same spelling.
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.trafficTicketsFilter;
      View trafficTicketsFilter = ViewBindings.findChildViewById(rootView, id);
      if (trafficTicketsFilter == null) {
        break missingId;
      }
      FilterItemLayoutBinding binding_trafficTicketsFilter = FilterItemLayoutBinding.bind(trafficTicketsFilter);

      id = R.id.transactionsFilter;
      View transactionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilter == null) {
        break missingId;
      }
      FilterItemLayoutBinding binding_transactionsFilter = FilterItemLayoutBinding.bind(transactionsFilter);

      // Reached only after all eight lookups and three nested binds succeeded; a root that is not
      // a CoordinatorLayout throws ClassCastException at this cast.
      return new FilterFragmentBinding((CoordinatorLayout) rootView, bottomSheet, cancelButton,
          doneButton, filterListLayout, binding_recentFilter, seperator,
          binding_trafficTicketsFilter, binding_transactionsFilter);
    }
    // Example: if transactionsFilter alone is missing, the three earlier holders are already
    // built, but id still names transactionsFilter and nothing is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
