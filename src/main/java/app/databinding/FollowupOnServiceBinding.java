/*
 * Wraps the fragment_followup_on_service layout: its root LinearLayout plus seven child views,
 * among them a RecyclerView and two LinearLayouts. The inflate methods inflate the layout and pass
 * the tree to bind. bind finds each child by id, builds the binding only when all seven are
 * present, and otherwise throws. The fields are final and set once, so a binding keeps referring
 * to the views of the tree it was bound to.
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

public final class FollowupOnServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noDataLabel;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Assigns the references without checks; bind calls this only after every lookup has returned
   * non-null.
   */
  public FollowupOnServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView filterButton, @NonNull ImageView filterIcon,
      @NonNull LinearLayout filterLayout, @NonNull TextView filterTitle,
      @NonNull RecyclerView list, @NonNull TextView noDataLabel,
      @NonNull LinearLayout noDataLayout) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.filterIcon = filterIcon;
    this.filterLayout = filterLayout;
    this.filterTitle = filterTitle;
    this.list = list;
    this.noDataLabel = noDataLabel;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowupOnServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowupOnServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachToRoot stays false. This keeps root as
    // the inflated layout itself, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_followup_on_service, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowupOnServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Because id is reassigned before each lookup, after a break it names the view that was not
    // found. The exception code below runs only in that case.
    missingId: {
      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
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

      // For example, if only noDataLayout is absent, the six earlier lookups pass and id ends as
      // R.id.noDataLayout, so the exception names that id.
      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails here with
      // ClassCastException even though every child was found.
      return new FollowupOnServiceBinding((LinearLayout) rootView, filterButton, filterIcon,
          filterLayout, filterTitle, list, noDataLabel, noDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
