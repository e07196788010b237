/*
 * Collects typed, final references to the views of activity_feedback, whose root must be a
 * LinearLayout, so the feedback screen can drive them. Both inflate overloads end in bind, which
 * looks up every required view by id in a fixed order. It then either builds the binding through
 * the constructor or throws a NullPointerException naming the first id it failed to find. Several
 * fields are looked up under ids that differ from their names, so error messages and layout edits
 * refer to the id and not the field. next and submit are typed as the app's GreenButton, so the
 * views under those ids must be of that class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

/**
 * Binding for the activity_feedback layout: the two-step feedback form (type, category, subject and
 * attachments; then name, mobile and email), its progress strip and the result bubbles. Fields keep
 * the names the screen uses; formLoader, retryLayout, attachmentsHint, categoryLayoutInner,
 * categoryList and progressView are the views with ids form1, form2, attachmentsTitle,
 * categoryScroll, categoryContainer and progress.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The layout's root exactly as bind received it; getRoot returns this object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView attachmentsHint;

  @NonNull
  public final LinearLayout attachmentsLayoutInner;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout categoryLayoutInner;

  @NonNull
  public final LinearLayout categoryList;

  @NonNull
  public final TextView complaint;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText detailsField;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final RelativeLayout expandCollapse;

  @NonNull
  public final ImageView expandCollapseIcon;

  @NonNull
  public final LinearLayout failureLayout;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final LinearLayout formLoader;

  @NonNull
  public final TextView mobileError;

  @NonNull
  public final EditText mobileField;

  @NonNull
  public final EditText nameField;

  /**
   * Typed as GreenButton, so if the view with id next is any other class, bind fails with
   * ClassCastException at its lookup instead of the missing-view exception.
   */
  @NonNull
  public final GreenButton next;

  /**
   * A LinearLayout, and separate from progressView, which is the ImageView under id progress.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ImageView progressView;

  @NonNull
  public final ImageView recordAudio;

  @NonNull
  public final ImageView recordVideo;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView retry;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final EditText subjectField;

  /**
   * Also a GreenButton, so the same class rule as for next applies to the view with id submit.
   */
  @NonNull
  public final GreenButton submit;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final TextView suggestion;

  @NonNull
  public final ImageView takePhoto;

  /**
   * Public and unchecked: it stores whatever it is passed, so any caller other than bind must
   * supply non-null views from this layout itself. Many arguments share a type, such as nameField,
   * mobileField, emailField, subjectField and detailsField, which are all EditText. Swapping two
   * of them in a call would still compile and silently mix the fields up, so the argument order
   * must follow the field order, as bind's call does.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView attachmentsHint, @NonNull LinearLayout attachmentsLayoutInner, @NonNull ImageView back, @NonNull LinearLayout categoryLayout, @NonNull LinearLayout categoryLayoutInner, @NonNull LinearLayout categoryList, @NonNull TextView complaint, @NonNull TextView date, @NonNull EditText detailsField, @NonNull TextView emailError, @NonNull EditText emailField, @NonNull RelativeLayout expandCollapse, @NonNull ImageView expandCollapseIcon, @NonNull LinearLayout failureLayout, @NonNull LinearLayout form, @NonNull LinearLayout formLoader, @NonNull TextView mobileError, @NonNull EditText mobileField, @NonNull EditText nameField, @NonNull GreenButton next, @NonNull LinearLayout progressBar, @NonNull ImageView progressView, @NonNull ImageView recordAudio, @NonNull ImageView recordVideo, @NonNull TextView referenceNo, @NonNull TextView remarks, @NonNull TextView retry, @NonNull LinearLayout retryLayout, @NonNull EditText subjectField, @NonNull GreenButton submit, @NonNull LinearLayout successLayout, @NonNull TextView suggestion, @NonNull ImageView takePhoto) {
    this.rootView = rootView;
    this.attachmentsHint = attachmentsHint;
    this.attachmentsLayoutInner = attachmentsLayoutInner;
    this.back = back;
    this.categoryLayout = categoryLayout;
    this.categoryLayoutInner = categoryLayoutInner;
    this.categoryList = categoryList;
    this.complaint = complaint;
    this.date = date;
    this.detailsField = detailsField;
    this.emailError = emailError;
    this.emailField = emailField;
    this.expandCollapse = expandCollapse;
    this.expandCollapseIcon = expandCollapseIcon;
    this.failureLayout = failureLayout;
    this.form = form;
    this.formLoader = formLoader;
    this.mobileError = mobileError;
    this.mobileField = mobileField;
    this.nameField = nameField;
    this.next = next;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recordAudio = recordAudio;
    this.recordVideo = recordVideo;
    this.referenceNo = referenceNo;
    this.remarks = remarks;
    this.retry = retry;
    this.retryLayout = retryLayout;
    this.subjectField = subjectField;
    this.submit = submit;
    this.successLayout = successLayout;
    this.suggestion = suggestion;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is always refused here and done with addView instead, so bind gets the layout's
    // own root and not the parent. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was missing.
    // For example, if attachmentsTitle, attachmentsLayoutInner and back are found but
    // categoryLayout is not, id is R.id.categoryLayout at the break. Because the lookups run in a
    // fixed order, only the first missing view is reported, even when several are absent.
    missingId: {
      // Looked up under attachmentsTitle, so a missing view is reported with that id and not as
      // attachmentsHint.
      id = R.id.attachmentsTitle;
      TextView attachmentsHint = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsHint == null) {
        break missingId;
      }

      id = R.id.attachmentsLayoutInner;
      LinearLayout attachmentsLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayoutInner == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      // The view under categoryScroll is read as a LinearLayout, so it must be a LinearLayout or a
      // subclass, or this assignment throws ClassCastException.
      id = R.id.categoryScroll;
      LinearLayout categoryLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayoutInner == null) {
        break missingId;
      }

      // categoryContainer fills categoryList, and the error message for a missing view uses the id
      // categoryContainer.
      id = R.id.categoryContainer;
      LinearLayout categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.complaint;
      TextView complaint = ViewBindings.findChildViewById(rootView, id);
      if (complaint == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detailsField;
      EditText detailsField = ViewBindings.findChildViewById(rootView, id);
      if (detailsField == null) {
        break missingId;
      }

      id = R.id.emailError;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.emailField;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.expandCollapse;
      RelativeLayout expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandCollapseIcon;
      ImageView expandCollapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseIcon == null) {
        break missingId;
      }

      id = R.id.failureLayout;
      LinearLayout failureLayout = ViewBindings.findChildViewById(rootView, id);
      if (failureLayout == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      // form1 fills formLoader; if it is missing, the exception names form1.
      id = R.id.form1;
      LinearLayout formLoader = ViewBindings.findChildViewById(rootView, id);
      if (formLoader == null) {
        break missingId;
      }

      id = R.id.mobileError;
      TextView mobileError = ViewBindings.findChildViewById(rootView, id);
      if (mobileError == null) {
        break missingId;
      }

      id = R.id.mobileField;
      EditText mobileField = ViewBindings.findChildViewById(rootView, id);
      if (mobileField == null) {
        break missingId;
      }

      id = R.id.nameField;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      // The implicit cast on this assignment fails if the view under next is not a GreenButton.
      id = R.id.next;
      GreenButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id progress fills progressView; it is a different lookup from the progressBar one just
      // above.
      id = R.id.progress;
      ImageView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recordAudio;
      ImageView recordAudio = ViewBindings.findChildViewById(rootView, id);
      if (recordAudio == null) {
        break missingId;
      }

      id = R.id.recordVideo;
      ImageView recordVideo = ViewBindings.findChildViewById(rootView, id);
      if (recordVideo == null) {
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

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // form2 fills retryLayout and is looked up after retry; the order matters only for which id
      // is reported when several views are missing.
      id = R.id.form2;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.subjectField;
      EditText subjectField = ViewBindings.findChildViewById(rootView, id);
      if (subjectField == null) {
        break missingId;
      }

      id = R.id.submit;
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.successLayout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.suggestion;
      TextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, attachmentsHint, attachmentsLayoutInner, back, categoryLayout, categoryLayoutInner, categoryList, complaint, date, detailsField, emailError, emailField, expandCollapse, expandCollapseIcon, failureLayout, form, formLoader, mobileError, mobileField, nameField, next, progressBar, progressView, recordAudio, recordVideo, referenceNo, remarks, retry, retryLayout, subjectField, submit, successLayout, suggestion, takePhoto);
    }
    // getResourceName returns the full name in package:id/entry form. In the example above the
    // message therefore ends in id/categoryLayout, and for a missing retryLayout it ends in
    // id/form2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
