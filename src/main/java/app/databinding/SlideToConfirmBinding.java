/*
 * Binds the slide_to_confirm layout: a RelativeLayout root, also exposed as parentLayout, plus a
 * text view and a thumb image inside it. inflate creates the views and passes them to bind. bind
 * takes the root as parentLayout without a lookup and then finds text and thumb by id. If either
 * is missing, bind throws with that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class SlideToConfirmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView thumb;

  /**
   * parentLayout and rootView are the same object when the instance comes from bind.
   */
  public SlideToConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentLayout, @NonNull TextView text, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.text = text;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideToConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideToConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; the view is added to it only when attachToParent
    // is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.slide_to_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideToConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is only read after a break, and every break follows an assignment, so it always holds a
    // defined value when the error path runs.
    missingId: {
      // The root is used directly because findChildViewById does not match the root itself. This
      // cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-view check.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // Reached only when both text and thumb were found; the same RelativeLayout fills both
      // rootView and parentLayout.
      return new SlideToConfirmBinding((RelativeLayout) rootView, parentLayout, text, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
