/*
 * Binds the fragment_lost_item_status layout to one object that holds its LinearLayout root, one
 * ImageView and two TextViews. Either inflate overload creates the view tree and passes it to
 * bind, or bind is called on a tree inflated elsewhere. bind requires all three children and
 * throws on the first one it cannot find.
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

public final class FragmentLostItemStatusBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the passed view to LinearLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView statusTitle;

  /**
   * bind passes the views by position. statusMessage and statusTitle share a type, so swapping
   * them compiles but crosses the fields.
   */
  public FragmentLostItemStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusImg, @NonNull TextView statusMessage,
      @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.statusImg = statusImg;
    this.statusMessage = statusMessage;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLostItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLostItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout's own root. A parent is only added to
    // explicitly, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lost_item_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLostItemStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. For example, if statusImg is absent, neither text view is
    // searched for.
    missingId: {
      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned views.
      return new FragmentLostItemStatusBinding((LinearLayout) rootView, statusImg, statusMessage,
          statusTitle);
    }
    // The message carries the full resource name, of the form package:id/statusTitle, for the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
