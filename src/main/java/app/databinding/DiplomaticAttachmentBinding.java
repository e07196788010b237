/*
 * Wraps the attachment item layout, whose FrameLayout root contains an image card and a document
 * block with an icon and a type label, and exposes each of those views as a final field. The
 * inflate overloads create the view tree and delegate to bind. bind resolves the five children in
 * a fixed order and builds the binding only after all of them are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alraro.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DiplomaticAttachmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView document;

  @NonNull
  public final RelativeLayout documentLayout;

  @NonNull
  public final TextView documentType;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageLayout;

  public DiplomaticAttachmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView document,
      @NonNull RelativeLayout documentLayout, @NonNull TextView documentType,
      @NonNull ImageView image, @NonNull CardView imageLayout) {
    this.rootView = rootView;
    this.document = document;
    this.documentLayout = documentLayout;
    this.documentType = documentType;
    this.image = image;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiplomaticAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiplomaticAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the parent is used only for layout parameters. The
    // explicit addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.diplomatic_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiplomaticAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one that returns null breaks out with id still set, so
    // the exception names exactly that view and later ones are not checked.
    missingId: {
      id = R.id.document;
      ImageView document = ViewBindings.findChildViewById(rootView, id);
      if (document == null) {
        break missingId;
      }

      id = R.id.documentLayout;
      RelativeLayout documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.documentType;
      TextView documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a FrameLayout
      // throws ClassCastException here rather than the missing-view error.
      return new DiplomaticAttachmentBinding((FrameLayout) rootView, document, documentLayout,
          documentType, image, imageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
