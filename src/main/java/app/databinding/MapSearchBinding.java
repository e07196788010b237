package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class MapSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearchFull;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final RelativeLayout llMapHeader;

  @NonNull
  public final RecyclerView mapSearchRecylerView;

  /**
   * Only stores the given views, without checking them. Go through bind to get the lookups and the
   * missing-view error.
   */
  public MapSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchFull,
      @NonNull ImageView ivSearchBack, @NonNull RelativeLayout llMapHeader,
      @NonNull RecyclerView mapSearchRecylerView) {
    this.rootView = rootView;
    this.etSearchFull = etSearchFull;
    this.ivSearchBack = ivSearchBack;
    this.llMapHeader = llMapHeader;
    this.mapSearchRecylerView = mapSearchRecylerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true. The view is
    // then added to parent once, by the addView below, and root is still the inflated view that
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block, which skips the remaining lookups and the return
    // and falls through to the error code.
    missingId: {
      id = R.id.etSearchFull;
      EditText etSearchFull = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFull == null) {
        break missingId;
      }

      id = R.id.ivSearchBack;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.llMapHeader;
      RelativeLayout llMapHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMapHeader == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all four children were found
      // under the root.
      id = R.id.mapSearchRecylerView;
      RecyclerView mapSearchRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchRecylerView == null) {
        break missingId;
      }

      return new MapSearchBinding((LinearLayout) rootView, etSearchFull, ivSearchBack, llMapHeader,
          mapSearchRecylerView);
    }
    // Only reached through a break, when id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
