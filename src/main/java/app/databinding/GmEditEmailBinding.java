/*
 * Gives typed access to the dialog_gm_edit_email layout: a RelativeLayout root holding two
 * TextViews, cancel and done, and the EditText gmEditText. bind finds the three by id in that
 * order and throws a NullPointerException naming the first one absent; inflate builds the tree and
 * delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class GmEditEmailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final EditText gmEditText;

  public GmEditEmailBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView done, @NonNull EditText gmEditText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.gmEditText = gmEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; addView below attaches, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_gm_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmEditEmailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.gmEditText;
      EditText gmEditText = ViewBindings.findChildViewById(rootView, id);
      if (gmEditText == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new GmEditEmailBinding((RelativeLayout) rootView, cancel, done, gmEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
