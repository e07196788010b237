/*
 * Binds the activity_sps_attachment layout, a LinearLayout root with eleven required children,
 * among them a RecyclerView, a GreenButton, ImageViews and TextViews. inflate builds the tree and
 * passes it to bind, which resolves each child by id in a fixed order and throws naming the first
 * one not found. The constructor stores each view once in a final field. getSpsAttachBackButton
 * returns the back button under its id's name, the same object as backButton.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class SpsAttachmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView attachmentTitle;

  @NonNull
  public final RecyclerView attachmentsLayout;

  @NonNull
  public final GreenButton doneButton;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final ImageView referenceNoIcon;

  @NonNull
  public final TextView referenceNoTitle;

  @NonNull
  public final TextView screenTitle;

  /**
   * This field is declared last and looked up last in bind. If it alone is absent, all ten other
   * views have already been found when bind throws.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * The parameter order matches the order of lookups in bind, and each view goes to the field of
   * the same name. The call in bind must stay in step with this list.
   */
  public SpsAttachmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView attachmentIcon,
      @NonNull TextView attachmentTitle, @NonNull RecyclerView attachmentsLayout,
      @NonNull GreenButton doneButton, @NonNull ImageView filterIcon,
      @NonNull RelativeLayout headerLayout, @NonNull TextView referenceNo,
      @NonNull ImageView referenceNoIcon, @NonNull TextView referenceNoTitle,
      @NonNull TextView screenTitle, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.attachmentTitle = attachmentTitle;
    this.attachmentsLayout = attachmentsLayout;
    this.doneButton = doneButton;
    this.filterIcon = filterIcon;
    this.headerLayout = headerLayout;
    this.referenceNo = referenceNo;
    this.referenceNoIcon = referenceNoIcon;
    this.referenceNoTitle = referenceNoTitle;
    this.screenTitle = screenTitle;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpsAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_sps_attachment, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, so a failed lookup leaves the view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsAttachmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.attachmentIcon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachmentTitle;
      TextView attachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.attachmentsLayout;
      // bind only finds this RecyclerView. It sets no adapter or layout manager on it.
      RecyclerView attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.doneButton;
      GreenButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // filterIcon is bound from R.id.filter, the same id name NhpViewReportBinding uses, but in a
      // different layout.
      id = R.id.filter;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      TextView referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.referenceNoIcon;
      ImageView referenceNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (referenceNoIcon == null) {
        break missingId;
      }

      id = R.id.referenceNoTitle;
      TextView referenceNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceNoTitle == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // backButton reads R.id.spsAttachBackButton, not R.id.back.
      id = R.id.spsAttachBackButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new SpsAttachmentBinding((LinearLayout) rootView, attachmentIcon, attachmentTitle,
          attachmentsLayout, doneButton, filterIcon, headerLayout, referenceNo, referenceNoIcon,
          referenceNoTitle, screenTitle, backButton);
    }
    // id still names the failed lookup. For example, if doneButton is absent, the three attachment
    // views were found, the message ends with package:id/doneButton, and filter and every later id
    // go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The back button under the name of its id, as the attachments screen reads it. */
  @NonNull
  public ImageView getSpsAttachBackButton() {
    // This returns the stored field, so getSpsAttachBackButton() == backButton, and no lookup
    // happens on call.
    return backButton;
  }
}
