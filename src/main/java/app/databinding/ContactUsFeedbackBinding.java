/*
 * Holds typed references to the views of the contact_us_feedback layout, so callers need no
 * per-view id lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds every child by id in a fixed order and builds the binding through the constructor; it can
 * also be called directly on a view that was inflated elsewhere. All references are final and set
 * once, so the binding reflects the view tree as it was when bind ran. A missing child stops
 * binding with a NullPointerException naming the first id not found, and the root must be a
 * LinearLayout or the cast fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class ContactUsFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this same object, and it is the view a caller
   * attaches to a parent or window.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addAudio;

  @NonNull
  public final LinearLayout addPhoto;

  @NonNull
  public final LinearLayout addVideo;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final TextView categoryField;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView counterDetails;

  @NonNull
  public final EditText detailsField;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextView errorMessageCategory;

  @NonNull
  public final TextView errorMessageDetails;

  @NonNull
  public final TextView errorMessageEmail;

  @NonNull
  public final TextView errorMessageMobile;

  @NonNull
  public final TextView errorMessageName;

  @NonNull
  public final TextView errorMessageSubject;

  @NonNull
  public final TextView errorMessageType;

  @NonNull
  public final EditText mobileField;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final EditText subjectField;

  /**
   * Typed as GreenButton, so the generic lookup for submitFeedback is cast to that class on
   * assignment in bind, and a layout that declares a different view type there fails with a
   * ClassCastException.
   */
  @NonNull
  public final GreenButton submitFeedback;

  @NonNull
  public final TextView typeField;

  /**
   * Stores each reference as given, with no checks. The twenty-two parameters are positional, so
   * bind must pass them in exactly this order; swapping two of the same type, such as two
   * TextViews, would compile but wire the wrong views.
   */
  public ContactUsFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addAudio,
      @NonNull LinearLayout addPhoto, @NonNull LinearLayout addVideo,
      @NonNull LinearLayout attachmentsLayout, @NonNull TextView categoryField,
      @NonNull LinearLayout categoryLayout, @NonNull TextView counterDetails,
      @NonNull EditText detailsField, @NonNull EditText emailField,
      @NonNull TextView errorMessageCategory, @NonNull TextView errorMessageDetails,
      @NonNull TextView errorMessageEmail, @NonNull TextView errorMessageMobile,
      @NonNull TextView errorMessageName, @NonNull TextView errorMessageSubject,
      @NonNull TextView errorMessageType, @NonNull EditText mobileField,
      @NonNull EditText nameField, @NonNull EditText subjectField,
      @NonNull GreenButton submitFeedback, @NonNull TextView typeField) {
    this.rootView = rootView;
    this.addAudio = addAudio;
    this.addPhoto = addPhoto;
    this.addVideo = addVideo;
    this.attachmentsLayout = attachmentsLayout;
    this.categoryField = categoryField;
    this.categoryLayout = categoryLayout;
    this.counterDetails = counterDetails;
    this.detailsField = detailsField;
    this.emailField = emailField;
    this.errorMessageCategory = errorMessageCategory;
    this.errorMessageDetails = errorMessageDetails;
    this.errorMessageEmail = errorMessageEmail;
    this.errorMessageMobile = errorMessageMobile;
    this.errorMessageName = errorMessageName;
    this.errorMessageSubject = errorMessageSubject;
    this.errorMessageType = errorMessageType;
    this.mobileField = mobileField;
    this.nameField = nameField;
    this.subjectField = subjectField;
    this.submitFeedback = submitFeedback;
    this.typeField = typeField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is inflated detached, and its layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent, but leaves the actual attaching to the addView below.
    View root = inflater.inflate(R.layout.contact_us_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same root that now
    // sits in parent.
    return bind(root);
  }

  @NonNull
  public static ContactUsFeedbackBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    // Each failed lookup breaks out past the return, with id still holding the id just tried;
    // reaching the return proves every child was found.
    missingId: {
      id = R.id.addAudio;
      // findChildViewById returns null when no view under rootView has this id, and here that
      // counts as a missing required child.
      LinearLayout addAudio = ViewBindings.findChildViewById(rootView, id);
      if (addAudio == null) {
        break missingId;
      }

      id = R.id.addPhoto;
      LinearLayout addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.addVideo;
      LinearLayout addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.attachmentsLayout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.categoryField;
      TextView categoryField = ViewBindings.findChildViewById(rootView, id);
      if (categoryField == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.counterDetails;
      TextView counterDetails = ViewBindings.findChildViewById(rootView, id);
      if (counterDetails == null) {
        break missingId;
      }

      id = R.id.detailsField;
      EditText detailsField = ViewBindings.findChildViewById(rootView, id);
      if (detailsField == null) {
        break missingId;
      }

      id = R.id.emailField;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.errorMessageCategory;
      TextView errorMessageCategory = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageCategory == null) {
        break missingId;
      }

      id = R.id.errorMessageDetails;
      TextView errorMessageDetails = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageDetails == null) {
        break missingId;
      }

      id = R.id.errorMessageEmail;
      TextView errorMessageEmail = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageEmail == null) {
        break missingId;
      }

      id = R.id.errorMessageMobile;
      TextView errorMessageMobile = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageMobile == null) {
        break missingId;
      }

      id = R.id.errorMessageName;
      TextView errorMessageName = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageName == null) {
        break missingId;
      }

      id = R.id.errorMessageSubject;
      TextView errorMessageSubject = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageSubject == null) {
        break missingId;
      }

      id = R.id.errorMessageType;
      TextView errorMessageType = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageType == null) {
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

      id = R.id.subjectField;
      EditText subjectField = ViewBindings.findChildViewById(rootView, id);
      if (subjectField == null) {
        break missingId;
      }

      id = R.id.submitFeedback;
      GreenButton submitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedback == null) {
        break missingId;
      }

      id = R.id.typeField;
      TextView typeField = ViewBindings.findChildViewById(rootView, id);
      if (typeField == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without any earlier check of its class, so a root of
      // another type throws ClassCastException here, even after all lookups succeeded.
      return new ContactUsFeedbackBinding((LinearLayout) rootView, addAudio, addPhoto, addVideo,
          attachmentsLayout, categoryField, categoryLayout, counterDetails, detailsField,
          emailField, errorMessageCategory, errorMessageDetails, errorMessageEmail,
          errorMessageMobile, errorMessageName, errorMessageSubject, errorMessageType, mobileField,
          nameField, subjectField, submitFeedback, typeField);
    }
    // Reached only after a break. For example, if the layout has every view up to detailsField but
    // no emailField, the first eight lookups succeed, id is R.id.emailField, and getResourceName
    // turns it into its full type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never get a binding with a null field, and ids after the first
    // missing one are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
