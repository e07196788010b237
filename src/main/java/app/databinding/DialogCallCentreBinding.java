/*
 * Binds the dialog_call_centre layout: a title, a description and two text views used as buttons,
 * all under a LinearLayout root. The root is exposed twice, as rootView and as toastContainer, so
 * changes through either affect the same view. bind resolves the four TextViews by ID, then takes
 * the container from the root without a lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogCallCentreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView nagitiveBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toastContainer;

  public DialogCallCentreBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView nagitiveBtn, @NonNull TextView positiveBtn, @NonNull TextView title,
      @NonNull LinearLayout toastContainer) {
    this.rootView = rootView;
    this.desc = desc;
    this.nagitiveBtn = nagitiveBtn;
    this.positiveBtn = positiveBtn;
    this.title = title;
    this.toastContainer = toastContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into a parent with attach turned off keeps the returned view as the dialog root
    // and lets the parent supply its layout params.
    View root = inflater.inflate(R.layout.dialog_call_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallCentreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's ID. The container comes from the root
    // and cannot fail here, so the error only names one of the four TextViews.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.nagitiveBtn;
      TextView nagitiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (nagitiveBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view itself is the toast container.
      LinearLayout toastContainer = (LinearLayout) rootView;

      // rootView is passed as both the first and the last argument, which keeps getRoot and
      // toastContainer pointing at one object.
      return new DialogCallCentreBinding((LinearLayout) rootView, desc, nagitiveBtn, positiveBtn,
          title, toastContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
