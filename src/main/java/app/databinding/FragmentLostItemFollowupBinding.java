/*
 * Binds the fragment_lost_item_followup layout, whose RelativeLayout root has one required child:
 * a RelativeLayout with id fragmentContainer. inflate builds the tree and hands its root to bind.
 * bind returns an instance holding both views, or throws NullPointerException with the id's
 * resource name when the child is absent.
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

public final class FragmentLostItemFollowupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainer;

  public FragmentLostItemFollowupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLostItemFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLostItemFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so that bind gets the layout root. When attachToParent is
    // true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lost_item_followup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLostItemFollowupBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block, so the null check and the throw sit inline.
    int id = R.id.fragmentContainer;
    RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, and the cast runs only after fragmentContainer was found.
    return new FragmentLostItemFollowupBinding((RelativeLayout) rootView, fragmentContainer);
  }
}
