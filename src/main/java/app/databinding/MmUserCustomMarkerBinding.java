/*
 * Holds typed references to the views of the mm_user_custom_marker layout, whose root is a
 * RelativeLayout. bind takes customMarkerView from the root itself and looks up only profilePic by
 * id. The two inflate overloads build the layout and hand its root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This class wraps the {@code mm_user_custom_marker} layout file, allowing to access the child
 * views as fields.
 */
public final class MmUserCustomMarkerBinding implements ViewBinding {
  /**
   * The view given to bind; customMarkerView is this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled by casting the root, not by a lookup, so it shares identity with rootView.
   */
  @NonNull
  public final RelativeLayout customMarkerView;

  @NonNull
  public final CircleImageView profilePic;

  public MmUserCustomMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customMarkerView, @NonNull CircleImageView profilePic) {
    this.rootView = rootView;
    this.customMarkerView = customMarkerView;
    this.profilePic = profilePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmUserCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmUserCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_user_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmUserCustomMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // A cast, not a search, so it needs no null check and sets no id; a root that is not a
      // RelativeLayout throws ClassCastException before profilePic is looked up.
      RelativeLayout customMarkerView = (RelativeLayout) rootView;

      id = R.id.profilePic;
      // The only lookup, so profilePic is the only id a missing-view message can name.
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      return new MmUserCustomMarkerBinding((RelativeLayout) rootView, customMarkerView, profilePic);
    }
    // Reached only when profilePic is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
