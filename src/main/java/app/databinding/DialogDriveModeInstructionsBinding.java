/*
 * Binds the dialog_drive_mode_instructions layout, a RelativeLayout root with one required
 * GreenButton whose id is start. inflate builds the view tree, and bind checks for that button
 * before creating the binding.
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

public final class DialogDriveModeInstructionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GreenButton start;

  public DialogDriveModeInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull GreenButton start) {
    this.rootView = rootView;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriveModeInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriveModeInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back and goes to bind; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_drive_mode_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriveModeInstructionsBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.start;
      GreenButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // If start is found but the root is not a RelativeLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new DialogDriveModeInstructionsBinding((RelativeLayout) rootView, start);
    }
    // Reached only when start is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
