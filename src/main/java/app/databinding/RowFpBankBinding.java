/*
 * Gives typed access to the row_fp_bank layout. Its LinearLayout root must contain two ImageViews
 * and one TextView. inflate builds the layout and hands the root to bind, which checks bankIcon,
 * line and requestInstallment in that order, then builds the binding or throws naming the first
 * one absent.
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

public final class RowFpBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bankIcon and line are both ImageViews, so the field type does not tell them apart; only the id
   * does.
   */
  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView requestInstallment;

  public RowFpBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankIcon,
      @NonNull ImageView line, @NonNull TextView requestInstallment) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.line = line;
    this.requestInstallment = requestInstallment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFpBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFpBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so attaching happens only through the
    // explicit addView.
    View root = inflater.inflate(R.layout.row_fp_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFpBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bankIcon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      // If bankIcon exists but line does not, the error names line, and requestInstallment is
      // never checked.
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.requestInstallment;
      TextView requestInstallment = ViewBindings.findChildViewById(rootView, id);
      if (requestInstallment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed. A wrong root type
      // surfaces as a ClassCastException, not as the missing-view error.
      return new RowFpBankBinding((LinearLayout) rootView, bankIcon, line, requestInstallment);
    }
    // id holds the last id assigned before the break, which is always the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
