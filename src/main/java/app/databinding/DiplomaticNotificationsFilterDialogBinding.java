/*
 * Binds the views of a filter dialog with start date, end date and entity rows, each a
 * LinearLayout paired with a TextView for its value. The dialog also has clear and done buttons of
 * the GreenButton type and a title, all on a RelativeLayout root. inflate creates the layout and
 * hands its root to bind, which looks up the nine children by id and builds the binding only when
 * every one exists. The binding holds final references, so callers reach each row and its value
 * text through fields.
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

public final class DiplomaticNotificationsFilterDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view under R.id.clear is taken as a GreenButton, so the layout must declare that class or
   * a subclass there, or the assignment in bind fails with a cast error.
   */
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

  @NonNull
  public final LinearLayout filterByStartDate;

  @NonNull
  public final TextView filterByStartDateValue;

  @NonNull
  public final TextView screenTitle;

  /**
   * Each row layout is immediately followed by its value text in the parameter list, and bind
   * passes them in this order.
   */
  public DiplomaticNotificationsFilterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull GreenButton clear, @NonNull GreenButton done, @NonNull LinearLayout filterByEndDate,
      @NonNull TextView filterByEndDateValue, @NonNull LinearLayout filterByEntity,
      @NonNull TextView filterByEntityValue, @NonNull LinearLayout filterByStartDate,
      @NonNull TextView filterByStartDateValue, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.clear = clear;
    this.done = done;
    this.filterByEndDate = filterByEndDate;
    this.filterByEndDateValue = filterByEndDateValue;
    this.filterByEntity = filterByEntity;
    this.filterByEntityValue = filterByEntityValue;
    this.filterByStartDate = filterByStartDate;
    this.filterByStartDateValue = filterByStartDateValue;
    this.screenTitle = screenTitle;
  }

  /**
   * The root is typed as RelativeLayout because bind casts to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiplomaticNotificationsFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiplomaticNotificationsFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false so the inflater returns the layout root itself rather than the
    // parent. A non-null parent still shapes the root's layout params, and it must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_diplomatic_notifications_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiplomaticNotificationsFilterDialogBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block; its id is then reported.
    int id;
    // The order is clear, done, then the end date, entity and start date rows, then the title. The
    // first id that fails is the one reported.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DiplomaticNotificationsFilterDialogBinding((RelativeLayout) rootView, clear, done,
          filterByEndDate, filterByEndDateValue, filterByEntity, filterByEntityValue,
          filterByStartDate, filterByStartDateValue, screenTitle);
    }
    // The missing id is reported by its full package:type/entry name, and the method throws
    // instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
