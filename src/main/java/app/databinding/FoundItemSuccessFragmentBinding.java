/*
 * Binds the views of a success screen: a status icon and title, a reference number text with its
 * own layout, a drop zones text, and a hand-over layout, all under a LinearLayout root. inflate
 * creates the layout and passes the root to bind, which finds the six children by id in a fixed
 * order and throws on the first one that is missing. The binding keeps final references to the
 * root and those children.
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

public final class FoundItemSuccessFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dropZones;

  @NonNull
  public final LinearLayout handOverLayout;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final LinearLayout referenceNumberLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusTitle;

  /**
   * Stores the views as given, in the same order bind passes them: drop zones, hand-over layout,
   * reference number, reference layout, icon, then title.
   */
  public FoundItemSuccessFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dropZones, @NonNull LinearLayout handOverLayout,
      @NonNull TextView referenceNo, @NonNull LinearLayout referenceNumberLayout,
      @NonNull ImageView statusIcon, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.dropZones = dropZones;
    this.handOverLayout = handOverLayout;
    this.referenceNo = referenceNo;
    this.referenceNumberLayout = referenceNumberLayout;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
  }

  /**
   * Returns the LinearLayout root, the type bind casts to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundItemSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundItemSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so the returned view is its root. When
    // attachToParent is true, the root is added to parent by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_found_item_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundItemSuccessFragmentBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block; its id is then reported.
    int id;
    // With six lookups, a layout missing both referenceNo and statusIcon reports referenceNo, the
    // earlier check.
    missingId: {
      id = R.id.dropZones;
      TextView dropZones = ViewBindings.findChildViewById(rootView, id);
      if (dropZones == null) {
        break missingId;
      }

      id = R.id.handOverLayout;
      LinearLayout handOverLayout = ViewBindings.findChildViewById(rootView, id);
      if (handOverLayout == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      TextView referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.referenceNumberLayout;
      LinearLayout referenceNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberLayout == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a LinearLayout.
      return new FoundItemSuccessFragmentBinding((LinearLayout) rootView, dropZones,
          handOverLayout, referenceNo, referenceNumberLayout, statusIcon, statusTitle);
    }
    // The message carries the full resource name of the first missing id, and the failure is a
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
