/*
 * Binds the info procedure item layout: a LinearLayout root holding a title, an arrow image, a
 * description container with its text, and a ConstraintLayout. Callers either inflate through one
 * of the two inflate overloads, which both hand the new view to bind, or call bind directly. bind
 * resolves the five children in order and builds the binding only if every lookup succeeds. If one
 * fails, it throws with the resource name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ItemInfoProcedureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView policeDescription;

  @NonNull
  public final ImageView policyArrow;

  @NonNull
  public final LinearLayout policyDescription;

  @NonNull
  public final TextView policyTitle;

  @NonNull
  public final ConstraintLayout policyView;

  /**
   * The parameter names follow the layout ids, but the fields use other names. infoPolicyDescLl is
   * stored in policyDescription, a LinearLayout, and infoPoliceDescTv is stored in
   * policeDescription, the TextView, so the two fields differ by one letter but hold different
   * view types.
   */
  public ItemInfoProcedureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoPoliceDescTv, @NonNull ImageView infoPolicyArrow,
      @NonNull LinearLayout infoPolicyDescLl, @NonNull TextView infoPolicyTitle,
      @NonNull ConstraintLayout policyView) {
    this.rootView = rootView;
    this.policeDescription = infoPoliceDescTv;
    this.policyArrow = infoPolicyArrow;
    this.policyDescription = infoPolicyDescLl;
    this.policyTitle = infoPolicyTitle;
    this.policyView = policyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name item_info_procdure must match the resource exactly as spelled.
    View root = inflater.inflate(R.layout.item_info_procdure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoProcedureBinding bind(@NonNull View rootView) {
    // Lookups run in the listed order and stop at the first null, so only the earliest missing id
    // is reported. If both infoPolicyArrow and policyView are absent, only infoPolicyArrow appears
    // in the message.
    int id;
    missingId: {
      id = R.id.infoPoliceDescTv;
      TextView infoPoliceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (infoPoliceDescTv == null) {
        break missingId;
      }

      id = R.id.infoPolicyArrow;
      ImageView infoPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (infoPolicyArrow == null) {
        break missingId;
      }

      id = R.id.infoPolicyDescLl;
      LinearLayout infoPolicyDescLl = ViewBindings.findChildViewById(rootView, id);
      if (infoPolicyDescLl == null) {
        break missingId;
      }

      id = R.id.infoPolicyTitle;
      TextView infoPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoPolicyTitle == null) {
        break missingId;
      }

      id = R.id.policyView;
      ConstraintLayout policyView = ViewBindings.findChildViewById(rootView, id);
      if (policyView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all five
      // children have been found.
      return new ItemInfoProcedureBinding((LinearLayout) rootView, infoPoliceDescTv,
          infoPolicyArrow, infoPolicyDescLl, infoPolicyTitle, policyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
