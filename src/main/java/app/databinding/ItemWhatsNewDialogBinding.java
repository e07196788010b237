/*
 * Binds the views of the item_whats_new_dialog layout to typed fields. The root is a LinearLayout,
 * and below it are a marker ImageView and four TextViews for a marker address, a time to reach, a
 * description and a title. Inflate builds the tree and calls bind. Bind finds the five children by
 * id and returns them as one binding, or throws with the name of the first view it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ItemWhatsNewDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final TextView tvMarkerAddr;

  @NonNull
  public final TextView tvTimeToReach;

  @NonNull
  public final TextView tvWhatNewDesc;

  @NonNull
  public final TextView tvWhatNewTitle;

  /**
   * Takes views already found by bind; nothing here checks that they belong to the same tree.
   */
  public ItemWhatsNewDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView markerIcon,
      @NonNull TextView tvMarkerAddr, @NonNull TextView tvTimeToReach,
      @NonNull TextView tvWhatNewDesc, @NonNull TextView tvWhatNewTitle) {
    this.rootView = rootView;
    this.markerIcon = markerIcon;
    this.tvMarkerAddr = tvMarkerAddr;
    this.tvTimeToReach = tvTimeToReach;
    this.tvWhatNewDesc = tvWhatNewDesc;
    this.tvWhatNewTitle = tvWhatNewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_whats_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsNewDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    // The lookups go in field order and halt at the first miss; if tvTimeToReach is absent, the
    // two description and title views are never searched.
    missingId: {
      id = R.id.markerIcon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.tvMarkerAddr;
      TextView tvMarkerAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerAddr == null) {
        break missingId;
      }

      id = R.id.tvTimeToReach;
      TextView tvTimeToReach = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToReach == null) {
        break missingId;
      }

      id = R.id.tvWhatNewDesc;
      TextView tvWhatNewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatNewDesc == null) {
        break missingId;
      }

      id = R.id.tvWhatNewTitle;
      TextView tvWhatNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatNewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, and this is
      // checked only after all five children are found.
      return new ItemWhatsNewDialogBinding((LinearLayout) rootView, markerIcon, tvMarkerAddr,
          tvTimeToReach, tvWhatNewDesc, tvWhatNewTitle);
    }
    // getResourceName turns the int id into a readable name such as one ending in
    // "id/tvWhatNewTitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
