/*
 * Binds the activity_notifications layout, whose top view is a FrameLayout, to five typed child
 * views. Both inflate methods inflate that layout without attaching it and pass the root to bind.
 * bind fetches each child by ID in order and throws NullPointerException naming the first one
 * missing, so a returned binding never has a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class NotificationsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final RelativeLayout mapContainer;

  /**
   * A ConstraintLayout found among the root's descendants; it is distinct from rootView, which is
   * the FrameLayout around it.
   */
  @NonNull
  public final ConstraintLayout rootParent;

  @NonNull
  public final TextView streetName;

  public NotificationsBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout headerParent, @NonNull RelativeLayout mapContainer,
      @NonNull ConstraintLayout rootParent, @NonNull TextView streetName) {
    this.rootView = rootView;
    this.back = back;
    this.headerParent = headerParent;
    this.mapContainer = mapContainer;
    this.rootParent = rootParent;
    this.streetName = streetName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root by hand after inflating with attach set to false keeps bind working on the
    // layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.rootParent;
      ConstraintLayout rootParent = ViewBindings.findChildViewById(rootView, id);
      if (rootParent == null) {
        break missingId;
      }

      id = R.id.streetName;
      TextView streetName = ViewBindings.findChildViewById(rootView, id);
      if (streetName == null) {
        break missingId;
      }

      // The cast requires the top view to be a FrameLayout; a tree with a different top view fails
      // here with ClassCastException after all five lookups have passed.
      return new NotificationsBinding((FrameLayout) rootView, back, headerParent, mapContainer,
          rootParent, streetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
