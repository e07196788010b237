/*
 * Holds typed, final references to the views of the fragment_activity_feed layout so callers avoid
 * repeated id lookups. Either inflate overload creates the view tree and passes it to bind. bind
 * finds the seven required children by id in a fixed order and builds the instance, whose getRoot
 * returns the top ConstraintLayout. A missing child stops binding with an exception naming that
 * child's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FeedActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView feedsRecyclerView;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final FrameLayout filterLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views it is given and does no lookup or check, so a caller other than bind
   * must supply views from the matching layout itself.
   */
  public FeedActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull RecyclerView feedsRecyclerView, @NonNull ImageButton filterButton,
      @NonNull FrameLayout filterLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView noDataTxt, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.feedsRecyclerView = feedsRecyclerView;
    this.filterButton = filterButton;
    this.filterLayout = filterLayout;
    this.headerLayout = headerLayout;
    this.noDataTxt = noDataTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment, so the root is created
    // detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below. That
    // means parent must be non-null whenever attachToParent is true, and the root is already in
    // the parent before bind looks up its children.
    View root = inflater.inflate(R.layout.fragment_activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found. Because the lookups run from backButton to title, only that first missing
    // view is reported.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.feedsRecyclerView;
      RecyclerView feedsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedsRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      FrameLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.noDataTxt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast needs the inflated root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new FeedActivityBinding((ConstraintLayout) rootView, backButton, feedsRecyclerView,
          filterButton, filterLayout, headerLayout, noDataTxt, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a layout lacking only the title view gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
