/*
 * Gives typed access to the views of the fragment_diplomatic_exchange_notification_details layout:
 * a LinearLayout root and thirty-three children. The children are sixteen TextViews, ten
 * LinearLayouts, four DiplomaticAttachment views, two ProgressBars and one ImageView. inflate
 * builds the tree and passes it to bind, which resolves every child by id in a fixed order. On the
 * first absent child, bind throws and names it; otherwise it passes all views to the constructor.
 * Callers then read the public final fields and use getRoot as the fragment's view.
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
import com.alraro.app.customviews.views.DiplomaticAttachment;

/**
 * Instances are plain holders: every field is public and final and nothing can be reassigned, so
 * binding another view tree means calling bind again.
 */
public final class ExchangeNotificationDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * attachment1, attachment2, replyAttachment1 and replyAttachment2 are the four
   * DiplomaticAttachment views; bind treats each one as required, so all four ids must exist in
   * the layout.
   */
  @NonNull
  public final DiplomaticAttachment attachment1;

  @NonNull
  public final DiplomaticAttachment attachment2;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final LinearLayout attachmentsLayoutReply;

  /**
   * attachmentsLoading and attachmentsReplyLoading are distinct ProgressBars with their own ids,
   * each checked separately in bind.
   */
  @NonNull
  public final ProgressBar attachmentsLoading;

  @NonNull
  public final ProgressBar attachmentsReplyLoading;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView caseType;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView commentsReply;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final LinearLayout coordEmailLayout;

  @NonNull
  public final LinearLayout coordMobileLayout;

  @NonNull
  public final LinearLayout coordNameLayout;

  @NonNull
  public final TextView coordinatorEmail;

  @NonNull
  public final TextView coordinatorMobile;

  @NonNull
  public final TextView coordinatorName;

  @NonNull
  public final TextView costEstimation;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateReply;

  @NonNull
  public final TextView importance;

  @NonNull
  public final LinearLayout opNameLayout;

  @NonNull
  public final TextView operationName;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final DiplomaticAttachment replyAttachment1;

  @NonNull
  public final DiplomaticAttachment replyAttachment2;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView requestType;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView subject;

  @NonNull
  public final LinearLayout submitReplyLayout;

  @NonNull
  public final LinearLayout submitReplyLayoutParent;

  /**
   * Sixteen parameters share the TextView type and ten the LinearLayout type, so arguments are
   * matched only by position. Swapping two of the same type still compiles and silently wires
   * fields to the wrong views; bind passes them in the declared order.
   */
  public ExchangeNotificationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull DiplomaticAttachment attachment1, @NonNull DiplomaticAttachment attachment2,
      @NonNull LinearLayout attachmentsLayout, @NonNull LinearLayout attachmentsLayoutReply,
      @NonNull ProgressBar attachmentsLoading, @NonNull ProgressBar attachmentsReplyLoading,
      @NonNull ImageView back, @NonNull TextView caseType, @NonNull TextView comments,
      @NonNull TextView commentsReply, @NonNull TextView commentsTitle,
      @NonNull LinearLayout coordEmailLayout, @NonNull LinearLayout coordMobileLayout,
      @NonNull LinearLayout coordNameLayout, @NonNull TextView coordinatorEmail,
      @NonNull TextView coordinatorMobile, @NonNull TextView coordinatorName,
      @NonNull TextView costEstimation, @NonNull LinearLayout costLayout, @NonNull TextView date,
      @NonNull TextView dateReply, @NonNull TextView importance, @NonNull LinearLayout opNameLayout,
      @NonNull TextView operationName, @NonNull TextView referenceNo,
      @NonNull DiplomaticAttachment replyAttachment1, @NonNull DiplomaticAttachment replyAttachment2,
      @NonNull LinearLayout replyLayout, @NonNull TextView requestType,
      @NonNull TextView screenTitle, @NonNull TextView subject,
      @NonNull LinearLayout submitReplyLayout, @NonNull LinearLayout submitReplyLayoutParent) {
    this.root = rootView;
    this.attachment1 = attachment1;
    this.attachment2 = attachment2;
    this.attachmentsLayout = attachmentsLayout;
    this.attachmentsLayoutReply = attachmentsLayoutReply;
    this.attachmentsLoading = attachmentsLoading;
    this.attachmentsReplyLoading = attachmentsReplyLoading;
    this.back = back;
    this.caseType = caseType;
    this.comments = comments;
    this.commentsReply = commentsReply;
    this.commentsTitle = commentsTitle;
    this.coordEmailLayout = coordEmailLayout;
    this.coordMobileLayout = coordMobileLayout;
    this.coordNameLayout = coordNameLayout;
    this.coordinatorEmail = coordinatorEmail;
    this.coordinatorMobile = coordinatorMobile;
    this.coordinatorName = coordinatorName;
    this.costEstimation = costEstimation;
    this.costLayout = costLayout;
    this.date = date;
    this.dateReply = dateReply;
    this.importance = importance;
    this.opNameLayout = opNameLayout;
    this.operationName = operationName;
    this.referenceNo = referenceNo;
    this.replyAttachment1 = replyAttachment1;
    this.replyAttachment2 = replyAttachment2;
    this.replyLayout = replyLayout;
    this.requestType = requestType;
    this.screenTitle = screenTitle;
    this.subject = subject;
    this.submitReplyLayout = submitReplyLayout;
    this.submitReplyLayoutParent = submitReplyLayoutParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its rootView argument, not a separate
    // lookup.
    return root;
  }

  @NonNull
  public static ExchangeNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from the parent and still return the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_diplomatic_exchange_notification_details, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeNotificationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of the id names, matching the constructor's parameter
    // order, and the first null ends the block. So with several views missing, only the earliest
    // in this order is reported: if both date and subject are absent, id is R.id.date at the break
    // and the message names date.
    missingId: {
      // The root itself is not looked up here; it becomes the root field through the cast at the
      // end.
      id = R.id.attachment1;
      DiplomaticAttachment attachment1 = ViewBindings.findChildViewById(rootView, id);
      if (attachment1 == null) {
        break missingId;
      }

      id = R.id.attachment2;
      DiplomaticAttachment attachment2 = ViewBindings.findChildViewById(rootView, id);
      if (attachment2 == null) {
        break missingId;
      }

      id = R.id.attachmentsLayout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.attachmentsLayoutReply;
      LinearLayout attachmentsLayoutReply = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayoutReply == null) {
        break missingId;
      }

      id = R.id.attachmentsLoading;
      ProgressBar attachmentsLoading = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLoading == null) {
        break missingId;
      }

      id = R.id.attachmentsReplyLoading;
      ProgressBar attachmentsReplyLoading = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsReplyLoading == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.caseType;
      TextView caseType = ViewBindings.findChildViewById(rootView, id);
      if (caseType == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.commentsReply;
      TextView commentsReply = ViewBindings.findChildViewById(rootView, id);
      if (commentsReply == null) {
        break missingId;
      }

      id = R.id.commentsTitle;
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.coordEmailLayout;
      LinearLayout coordEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordEmailLayout == null) {
        break missingId;
      }

      id = R.id.coordMobileLayout;
      LinearLayout coordMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordMobileLayout == null) {
        break missingId;
      }

      id = R.id.coordNameLayout;
      LinearLayout coordNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordNameLayout == null) {
        break missingId;
      }

      // The coordinator rows and their text views are resolved as separate ids, so a row present
      // without its TextView still fails at that TextView's lookup.
      id = R.id.coordinatorEmail;
      TextView coordinatorEmail = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorEmail == null) {
        break missingId;
      }

      id = R.id.coordinatorMobile;
      TextView coordinatorMobile = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorMobile == null) {
        break missingId;
      }

      id = R.id.coordinatorName;
      TextView coordinatorName = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorName == null) {
        break missingId;
      }

      id = R.id.costEstimation;
      TextView costEstimation = ViewBindings.findChildViewById(rootView, id);
      if (costEstimation == null) {
        break missingId;
      }

      id = R.id.costLayout;
      LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateReply;
      TextView dateReply = ViewBindings.findChildViewById(rootView, id);
      if (dateReply == null) {
        break missingId;
      }

      id = R.id.importance;
      TextView importance = ViewBindings.findChildViewById(rootView, id);
      if (importance == null) {
        break missingId;
      }

      id = R.id.opNameLayout;
      LinearLayout opNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (opNameLayout == null) {
        break missingId;
      }

      id = R.id.operationName;
      TextView operationName = ViewBindings.findChildViewById(rootView, id);
      if (operationName == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      TextView referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.replyAttachment1;
      DiplomaticAttachment replyAttachment1 = ViewBindings.findChildViewById(rootView, id);
      if (replyAttachment1 == null) {
        break missingId;
      }

      id = R.id.replyAttachment2;
      DiplomaticAttachment replyAttachment2 = ViewBindings.findChildViewById(rootView, id);
      if (replyAttachment2 == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.requestType;
      TextView requestType = ViewBindings.findChildViewById(rootView, id);
      if (requestType == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // submitReplyLayout and submitReplyLayoutParent are each searched for from rootView, not one
      // inside the other, so whether one is nested in the other is not checked here.
      id = R.id.submitReplyLayout;
      LinearLayout submitReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitReplyLayout == null) {
        break missingId;
      }

      id = R.id.submitReplyLayoutParent;
      LinearLayout submitReplyLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (submitReplyLayoutParent == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the layout's root to
      // be a LinearLayout, else a ClassCastException is thrown.
      return new ExchangeNotificationDetailsBinding((LinearLayout) rootView, attachment1,
          attachment2, attachmentsLayout, attachmentsLayoutReply, attachmentsLoading,
          attachmentsReplyLoading, back, caseType, comments, commentsReply, commentsTitle,
          coordEmailLayout, coordMobileLayout, coordNameLayout, coordinatorEmail, coordinatorMobile,
          coordinatorName, costEstimation, costLayout, date, dateReply, importance, opNameLayout,
          operationName, referenceNo, replyAttachment1, replyAttachment2, replyLayout, requestType,
          screenTitle, subject, submitReplyLayout, submitReplyLayoutParent);
    }
    // getResourceName maps the recorded numeric id back to its "package:type/entry" name, so the
    // message ends in, for example, "id/subject" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that has drifted from this binding therefore fails here at bind time, not later at
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
