/*
 * Binds the view_ar_marker layout, a LinearLayout root with one icon ImageView. inflate creates
 * the view from the resource, attaches it to a parent only when asked, and passes it to bind. bind
 * finds the icon by id or throws a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ViewArMarkerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView markerInfoIcon;

  /**
   * The parameter ivMarkerInfoIcon is stored in the field markerInfoIcon; the resource id keeps
   * the iv prefix while the field does not.
   */
  public ViewArMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarkerInfoIcon) {
    this.rootView = rootView;
    this.markerInfoIcon = ivMarkerInfoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the marker root is returned; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_ar_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArMarkerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // This is the only required child, so any failure report names ivMarkerInfoIcon.
      id = R.id.ivMarkerInfoIcon;
      ImageView markerInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerInfoIcon == null) {
        break missingId;
      }

      // The cast requires the marker layout's root to be a LinearLayout.
      return new ViewArMarkerBinding((LinearLayout) rootView, markerInfoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
