/*
 * Gives typed references to the views of the fragment_fp_edit_success layout. Both inflate methods
 * pass the new tree to bind, which looks up three children and keeps the root itself twice, once
 * as rootView and once as parentLayout. bind either returns a complete binding or throws, naming
 * the first child it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FpEditSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout fineDetailLayout;

  /**
   * Not looked up: bind assigns the root view itself here, so this is the same object as rootView,
   * and it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final ScrollView scrollView;

  public FpEditSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fineDetailLayout, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView referenceNo, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.fineDetailLayout = fineDetailLayout;
    this.parentLayout = parentLayout;
    this.referenceNo = referenceNo;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpEditSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpEditSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fp_edit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpEditSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run fineDetailLayout, referenceNo, scrollView; if both referenceNo and scrollView
    // were absent, the message names referenceNo because it is checked first.
    missingId: {
      id = R.id.fineDetailLayout;
      RelativeLayout fineDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineDetailLayout == null) {
        break missingId;
      }

      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.referenceNo;
      TextView referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Both casts require the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FpEditSuccessBinding((ConstraintLayout) rootView, fineDetailLayout, parentLayout,
          referenceNo, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
