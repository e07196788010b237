/*
 * Binds the fragment_hashtags layout. inflate builds the view tree and passes its root to bind,
 * which fetches the back button, the RecyclerView, the header layout and the title by id, and
 * wraps them with the root in one holder with final fields. bind fails with an exception naming
 * the first id not found, so a returned binding always holds all four views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FragmentHashtagsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView feedsRecyclerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView title;

  public FragmentHashtagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull RecyclerView feedsRecyclerView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.feedsRecyclerView = feedsRecyclerView;
    this.headerLayout = headerLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching. parent only supplies layout params here, and addView
    // below does the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hashtags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHashtagsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after the block names whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.feedsRecyclerView;
      // feedsRecyclerView is only located here. No adapter or layout manager is set, so the caller
      // must configure it before it shows items.
      RecyclerView feedsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedsRecyclerView == null) {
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

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentHashtagsBinding((ConstraintLayout) rootView, backButton, feedsRecyclerView,
          headerLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
