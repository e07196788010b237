/*
 * Binds the custom_ra_success_dialog layout: a RelativeLayout root with two ImageViews and two
 * TextViews exposed as final fields. inflate builds the tree and delegates to bind, and bind can
 * also wrap a tree inflated elsewhere. bind checks the four ids in a fixed order and throws on the
 * first one that is missing.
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

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView referenceNoTxt;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView successTitle;

  public SuccessDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView referenceNoTxt, @NonNull ImageView successIcon,
      @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.close = close;
    this.referenceNoTxt = referenceNoTxt;
    this.successIcon = successIcon;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog's own root for bind to search; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.custom_ra_success_dialog, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failing id; with both
    // text views absent, only referenceNoTxt is reported because it is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.referenceNoTxt;
      TextView referenceNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (referenceNoTxt == null) {
        break missingId;
      }

      id = R.id.successIcon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException even when all four children are present.
      return new SuccessDialogBinding((RelativeLayout) rootView, close, referenceNoTxt, successIcon,
          successTitle);
    }
    // The label and this local share a name without clashing; getResourceName turns the failing id
    // into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
