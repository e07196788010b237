/*
 * Holds typed references to the views of the custom_pccvisitor layout: a ConstraintLayout root,
 * one TextView, three EditText fields and three RelativeLayouts. inflate builds the tree and
 * passes its root to bind. bind finds each child by id in a fixed order and constructs the holder
 * only when all seven are present; otherwise it throws a NullPointerException naming the first
 * missing id. The fields are final, so the references never change after construction.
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

public final class CustomPccVisitorBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the bound view must be one, or ClassCastException
   * is thrown.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationDetail;

  @NonNull
  public final EditText vEmail;

  /**
   * Kept as a separate reference from vEmail, so a caller can act on this RelativeLayout and the
   * EditText independently.
   */
  @NonNull
  public final RelativeLayout vEmailParent;

  @NonNull
  public final RelativeLayout vMobileParent;

  @NonNull
  public final EditText vMobilenumber;

  @NonNull
  public final EditText vPersonUnifiedNumber;

  @NonNull
  public final RelativeLayout vPersonUnifiedParent;

  public CustomPccVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationDetail, @NonNull EditText vEmail,
      @NonNull RelativeLayout vEmailParent, @NonNull RelativeLayout vMobileParent,
      @NonNull EditText vMobilenumber, @NonNull EditText vPersonUnifiedNumber,
      @NonNull RelativeLayout vPersonUnifiedParent) {
    this.rootView = rootView;
    this.applicationDetail = applicationDetail;
    this.vEmail = vEmail;
    this.vEmailParent = vEmailParent;
    this.vMobileParent = vMobileParent;
    this.vMobilenumber = vMobilenumber;
    this.vPersonUnifiedNumber = vPersonUnifiedNumber;
    this.vPersonUnifiedParent = vPersonUnifiedParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPccVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPccVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout root, which bind casts, rather than
    // parent.
    View root = inflater.inflate(R.layout.custom_pccvisitor, parent, false);
    // parent must not be null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPccVisitorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming exactly the view that
    // was not found.
    missingId: {
      id = R.id.applicationDetail;
      TextView applicationDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applicationDetail == null) {
        break missingId;
      }

      // Layout ids such as v_email contain underscores that the field names drop, so error
      // messages show the id name (v_email), not the field name (vEmail).
      id = R.id.v_email;
      EditText vEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.v_emailParent;
      RelativeLayout vEmailParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vEmailParent == null) {
        break missingId;
      }

      id = R.id.v_mobileParent;
      RelativeLayout vMobileParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vMobileParent == null) {
        break missingId;
      }

      id = R.id.v_mobilenumber;
      EditText vMobilenumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (vMobilenumber == null) {
        break missingId;
      }

      id = R.id.v_personUnifiedNumber;
      EditText vPersonUnifiedNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (vPersonUnifiedNumber == null) {
        break missingId;
      }

      id = R.id.v_personUnifiedParent;
      RelativeLayout vPersonUnifiedParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vPersonUnifiedParent == null) {
        break missingId;
      }

      return new CustomPccVisitorBinding((ConstraintLayout) rootView, applicationDetail, vEmail,
          vEmailParent, vMobileParent, vMobilenumber, vPersonUnifiedNumber, vPersonUnifiedParent);
    }
    // Reached only by a break; for example, if vEmail and v_emailParent are found but
    // v_mobileParent is not, the message names v_mobileParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
