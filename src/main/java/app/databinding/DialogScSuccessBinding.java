/*
 * Binds the dialog_sc_success layout, a ConstraintLayout root holding a close ImageView and a
 * successMsg TextView. inflate creates the tree and calls bind, which resolves the two children by
 * id, close first. It throws a NullPointerException naming whichever is missing first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogScSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView successMsg;

  public DialogScSuccessBinding(@NonNull ConstraintLayout root, @NonNull ImageView close,
      @NonNull TextView successMsg) {
    this.root = root;
    this.close = close;
    this.successMsg = successMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogScSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for LayoutParams and attaches afterwards, so bind always gets the layout
   * root; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogScSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sc_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking out skips the return, so id still holds the lookup that returned null.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.successMsg;
      TextView successMsg = ViewBindings.findChildViewById(rootView, id);
      if (successMsg == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView must be a ConstraintLayout for this cast.
      return new DialogScSuccessBinding((ConstraintLayout) rootView, close, successMsg);
    }
    // Example: if close is present and successMsg absent, id holds R.id.successMsg, and
    // getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
