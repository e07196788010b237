/*
 * Binds the row_map_card_data layout, whose root is a RelativeLayout. It exposes thirteen children
 * found by ID, among them the defaultView, roadBlockView and buttonsLayout containers and text
 * views for road-closure start and end dates, lane count and comment. The binding only holds
 * references and sets no text or visibility. Rows are created through inflate or by calling bind
 * on an existing tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowMapCardDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout defaultView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout roadBlockView;

  @NonNull
  public final TextView roadCloseEndDate;

  @NonNull
  public final TextView roadCloseNumOfLanes;

  @NonNull
  public final TextView roadCloseStartDate;

  @NonNull
  public final TextView roadClosedComment;

  @NonNull
  public final TextView time;

  /**
   * Stores references only and checks nothing, so a caller that bypasses bind must itself supply
   * the non-null views the annotations require.
   */
  public RowMapCardDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView date,
      @NonNull LinearLayout defaultView, @NonNull TextView distance, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull LinearLayout roadBlockView,
      @NonNull TextView roadCloseEndDate, @NonNull TextView roadCloseNumOfLanes,
      @NonNull TextView roadCloseStartDate, @NonNull TextView roadClosedComment,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.buttonsLayout = buttonsLayout;
    this.date = date;
    this.defaultView = defaultView;
    this.distance = distance;
    this.icon = icon;
    this.name = name;
    this.roadBlockView = roadBlockView;
    this.roadCloseEndDate = roadCloseEndDate;
    this.roadCloseNumOfLanes = roadCloseNumOfLanes;
    this.roadCloseStartDate = roadCloseStartDate;
    this.roadClosedComment = roadClosedComment;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMapCardDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root gets no layout params from a container, which matters if
    // it is later added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMapCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the row root. When attachToParent is
    // true the row is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_map_card_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMapCardDataBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in constructor-parameter order, each recording its ID in id first.
    // The first miss ends the block, and later IDs are never searched.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.defaultView;
      LinearLayout defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.roadBlockView;
      LinearLayout roadBlockView = ViewBindings.findChildViewById(rootView, id);
      if (roadBlockView == null) {
        break missingId;
      }

      id = R.id.roadCloseEndDate;
      TextView roadCloseEndDate = ViewBindings.findChildViewById(rootView, id);
      if (roadCloseEndDate == null) {
        break missingId;
      }

      id = R.id.roadCloseNumOfLanes;
      TextView roadCloseNumOfLanes = ViewBindings.findChildViewById(rootView, id);
      if (roadCloseNumOfLanes == null) {
        break missingId;
      }

      // Example: in a layout that has every view except roadCloseStartDate, the ten earlier
      // lookups succeed and this one returns null. The exception names roadCloseStartDate, and
      // roadClosedComment and time are not looked up.
      id = R.id.roadCloseStartDate;
      TextView roadCloseStartDate = ViewBindings.findChildViewById(rootView, id);
      if (roadCloseStartDate == null) {
        break missingId;
      }

      id = R.id.roadClosedComment;
      TextView roadClosedComment = ViewBindings.findChildViewById(rootView, id);
      if (roadClosedComment == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Every argument after the root is a non-null result of the lookups above. The root is cast,
      // so it must be a RelativeLayout.
      return new RowMapCardDataBinding((RelativeLayout) rootView, address, buttonsLayout, date,
          defaultView, distance, icon, name, roadBlockView, roadCloseEndDate, roadCloseNumOfLanes,
          roadCloseStartDate, roadClosedComment, time);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
