/*
 * Gives typed access to the dialog_nhp_view_report_filter layout under a RelativeLayout root. It
 * holds two GreenButton views, three LinearLayout filter rows each paired with a TextView value,
 * and a title TextView. inflate builds the tree and passes the root to bind. bind looks up the
 * nine children by id and throws a NullPointerException naming the first id not found; otherwise
 * it builds the binding. getClear returns the same object as the clearButton field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class NhpViewReportFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Its field name differs from its id: bind looks it up under R.id.clear.
   */
  @NonNull
  public final GreenButton clearButton;

  @NonNull
  public final GreenButton done;

  /**
   * Each filter has a row view and a separate value TextView; both are required, so a layout with
   * a row but no value view fails to bind.
   */
  @NonNull
  public final LinearLayout filterByEndDate;

  @NonNull
  public final TextView filterByEndDateValue;

  @NonNull
  public final LinearLayout filterByStartDate;

  @NonNull
  public final TextView filterByStartDateValue;

  @NonNull
  public final LinearLayout filterByStatus;

  @NonNull
  public final TextView filterByStatusValue;

  @NonNull
  public final TextView screenTitle;

  public NhpViewReportFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull GreenButton clearButton, @NonNull GreenButton done,
      @NonNull LinearLayout filterByEndDate, @NonNull TextView filterByEndDateValue,
      @NonNull LinearLayout filterByStartDate, @NonNull TextView filterByStartDateValue,
      @NonNull LinearLayout filterByStatus, @NonNull TextView filterByStatusValue,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.done = done;
    this.filterByEndDate = filterByEndDate;
    this.filterByEndDateValue = filterByEndDateValue;
    this.filterByStartDate = filterByStartDate;
    this.filterByStartDateValue = filterByStartDateValue;
    this.filterByStatus = filterByStatus;
    this.filterByStatusValue = filterByStatusValue;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhpViewReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhpViewReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the addView below attaches, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nhp_view_report_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhpViewReportFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // A missing view here is reported under the name clear, not clearButton; because this lookup
      // runs first, it is the one reported whenever it is absent, whatever else is missing.
      id = R.id.clear;
      GreenButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.done;
      GreenButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.filterByEndDate;
      LinearLayout filterByEndDate = ViewBindings.findChildViewById(rootView, id);
      if (filterByEndDate == null) {
        break missingId;
      }

      id = R.id.filterByEndDateValue;
      TextView filterByEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (filterByEndDateValue == null) {
        break missingId;
      }

      id = R.id.filterByStartDate;
      LinearLayout filterByStartDate = ViewBindings.findChildViewById(rootView, id);
      if (filterByStartDate == null) {
        break missingId;
      }

      id = R.id.filterByStartDateValue;
      TextView filterByStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (filterByStartDateValue == null) {
        break missingId;
      }

      id = R.id.filterByStatus;
      LinearLayout filterByStatus = ViewBindings.findChildViewById(rootView, id);
      if (filterByStatus == null) {
        break missingId;
      }

      id = R.id.filterByStatusValue;
      TextView filterByStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (filterByStatusValue == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is another type.
      return new NhpViewReportFilterBinding((RelativeLayout) rootView, clearButton, done,
          filterByEndDate, filterByEndDateValue, filterByStartDate, filterByStartDateValue,
          filterByStatus, filterByStatusValue, screenTitle);
    }
    // Turns the numeric id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The clear button under the name of its id, as the filter dialog reads it. */
  @NonNull
  public GreenButton getClear() {
    return clearButton;
  }
}
