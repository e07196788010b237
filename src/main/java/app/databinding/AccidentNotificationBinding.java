/*
 * Turns the activity_accidentnotification layout into typed view references: a FrameLayout root
 * plus a back ImageView, two RelativeLayouts and a ConstraintLayout. Both inflate overloads end in
 * bind. bind resolves every child by id before the constructor runs, so a built instance never
 * holds a null view. A missing child stops the lookup and raises NullPointerException instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class AccidentNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final ConstraintLayout rootParent;

  public AccidentNotificationBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout headerParent, @NonNull RelativeLayout mapContainer,
      @NonNull ConstraintLayout rootParent) {
    this.rootView = rootView;
    this.back = back;
    this.headerParent = headerParent;
    this.mapContainer = mapContainer;
    this.rootParent = rootParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccidentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccidentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to it. The
    // inflater itself never attaches; the next step does that. So attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_accidentnotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccidentNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById returns its generic type unchecked, so a view of the wrong class under
      // this id throws ClassCastException at this assignment rather than returning null.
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

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AccidentNotificationBinding((FrameLayout) rootView, back, headerParent,
          mapContainer, rootParent);
    }
    // id still holds the id whose lookup failed, so getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
