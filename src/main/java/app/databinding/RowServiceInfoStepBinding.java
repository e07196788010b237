/*
 * Binds the row_service_info_step layout: a LinearLayout root with a number text, a separator
 * image and a title text. inflate builds the tree and then calls bind. bind looks up the three ids
 * in order and either returns a filled binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowServiceInfoStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView title;

  public RowServiceInfoStepBinding(@NonNull LinearLayout rootView, @NonNull TextView number,
      @NonNull ImageView separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.number = number;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceInfoStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceInfoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView attaches the root, so attachToParent true needs a non-null parent; otherwise
    // parent just supplies layout parameters.
    View root = inflater.inflate(R.layout.row_service_info_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceInfoStepBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root given to bind is of another
      // type.
      return new RowServiceInfoStepBinding((LinearLayout) rootView, number, separator, title);
    }
    // If number resolves but separator does not, id is R.id.separator when the block exits and the
    // message names separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
