/*
 * Gives a screen direct, typed references to the views of the
 * activity_diplomatic_service_inquiries layout. Both inflate methods build the view tree and pass
 * it to bind, and a tree inflated elsewhere can be passed to bind directly. bind finds each of the
 * six required children and hands them to the constructor, or throws if any is absent. The back
 * button, filter button and list are each held in two final fields, and each pair refers to one
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DiplomaticServiceInquiriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView noDataLabel;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView screenTitle;

  public DiplomaticServiceInquiriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView filterButton,
      @NonNull RecyclerView recyclerList, @NonNull TextView noDataLabel,
      @NonNull LinearLayout noDataLayout, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.recyclerList = recyclerList;
    this.noDataLabel = noDataLabel;
    this.noDataLayout = noDataLayout;
    this.screenTitle = screenTitle;
    // back, filter and list are final and set from the same arguments as backButton, filterButton
    // and recyclerList, so each alias and its long-named field cannot refer to different views.
    this.back = backButton;
    this.filter = filterButton;
    this.list = recyclerList;
  }
  /** The same views under the names the screen reads. */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final RecyclerView list;



  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiplomaticServiceInquiriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiplomaticServiceInquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use the parent's layout
    // params for the root; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_diplomatic_service_inquiries, parent, false);
    // attachToParent true assumes a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiplomaticServiceInquiriesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the id
    // that was not found; reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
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
      return new DiplomaticServiceInquiriesBinding((LinearLayout) rootView, backButton,
          filterButton, recyclerList, noDataLabel, noDataLayout, screenTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing filter
    // view is reported as a name ending in id/filter rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
