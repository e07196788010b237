/*
 * Binds the views of R.layout.native_edittext_new, whose root is a ConstraintLayout, to typed
 * final fields. inflate builds the tree and hands it to bind. bind finds each child by id and
 * calls the constructor, and getRoot returns the root. An instance is returned only after all
 * twelve looked-up views are found; the first absent id ends bind with a NullPointerException
 * naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.google.android.material.textfield.TextInputLayout;

public final class NativeEditTextBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout countryCodeLayout;

  /**
   * Declared as EditText, while editTextInputLayout is a Material TextInputLayout. Each must match
   * the inflated view's class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText editTextField;

  @NonNull
  public final TextInputLayout editTextInputLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView flag;

  @NonNull
  public final LinearLayout inputFieldInnerLayout;

  @NonNull
  public final RelativeLayout inputFieldLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView line;

  /**
   * The same object as rootView: bind casts the root instead of searching for a child with this
   * id.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView verifyEID;

  /**
   * Assigns each argument to its field unchecked. bind is the path that makes sure none of them is
   * missing.
   */
  public NativeEditTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView countryCode, @NonNull LinearLayout countryCodeLayout,
      @NonNull EditText editTextField, @NonNull TextInputLayout editTextInputLayout,
      @NonNull TextView errorMessage, @NonNull TextView flag,
      @NonNull LinearLayout inputFieldInnerLayout, @NonNull RelativeLayout inputFieldLayout,
      @NonNull TextView label, @NonNull ImageView line, @NonNull ConstraintLayout parent,
      @NonNull TextView verifyEID) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.countryCode = countryCode;
    this.countryCodeLayout = countryCodeLayout;
    this.editTextField = editTextField;
    this.editTextInputLayout = editTextInputLayout;
    this.errorMessage = errorMessage;
    this.flag = flag;
    this.inputFieldInnerLayout = inputFieldInnerLayout;
    this.inputFieldLayout = inputFieldLayout;
    this.label = label;
    this.line = line;
    this.parent = parent;
    this.verifyEID = verifyEID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeEditTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeEditTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name, so renaming either does not affect the
    // other. With attachToRoot false, parent only supplies layout params here.
    View root = inflater.inflate(R.layout.native_edittext_new, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. The add happens before bind, so the root stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeEditTextBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical field order, and the first null breaks out with id still holding
    // the missing id. For example, a layout lacking the flag view stops at R.id.flag, and no later
    // lookup is tried.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryCodeLayout;
      LinearLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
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

      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.inputFieldInnerLayout;
      LinearLayout inputFieldInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldInnerLayout == null) {
        break missingId;
      }

      id = R.id.inputFieldLayout;
      RelativeLayout inputFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // after the first eleven lookups have already succeeded.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.verifyEID;
      TextView verifyEID = ViewBindings.findChildViewById(rootView, id);
      if (verifyEID == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for rootView, so the
      // rootView and parent arguments are the same object.
      return new NativeEditTextBinding2((ConstraintLayout) rootView, arrow, countryCode,
          countryCodeLayout, editTextField, editTextInputLayout, errorMessage, flag,
          inputFieldInnerLayout, inputFieldLayout, label, line, parent, verifyEID);
    }
    // Reached only through a break, so id names the missing view and the message identifies it by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
