/*
 * Wraps the native_section layout, whose LinearLayout root is exposed as both rootView and parent,
 * and gives typed access to one TextView, sectionTitle. inflate passes the new root to bind. bind
 * casts the root, finds the title, and throws a NullPointerException naming the id if the title is
 * absent.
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

public final class NativeSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView sectionTitle;

  public NativeSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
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
  public static NativeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSectionBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
    // before the title lookup.
    LinearLayout parent = (LinearLayout) rootView;

    // With a single required child there is no labelled block; the missing-id exception is thrown
    // inline at the one failure point.
    int id = R.id.sectionTitle;
    TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
    if (sectionTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NativeSectionBinding((LinearLayout) rootView, parent, sectionTitle);
  }
}
