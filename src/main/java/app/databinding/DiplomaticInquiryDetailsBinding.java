/*
 * Wraps the activity_diplomatic_inquiry_details layout in an object holding its root LinearLayout
 * and seventeen named child views as final fields. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated tree to bind. Both inflate methods end in
 * bind, which finds every child first and only then calls the constructor. Each field is written
 * once in the constructor and never reassigned, so a binding stays tied to the tree it was built
 * from. getRoot returns the same root view that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.customviews.views.DiplomaticAttachment;

public final class DiplomaticInquiryDetailsBinding implements ViewBinding {
  /**
   * This is the same object bind was given, narrowed to LinearLayout by the cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout actionTakenLayout;

  @NonNull
  public final DiplomaticAttachment attachment;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView entity;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nationality;

  @NonNull
  public final TextView passportNo;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final CardView statusBg;

  /**
   * Stores the references exactly as given, without checking them. The non-null contract of the
   * fields holds when bind is the caller, because bind reaches this point only after every lookup
   * has returned a view.
   */
  public DiplomaticInquiryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView action, @NonNull LinearLayout actionTakenLayout,
      @NonNull DiplomaticAttachment attachment, @NonNull LinearLayout attachmentsLayout,
      @NonNull ImageView back, @NonNull TextView createdBy, @NonNull TextView date,
      @NonNull TextView entity, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView nationality, @NonNull TextView passportNo,
      @NonNull TextView referenceNo, @NonNull TextView remarks,
      @NonNull TextView screenTitle, @NonNull TextView status, @NonNull CardView statusBg) {
    this.rootView = rootView;
    this.action = action;
    this.actionTakenLayout = actionTakenLayout;
    this.attachment = attachment;
    this.attachmentsLayout = attachmentsLayout;
    this.back = back;
    this.createdBy = createdBy;
    this.date = date;
    this.entity = entity;
    this.icon = icon;
    this.name = name;
    this.nationality = nationality;
    this.passportNo = passportNo;
    this.referenceNo = referenceNo;
    this.remarks = remarks;
    this.screenTitle = screenTitle;
    this.status = status;
    this.statusBg = statusBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the result is
   * left unattached.
   */
  @NonNull
  public static DiplomaticInquiryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiplomaticInquiryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true. The parent is still given
    // so the root's layout params are made for that container type. Attaching is done by hand
    // below, so the view used here is the layout's own root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_diplomatic_inquiry_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and a
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This also works on a tree inflated elsewhere, but the root itself must be a LinearLayout, or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DiplomaticInquiryDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is set before every lookup, so when a break leaves the block it still holds the id that
    // failed. The success path returns from inside the block, so the lines after it run only on
    // failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If several views are missing,
      // only the earliest one in this sequence is named.
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionTakenLayout;
      LinearLayout actionTakenLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionTakenLayout == null) {
        break missingId;
      }

      id = R.id.attachment;
      DiplomaticAttachment attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.attachmentsLayout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.createdBy;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.entity;
      TextView entity = ViewBindings.findChildViewById(rootView, id);
      if (entity == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nationality;
      TextView nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.passportNo;
      TextView passportNo = ViewBindings.findChildViewById(rootView, id);
      if (passportNo == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      TextView referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // For example, a layout that has every child except statusBg passes the sixteen checks above
      // and breaks here with id equal to R.id.statusBg. The message then ends with that id's
      // resource name, in the form package:id/statusBg.
      id = R.id.statusBg;
      CardView statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups have succeeded.
      return new DiplomaticInquiryDetailsBinding((LinearLayout) rootView, action,
          actionTakenLayout, attachment, attachmentsLayout, back, createdBy, date, entity, icon,
          name, nationality, passportNo, referenceNo, remarks, screenTitle, status, statusBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
