/*
 * Binds a dialog with a text input and cancel and done texts on a RelativeLayout root. inflate
 * creates the layout, bind finds the three children by id and throws on the first one missing, and
 * the fields hold the found views. The field names differ from the layout ids: cancelText,
 * doneText and inputEditText are found under cancel, done and gmEditText.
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

public final class GmMakaniNumberDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final EditText inputEditText;

  /**
   * The parameters are named after the ids but stored into the renamed fields. bind passes them as
   * cancel, done, then the input.
   */
  public GmMakaniNumberDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView done, @NonNull EditText gmEditText) {
    this.rootView = rootView;
    this.cancelText = cancel;
    this.doneText = done;
    this.inputEditText = gmEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmMakaniNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmMakaniNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the root for bind. A true attachToParent then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_gm_makani_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmMakaniNumberDialogBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block; its id is then reported.
    int id;
    // For example, if gmEditText is absent, id holds R.id.gmEditText when the block breaks, and
    // that name goes into the exception.
    missingId: {
      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.done;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.gmEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new GmMakaniNumberDialogBinding((RelativeLayout) rootView, cancelText, doneText,
          inputEditText);
    }
    // getResourceName yields the full package:type/entry name used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
