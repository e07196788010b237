/*
 * Holds typed references to the views of the dialog_gm_sales_filter layout: a RelativeLayout root,
 * two GreenButtons, a title, and four filter rows for end date, sales person, start date and
 * status, each a LinearLayout with a value TextView. Both inflate overloads end in bind. bind
 * looks each ID up in alphabetical order and either throws a NullPointerException naming the first
 * missing view or builds the binding. The two GreenButtons are stored twice, under clearButton and
 * doneButton and under clear and done, with the constructor setting both pairs from the same
 * arguments.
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

/**
 * A view binding class for the layout R.layout.dialog_gm_sales_filter.
 * Provides direct access to the views that the layout assigns an ID
 * to.
 */
public final class SalesFilterDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Bound from the layout ID clear, not clearButton; the field name differs from the ID.
   */
  @NonNull
  public final GreenButton clearButton;

  /**
   * Bound from the layout ID done.
   */
  @NonNull
  public final GreenButton doneButton;

  /**
   * Each filter row is a LinearLayout paired with a TextView whose field name adds Value.
   */
  @NonNull
  public final LinearLayout filterByEndDate;

  @NonNull
  public final TextView filterByEndDateValue;

  @NonNull
  public final LinearLayout filterBySalesPerson;

  @NonNull
  public final TextView filterBySalesPersonValue;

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

  /**
   * Twelve parameters: the root and eleven children, in the order bind passes them. clear and done
   * have no parameters of their own and copy clearButton and doneButton.
   */
  public SalesFilterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull GreenButton clearButton, @NonNull GreenButton doneButton,
      @NonNull LinearLayout filterByEndDate, @NonNull TextView filterByEndDateValue,
      @NonNull LinearLayout filterBySalesPerson, @NonNull TextView filterBySalesPersonValue,
      @NonNull LinearLayout filterByStartDate, @NonNull TextView filterByStartDateValue,
      @NonNull LinearLayout filterByStatus, @NonNull TextView filterByStatusValue,
      @NonNull TextView screenTitle) {
    this.root = rootView;
    this.clearButton = clearButton;
    this.doneButton = doneButton;
    this.filterByEndDate = filterByEndDate;
    this.filterByEndDateValue = filterByEndDateValue;
    this.filterBySalesPerson = filterBySalesPerson;
    this.filterBySalesPersonValue = filterBySalesPersonValue;
    this.filterByStartDate = filterByStartDate;
    this.filterByStartDateValue = filterByStartDateValue;
    this.filterByStatus = filterByStatus;
    this.filterByStatusValue = filterByStatusValue;
    this.screenTitle = screenTitle;
    // These two assignments must stay in the constructor. clear and done are final, so Java
    // requires each to be set exactly once here, even though their declarations come after the
    // constructor.
    this.clear = clearButton;
    this.done = doneButton;
  }
  /** The same buttons under their ids, as the filter dialog reads them. */
  @NonNull
  public final GreenButton clear;

  /**
   * Refers to the same GreenButton object as doneButton, so listeners or state set through either
   * field affect the one view.
   */
  @NonNull
  public final GreenButton done;


  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SalesFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies LayoutParams. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_gm_sales_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The clear ID feeds the clearButton local; the ID and variable names diverge here and for
      // done.
      id = R.id.clear;
      GreenButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.done;
      GreenButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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

      id = R.id.filterBySalesPerson;
      LinearLayout filterBySalesPerson = ViewBindings.findChildViewById(rootView, id);
      if (filterBySalesPerson == null) {
        break missingId;
      }

      id = R.id.filterBySalesPersonValue;
      TextView filterBySalesPersonValue = ViewBindings.findChildViewById(rootView, id);
      if (filterBySalesPersonValue == null) {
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

      // Only reached once all eleven lookups succeed. The root is cast to RelativeLayout, so a
      // layout whose root is another type throws ClassCastException here.
      return new SalesFilterDialogBinding((RelativeLayout) rootView, clearButton, doneButton,
          filterByEndDate, filterByEndDateValue, filterBySalesPerson, filterBySalesPersonValue,
          filterByStartDate, filterByStartDateValue, filterByStatus, filterByStatusValue,
          screenTitle);
    }
    // id still holds the ID of the first missing view, which is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
