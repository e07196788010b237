/*
 * Binds the dialog_drive_mode_welcome layout, whose only required child is the GreenButton with ID
 * start. inflate builds the view tree and passes it to bind, which looks that button up below the
 * root and throws, naming the ID, if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class DriveModeWelcomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Resolved through findChildViewById, so a view with ID start that is not a GreenButton fails
   * inside bind with a ClassCastException.
   */
  @NonNull
  public final GreenButton start;

  public DriveModeWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull GreenButton start) {
    this.rootView = rootView;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveModeWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveModeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params; attachment, when requested,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_drive_mode_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveModeWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.start;
      GreenButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new DriveModeWelcomeBinding((RelativeLayout) rootView, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
