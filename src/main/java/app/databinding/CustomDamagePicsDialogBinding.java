/*
 * Holds the root RelativeLayout of the custom_damagepics_dialog layout and nine of its child
 * views, so callers reach them without repeated lookups. Either inflate overload inflates the
 * layout and hands the root to bind, and bind can also be called directly on a view that is
 * already inflated. bind looks up each child by id and stops at the first one it cannot find. It
 * builds the object only after every lookup succeeds, and all fields are final, so the references
 * never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class CustomDamagePicsDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout contents;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout picsParent;

  @NonNull
  public final TextView title;

  public CustomDamagePicsDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout contents, @NonNull ImageView delete,
      @NonNull RelativeLayout headerParent, @NonNull ImageView loadingImage,
      @NonNull RelativeLayout loadingLayout, @NonNull ImageView photo,
      @NonNull LinearLayout picsParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.contents = contents;
    this.delete = delete;
    this.headerParent = headerParent;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.photo = photo;
    this.picsParent = picsParent;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDamagePicsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the XML root are not turned into layout
    // params, and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDamagePicsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches there, so the root gets params built by parent
    // and is added in a separate step; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_damagepics_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDamagePicsDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the reported id is the
      // earliest one; a view that exists under the id but has the wrong type fails with
      // ClassCastException at its assignment instead.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contents;
      ConstraintLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.picsParent;
      LinearLayout picsParent = ViewBindings.findChildViewById(rootView, id);
      if (picsParent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new CustomDamagePicsDialogBinding((RelativeLayout) rootView, close, contents, delete,
          headerParent, loadingImage, loadingLayout, photo, picsParent, title);
    }
    // getResourceName gives the full package:type/name form, so a layout without the photo view
    // yields a message ending in id/photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
