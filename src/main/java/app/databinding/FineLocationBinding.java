/*
 * Wraps the layout_finelocation layout: a ConstraintLayout root holding an ImageView and two
 * RelativeLayouts. inflate creates the view tree and hands it to bind, which resolves the three
 * children by id in the order close, headerParent, mapLayout. It throws a NullPointerException
 * naming the first one absent. The resulting object has only final fields and returns the root
 * from getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FineLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final RelativeLayout mapLayout;

  public FineLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout headerParent, @NonNull RelativeLayout mapLayout) {
    this.rootView = rootView;
    this.close = close;
    this.headerParent = headerParent;
    this.mapLayout = mapLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FineLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FineLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout parameters; the view is added
    // manually when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_finelocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FineLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is written before each lookup so that a break leaves it on the missing view's id; if
      // only headerParent is missing, close resolves, id becomes R.id.headerParent, and the break
      // exits carrying that value.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      return new FineLocationBinding((ConstraintLayout) rootView, close, headerParent, mapLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
