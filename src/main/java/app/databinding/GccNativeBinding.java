/*
 * Holds typed references to the views of the fragment_gccnative layout, so callers reach its form
 * fields, images, buttons and the wheel without repeated lookups. A caller gets an instance by
 * inflating the layout through either inflate overload, both of which end in bind, or by calling
 * bind directly on a view that already came from this layout. bind looks up each child by id in a
 * fixed order, stops at the first one absent and throws with that id's resource name. Only when
 * every lookup succeeds does it call the constructor, and the resulting object never changes
 * because all its fields are final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.customviews.views.wheel.DPWheelView;
import com.alraro.app.utils.GreenButton;

/**
 * Meets the ViewBinding contract through getRoot alone; every other view is exposed as a public
 * final field that callers read directly.
 */
public final class GccNativeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCameraImg;

  @NonNull
  public final TextView applicationDetail;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final ImageView arrowRequriedBy;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView certificateDetail;

  @NonNull
  public final ImageView check;

  @NonNull
  public final EditText email;

  @NonNull
  public final RelativeLayout emailParent;

  @NonNull
  public final EditText emiratesId;

  @NonNull
  public final RelativeLayout emiratesIdParent;

  @NonNull
  public final TextView english;

  @NonNull
  public final TextView iaccept;

  @NonNull
  public final TextView languageErrorMessage;

  @NonNull
  public final RelativeLayout languageParent;

  @NonNull
  public final TextView languageTxt;

  @NonNull
  public final ImageView mandatory;

  @NonNull
  public final ImageView mandatory1;

  @NonNull
  public final ImageView mandatoryRequiredBy;

  @NonNull
  public final RelativeLayout progressAttachment;

  @NonNull
  public final EditText purpose;

  @NonNull
  public final RelativeLayout purposeParent;

  @NonNull
  public final ImageView removeAttachment;

  @NonNull
  public final RelativeLayout requestedPartyParent;

  @NonNull
  public final EditText requiredBy;

  @NonNull
  public final RelativeLayout requiredByParent;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout serviceContentLayout;

  /**
   * GreenButton is an app class; bind assigns the view found under the submit id to this type, so
   * the layout must declare GreenButton or a subclass there, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final GreenButton submit;

  /**
   * Unlike the other fields this holds a binding object, not a view: bind finds the included
   * layout's root under the suggestionsLayout id and passes it to SuggestionsLayoutBinding.bind,
   * so that layout's inner views are reached through this object's own fields.
   */
  @NonNull
  public final SuggestionsLayoutBinding suggestionsLayout;

  @NonNull
  public final LinearLayout termsParent;

  @NonNull
  public final TextView termsandconditions;

  @NonNull
  public final EditText typeOfRequestedParty;

  @NonNull
  public final RelativeLayout uploadPhotoHolderParent;

  @NonNull
  public final RelativeLayout uploadPhotoParent;

  @NonNull
  public final TextView uploadYourPhotoText;

  @NonNull
  public final ImageView userPassportImg;

  @NonNull
  public final ImageView userPlaceholderImg;

  @NonNull
  public final LinearLayout wheelLayout;

  /**
   * DPWheelView is an app class; as with submit, the view under the wheelView id must be of that
   * type for bind to succeed.
   */
  @NonNull
  public final DPWheelView wheelView;

  public GccNativeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addCameraImg,
      @NonNull TextView applicationDetail, @NonNull TextView arabic,
      @NonNull ImageView arrowRequriedBy, @NonNull CardView card,
      @NonNull TextView certificateDetail, @NonNull ImageView check, @NonNull EditText email,
      @NonNull RelativeLayout emailParent, @NonNull EditText emiratesId,
      @NonNull RelativeLayout emiratesIdParent, @NonNull TextView english, @NonNull TextView iaccept,
      @NonNull TextView languageErrorMessage, @NonNull RelativeLayout languageParent,
      @NonNull TextView languageTxt, @NonNull ImageView mandatory, @NonNull ImageView mandatory1,
      @NonNull ImageView mandatoryRequiredBy, @NonNull RelativeLayout progressAttachment,
      @NonNull EditText purpose, @NonNull RelativeLayout purposeParent,
      @NonNull ImageView removeAttachment, @NonNull RelativeLayout requestedPartyParent,
      @NonNull EditText requiredBy, @NonNull RelativeLayout requiredByParent,
      @NonNull ScrollView scrollContainer, @NonNull ConstraintLayout serviceContentLayout,
      @NonNull GreenButton submit, @NonNull SuggestionsLayoutBinding suggestionsLayout,
      @NonNull LinearLayout termsParent, @NonNull TextView termsandconditions,
      @NonNull EditText typeOfRequestedParty, @NonNull RelativeLayout uploadPhotoHolderParent,
      @NonNull RelativeLayout uploadPhotoParent, @NonNull TextView uploadYourPhotoText,
      @NonNull ImageView userPassportImg, @NonNull ImageView userPlaceholderImg,
      @NonNull LinearLayout wheelLayout, @NonNull DPWheelView wheelView) {
    this.rootView = rootView;
    this.addCameraImg = addCameraImg;
    this.applicationDetail = applicationDetail;
    this.arabic = arabic;
    this.arrowRequriedBy = arrowRequriedBy;
    this.card = card;
    this.certificateDetail = certificateDetail;
    this.check = check;
    this.email = email;
    this.emailParent = emailParent;
    this.emiratesId = emiratesId;
    this.emiratesIdParent = emiratesIdParent;
    this.english = english;
    this.iaccept = iaccept;
    this.languageErrorMessage = languageErrorMessage;
    this.languageParent = languageParent;
    this.languageTxt = languageTxt;
    this.mandatory = mandatory;
    this.mandatory1 = mandatory1;
    this.mandatoryRequiredBy = mandatoryRequiredBy;
    this.progressAttachment = progressAttachment;
    this.purpose = purpose;
    this.purposeParent = purposeParent;
    this.removeAttachment = removeAttachment;
    this.requestedPartyParent = requestedPartyParent;
    this.requiredBy = requiredBy;
    this.requiredByParent = requiredByParent;
    this.scrollContainer = scrollContainer;
    this.serviceContentLayout = serviceContentLayout;
    this.submit = submit;
    this.suggestionsLayout = suggestionsLayout;
    this.termsParent = termsParent;
    this.termsandconditions = termsandconditions;
    this.typeOfRequestedParty = typeOfRequestedParty;
    this.uploadPhotoHolderParent = uploadPhotoHolderParent;
    this.uploadPhotoParent = uploadPhotoParent;
    this.uploadYourPhotoText = uploadYourPhotoText;
    this.userPassportImg = userPassportImg;
    this.userPlaceholderImg = userPlaceholderImg;
    this.wheelLayout = wheelLayout;
    this.wheelView = wheelView;
  }

  /**
   * Returns the same root on every call; the ConstraintLayout return type narrows the View
   * declared by ViewBinding, so callers can use it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, LayoutInflater has no parent to build LayoutParams from,
   * so the root's own layout_ attributes are not applied until the caller adds the view to a
   * container.
   */
  @NonNull
  public static GccNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate so the root's layout_ attributes become LayoutParams, yet
   * attaching is done by hand afterwards. If inflate attached it, it would return the parent
   * instead of the inflated root, and bind would search and cast the wrong view. Passing
   * attachToParent as true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static GccNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gccnative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown after
    // the root has already been attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any view built from this layout, including one inflated elsewhere; it either returns a
   * fully populated binding or throws, and never returns null.
   */
  @NonNull
  public static GccNativeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // error path; id is declared before the block so the last id tried is still in scope after the
    // break.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing view is
      // ever reported: if both email and purpose were absent, the message would name email,
      // because it is checked first.
      id = R.id.addCameraImg;
      // The result type of findChildViewById is inferred from the variable, so a view that exists
      // under this id but is not an ImageView throws ClassCastException here instead of yielding
      // null.
      ImageView addCameraImg = ViewBindings.findChildViewById(rootView, id);
      if (addCameraImg == null) {
        break missingId;
      }

      id = R.id.applicationDetail;
      TextView applicationDetail = ViewBindings.findChildViewById(rootView, id);
      if (applicationDetail == null) {
        break missingId;
      }

      id = R.id.arabic;
      TextView arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.arrowRequriedBy;
      ImageView arrowRequriedBy = ViewBindings.findChildViewById(rootView, id);
      if (arrowRequriedBy == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.certificateDetail;
      TextView certificateDetail = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetail == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailParent;
      RelativeLayout emailParent = ViewBindings.findChildViewById(rootView, id);
      if (emailParent == null) {
        break missingId;
      }

      id = R.id.emiratesId;
      EditText emiratesId = ViewBindings.findChildViewById(rootView, id);
      if (emiratesId == null) {
        break missingId;
      }

      id = R.id.emiratesIdParent;
      RelativeLayout emiratesIdParent = ViewBindings.findChildViewById(rootView, id);
      if (emiratesIdParent == null) {
        break missingId;
      }

      id = R.id.english;
      TextView english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.iaccept;
      TextView iaccept = ViewBindings.findChildViewById(rootView, id);
      if (iaccept == null) {
        break missingId;
      }

      id = R.id.languageErrorMessage;
      TextView languageErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (languageErrorMessage == null) {
        break missingId;
      }

      id = R.id.languageParent;
      RelativeLayout languageParent = ViewBindings.findChildViewById(rootView, id);
      if (languageParent == null) {
        break missingId;
      }

      id = R.id.languageTxt;
      TextView languageTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTxt == null) {
        break missingId;
      }

      id = R.id.mandatory;
      ImageView mandatory = ViewBindings.findChildViewById(rootView, id);
      if (mandatory == null) {
        break missingId;
      }

      id = R.id.mandatory1;
      ImageView mandatory1 = ViewBindings.findChildViewById(rootView, id);
      if (mandatory1 == null) {
        break missingId;
      }

      id = R.id.mandatoryRequiredBy;
      ImageView mandatoryRequiredBy = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryRequiredBy == null) {
        break missingId;
      }

      id = R.id.progressAttachment;
      RelativeLayout progressAttachment = ViewBindings.findChildViewById(rootView, id);
      if (progressAttachment == null) {
        break missingId;
      }

      id = R.id.purpose;
      EditText purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.purposeParent;
      RelativeLayout purposeParent = ViewBindings.findChildViewById(rootView, id);
      if (purposeParent == null) {
        break missingId;
      }

      id = R.id.removeAttachment;
      ImageView removeAttachment = ViewBindings.findChildViewById(rootView, id);
      if (removeAttachment == null) {
        break missingId;
      }

      id = R.id.requestedPartyParent;
      RelativeLayout requestedPartyParent = ViewBindings.findChildViewById(rootView, id);
      if (requestedPartyParent == null) {
        break missingId;
      }

      id = R.id.requiredBy;
      EditText requiredBy = ViewBindings.findChildViewById(rootView, id);
      if (requiredBy == null) {
        break missingId;
      }

      id = R.id.requiredByParent;
      RelativeLayout requiredByParent = ViewBindings.findChildViewById(rootView, id);
      if (requiredByParent == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.serviceContentLayout;
      ConstraintLayout serviceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.suggestionsLayout;
      // Fetched as a plain View because only the included layout's root is needed here; its typed
      // inner views come from the nested bind in the next step.
      View suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }
      // The nested bind runs before termsParent and the lookups after it; if it throws, nothing
      // here catches it, so its exception propagates directly rather than through the missing-view
      // message below.
      SuggestionsLayoutBinding binding_suggestionsLayout = SuggestionsLayoutBinding.bind(suggestionsLayout);

      id = R.id.termsParent;
      LinearLayout termsParent = ViewBindings.findChildViewById(rootView, id);
      if (termsParent == null) {
        break missingId;
      }

      id = R.id.termsandconditions;
      TextView termsandconditions = ViewBindings.findChildViewById(rootView, id);
      if (termsandconditions == null) {
        break missingId;
      }

      id = R.id.typeOfRequestedParty;
      EditText typeOfRequestedParty = ViewBindings.findChildViewById(rootView, id);
      if (typeOfRequestedParty == null) {
        break missingId;
      }

      id = R.id.uploadPhotoHolderParent;
      RelativeLayout uploadPhotoHolderParent = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoHolderParent == null) {
        break missingId;
      }

      id = R.id.uploadPhotoParent;
      RelativeLayout uploadPhotoParent = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoParent == null) {
        break missingId;
      }

      id = R.id.uploadYourPhotoText;
      TextView uploadYourPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadYourPhotoText == null) {
        break missingId;
      }

      id = R.id.userPassportImg;
      ImageView userPassportImg = ViewBindings.findChildViewById(rootView, id);
      if (userPassportImg == null) {
        break missingId;
      }

      id = R.id.userPlaceholderImg;
      ImageView userPlaceholderImg = ViewBindings.findChildViewById(rootView, id);
      if (userPlaceholderImg == null) {
        break missingId;
      }

      id = R.id.wheelLayout;
      LinearLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      id = R.id.wheelView;
      // Last lookup; once it passes, every constructor argument has been found, so the call below
      // never receives null.
      DPWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast still requires the view passed to
      // bind to be a ConstraintLayout, otherwise ClassCastException is thrown even though all
      // children were found.
      return new GccNativeBinding((ConstraintLayout) rootView, addCameraImg, applicationDetail,
          arabic, arrowRequriedBy, card, certificateDetail, check, email, emailParent, emiratesId,
          emiratesIdParent, english, iaccept, languageErrorMessage, languageParent, languageTxt,
          mandatory, mandatory1, mandatoryRequiredBy, progressAttachment, purpose, purposeParent,
          removeAttachment, requestedPartyParent, requiredBy, requiredByParent, scrollContainer,
          serviceContentLayout, submit, binding_suggestionsLayout, termsParent, termsandconditions,
          typeOfRequestedParty, uploadPhotoHolderParent, uploadPhotoParent, uploadYourPhotoText,
          userPassportImg, userPlaceholderImg, wheelLayout, wheelView);
    }
    // Runs only after a break, with id holding the identifier of the first absent view;
    // getResourceName turns that integer into the full package:type/entry resource name, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so a layout that does not match this class can be
    // traced to the exact missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
