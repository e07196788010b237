/*
 * Wraps the native_add_attachment layout in a binding that exposes its root LinearLayout, a nested
 * binding for the included addAttachment view, and the asterisk and attachments views. inflate
 * builds the view tree and passes its root to bind. bind looks up five ids in order and stops at
 * the first missing one with a NullPointerException that names it. The nested binding is created
 * inside bind, so callers reach the included layout's views through addAttachment rather than by
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class NativeAddAttachmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding object, not a View; the included layout's views are reached through whatever
   * AddAttachmentBinding exposes.
   */
  @NonNull
  public final AddAttachmentBinding addAttachment;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final LinearLayout asteriskLayout;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final HorizontalScrollView attachmentsScroll;

  public NativeAddAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull AddAttachmentBinding addAttachment, @NonNull TextView asterisk,
      @NonNull LinearLayout asteriskLayout, @NonNull LinearLayout attachmentsLayout,
      @NonNull HorizontalScrollView attachmentsScroll) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.asterisk = asterisk;
    this.asteriskLayout = asteriskLayout;
    this.attachmentsLayout = attachmentsLayout;
    this.attachmentsScroll = attachmentsScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent to layout parameters only; the explicit addView attaches, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.native_add_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAddAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addAttachment;
      // Fetched as a plain View because only AddAttachmentBinding.bind needs its concrete
      // structure.
      View addAttachment = ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }
      // Runs before the asterisk lookup, so any exception raised here surfaces ahead of a
      // missing-id error for the later views.
      AddAttachmentBinding binding_addAttachment = AddAttachmentBinding.bind(addAttachment);

      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.asteriskLayout;
      LinearLayout asteriskLayout = ViewBindings.findChildViewById(rootView, id);
      if (asteriskLayout == null) {
        break missingId;
      }

      id = R.id.attachmentsLayout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.attachmentsScroll;
      HorizontalScrollView attachmentsScroll = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsScroll == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is given a root of another type.
      return new NativeAddAttachmentBinding((LinearLayout) rootView, binding_addAttachment,
          asterisk, asteriskLayout, attachmentsLayout, attachmentsScroll);
    }
    // If addAttachment and asterisk exist but asteriskLayout does not, id is R.id.asteriskLayout
    // at the break and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
