/*
 * Wraps the inflated native_attachment layout and gives typed access to its six child views under
 * a LinearLayout root. inflate creates the tree unattached, adds it to parent when asked, then
 * calls bind. bind resolves every child in a fixed order and either returns a fully populated
 * binding or throws naming the first view it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Holds the views of R.layout.native_attachment.
 */
public final class NativeAttachmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final ImageView attachmentCheck;

  @NonNull
  public final TextView attachmentTitle;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ProgressBar progress;

  public NativeAttachmentBinding(@NonNull LinearLayout rootView, @NonNull TextView asterisk,
      @NonNull ImageView attachmentCheck, @NonNull TextView attachmentTitle,
      @NonNull ImageView camera, @NonNull ImageView delete, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.attachmentCheck = attachmentCheck;
    this.attachmentTitle = attachmentTitle;
    this.camera = camera;
    this.delete = delete;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAttachmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id of
    // the lookup that failed.
    int id;
    // Each lookup breaks out of this block on null and skips the remaining lookups. The success
    // path returns inside the block, so the throw below is reached only through a break. For
    // example, with asterisk, attachmentCheck and attachmentTitle present but camera absent, the
    // checks stop at the fourth lookup and the message names R.id.camera.
    missingId: {
      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.attachmentCheck;
      ImageView attachmentCheck = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCheck == null) {
        break missingId;
      }

      id = R.id.attachmentTitle;
      TextView attachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new NativeAttachmentBinding((LinearLayout) rootView, asterisk, attachmentCheck,
          attachmentTitle, camera, delete, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
