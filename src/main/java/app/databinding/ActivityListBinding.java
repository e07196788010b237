/*
 * Holds typed references to the views of the activity_list layout, built either by inflating that
 * layout or by binding a view tree that already exists. inflate creates the tree and passes its
 * root to bind. bind looks up each required child by id and constructs the holder only when every
 * one is found; otherwise it throws a NullPointerException naming the first missing id. All fields
 * are final and set once in the constructor, so one holder always refers to one tree.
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

public final class ActivityListBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; bind casts the given view to LinearLayout, so
   * any other root type fails with ClassCastException.
   */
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
  public final TextView screenTitle;

  public ActivityListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView filter, @NonNull RelativeLayout headerParent, @NonNull RecyclerView list,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.back = back;
    this.filter = filter;
    this.headerParent = headerParent;
    this.list = list;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent, while
    // still returning the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      return new ActivityListBinding((LinearLayout) rootView, back, filter, headerParent, list,
          screenTitle);
    }
    // Reached only by a break, so id holds the first lookup that failed; for example, if back is
    // found but filter is not, the message names filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
