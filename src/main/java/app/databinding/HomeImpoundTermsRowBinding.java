/*
 * Binds the row_home_impound_terms layout: inflate builds the tree and hands its root to bind,
 * which finds the description and number children and wraps them with the root in a new instance.
 * When either child is absent, bind throws a NullPointerException naming it instead of returning.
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

public final class HomeImpoundTermsRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView number;

  public HomeImpoundTermsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView number) {
    this.rootView = rootView;
    this.description = description;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeImpoundTermsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeImpoundTermsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens in the branch below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.row_home_impound_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeImpoundTermsRowBinding bind(@NonNull View rootView) {
    int id;
    // description is looked up first, so when both children are absent the error names
    // description.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new HomeImpoundTermsRowBinding((LinearLayout) rootView, description, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
