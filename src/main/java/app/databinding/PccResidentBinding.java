/*
 * Binds the custom_pccresident layout, whose root must be a ConstraintLayout, to five required
 * child views: one TextView and two EditText fields, each EditText with a RelativeLayout of its
 * own. inflate builds the tree and passes its root to bind, which looks up the children by id and
 * constructs the binding only when all of them are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Holds view references and nothing else. getRoot exposes the ConstraintLayout so it can be
 * attached or used as content.
 */
public final class PccResidentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationDetail;

  /**
   * The field names keep the r_ prefix of their ids, as rEmail and rEmiratesId. Renaming an id in
   * the layout changes both the field name here and the lookup in bind.
   */
  @NonNull
  public final EditText rEmail;

  @NonNull
  public final RelativeLayout rEmailParent;

  @NonNull
  public final EditText rEmiratesId;

  @NonNull
  public final RelativeLayout rEmiratesIdParent;

  public PccResidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationDetail, @NonNull EditText rEmail,
      @NonNull RelativeLayout rEmailParent, @NonNull EditText rEmiratesId,
      @NonNull RelativeLayout rEmiratesIdParent) {
    this.rootView = rootView;
    this.applicationDetail = applicationDetail;
    this.rEmail = rEmail;
    this.rEmailParent = rEmailParent;
    this.rEmiratesId = rEmiratesId;
    this.rEmiratesIdParent = rEmiratesIdParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PccResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PccResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that inflate returns the layout root itself. A parent that is
    // given only supplies LayoutParams.
    View root = inflater.inflate(R.layout.custom_pccresident, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PccResidentBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing ends in an exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that
    // failed, and later lookups are skipped.
    missingId: {
      id = R.id.applicationDetail;
      TextView applicationDetail = ViewBindings.findChildViewById(rootView, id);
      if (applicationDetail == null) {
        break missingId;
      }

      id = R.id.r_email;
      EditText rEmail = ViewBindings.findChildViewById(rootView, id);
      if (rEmail == null) {
        break missingId;
      }

      id = R.id.r_emailParent;
      RelativeLayout rEmailParent = ViewBindings.findChildViewById(rootView, id);
      if (rEmailParent == null) {
        break missingId;
      }

      id = R.id.r_emiratesId;
      EditText rEmiratesId = ViewBindings.findChildViewById(rootView, id);
      if (rEmiratesId == null) {
        break missingId;
      }

      id = R.id.r_emiratesIdParent;
      RelativeLayout rEmiratesIdParent = ViewBindings.findChildViewById(rootView, id);
      if (rEmiratesIdParent == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The cast fails with
      // ClassCastException for any root type other than ConstraintLayout.
      return new PccResidentBinding((ConstraintLayout) rootView, applicationDetail, rEmail,
          rEmailParent, rEmiratesId, rEmiratesIdParent);
    }
    // Example: if r_email is found but r_emailParent is missing, id is R.id.r_emailParent and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
