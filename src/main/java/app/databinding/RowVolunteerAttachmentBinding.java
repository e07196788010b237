/*
 * Binds the row_volunteer_attachment layout, a RelativeLayout root with a single required
 * ImageView. The inflate overloads build the tree and hand it to bind. bind returns the binding
 * when the image is found and otherwise throws with the image's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowVolunteerAttachmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the only child looked up; bind ensures it is non-null before construction.
   */
  @NonNull
  public final ImageView image;

  public RowVolunteerAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVolunteerAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVolunteerAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; an attached root is added explicitly afterward, so
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_volunteer_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVolunteerAttachmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a RelativeLayout.
      return new RowVolunteerAttachmentBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
