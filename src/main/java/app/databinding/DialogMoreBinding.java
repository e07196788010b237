/*
 * Binds the dialog_more layout, whose RelativeLayout root holds an add button of the app's
 * GreenButton type, a close image, a title, a scrollable items area and a separate no-data area.
 * Callers either inflate it or bind an existing tree. bind checks seven children in declaration
 * order and fails fast on the first absent one. The fields are final, so the references stay tied
 * to the one view tree they were resolved from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GreenButton add;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final ScrollView itemsLayout;

  @NonNull
  public final TextView noDataLabel;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView title;

  /**
   * Assigns the root and all seven child references without checks.
   */
  public DialogMoreBinding(@NonNull RelativeLayout rootView, @NonNull GreenButton add,
      @NonNull ImageView close, @NonNull LinearLayout itemsContainer,
      @NonNull ScrollView itemsLayout, @NonNull TextView noDataLabel,
      @NonNull LinearLayout noDataLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.close = close;
    this.itemsContainer = itemsContainer;
    this.itemsLayout = itemsLayout;
    this.noDataLabel = noDataLabel;
    this.noDataLayout = noDataLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, but not when attachToParent is true, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add;
      // If the view under R.id.add is some other View subclass, the typed assignment to
      // GreenButton throws ClassCastException before the null test.
      GreenButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.itemsContainer;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.itemsLayout;
      ScrollView itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      // noDataLabel and noDataLayout are required just like the item views, so a layout lacking
      // either of them cannot be bound at all.
      id = R.id.noDataLabel;
      TextView noDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDataLabel == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogMoreBinding((RelativeLayout) rootView, add, close, itemsContainer,
          itemsLayout, noDataLabel, noDataLayout, title);
    }
    // Only the first missing id is reported. With both close and title absent, for example, the
    // block exits at close, the second lookup, and the message names close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
