/*
 * Binds the native_edittext layout, which has a LinearLayout root, by keeping a typed reference to
 * each view. The views cover a label, an asterisk, an EditText, a Material TextInputLayout,
 * country code and flag texts, an arrow image, an error message and a verifyEID text. Both inflate
 * overloads build the tree and pass it to bind. bind looks up every child by id in a fixed order
 * and throws on the first one absent, so a returned binding always has all fields set. getRoot
 * hands back the top LinearLayout for the caller to show.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.google.android.material.textfield.TextInputLayout;

public final class NativeEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout countryCodeLayout;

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

  /**
   * This view is not looked up: bind sets it to the root cast to LinearLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView verifyEID;

  /**
   * Only stores the references given, without checking them. bind is the path that makes sure each
   * one was actually found.
   */
  public NativeEditTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView asterisk, @NonNull TextView countryCode,
      @NonNull LinearLayout countryCodeLayout, @NonNull EditText editTextField,
      @NonNull TextInputLayout editTextInputLayout, @NonNull TextView errorMessage,
      @NonNull TextView flag, @NonNull LinearLayout inputFieldInnerLayout,
      @NonNull RelativeLayout inputFieldLayout, @NonNull TextView label,
      @NonNull LinearLayout parent, @NonNull TextView verifyEID) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.asterisk = asterisk;
    this.countryCode = countryCode;
    this.countryCodeLayout = countryCodeLayout;
    this.editTextField = editTextField;
    this.editTextInputLayout = editTextInputLayout;
    this.errorMessage = errorMessage;
    this.flag = flag;
    this.inputFieldInnerLayout = inputFieldInnerLayout;
    this.inputFieldLayout = inputFieldLayout;
    this.label = label;
    this.parent = parent;
    this.verifyEID = verifyEID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized from a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching to the step below. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.native_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeEditTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id left in "id".
    int id;
    // The first view not found ends the block, so with both flag and label absent, only flag is
    // reported.
    missingId: {
      id = R.id.arrow;
      // The found view is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException rather than the missing-view error.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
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

      // This runs before the verifyEID check, so a root that is not a LinearLayout throws
      // ClassCastException here even when verifyEID is also missing.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.verifyEID;
      TextView verifyEID = ViewBindings.findChildViewById(rootView, id);
      if (verifyEID == null) {
        break missingId;
      }

      return new NativeEditTextBinding((LinearLayout) rootView, arrow, asterisk, countryCode,
          countryCodeLayout, editTextField, editTextInputLayout, errorMessage, flag,
          inputFieldInnerLayout, inputFieldLayout, label, parent, verifyEID);
    }
    // Maps the stored id to its resource name, so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
