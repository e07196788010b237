/*
 * Gives typed access to the row_fp_summary layout, a LinearLayout root with three TextViews. The
 * inflate overloads create that tree and pass it to bind. bind resolves beneficiary, fineAmount
 * and knowledgeFee in that order and throws, naming the first id it cannot find, so a binding
 * returned by bind never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FpSummaryRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView beneficiary;

  @NonNull
  public final TextView fineAmount;

  @NonNull
  public final TextView knowledgeFee;

  public FpSummaryRowBinding(@NonNull LinearLayout rootView, @NonNull TextView beneficiary,
      @NonNull TextView fineAmount, @NonNull TextView knowledgeFee) {
    this.rootView = rootView;
    this.beneficiary = beneficiary;
    this.fineAmount = fineAmount;
    this.knowledgeFee = knowledgeFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout parameters; the manual addView
    // follows only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_fp_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpSummaryRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report the right view: with
      // fineAmount missing, beneficiary resolves, id is set to R.id.fineAmount, and the break
      // carries that value out.
      id = R.id.beneficiary;
      TextView beneficiary = ViewBindings.findChildViewById(rootView, id);
      if (beneficiary == null) {
        break missingId;
      }

      id = R.id.fineAmount;
      TextView fineAmount = ViewBindings.findChildViewById(rootView, id);
      if (fineAmount == null) {
        break missingId;
      }

      id = R.id.knowledgeFee;
      TextView knowledgeFee = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeFee == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FpSummaryRowBinding((LinearLayout) rootView, beneficiary, fineAmount,
          knowledgeFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
