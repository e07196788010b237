/*
 * Binds R.layout.item_whats_new, whose root is a CardView, to one image field and four text
 * fields. inflate creates the tree and passes it to bind. bind finds each child by id and throws a
 * NullPointerException naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class WhatsNewItemBinding implements ViewBinding {
  /**
   * The CardView root itself. It is never searched by id, only cast in bind.
   */
  @NonNull
  public final CardView rootView;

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

  public WhatsNewItemBinding(@NonNull CardView rootView, @NonNull ImageView markerIcon,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The add happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewItemBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order. A missing tvWhatNewDesc, for example, breaks out with id
    // = R.id.tvWhatNewDesc, and the tvWhatNewTitle lookup is never tried.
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

      // The cast to CardView throws ClassCastException if the layout's root is another type. The
      // cast runs only after all five children were found.
      return new WhatsNewItemBinding((CardView) rootView, markerIcon, tvMarkerAddr, tvTimeToReach,
          tvWhatNewDesc, tvWhatNewTitle);
    }
    // Reached only through a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
