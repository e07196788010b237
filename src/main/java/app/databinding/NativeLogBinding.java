/*
 * Binds the native_log layout: its root LinearLayout, which also fills the parent field, plus one
 * required sectionTitle text view. bind has a single lookup, so it checks that lookup directly and
 * throws with the id's resource name when the view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class NativeLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView sectionTitle;

  public NativeLogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.parent = parent;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root for bind; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.native_log, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLogBinding bind(@NonNull View rootView) {
    // This cast runs first, so a root that is not a LinearLayout throws ClassCastException before
    // sectionTitle is looked up.
    LinearLayout parent = (LinearLayout) rootView;

    int id = R.id.sectionTitle;
    TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
    if (sectionTitle == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new NativeLogBinding((LinearLayout) rootView, parent, sectionTitle);
  }
}
