/*
 * Wraps the row_rbc_transaction_progress layout, which holds a LinearLayout root and a single
 * loading image. inflate creates the row and bind finds the image under the id loadingImageView,
 * throwing with that id's resource name if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowRbcTransactionProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView loadingImage;

  /**
   * The image passed as loadingImageView is stored in the field loadingImage; the field name
   * differs from the id used to find it.
   */
  public RowRbcTransactionProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingImageView) {
    this.rootView = rootView;
    this.loadingImage = loadingImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRbcTransactionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRbcTransactionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so that the optional addView below is the only place the row is
    // added. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_rbc_transaction_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRbcTransactionProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The single lookup still sets id first so the shared error path below can name it.
    missingId: {
      id = R.id.loadingImageView;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new RowRbcTransactionProgressBinding((LinearLayout) rootView, loadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
