/*
 * Binds the dialog_gm_add_manager layout: a RelativeLayout root with two TextViews and two
 * EditTexts, reached through final fields. The inflate overloads create the tree and pass it to
 * bind. bind resolves the four children in a fixed order and aborts with a NullPointerException
 * naming the first id not found, so a returned instance never holds a null view.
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

public final class DialogGmAddManagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView doneAddMng;

  @NonNull
  public final EditText managerEIDTv;

  @NonNull
  public final EditText managerNameTv;

  public DialogGmAddManagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView doneAddMng, @NonNull EditText managerEIDTv,
      @NonNull EditText managerNameTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.doneAddMng = doneAddMng;
    this.managerEIDTv = managerEIDTv;
    this.managerNameTv = managerNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGmAddManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGmAddManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, rather than the parent, is returned only because attachToRoot is false.
    // The addView call afterwards gives the same attachment.
    View root = inflater.inflate(R.layout.dialog_gm_add_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGmAddManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.doneAddMng;
      TextView doneAddMng = ViewBindings.findChildViewById(rootView, id);
      if (doneAddMng == null) {
        break missingId;
      }

      id = R.id.managerEIDTv;
      // If the view under this id is not an EditText, the typed assignment fails with
      // ClassCastException before the null check is reached.
      EditText managerEIDTv = ViewBindings.findChildViewById(rootView, id);
      if (managerEIDTv == null) {
        break missingId;
      }

      id = R.id.managerNameTv;
      EditText managerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (managerNameTv == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a RelativeLayout.
      return new DialogGmAddManagerBinding((RelativeLayout) rootView, cancel, doneAddMng,
          managerEIDTv, managerNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
