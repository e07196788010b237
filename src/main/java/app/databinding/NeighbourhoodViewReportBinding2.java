/*
 * Holds typed references to the fourteen child views of the row_neighbourhood_view_report layout,
 * under a RelativeLayout root. The children are seven TextViews, six LinearLayouts and one
 * ImageView. The class name differs from the layout name, but the layout resource is fixed in
 * inflate. inflate creates the tree and delegates to bind, which resolves each child by id in a
 * fixed order and constructs the holder only when all fourteen are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class NeighbourhoodViewReportBinding2 implements ViewBinding {
  /**
   * Root of the row; bind casts the given view to RelativeLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView areaName;

  /**
   * Each value TextView has a LinearLayout field paired with it by name (areaName with
   * areaNameParent, points with pointsParent), so callers can reach both the text and its
   * container.
   */
  @NonNull
  public final LinearLayout areaNameParent;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView points;

  @NonNull
  public final LinearLayout pointsParent;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final LinearLayout referenceNoParent;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout titleParent;

  /**
   * The only ImageView in the row; every other child is a TextView or a LinearLayout.
   */
  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final LinearLayout viewOrUpdateBtnLayout;

  @NonNull
  public final TextView viewOrUpdateTxt;

  @NonNull
  public final TextView volunteerName;

  @NonNull
  public final LinearLayout volunteerNameParent;

  public NeighbourhoodViewReportBinding2(@NonNull RelativeLayout rootView,
      @NonNull TextView areaName, @NonNull LinearLayout areaNameParent,
      @NonNull TextView createdDate, @NonNull TextView points,
      @NonNull LinearLayout pointsParent, @NonNull TextView referenceNo,
      @NonNull LinearLayout referenceNoParent, @NonNull TextView status,
      @NonNull LinearLayout titleParent, @NonNull ImageView updateIcon,
      @NonNull LinearLayout viewOrUpdateBtnLayout, @NonNull TextView viewOrUpdateTxt,
      @NonNull TextView volunteerName, @NonNull LinearLayout volunteerNameParent) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.areaNameParent = areaNameParent;
    this.createdDate = createdDate;
    this.points = points;
    this.pointsParent = pointsParent;
    this.referenceNo = referenceNo;
    this.referenceNoParent = referenceNoParent;
    this.status = status;
    this.titleParent = titleParent;
    this.updateIcon = updateIcon;
    this.viewOrUpdateBtnLayout = viewOrUpdateBtnLayout;
    this.viewOrUpdateTxt = viewOrUpdateTxt;
    this.volunteerName = volunteerName;
    this.volunteerNameParent = volunteerNameParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighbourhoodViewReportBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighbourhoodViewReportBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root that bind casts, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.row_neighbourhood_view_report, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighbourhoodViewReportBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in the constructor's parameter order, and the first null one breaks out; the
    // views found before it are discarded.
    missingId: {
      id = R.id.areaName;
      TextView areaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.areaNameParent;
      LinearLayout areaNameParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (areaNameParent == null) {
        break missingId;
      }

      id = R.id.createdDate;
      TextView createdDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsParent;
      LinearLayout pointsParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointsParent == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      TextView referenceNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.referenceNoParent;
      LinearLayout referenceNoParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (referenceNoParent == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.titleParent;
      LinearLayout titleParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }

      id = R.id.updateIcon;
      ImageView updateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.viewOrUpdateBtnLayout;
      LinearLayout viewOrUpdateBtnLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewOrUpdateBtnLayout == null) {
        break missingId;
      }

      id = R.id.viewOrUpdateTxt;
      TextView viewOrUpdateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewOrUpdateTxt == null) {
        break missingId;
      }

      id = R.id.volunteerName;
      TextView volunteerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (volunteerName == null) {
        break missingId;
      }

      id = R.id.volunteerNameParent;
      LinearLayout volunteerNameParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (volunteerNameParent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share a type, such
      // as seven TextViews, so a swap would still compile but bind the wrong views to the fields.
      return new NeighbourhoodViewReportBinding2((RelativeLayout) rootView, areaName,
          areaNameParent, createdDate, points, pointsParent, referenceNo, referenceNoParent, status,
          titleParent, updateIcon, viewOrUpdateBtnLayout, viewOrUpdateTxt, volunteerName,
          volunteerNameParent);
    }
    // Only a break reaches here, so id is the last one assigned; for example, if every view up to
    // status is found but titleParent is absent, the message names titleParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
