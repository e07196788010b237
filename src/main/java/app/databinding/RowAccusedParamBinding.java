/*
 * Binds a key and value row: a LinearLayout root whose two TextViews are found by id. bind finds
 * key, reuses the root as keyValue, then finds value, and builds the binding only if both text
 * views exist. A missing one produces an exception naming its id.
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

public final class RowAccusedParamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final LinearLayout keyValue;

  @NonNull
  public final TextView value;

  public RowAccusedParamBinding(@NonNull LinearLayout rootView, @NonNull TextView key,
      @NonNull LinearLayout keyValue, @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.keyValue = keyValue;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccusedParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccusedParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_accused_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccusedParamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // key is checked before value, so when both are missing only key is reported.
      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // keyValue is not searched for; it is the root cast to LinearLayout. It always refers to the
      // same object as rootView, and a root of another type throws ClassCastException.
      LinearLayout keyValue = (LinearLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Both text views and the root are now known to be present and of the expected types.
      return new RowAccusedParamBinding((LinearLayout) rootView, key, keyValue, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
