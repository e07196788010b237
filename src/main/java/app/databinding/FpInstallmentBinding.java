/*
 * Binds the fragment_fp_installment layout, whose root is a ConstraintLayout, to typed references
 * for its banks LinearLayout, fine-detail CardView and ScrollView. Both inflate overloads inflate
 * the layout and then pass the resulting view to bind; callers can also hand bind a view they
 * already have. bind finds each child by ID and stops with the missing view's resource name if one
 * is absent. The fields are final, so a binding stays tied to the one view tree it was made from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FpInstallmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout banksLayout;

  @NonNull
  public final CardView fineDetailLayout;

  /**
   * This is the same object as rootView. bind casts the root itself into this field instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ScrollView scrollView;

  public FpInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout banksLayout, @NonNull CardView fineDetailLayout,
      @NonNull ConstraintLayout parent, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.banksLayout = banksLayout;
    this.fineDetailLayout = fineDetailLayout;
    this.parent = parent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view. The add happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_fp_installment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws. inflate(inflater)
    // avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpInstallmentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.banksLayout;
      LinearLayout banksLayout = ViewBindings.findChildViewById(rootView, id);
      if (banksLayout == null) {
        break missingId;
      }

      id = R.id.fineDetailLayout;
      CardView fineDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineDetailLayout == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new FpInstallmentBinding((ConstraintLayout) rootView, banksLayout, fineDetailLayout,
          parent, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
