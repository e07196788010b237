/*
 * Holds the continueAsGuest button, the loginWithBelmeTra image, the message text and the
 * optionsLayout group of the row_aix_login layout under a LinearLayout root. The inflate overloads
 * build the tree and pass it to bind. bind resolves the four children in order and either builds
 * the holder or throws with the first missing view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowAixLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button continueAsGuest;

  @NonNull
  public final ImageView loginWithBelmeTra;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout optionsLayout;

  /**
   * Stores the views unchecked; only bind verifies that each one was found.
   */
  public RowAixLoginBinding(@NonNull LinearLayout rootView, @NonNull Button continueAsGuest,
      @NonNull ImageView loginWithBelmeTra, @NonNull TextView message,
      @NonNull ConstraintLayout optionsLayout) {
    this.rootView = rootView;
    this.continueAsGuest = continueAsGuest;
    this.loginWithBelmeTra = loginWithBelmeTra;
    this.message = message;
    this.optionsLayout = optionsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAixLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAixLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachToRoot is false, so root is the row's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.row_aix_login, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAixLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by resource name.
    int id;
    // Each failed check breaks here with id left at the missing view, so the code after the block
    // knows which ID to report.
    missingId: {
      id = R.id.continueAsGuest;
      // The found view must be a Button or a subclass of one; any other view with this ID throws
      // ClassCastException on assignment, not the missing-view error.
      Button continueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuest == null) {
        break missingId;
      }

      id = R.id.loginWithBelmeTra;
      ImageView loginWithBelmeTra = ViewBindings.findChildViewById(rootView, id);
      if (loginWithBelmeTra == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      // optionsLayout is typed as ConstraintLayout, so a view of another class under this ID fails
      // the cast on assignment.
      ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      return new RowAixLoginBinding((LinearLayout) rootView, continueAsGuest, loginWithBelmeTra,
          message, optionsLayout);
    }
    // If message and optionsLayout are both missing, the message check breaks first and the
    // exception names only message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
