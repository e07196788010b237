/*
 * Binds the fragment_payment_history layout by holding typed references to its ConstraintLayout
 * root and to six views found by id. These are two image buttons, a RecyclerView, a FrameLayout, a
 * nested ConstraintLayout and a title. inflate builds the tree and passes it to bind. bind checks
 * each child in order and throws on the first one absent, naming it by resource name. The binding
 * only holds the views; it does not configure them.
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

public final class PaymentHistoryBinding implements ViewBinding {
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

  /**
   * This view is found by id and is a separate view from rootView, though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView title;

  public PaymentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull RecyclerView feedsRecyclerView, @NonNull ImageButton filterButton,
      @NonNull FrameLayout filterLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.feedsRecyclerView = feedsRecyclerView;
    this.filterButton = filterButton;
    this.filterLayout = filterLayout;
    this.headerLayout = headerLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent is used only for layout params. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id left in "id".
    int id;
    // Lookups stop at the first miss, so if feedsRecyclerView and title are both absent, the error
    // names feedsRecyclerView.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PaymentHistoryBinding((ConstraintLayout) rootView, backButton, feedsRecyclerView,
          filterButton, filterLayout, headerLayout, title);
    }
    // The id left from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
