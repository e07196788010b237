/*
 * Binds the dialog_whats_new layout, whose root is a RelativeLayout, to a close button, a title
 * and a RecyclerView. Both inflate methods end in bind, which looks up the three ids in order and
 * builds the binding, or throws a NullPointerException naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogWhatsNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView whatsNewRecyclerView;

  /**
   * The RecyclerView found under the id whatsNewhRecylerView is stored as whatsNewRecyclerView.
   */
  public DialogWhatsNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView title, @NonNull RecyclerView whatsNewhRecylerView) {
    this.rootView = rootView;
    this.closeButton = close;
    this.titleText = title;
    this.whatsNewRecyclerView = whatsNewhRecylerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whatsNewhRecylerView;
      RecyclerView whatsNewhRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewhRecylerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException after all three lookups succeed.
      return new DialogWhatsNewBinding((RelativeLayout) rootView, close, title,
          whatsNewhRecylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
