/*
 * Inflates profile_menu_layout and binds its LinearLayout root to two children, a LinearLayout and
 * a TextView header. inflate builds the tree and calls bind, which looks up childrenLayout then
 * headerTitle and stops at the first missing one, so any returned binding holds both.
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

public final class ProfileMenuLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout childrenLayout;

  @NonNull
  public final TextView headerTitle;

  public ProfileMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childrenLayout, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.childrenLayout = childrenLayout;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root; the optional attach
    // happens below and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.profile_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.childrenLayout;
      LinearLayout childrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (childrenLayout == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new ProfileMenuLayoutBinding((LinearLayout) rootView, childrenLayout, headerTitle);
    }
    // Example: if childrenLayout exists but headerTitle does not, id holds R.id.headerTitle and
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
