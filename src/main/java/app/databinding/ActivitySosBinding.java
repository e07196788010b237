/*
 * Collects typed references to the views of activity_sos, whose root must be a LinearLayout. The
 * constructor is private, so bind, which both inflate overloads call, is the only way to get an
 * instance. bind looks up each child in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. slideToConfirm is the app's own SlideToConfirm view, so the view under
 * that id must be of that class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alraro.app.R;
import com.alraro.app.ui.customviews.SlideToConfirm;

/**
 * Typed references to the views of activity_sos, the SOS request screen (SOSActivity).
 */
public final class ActivitySosBinding implements ViewBinding {
  /**
   * getRoot returns this exact object, the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView coordinates;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final LinearLayout requestSOSDialog;

  @NonNull
  public final TextView screenTitle;

  /**
   * The implicit cast at its lookup requires the view under slideToConfirm to be a SlideToConfirm;
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  public final SlideToConfirm slideToConfirm;

  @NonNull
  public final LinearLayout successDialog;

  /**
   * Private, so every instance has passed all of bind's lookups and holds no null views.
   */
  private ActivitySosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back,
      @NonNull TextView coordinates,
      @NonNull RelativeLayout mapContainer,
      @NonNull LinearLayout requestSOSDialog,
      @NonNull TextView screenTitle,
      @NonNull SlideToConfirm slideToConfirm,
      @NonNull LinearLayout successDialog) {
    this.rootView = rootView;
    this.back = back;
    this.coordinates = coordinates;
    this.mapContainer = mapContainer;
    this.requestSOSDialog = requestSOSDialog;
    this.screenTitle = screenTitle;
    this.slideToConfirm = slideToConfirm;
    this.successDialog = successDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here and done with addView, so bind receives the layout's own root and
    // not the parent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySosBinding bind(@NonNull View rootView) {
    // The id of the first view not found is named in the exception.
    int id;
    // If back and coordinates are found but mapContainer is not, the break leaves id at
    // R.id.mapContainer, and the views after it are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coordinates;
      TextView coordinates = ViewBindings.findChildViewById(rootView, id);
      if (coordinates == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      // The view under mapContainer must be a RelativeLayout or a subclass, or this assignment
      // throws ClassCastException.
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.requestSOSDialog;
      LinearLayout requestSOSDialog = ViewBindings.findChildViewById(rootView, id);
      if (requestSOSDialog == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.slideToConfirm;
      SlideToConfirm slideToConfirm = ViewBindings.findChildViewById(rootView, id);
      if (slideToConfirm == null) {
        break missingId;
      }

      id = R.id.successDialog;
      LinearLayout successDialog = ViewBindings.findChildViewById(rootView, id);
      if (successDialog == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySosBinding((LinearLayout) rootView, back, coordinates, mapContainer,
          requestSOSDialog, screenTitle, slideToConfirm, successDialog);
    }
    // getResourceName gives the name in package:id/entry form, so in the example above the message
    // ends in id/mapContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
