/*
 * Wraps the inflated activity_special_needs layout so callers reach its FrameLayout root and its
 * fragmentContainer child through fields instead of repeated view lookups. Both inflate overloads
 * end in bind, and bind can also be called on a view tree that already exists. bind looks the
 * container up and throws if it is absent, so it never returns a binding without the container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Typed references to the views of the activity_special_needs layout (the special-needs screen,
 * whose sections are fragments in fragmentContainer), in the form the view binding generator
 * writes.
 */
public final class ActivitySpecialNeedsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivitySpecialNeedsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.root = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySpecialNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root's layout parameters be resolved
    // against parent, and the attaching is left to the step below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_special_needs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialNeedsBinding bind(@NonNull View rootView) {
    int id = R.id.fragmentContainer;
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivitySpecialNeedsBinding((FrameLayout) rootView, fragmentContainer);
  }
}
