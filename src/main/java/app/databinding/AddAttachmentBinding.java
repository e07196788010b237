/*
 * Gives typed access to the views of the native_add_attachment_with_label layout through final
 * fields, so callers avoid repeated lookups. Either inflate overload builds the layout and hands
 * its root to bind. bind can also be called on a view that is already inflated. It finds each
 * required child by id, wraps the included attachment row in its own binding, and builds the
 * instance. After that the object holds fixed references and does no more lookups, and getRoot
 * returns the same top-level LinearLayout each time.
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

public final class AddAttachmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding for an included row rather than a bare view, so the row's own children
   * are reached through it.
   */
  @NonNull
  public final NativeRowAttachmentBinding addAttachment;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final LinearLayout asteriskLayout;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final HorizontalScrollView attachmentsScroll;

  @NonNull
  public final TextView label;

  public AddAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull NativeRowAttachmentBinding addAttachment, @NonNull TextView asterisk,
      @NonNull LinearLayout asteriskLayout, @NonNull LinearLayout attachmentsLayout,
      @NonNull HorizontalScrollView attachmentsScroll, @NonNull TextView label) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.asterisk = asterisk;
    this.asteriskLayout = asteriskLayout;
    this.attachmentsLayout = attachmentsLayout;
    this.attachmentsScroll = attachmentsScroll;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With false it returns the inflated root itself, which
    // bind needs, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.native_add_attachment_with_label, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAttachmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.addAttachment;
      View addAttachment = ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates at once, before the later ids are checked.
      NativeRowAttachmentBinding binding_addAttachment = NativeRowAttachmentBinding.bind(addAttachment);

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

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException even after all children were found.
      return new AddAttachmentBinding((LinearLayout) rootView, binding_addAttachment, asterisk,
          asteriskLayout, attachmentsLayout, attachmentsScroll, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
