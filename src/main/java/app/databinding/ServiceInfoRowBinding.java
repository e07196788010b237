/*
 * Binds the row_service_info layout: a LinearLayout root holding one ImageView and three
 * TextViews. inflate produces the root and passes it to bind, which looks up the four children in
 * order and throws a NullPointerException naming the first absent id. The binding keeps only these
 * final references and sets no text or images itself.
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

public final class ServiceInfoRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView or a subclass, or bind
   * fails with ClassCastException at its assignment.
   */
  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  public ServiceInfoRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView separator,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3) {
    this.rootView = rootView;
    this.separator = separator;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets layout params from parent but stays
    // detached, which list adapters need because the list adds rows itself.
    View root = inflater.inflate(R.layout.row_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceInfoRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run separator, value1, value2, value3, and the first one missing ends the block,
      // so the error reports only the earliest absent id.
      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ServiceInfoRowBinding((LinearLayout) rootView, separator, value1, value2, value3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
