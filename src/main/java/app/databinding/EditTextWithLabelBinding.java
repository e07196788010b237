/*
 * Binds the views of the native_edittext_with_label layout to typed fields. Its root is a
 * LinearLayout, and under it sit six views: a label, an asterisk, an EditText, a TextInputLayout,
 * an error message and a verifyEID text. Both inflate methods build the view tree and pass it to
 * bind. Bind looks up each child by id and either returns a binding that holds all six or throws
 * with the name of the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.google.android.material.textfield.TextInputLayout;

public final class EditTextWithLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final EditText editTextField;

  @NonNull
  public final TextInputLayout editTextInputLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView verifyEID;

  /**
   * Takes views that bind has already found; a caller building a binding by hand must pass views
   * from one tree, because nothing here checks it.
   */
  public EditTextWithLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView asterisk,
      @NonNull EditText editTextField, @NonNull TextInputLayout editTextInputLayout,
      @NonNull TextView errorMessage, @NonNull TextView label, @NonNull TextView verifyEID) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.editTextField = editTextField;
    this.editTextInputLayout = editTextInputLayout;
    this.errorMessage = errorMessage;
    this.label = label;
    this.verifyEID = verifyEID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so its layout params apply, but the root is attached by hand below; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.native_edittext_with_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextWithLabelBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so if errorMessage is absent, label
    // and verifyEID are never searched and only errorMessage is reported.
    missingId: {
      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.editTextField;
      EditText editTextField = ViewBindings.findChildViewById(rootView, id);
      if (editTextField == null) {
        break missingId;
      }

      id = R.id.editTextInputLayout;
      TextInputLayout editTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextInputLayout == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.verifyEID;
      TextView verifyEID = ViewBindings.findChildViewById(rootView, id);
      if (verifyEID == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and that is checked
      // only after all six children are found.
      return new EditTextWithLabelBinding((LinearLayout) rootView, asterisk, editTextField,
          editTextInputLayout, errorMessage, label, verifyEID);
    }
    // getResourceName yields the full resource name, so the message reads like "...:id/asterisk"
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
