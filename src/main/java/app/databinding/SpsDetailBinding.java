/*
 * Wraps the inflated activity_sps_detail layout and gives callers the back ImageView and the
 * station RecyclerView alongside the LinearLayout root. The two inflate overloads converge on
 * bind, which is also used on an existing tree. bind resolves the back button first, then the
 * list, and throws if either is absent, so it never returns a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Typed references to the views of the activity_sps_detail layout (the smart police stations
 * screen), in the form the view binding generator writes.
 */
public final class SpsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView spsListView;

  public SpsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView spsListView) {
    this.root = rootView;
    this.backButton = backButton;
    this.spsListView = spsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters without attaching. The
    // addView below does the attaching when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sps_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left on that view, so the error names the first missing
    // one. For example, a layout lacking spsListView fails with the resource name of
    // R.id.spsListView.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.spsListView;
      RecyclerView spsListView = ViewBindings.findChildViewById(rootView, id);
      if (spsListView == null) {
        break missingId;
      }

      return new SpsDetailBinding((LinearLayout) rootView, backButton, spsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
