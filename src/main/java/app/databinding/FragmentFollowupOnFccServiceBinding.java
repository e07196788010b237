/*
 * Gives typed access to the views of the fragment_followup_on_fcc_service layout: a filterLayout
 * card, a RecyclerView list and a noDataLayout card under a LinearLayout root. Inflate the layout
 * through either overload, which both end in bind, or pass an existing view to bind. bind requires
 * all three children and throws an exception naming the first missing one, so a constructed
 * instance never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FragmentFollowupOnFccServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView filterLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CardView noDataLayout;

  public FragmentFollowupOnFccServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView filterLayout, @NonNull RecyclerView list, @NonNull CardView noDataLayout) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.list = list;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowupOnFccServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, which is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowupOnFccServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root and not the parent.
    // Attaching, when asked, happens on the next line instead.
    View root = inflater.inflate(R.layout.fragment_followup_on_fcc_service, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowupOnFccServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The three lookups run in order and stop at the first miss. With list and noDataLayout both
      // absent, only list is reported.
      id = R.id.filterLayout;
      CardView filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      CardView noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found.
      return new FragmentFollowupOnFccServiceBinding((LinearLayout) rootView, filterLayout, list,
          noDataLayout);
    }
    // Converts the id left from the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
