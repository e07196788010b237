/*
 * Binds the dialog_fp_options layout, a CoordinatorLayout root that holds a RelativeLayout
 * bottomSheet, a selectedFilter row with its icon and title, and a sendTicketDetails row. Callers
 * get an instance from inflate, which builds the tree and hands it to bind, or from bind called
 * directly on a tree that already exists. bind resolves the five children in a fixed order and
 * throws for the first one it can't find.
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

public final class FpOptionsDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final LinearLayout selectedFilter;

  @NonNull
  public final ImageView selectedFilterIcon;

  @NonNull
  public final TextView selectedFilterTitle;

  @NonNull
  public final LinearLayout sendTicketDetails;

  public FpOptionsDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull LinearLayout selectedFilter,
      @NonNull ImageView selectedFilterIcon, @NonNull TextView selectedFilterTitle,
      @NonNull LinearLayout sendTicketDetails) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.selectedFilter = selectedFilter;
    this.selectedFilterIcon = selectedFilterIcon;
    this.selectedFilterTitle = selectedFilterTitle;
    this.sendTicketDetails = sendTicketDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the CoordinatorLayout
    // root itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_fp_options, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpOptionsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in the order bottomSheet, selectedFilter, selectedFilterIcon,
    // selectedFilterTitle, sendTicketDetails, and that order decides which id is named when
    // several are absent. For example, with both the icon and the title missing, only
    // selectedFilterIcon is reported.
    missingId: {
      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.selectedFilter;
      LinearLayout selectedFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilter == null) {
        break missingId;
      }

      id = R.id.selectedFilterIcon;
      ImageView selectedFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilterIcon == null) {
        break missingId;
      }

      id = R.id.selectedFilterTitle;
      TextView selectedFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilterTitle == null) {
        break missingId;
      }

      id = R.id.sendTicketDetails;
      LinearLayout sendTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (sendTicketDetails == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout.
      return new FpOptionsDialogBinding((CoordinatorLayout) rootView, bottomSheet, selectedFilter,
          selectedFilterIcon, selectedFilterTitle, sendTicketDetails);
    }
    // Only reached through a break, so id names the lookup that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
