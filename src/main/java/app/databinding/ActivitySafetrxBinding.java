/*
 * Holds typed references to the views of the activity_safetrx layout, so callers need no
 * findViewById calls of their own. Both inflate methods build the layout from
 * R.layout.activity_safetrx and pass the new root to bind. bind looks up each of the nine required
 * children by id and hands them, with the root, to the constructor. Once built, every field is
 * fixed and points into the one view tree returned by getRoot. If the layout lacks any listed id,
 * or its root is not a LinearLayout, bind fails instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class ActivitySafetrxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final EditText firstNameField;

  @NonNull
  public final LinearLayout firstNameLayout;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final LinearLayout lastNameLayout;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final GreenButton submit;

  /**
   * Stores the views as given without checking them; the non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded.
   */
  public ActivitySafetrxBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText emailField, @NonNull LinearLayout emailLayout,
      @NonNull EditText firstNameField, @NonNull LinearLayout firstNameLayout,
      @NonNull EditText lastNameField, @NonNull LinearLayout lastNameLayout,
      @NonNull TextView screenTitle, @NonNull GreenButton submit) {
    this.rootView = rootView;
    this.back = back;
    this.emailField = emailField;
    this.emailLayout = emailLayout;
    this.firstNameField = firstNameField;
    this.firstNameLayout = firstNameLayout;
    this.lastNameField = lastNameField;
    this.lastNameLayout = lastNameLayout;
    this.screenTitle = screenTitle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetrxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetrxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the returned view is the layout root itself,
    // and the parent, when given, only supplies layout params; a true value would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_safetrx, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetrxBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups run in a fixed order from back to submit, and id always holds the id being tried, so
    // after a break it names the first missing view; if both emailField and submit are absent, the
    // message names emailField.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emailField;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      EditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      LinearLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      EditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      LinearLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivitySafetrxBinding((LinearLayout) rootView, back, emailField, emailLayout,
          firstNameField, firstNameLayout, lastNameField, lastNameLayout, screenTitle, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
