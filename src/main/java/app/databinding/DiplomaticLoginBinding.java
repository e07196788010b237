/*
 * Gives typed access to the views of the activity_diplomatic_login layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up nine child views by id and
 * passes them, with the root, to the constructor. If any of them is absent, bind throws a
 * NullPointerException naming that id instead of returning, so a binding obtained from bind or
 * inflate has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class DiplomaticLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final GreenButton loginButton;

  @NonNull
  public final TextView loginLayoutTitle;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final ImageView userLogo;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextView usernameError;

  public DiplomaticLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull GreenButton loginButton,
      @NonNull TextView loginLayoutTitle, @NonNull EditText password,
      @NonNull TextView passwordError, @NonNull ImageView userLogo, @NonNull EditText username,
      @NonNull TextView usernameError) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.loginButton = loginButton;
    this.loginLayoutTitle = loginLayoutTitle;
    this.password = password;
    this.passwordError = passwordError;
    this.userLogo = userLogo;
    this.username = username;
    this.usernameError = usernameError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiplomaticLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiplomaticLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build LayoutParams for the root
    // from that parent without adding the root to it; the addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diplomatic_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiplomaticLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The checks run in this fixed order and stop at the first gap: with password and username
      // both absent, the message names only password.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loginButton;
      GreenButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginLayoutTitle;
      TextView loginLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutTitle == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordError;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.userLogo;
      ImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameError;
      TextView usernameError = ViewBindings.findChildViewById(rootView, id);
      if (usernameError == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast throws ClassCastException if the root
      // is some other layout type.
      return new DiplomaticLoginBinding((ConstraintLayout) rootView, back, header, loginButton,
          loginLayoutTitle, password, passwordError, userLogo, username, usernameError);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
