/*
 * Binds the native_label layout to its title and text views, with the LinearLayout root exposed
 * both as rootView and as parent. inflate creates the tree and passes its root to bind. bind finds
 * both text views below the root and then builds the binding, or throws if either is absent.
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

public final class NativeLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView labelTitle;

  /**
   * Same object as rootView, taken from the root by a cast rather than searched for.
   */
  @NonNull
  public final LinearLayout parent;

  public NativeLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull TextView labelTitle, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.labelTitle = labelTitle;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind; parent, if given,
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.native_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLabelBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Taken by casting because it is the root itself, and the lookups only search below the
      // root; a non-LinearLayout root throws ClassCastException here.
      LinearLayout parent = (LinearLayout) rootView;

      return new NativeLabelBinding((LinearLayout) rootView, labelText, labelTitle, parent);
    }
    // Lookups run labelText then labelTitle. If only labelTitle is missing, id holds
    // R.id.labelTitle and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
