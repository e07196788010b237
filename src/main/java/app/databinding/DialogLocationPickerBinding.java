/*
 * Binds the location picker dialog: inflate builds R.layout.dialog_location_picker, and bind
 * collects six children by ID plus the root itself. The root is stored twice, as rootView and as
 * locPickerMainView, so both fields refer to the same ConstraintLayout. markerBottom is a
 * Guideline, a layout-only helper from the constraint layout library, and it is held here like any
 * other view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogLocationPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView currentLocationMarker;

  @NonNull
  public final Button done;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child with this
   * ID.
   */
  @NonNull
  public final ConstraintLayout locPickerMainView;

  @NonNull
  public final RelativeLayout locPickerMapContainer;

  /**
   * A Guideline takes part in constraint layout but draws nothing; the binding only keeps a
   * reference to it.
   */
  @NonNull
  public final Guideline markerBottom;

  @NonNull
  public final LinearLayout radiusLayout;

  @NonNull
  public final TextView title;

  public DialogLocationPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView currentLocationMarker, @NonNull Button done,
      @NonNull ConstraintLayout locPickerMainView,
      @NonNull RelativeLayout locPickerMapContainer, @NonNull Guideline markerBottom,
      @NonNull LinearLayout radiusLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.currentLocationMarker = currentLocationMarker;
    this.done = done;
    this.locPickerMainView = locPickerMainView;
    this.locPickerMapContainer = locPickerMapContainer;
    this.markerBottom = markerBottom;
    this.radiusLayout = radiusLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the root, which bind casts; addView then
    // attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPickerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.currentLocationMarker;
      ImageView currentLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationMarker == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of the wrong type fails with
      // ClassCastException even if later views are missing, and no lookup is made for the root's
      // own ID.
      ConstraintLayout locPickerMainView = (ConstraintLayout) rootView;

      id = R.id.locPickerMapContainer;
      RelativeLayout locPickerMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (locPickerMapContainer == null) {
        break missingId;
      }

      id = R.id.markerBottom;
      Guideline markerBottom = ViewBindings.findChildViewById(rootView, id);
      if (markerBottom == null) {
        break missingId;
      }

      id = R.id.radiusLayout;
      LinearLayout radiusLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiusLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again here, but the earlier cast already proved its type, so this one
      // cannot fail.
      return new DialogLocationPickerBinding((ConstraintLayout) rootView, currentLocationMarker,
          done, locPickerMainView, locPickerMapContainer, markerBottom, radiusLayout, title);
    }
    // id names whichever of the six lookups returned null; a failed cast never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
