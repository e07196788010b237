/*
 * Binds the activity_nhp_view_report layout, a ConstraintLayout root with twelve required
 * children. They are ImageViews, a GreenButton, LinearLayouts, a RelativeLayout, a RecyclerView, a
 * CardView and TextViews. inflate creates the tree and passes it to bind, which resolves the
 * children by id in a fixed order and throws naming the first one not found. Several fields have
 * names that differ from their ids. Three getters at the end return the same views under the id
 * names, so both namings reach the same objects.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class NhpViewReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final GreenButton createReportButton;

  @NonNull
  public final LinearLayout createReportParent;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final CardView neighbourHoodDetailParent;

  @NonNull
  public final TextView noDataLabel;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView totalHours;

  @NonNull
  public final TextView totalPoints;

  /**
   * The constructor takes the twelve views in the order bind finds them. Each one is stored in the
   * field of the same name, so this parameter list must stay in step with the call in bind.
   */
  public NhpViewReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull GreenButton createReportButton, @NonNull LinearLayout createReportParent,
      @NonNull ImageView filterIcon, @NonNull RelativeLayout headerParent,
      @NonNull RecyclerView reportList, @NonNull CardView neighbourHoodDetailParent,
      @NonNull TextView noDataLabel, @NonNull LinearLayout noDataLayout,
      @NonNull TextView screenTitle, @NonNull TextView totalHours, @NonNull TextView totalPoints) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.createReportButton = createReportButton;
    this.createReportParent = createReportParent;
    this.filterIcon = filterIcon;
    this.headerParent = headerParent;
    this.reportList = reportList;
    this.neighbourHoodDetailParent = neighbourHoodDetailParent;
    this.noDataLabel = noDataLabel;
    this.noDataLayout = noDataLayout;
    this.screenTitle = screenTitle;
    this.totalHours = totalHours;
    this.totalPoints = totalPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhpViewReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhpViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. parent only shapes layout parameters, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_nhp_view_report, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is absent the exception is thrown with the
      // view already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhpViewReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Some field names differ from their ids: backButton is R.id.back, createReportButton is
      // createReportBtn, filterIcon is filter, and reportList is list.
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.createReportBtn;
      GreenButton createReportButton = ViewBindings.findChildViewById(rootView, id);
      if (createReportButton == null) {
        break missingId;
      }

      id = R.id.createReportParent;
      LinearLayout createReportParent = ViewBindings.findChildViewById(rootView, id);
      if (createReportParent == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.list;
      // bind only finds this RecyclerView. It sets no adapter or layout manager, so the code using
      // the binding must supply both.
      RecyclerView reportList = ViewBindings.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.neighbourHoodDetailParent;
      CardView neighbourHoodDetailParent = ViewBindings.findChildViewById(rootView, id);
      if (neighbourHoodDetailParent == null) {
        break missingId;
      }

      id = R.id.noDataLabel;
      TextView noDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDataLabel == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.totalHours;
      TextView totalHours = ViewBindings.findChildViewById(rootView, id);
      if (totalHours == null) {
        break missingId;
      }

      id = R.id.totalPoints;
      TextView totalPoints = ViewBindings.findChildViewById(rootView, id);
      if (totalPoints == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-ConstraintLayout root throws ClassCastException. The
      // arguments follow the constructor's parameter order.
      return new NhpViewReportBinding((ConstraintLayout) rootView, backButton,
          createReportButton, createReportParent, filterIcon, headerParent, reportList,
          neighbourHoodDetailParent, noDataLabel, noDataLayout, screenTitle, totalHours,
          totalPoints);
    }
    // id holds the failed lookup. For example, if filter is absent, back, createReportBtn and
    // createReportParent were found, the message ends with package:id/filter, and headerParent and
    // every later id are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The views under the names of their ids (back, createReportBtn, list), as the reports screen reads them. */
  @NonNull
  public ImageView getBack() {
    // This returns the stored field, so getBack() == backButton. No lookup happens when it is
    // called.
    return backButton;
  }

  @NonNull
  public GreenButton getCreateReportBtn() {
    // This returns the same GreenButton as createReportButton.
    return createReportButton;
  }

  @NonNull
  public RecyclerView getList() {
    // This returns the same RecyclerView as reportList.
    return reportList;
  }
}
