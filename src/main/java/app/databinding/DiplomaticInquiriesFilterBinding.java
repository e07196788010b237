/*
 * Binds the dialog_diplomatic_inquiries_filter layout to typed fields. inflate builds the view
 * tree, bind finds ten required child views by id under its root, and the constructor stores them,
 * with the root, in final public fields. Both inflate overloads end in bind, so an instance exists
 * only once every child has been found and the root has been cast to RelativeLayout. Callers reach
 * the views through the fields and pass getRoot() to whatever hosts the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds references only and keeps no other state. Every field is fixed at construction, and
 * calling bind twice on the same root gives two holders that point at the same views.
 */
public final class DiplomaticInquiriesFilterBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind receives it as a plain View and casts it, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GreenButton clear;

  @NonNull
  public final GreenButton done;

  @NonNull
  public final LinearLayout filterByEndDate;

  @NonNull
  public final TextView filterByEndDateValue;

  @NonNull
  public final LinearLayout filterByEntity;

  @NonNull
  public final TextView filterByEntityValue;

  /**
   * This is the only EditText among the fields. The start date, end date and entity entries each
   * appear as a LinearLayout plus a separate TextView, and each is looked up by its own id.
   */
  @NonNull
  public final EditText filterByReferenceNoField;

  @NonNull
  public final LinearLayout filterByStartDate;

  @NonNull
  public final TextView filterByStartDateValue;

  @NonNull
  public final TextView screenTitle;

  /**
   * Stores the views as given, without checks. bind is the path that ensures none of them is null,
   * so a direct caller must guarantee the same.
   */
  public DiplomaticInquiriesFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull GreenButton clear, @NonNull GreenButton done,
      @NonNull LinearLayout filterByEndDate, @NonNull TextView filterByEndDateValue,
      @NonNull LinearLayout filterByEntity, @NonNull TextView filterByEntityValue,
      @NonNull EditText filterByReferenceNoField, @NonNull LinearLayout filterByStartDate,
      @NonNull TextView filterByStartDateValue, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.clear = clear;
    this.done = done;
    this.filterByEndDate = filterByEndDate;
    this.filterByEndDateValue = filterByEndDateValue;
    this.filterByEntity = filterByEntity;
    this.filterByEntityValue = filterByEntityValue;
    this.filterByReferenceNoField = filterByReferenceNoField;
    this.filterByStartDate = filterByStartDate;
    this.filterByStartDateValue = filterByStartDateValue;
    this.screenTitle = screenTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiplomaticInquiriesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes produce no LayoutParams until the root
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiplomaticInquiriesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout root and not
    // the parent, and bind needs that root. A parent that is given still supplies LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.dialog_diplomatic_inquiries_filter, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiplomaticInquiriesFilterBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing ends in an exception.
    int id;
    // Each lookup sets id before it searches, and ids are tried in alphabetical order of name. A
    // break therefore leaves id naming the first missing view and skips the return below.
    missingId: {
      id = R.id.clear;
      GreenButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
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

      id = R.id.filterByEntity;
      LinearLayout filterByEntity = ViewBindings.findChildViewById(rootView, id);
      if (filterByEntity == null) {
        break missingId;
      }

      id = R.id.filterByEntityValue;
      TextView filterByEntityValue = ViewBindings.findChildViewById(rootView, id);
      if (filterByEntityValue == null) {
        break missingId;
      }

      id = R.id.filterByReferenceNoField;
      EditText filterByReferenceNoField = ViewBindings.findChildViewById(rootView, id);
      if (filterByReferenceNoField == null) {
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

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new DiplomaticInquiriesFilterBinding((RelativeLayout) rootView, clear, done,
          filterByEndDate, filterByEndDateValue, filterByEntity, filterByEntityValue,
          filterByReferenceNoField, filterByStartDate, filterByStartDateValue, screenTitle);
    }
    // Example: if filterByEntity is found but filterByEntityValue is not, id holds
    // R.id.filterByEntityValue here. The message then ends with that id's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
