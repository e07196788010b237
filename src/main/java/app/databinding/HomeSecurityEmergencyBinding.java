/*
 * Binds the emergency contact dialog layout under a ConstraintLayout root: a title, name, mobile
 * and landline text fields, a cancel button, and a GreenButton submit inside its own container.
 * The static inflate methods build the view tree and pass it to bind. bind resolves the seven
 * children in field order and then constructs the binding. The constructor stores whatever it
 * receives without checks, so bind is the path that ensures the fields are non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HomeSecurityEmergencyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText landLineNumber;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final EditText name;

  @NonNull
  public final GreenButton submit;

  @NonNull
  public final LinearLayout submitParent;

  @NonNull
  public final TextView title;

  public HomeSecurityEmergencyBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull EditText landLineNumber, @NonNull EditText mobileNumber, @NonNull EditText name,
      @NonNull GreenButton submit, @NonNull LinearLayout submitParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.landLineNumber = landLineNumber;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.submit = submit;
    this.submitParent = submitParent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSecurityEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent. Layout attributes on the root are
    // therefore not turned into layout parameters, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSecurityEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, and the view is added by hand
    // afterwards, so attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_homesecurity_emrgency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSecurityEmergencyBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id naming the missing view. For example,
    // if the layout lacks submit, the views from cancel through name have already been found, the
    // message reports submit, and submitParent and title are never checked.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.landLineNumber;
      EditText landLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (landLineNumber == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submit;
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitParent;
      LinearLayout submitParent = ViewBindings.findChildViewById(rootView, id);
      if (submitParent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast of rootView assumes the layout's
      // top element is a ConstraintLayout.
      return new HomeSecurityEmergencyBinding((ConstraintLayout) rootView, cancel, landLineNumber,
          mobileNumber, name, submit, submitParent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
