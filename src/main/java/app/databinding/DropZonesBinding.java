/*
 * Binds the dialog_drop_zones layout to typed fields, so callers reach each view without further
 * lookups. inflate builds the view tree, bind finds the four required child views by ID, and the
 * constructor stores them with the LinearLayout root. Binding fails with a NullPointerException
 * that names the first required ID it cannot find.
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

public final class DropZonesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final TextView screenTitle;

  public DropZonesBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout headerParent, @NonNull RelativeLayout mapContainer,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.back = back;
    this.headerParent = headerParent;
    this.mapContainer = mapContainer;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, which is the LinearLayout
    // that bind casts. The parent still supplies layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_drop_zones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropZonesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id at the first
    // view not found. For example, if back is found but headerParent is not, the block exits
    // there, the message names headerParent, and the later lookups never run.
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

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DropZonesBinding((LinearLayout) rootView, back, headerParent, mapContainer,
          screenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
