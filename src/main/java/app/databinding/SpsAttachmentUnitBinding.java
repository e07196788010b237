package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alraro.app.R;

/**
 * A view binding representing the root {@code
 * <androidx.constraintlayout.widget.ConstraintLayout>} of {@code sps_attachment_unit.xml}. Use
 * {@link #getRoot} to retrieve the {@code ConstraintLayout} root.
 */
public final class SpsAttachmentUnitBinding implements i6.a_2 {
  @l.o0_2
  public final ConstraintLayout rootView;

  @l.o0_2
  public final RelativeLayout addAttachment;

  @l.o0_2
  public final ImageView attachmentPreview;

  @l.o0_2
  public final CardView card;

  @l.o0_2
  public final ConstraintLayout parent;

  @l.o0_2
  public final ImageView playButton;

  @l.o0_2
  public final RelativeLayout retryUpload;

  @l.o0_2
  public final TextView title;

  public SpsAttachmentUnitBinding(@l.o0_2 ConstraintLayout rootView,
      @l.o0_2 RelativeLayout addAttachment, @l.o0_2 ImageView attachmentPreview,
      @l.o0_2 CardView card, @l.o0_2 ConstraintLayout parent, @l.o0_2 ImageView playButton,
      @l.o0_2 RelativeLayout retryUpload, @l.o0_2 TextView title) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.attachmentPreview = attachmentPreview;
    this.card = card;
    this.parent = parent;
    this.playButton = playButton;
    this.retryUpload = retryUpload;
    this.title = title;
  }

  @Override
  @l.o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l.o0_2
  public static SpsAttachmentUnitBinding inflate(@l.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l.o0_2
  public static SpsAttachmentUnitBinding inflate(@l.o0_2 LayoutInflater inflater,
      @l.q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The binding attaches the root itself, so the
    // inflater returns the root and not the parent.
    View root = inflater.inflate(R.layout.sps_attachment_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l.o0_2
  public static SpsAttachmentUnitBinding bind(@l.o0_2 View rootView) {
    int id;
    // A null result for any looked-up id breaks to the error below, with id holding that view's
    // id. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.addAttachment;
      RelativeLayout addAttachment = (RelativeLayout) i6.b_2.a(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }

      id = R.id.attachmentPreview;
      ImageView attachmentPreview = (ImageView) i6.b_2.a(rootView, id);
      if (attachmentPreview == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) i6.b_2.a(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The "parent" view is the root itself
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // The parent step above does no lookup and cannot fail, so id still holds the card id until
      // it is reassigned here. The parent field and rootView are the same object.
      id = R.id.playButton;
      ImageView playButton = (ImageView) i6.b_2.a(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.retryUpload;
      RelativeLayout retryUpload = (RelativeLayout) i6.b_2.a(rootView, id);
      if (retryUpload == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) i6.b_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same rootView is cast a second time for the root field. If the root is not a
      // ConstraintLayout, the earlier cast for parent already throws.
      return new SpsAttachmentUnitBinding((ConstraintLayout) rootView, addAttachment, attachmentPreview,
          card, parent, playButton, retryUpload, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
