/*
 * Binds the row_most_used_service layout, exposing a RelativeLayout root with description and
 * title texts and icon, info and separator images. inflate builds the tree and passes the root to
 * bind. bind checks the five ids in order, returning a binding only when all resolve. Otherwise it
 * throws a NullPointerException with the resource name of the first id that was missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowMostUsedServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView info;

  /**
   * An ImageView here, whereas the list item binding above types its separator as a plain View.
   */
  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView title;

  public RowMostUsedServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull ImageView info,
      @NonNull ImageView separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.info = info;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMostUsedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMostUsedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does that when asked, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.row_most_used_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMostUsedServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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

      // All five lookups succeeded by this point. The RelativeLayout cast throws
      // ClassCastException for a root of any other type.
      return new RowMostUsedServiceBinding((RelativeLayout) rootView, description, icon, info,
          separator, title);
    }
    // If description and icon resolve but info does not, id is R.id.info when the block is left
    // and the message names info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
