/*
 * Wraps the dialog_lost_item_payment layout, rooted at a RelativeLayout, and exposes close,
 * dialogTitle and fragmentContainer as final fields. inflate builds the tree and delegates to
 * bind. bind finds the three children by id in that order and throws a NullPointerException naming
 * the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogLostItemPaymentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogTitle;

  /**
   * A RelativeLayout found by id under the root; root itself is never looked up, only cast.
   */
  @NonNull
  public final RelativeLayout fragmentContainer;

  public DialogLostItemPaymentBinding(@NonNull RelativeLayout root, @NonNull ImageView close,
      @NonNull TextView dialogTitle, @NonNull RelativeLayout fragmentContainer) {
    this.root = root;
    this.close = close;
    this.dialogTitle = dialogTitle;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLostItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so inflate returns the layout root for bind; if attachToParent is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static DialogLostItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lost_item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLostItemPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null result breaks to the throw below, with id still naming that lookup.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a RelativeLayout fails this
      // cast.
      return new DialogLostItemPaymentBinding((RelativeLayout) rootView, close, dialogTitle,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
