/*
 * Binds the views of the fragment_pccnative_new layout to typed, final fields, so callers can
 * reach each widget without repeated id lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind. They can also call bind
 * directly on a view already inflated from this layout. bind looks up every id in a fixed order
 * and builds the object only when all of them are found; otherwise it throws a
 * NullPointerException that names the first missing id. The result exposes the root through
 * getRoot and each child through a public field, and holds no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

/**
 * Implements ViewBinding, so generic code can ask any binding for its root through getRoot. The
 * class is final and holds only references to views, which stay reachable for as long as the
 * caller keeps the binding.
 */
public final class PccNativeNewBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the passed view to ConstraintLayout, so a root of any other type
   * fails there with a ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout applicantDetailContainer;

  @NonNull
  public final EditText applicantType;

  @NonNull
  public final LinearLayout applicantTypeParent;

  @NonNull
  public final LinearLayout arabicLanguage;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final ImageView booleanArabicCheck;

  @NonNull
  public final ImageView booleanEnglishCheck;

  @NonNull
  public final ImageView booleanNegativeIcon;

  @NonNull
  public final ImageView booleanPositiveIcon;

  @NonNull
  public final TextView certificateDetail;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout englishLanguage;

  @NonNull
  public final TextView iaccept;

  /**
   * A Guideline is a ConstraintLayout helper that positions other children and draws nothing. It
   * is still bound here like any other id, so it must be present in the layout for bind to
   * succeed.
   */
  @NonNull
  public final Guideline languageBoundry;

  @NonNull
  public final TextView languageErrorMessage;

  @NonNull
  public final ConstraintLayout languageParent;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final TextView passportCopyAsterisk;

  @NonNull
  public final ConstraintLayout passportCopyParent;

  @NonNull
  public final TextView passportCopyTitle;

  /**
   * pccamera, pccameraParent, pcdelete, pcimage and pcprogress form one set of ImageView,
   * CardView, ImageView, ImageView and ProgressBar. The pp and prp fields below repeat the same
   * five types with the same suffixes, so a change to one set's views usually has counterparts in
   * the other two.
   */
  @NonNull
  public final ImageView pccamera;

  @NonNull
  public final CardView pccameraParent;

  @NonNull
  public final ImageView pcdelete;

  @NonNull
  public final ImageView pcimage;

  @NonNull
  public final ProgressBar pcprogress;

  @NonNull
  public final ConstraintLayout personalPhotoParent;

  @NonNull
  public final TextView personlPhotoTAsterisk;

  @NonNull
  public final TextView personlPhotoTitle;

  @NonNull
  public final ImageView ppcamera;

  @NonNull
  public final CardView ppcameraParent;

  @NonNull
  public final ImageView ppdelete;

  @NonNull
  public final ImageView ppimage;

  @NonNull
  public final ProgressBar ppprogress;

  @NonNull
  public final TextView previousResidencyAsterisk;

  @NonNull
  public final ConstraintLayout previousResidencyPhotoParent;

  @NonNull
  public final TextView previousResidencyTitle;

  @NonNull
  public final ImageView prpcamera;

  @NonNull
  public final CardView prpcameraParent;

  @NonNull
  public final ImageView prpdelete;

  @NonNull
  public final ImageView prpimage;

  @NonNull
  public final ProgressBar prpprogress;

  @NonNull
  public final EditText purpose;

  @NonNull
  public final LinearLayout purposeParent;

  @NonNull
  public final LinearLayout requestedPartyParent;

  @NonNull
  public final EditText requiredBy;

  @NonNull
  public final LinearLayout requiredByParent;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LinearLayout serviceContentLayout;

  /**
   * GreenButton is an app class. bind assigns the found view to this type, so the layout's submit
   * element must be a GreenButton or a subclass of it, or binding fails with a ClassCastException.
   */
  @NonNull
  public final GreenButton submit;

  @NonNull
  public final LinearLayout termsParent;

  @NonNull
  public final TextView termsandconditions;

  @NonNull
  public final EditText typeOfRequestedParty;

  @NonNull
  public final TextView userTypeQuestion;

  public PccNativeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout applicantDetailContainer, @NonNull EditText applicantType,
      @NonNull LinearLayout applicantTypeParent, @NonNull LinearLayout arabicLanguage,
      @NonNull TextView asterisk, @NonNull ImageView booleanArabicCheck,
      @NonNull ImageView booleanEnglishCheck, @NonNull ImageView booleanNegativeIcon,
      @NonNull ImageView booleanPositiveIcon, @NonNull TextView certificateDetail,
      @NonNull ImageView check, @NonNull LinearLayout englishLanguage, @NonNull TextView iaccept,
      @NonNull Guideline languageBoundry, @NonNull TextView languageErrorMessage,
      @NonNull ConstraintLayout languageParent, @NonNull TextView languageTitle,
      @NonNull TextView passportCopyAsterisk, @NonNull ConstraintLayout passportCopyParent,
      @NonNull TextView passportCopyTitle, @NonNull ImageView pccamera,
      @NonNull CardView pccameraParent, @NonNull ImageView pcdelete, @NonNull ImageView pcimage,
      @NonNull ProgressBar pcprogress, @NonNull ConstraintLayout personalPhotoParent,
      @NonNull TextView personlPhotoTAsterisk, @NonNull TextView personlPhotoTitle,
      @NonNull ImageView ppcamera, @NonNull CardView ppcameraParent, @NonNull ImageView ppdelete,
      @NonNull ImageView ppimage, @NonNull ProgressBar ppprogress,
      @NonNull TextView previousResidencyAsterisk,
      @NonNull ConstraintLayout previousResidencyPhotoParent,
      @NonNull TextView previousResidencyTitle, @NonNull ImageView prpcamera,
      @NonNull CardView prpcameraParent, @NonNull ImageView prpdelete, @NonNull ImageView prpimage,
      @NonNull ProgressBar prpprogress, @NonNull EditText purpose,
      @NonNull LinearLayout purposeParent, @NonNull LinearLayout requestedPartyParent,
      @NonNull EditText requiredBy, @NonNull LinearLayout requiredByParent,
      @NonNull ScrollView scrollContainer, @NonNull LinearLayout serviceContentLayout,
      @NonNull GreenButton submit, @NonNull LinearLayout termsParent,
      @NonNull TextView termsandconditions, @NonNull EditText typeOfRequestedParty,
      @NonNull TextView userTypeQuestion) {
    // Each field is assigned exactly once here and, being final, can never be reseated. To point
    // at different views, build a new binding from a new root.
    this.rootView = rootView;
    this.applicantDetailContainer = applicantDetailContainer;
    this.applicantType = applicantType;
    this.applicantTypeParent = applicantTypeParent;
    this.arabicLanguage = arabicLanguage;
    this.asterisk = asterisk;
    this.booleanArabicCheck = booleanArabicCheck;
    this.booleanEnglishCheck = booleanEnglishCheck;
    this.booleanNegativeIcon = booleanNegativeIcon;
    this.booleanPositiveIcon = booleanPositiveIcon;
    this.certificateDetail = certificateDetail;
    this.check = check;
    this.englishLanguage = englishLanguage;
    this.iaccept = iaccept;
    this.languageBoundry = languageBoundry;
    this.languageErrorMessage = languageErrorMessage;
    this.languageParent = languageParent;
    this.languageTitle = languageTitle;
    this.passportCopyAsterisk = passportCopyAsterisk;
    this.passportCopyParent = passportCopyParent;
    this.passportCopyTitle = passportCopyTitle;
    this.pccamera = pccamera;
    this.pccameraParent = pccameraParent;
    this.pcdelete = pcdelete;
    this.pcimage = pcimage;
    this.pcprogress = pcprogress;
    this.personalPhotoParent = personalPhotoParent;
    this.personlPhotoTAsterisk = personlPhotoTAsterisk;
    this.personlPhotoTitle = personlPhotoTitle;
    this.ppcamera = ppcamera;
    this.ppcameraParent = ppcameraParent;
    this.ppdelete = ppdelete;
    this.ppimage = ppimage;
    this.ppprogress = ppprogress;
    this.previousResidencyAsterisk = previousResidencyAsterisk;
    this.previousResidencyPhotoParent = previousResidencyPhotoParent;
    this.previousResidencyTitle = previousResidencyTitle;
    this.prpcamera = prpcamera;
    this.prpcameraParent = prpcameraParent;
    this.prpdelete = prpdelete;
    this.prpimage = prpimage;
    this.prpprogress = prpprogress;
    this.purpose = purpose;
    this.purposeParent = purposeParent;
    this.requestedPartyParent = requestedPartyParent;
    this.requiredBy = requiredBy;
    this.requiredByParent = requiredByParent;
    this.scrollContainer = scrollContainer;
    this.serviceContentLayout = serviceContentLayout;
    this.submit = submit;
    this.termsParent = termsParent;
    this.termsandconditions = termsandconditions;
    this.typeOfRequestedParty = typeOfRequestedParty;
    this.userTypeQuestion = userTypeQuestion;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * concrete layout type without a cast. It returns the same object that bind received on every
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new view tree is attached nowhere. With no parent,
   * LayoutInflater does not create layout params from the root element's layout_ attributes. The
   * caller must add the root to a container before it can be shown.
   */
  @NonNull
  public static PccNativeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PccNativeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. With true, LayoutInflater would return the
    // parent rather than the inflated root, and bind needs the layout's own root. Passing parent
    // here still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_pccnative_new, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException. The root is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. In the attaching case, a missing id surfaces as an exception
    // only after the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout and inflates nothing itself. Lookups run in
   * the fields' alphabetical order and stop at the first miss. For example, if both purpose and
   * submit are missing, the exception names only purpose, and submit shows up only after purpose
   * is restored.
   */
  @NonNull
  public static PccNativeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failing id.
    // The only normal exit is the return at its end, so the code after the block runs only when a
    // view is missing.
    missingId: {
      id = R.id.applicantDetailContainer;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns a generic type inferred from the variable. A view found with the wrong class
      // therefore fails here with a ClassCastException instead of the missing-view message.
      RelativeLayout applicantDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (applicantDetailContainer == null) {
        break missingId;
      }

      id = R.id.applicantType;
      EditText applicantType = ViewBindings.findChildViewById(rootView, id);
      if (applicantType == null) {
        break missingId;
      }

      id = R.id.applicantTypeParent;
      LinearLayout applicantTypeParent = ViewBindings.findChildViewById(rootView, id);
      if (applicantTypeParent == null) {
        break missingId;
      }

      id = R.id.arabicLanguage;
      LinearLayout arabicLanguage = ViewBindings.findChildViewById(rootView, id);
      if (arabicLanguage == null) {
        break missingId;
      }

      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.booleanArabicCheck;
      ImageView booleanArabicCheck = ViewBindings.findChildViewById(rootView, id);
      if (booleanArabicCheck == null) {
        break missingId;
      }

      id = R.id.booleanEnglishCheck;
      ImageView booleanEnglishCheck = ViewBindings.findChildViewById(rootView, id);
      if (booleanEnglishCheck == null) {
        break missingId;
      }

      id = R.id.booleanNegativeIcon;
      ImageView booleanNegativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (booleanNegativeIcon == null) {
        break missingId;
      }

      id = R.id.booleanPositiveIcon;
      ImageView booleanPositiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (booleanPositiveIcon == null) {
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

      id = R.id.englishLanguage;
      LinearLayout englishLanguage = ViewBindings.findChildViewById(rootView, id);
      if (englishLanguage == null) {
        break missingId;
      }

      id = R.id.iaccept;
      TextView iaccept = ViewBindings.findChildViewById(rootView, id);
      if (iaccept == null) {
        break missingId;
      }

      // The guideline follows the same rule as visible widgets. Deleting it from the layout makes
      // bind throw, just as deleting a widget would.
      id = R.id.languageBoundry;
      Guideline languageBoundry = ViewBindings.findChildViewById(rootView, id);
      if (languageBoundry == null) {
        break missingId;
      }

      id = R.id.languageErrorMessage;
      TextView languageErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (languageErrorMessage == null) {
        break missingId;
      }

      id = R.id.languageParent;
      ConstraintLayout languageParent = ViewBindings.findChildViewById(rootView, id);
      if (languageParent == null) {
        break missingId;
      }

      id = R.id.languageTitle;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.passportCopyAsterisk;
      TextView passportCopyAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (passportCopyAsterisk == null) {
        break missingId;
      }

      id = R.id.passportCopyParent;
      ConstraintLayout passportCopyParent = ViewBindings.findChildViewById(rootView, id);
      if (passportCopyParent == null) {
        break missingId;
      }

      id = R.id.passportCopyTitle;
      TextView passportCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportCopyTitle == null) {
        break missingId;
      }

      id = R.id.pccamera;
      ImageView pccamera = ViewBindings.findChildViewById(rootView, id);
      if (pccamera == null) {
        break missingId;
      }

      id = R.id.pccameraParent;
      CardView pccameraParent = ViewBindings.findChildViewById(rootView, id);
      if (pccameraParent == null) {
        break missingId;
      }

      id = R.id.pcdelete;
      ImageView pcdelete = ViewBindings.findChildViewById(rootView, id);
      if (pcdelete == null) {
        break missingId;
      }

      id = R.id.pcimage;
      ImageView pcimage = ViewBindings.findChildViewById(rootView, id);
      if (pcimage == null) {
        break missingId;
      }

      id = R.id.pcprogress;
      ProgressBar pcprogress = ViewBindings.findChildViewById(rootView, id);
      if (pcprogress == null) {
        break missingId;
      }

      id = R.id.personalPhotoParent;
      ConstraintLayout personalPhotoParent = ViewBindings.findChildViewById(rootView, id);
      if (personalPhotoParent == null) {
        break missingId;
      }

      id = R.id.personlPhotoTAsterisk;
      TextView personlPhotoTAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (personlPhotoTAsterisk == null) {
        break missingId;
      }

      id = R.id.personlPhotoTitle;
      TextView personlPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (personlPhotoTitle == null) {
        break missingId;
      }

      id = R.id.ppcamera;
      ImageView ppcamera = ViewBindings.findChildViewById(rootView, id);
      if (ppcamera == null) {
        break missingId;
      }

      id = R.id.ppcameraParent;
      CardView ppcameraParent = ViewBindings.findChildViewById(rootView, id);
      if (ppcameraParent == null) {
        break missingId;
      }

      id = R.id.ppdelete;
      ImageView ppdelete = ViewBindings.findChildViewById(rootView, id);
      if (ppdelete == null) {
        break missingId;
      }

      id = R.id.ppimage;
      ImageView ppimage = ViewBindings.findChildViewById(rootView, id);
      if (ppimage == null) {
        break missingId;
      }

      id = R.id.ppprogress;
      ProgressBar ppprogress = ViewBindings.findChildViewById(rootView, id);
      if (ppprogress == null) {
        break missingId;
      }

      id = R.id.previousResidencyAsterisk;
      TextView previousResidencyAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (previousResidencyAsterisk == null) {
        break missingId;
      }

      id = R.id.previousResidencyPhotoParent;
      ConstraintLayout previousResidencyPhotoParent = ViewBindings.findChildViewById(rootView, id);
      if (previousResidencyPhotoParent == null) {
        break missingId;
      }

      id = R.id.previousResidencyTitle;
      TextView previousResidencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousResidencyTitle == null) {
        break missingId;
      }

      id = R.id.prpcamera;
      ImageView prpcamera = ViewBindings.findChildViewById(rootView, id);
      if (prpcamera == null) {
        break missingId;
      }

      id = R.id.prpcameraParent;
      CardView prpcameraParent = ViewBindings.findChildViewById(rootView, id);
      if (prpcameraParent == null) {
        break missingId;
      }

      id = R.id.prpdelete;
      ImageView prpdelete = ViewBindings.findChildViewById(rootView, id);
      if (prpdelete == null) {
        break missingId;
      }

      id = R.id.prpimage;
      ImageView prpimage = ViewBindings.findChildViewById(rootView, id);
      if (prpimage == null) {
        break missingId;
      }

      id = R.id.prpprogress;
      ProgressBar prpprogress = ViewBindings.findChildViewById(rootView, id);
      if (prpprogress == null) {
        break missingId;
      }

      id = R.id.purpose;
      EditText purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.purposeParent;
      LinearLayout purposeParent = ViewBindings.findChildViewById(rootView, id);
      if (purposeParent == null) {
        break missingId;
      }

      id = R.id.requestedPartyParent;
      LinearLayout requestedPartyParent = ViewBindings.findChildViewById(rootView, id);
      if (requestedPartyParent == null) {
        break missingId;
      }

      id = R.id.requiredBy;
      EditText requiredBy = ViewBindings.findChildViewById(rootView, id);
      if (requiredBy == null) {
        break missingId;
      }

      id = R.id.requiredByParent;
      LinearLayout requiredByParent = ViewBindings.findChildViewById(rootView, id);
      if (requiredByParent == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.serviceContentLayout;
      LinearLayout serviceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      // The inferred type here is GreenButton, so this assignment is where a plain button under
      // the submit id would fail.
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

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

      // This is the last of the fifty-three child lookups. Reaching the return below means every
      // one of them found a view.
      id = R.id.userTypeQuestion;
      TextView userTypeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (userTypeQuestion == null) {
        break missingId;
      }

      // The root is cast here rather than looked up by id, and the fifty-three local views are
      // passed in exactly the order the constructor declares them.
      return new PccNativeNewBinding((ConstraintLayout) rootView, applicantDetailContainer,
          applicantType, applicantTypeParent, arabicLanguage, asterisk, booleanArabicCheck,
          booleanEnglishCheck, booleanNegativeIcon, booleanPositiveIcon, certificateDetail, check,
          englishLanguage, iaccept, languageBoundry, languageErrorMessage, languageParent,
          languageTitle, passportCopyAsterisk, passportCopyParent, passportCopyTitle, pccamera,
          pccameraParent, pcdelete, pcimage, pcprogress, personalPhotoParent, personlPhotoTAsterisk,
          personlPhotoTitle, ppcamera, ppcameraParent, ppdelete, ppimage, ppprogress,
          previousResidencyAsterisk, previousResidencyPhotoParent, previousResidencyTitle, prpcamera,
          prpcameraParent, prpdelete, prpimage, prpprogress, purpose, purposeParent,
          requestedPartyParent, requiredBy, requiredByParent, scrollContainer, serviceContentLayout,
          submit, termsParent, termsandconditions, typeOfRequestedParty, userTypeQuestion);
    }
    // getResourceName turns the id left by the failing break into its full package:type/entry
    // name. If the id has no name in these resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with the resource name,
    // so the missing view can be found in the layout by its id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
