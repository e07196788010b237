/*
 * Binds the row_more_detail layout, whose root is a SwipeRevealLayout, to its delete, item title
 * and serial number text views. bind looks these up under the root and exposes the root twice, as
 * rootView and as swipeLayout. inflate builds the layout and then delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.alraro.app.R;

public final class RowMoreDetailBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView serialNo;

  /**
   * Same object as rootView, typed as the swipe container.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  public RowMoreDetailBinding(@NonNull SwipeRevealLayout rootView, @NonNull TextView delete,
      @NonNull TextView itemTitle, @NonNull TextView serialNo,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.delete = delete;
    this.itemTitle = itemTitle;
    this.serialNo = serialNo;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the SwipeRevealLayout root that bind casts;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.row_more_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoreDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.serialNo;
      TextView serialNo = ViewBindings.findChildViewById(rootView, id);
      if (serialNo == null) {
        break missingId;
      }

      // The cast runs after the three lookups, so a missing child is reported first; a root that
      // is not a SwipeRevealLayout then throws ClassCastException.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      return new RowMoreDetailBinding((SwipeRevealLayout) rootView, delete, itemTitle, serialNo,
          swipeLayout);
    }
    // Lookups run delete, itemTitle, serialNo; if delete is present and itemTitle missing, id
    // holds R.id.itemTitle and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
