/*
 * Binds the fragment_release_impound_result layout. Its one required child, found under id layout,
 * is handed to TicketRowBinding.bind, so its contents are reached through a nested binding held in
 * the layout field. inflate creates the tree and delegates to bind, and getRoot returns the outer
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FragmentReleaseImpoundResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TicketRowBinding layout;

  public FragmentReleaseImpoundResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TicketRowBinding layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseImpoundResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseImpoundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_release_impound_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseImpoundResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      // The child is looked up as a plain View because its own subviews are bound by
      // TicketRowBinding.bind below. Nothing here catches an exception from that call, so any
      // failure there reaches the caller unchanged.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      TicketRowBinding binding_layout = TicketRowBinding.bind(layout);

      return new FragmentReleaseImpoundResultBinding((ConstraintLayout) rootView, binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
