/*
 * Gives typed access to the views of the sales-history screen layout. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind finds
 * each required child by ID and passes them all to the constructor, so after binding every field
 * points into the tree that getRoot returns. A missing child stops binding with an exception
 * naming that child's resource instead of leaving a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ActivityGmSalesHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noDataLabel;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView screenTitle;

  /**
   * Stores the given views as they are, with no lookup or null check; the presence check happens
   * only in bind.
   */
  public ActivityGmSalesHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView filter, @NonNull RelativeLayout headerParent,
      @NonNull RecyclerView list, @NonNull TextView noDataLabel,
      @NonNull LinearLayout noDataLayout, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.back = back;
    this.filter = filter;
    this.headerParent = headerParent;
    this.list = list;
    this.noDataLabel = noDataLabel;
    this.noDataLayout = noDataLayout;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGmSalesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmSalesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // stays false here and is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gm_sales_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGmSalesHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each failed lookup jumps past the return to the error path with id still set to the ID that
    // failed; for example, if back is found but filter is not, id is R.id.filter at the break.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGmSalesHistoryBinding((LinearLayout) rootView, back, filter, headerParent,
          list, noDataLabel, noDataLayout, screenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
