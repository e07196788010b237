/*
 * Gives typed access to a row layout with a bullet image, a separator image and a title. inflate
 * creates the tree and defers to bind, which requires all three children and a LinearLayout root
 * and throws otherwise.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowServiceInfoBulletsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bullet;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView title;

  /**
   * bullet and separator share the ImageView type, so the compiler does not catch them being
   * passed in the wrong order; bind supplies them in field order.
   */
  public RowServiceInfoBulletsBinding(@NonNull LinearLayout rootView, @NonNull ImageView bullet,
      @NonNull ImageView separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceInfoBulletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceInfoBulletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row get layout params from its container without being attached
    // during inflation. addView below attaches it only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_service_info_bullets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceInfoBulletsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // A lookup returning null leaves the block at once with id set to that view, so if bullet
    // exists but separator does not, separator is reported and title is never searched.
    missingId: {
      id = R.id.bullet;
      ImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowServiceInfoBulletsBinding((LinearLayout) rootView, bullet, separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
