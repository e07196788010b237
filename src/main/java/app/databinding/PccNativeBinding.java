/*
 * Binds the fragment_pccnative layout to an object holding a typed reference to its
 * ConstraintLayout root and to fifty child views, from edit fields and text labels to three image
 * groups and a GreenButton. The inflate overloads inflate the layout under an optional parent and
 * hand the root to bind. bind looks up every child by resource id in a fixed order and stops at
 * the first one not found. If all are found, it passes them to the constructor, which only stores
 * them in public final fields. Callers then reach the views through those fields and getRoot,
 * without calling findViewById themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the same
 * view instances for its whole life; the views' own state can still change.
 */
public final class PccNativeBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy; bind casts the view it receives to ConstraintLayout, so a
   * root of any other type fails with ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout applicantDetailContainer;

  @NonNull
  public final EditText applicantType;

  @NonNull
  public final RelativeLayout applicantTypeParent;

  @NonNull
  public final TextView arabicLanguage;

  @NonNull
  public final ImageView arrowRequriedBy;

  @NonNull
  public final TextView certificateDetail;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RelativeLayout checkParent;

  @NonNull
  public final TextView englishLanguage;

  @NonNull
  public final TextView iaccept;

  @NonNull
  public final TextView languageErrorMessage;

  @NonNull
  public final LinearLayout languageParent;

  /**
   * The field name drops the underscore of its resource id o_booleanLayout; the lookup in bind
   * uses that id.
   */
  @NonNull
  public final LinearLayout oBooleanLayout;

  @NonNull
  public final LinearLayout passportCopyParent;

  /**
   * The fields from pcactionsLayout to pcprogress form one group of seven views: actions layout,
   * attachment check, camera, camera parent CardView, delete, image and progress bar. The pp and
   * prp groups below have the same seven kinds of view.
   */
  @NonNull
  public final LinearLayout pcactionsLayout;

  @NonNull
  public final ImageView pcattachmentCheck;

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
  public final LinearLayout personalPhotoParent;

  @NonNull
  public final TextView personlPhotoTitle;

  /**
   * Second group of the same seven kinds of view as the pc group, with the pp prefix.
   */
  @NonNull
  public final LinearLayout ppactionsLayout;

  @NonNull
  public final ImageView ppattachmentCheck;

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
  public final LinearLayout previousResidencyPhotoParent;

  /**
   * Third group of the same seven kinds of view, with the prp prefix.
   */
  @NonNull
  public final LinearLayout prpactionsLayout;

  @NonNull
  public final ImageView prpattachmentCheck;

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
  public final RelativeLayout purposeParent;

  @NonNull
  public final RelativeLayout requestedPartyParent;

  @NonNull
  public final EditText requiredBy;

  @NonNull
  public final RelativeLayout requiredByParent;

  /**
   * Looked up like any other child, so it is one of the root's descendants and not the root
   * itself.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout serviceContentLayout;

  /**
   * Declared as the app's GreenButton class, so the view under the submit id must be of that class
   * or a subclass for the assignment in bind to succeed.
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

  /**
   * Takes the root first and then the children in the same order as the fields are declared; bind
   * passes them in that order, so adding a view means changing the fields, this list and the call
   * in bind together.
   */
  public PccNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout applicantDetailContainer, @NonNull EditText applicantType,
      @NonNull RelativeLayout applicantTypeParent, @NonNull TextView arabicLanguage,
      @NonNull ImageView arrowRequriedBy, @NonNull TextView certificateDetail,
      @NonNull ImageView check, @NonNull RelativeLayout checkParent,
      @NonNull TextView englishLanguage, @NonNull TextView iaccept,
      @NonNull TextView languageErrorMessage, @NonNull LinearLayout languageParent,
      @NonNull LinearLayout oBooleanLayout, @NonNull LinearLayout passportCopyParent,
      @NonNull LinearLayout pcactionsLayout, @NonNull ImageView pcattachmentCheck,
      @NonNull ImageView pccamera, @NonNull CardView pccameraParent, @NonNull ImageView pcdelete,
      @NonNull ImageView pcimage, @NonNull ProgressBar pcprogress,
      @NonNull LinearLayout personalPhotoParent, @NonNull TextView personlPhotoTitle,
      @NonNull LinearLayout ppactionsLayout, @NonNull ImageView ppattachmentCheck,
      @NonNull ImageView ppcamera, @NonNull CardView ppcameraParent, @NonNull ImageView ppdelete,
      @NonNull ImageView ppimage, @NonNull ProgressBar ppprogress,
      @NonNull LinearLayout previousResidencyPhotoParent, @NonNull LinearLayout prpactionsLayout,
      @NonNull ImageView prpattachmentCheck, @NonNull ImageView prpcamera,
      @NonNull CardView prpcameraParent, @NonNull ImageView prpdelete, @NonNull ImageView prpimage,
      @NonNull ProgressBar prpprogress, @NonNull EditText purpose,
      @NonNull RelativeLayout purposeParent, @NonNull RelativeLayout requestedPartyParent,
      @NonNull EditText requiredBy, @NonNull RelativeLayout requiredByParent,
      @NonNull ScrollView scrollContainer, @NonNull ConstraintLayout serviceContentLayout,
      @NonNull GreenButton submit, @NonNull LinearLayout termsParent,
      @NonNull TextView termsandconditions, @NonNull EditText typeOfRequestedParty,
      @NonNull TextView userTypeQuestion) {
    this.rootView = rootView;
    this.applicantDetailContainer = applicantDetailContainer;
    this.applicantType = applicantType;
    this.applicantTypeParent = applicantTypeParent;
    this.arabicLanguage = arabicLanguage;
    this.arrowRequriedBy = arrowRequriedBy;
    this.certificateDetail = certificateDetail;
    this.check = check;
    this.checkParent = checkParent;
    this.englishLanguage = englishLanguage;
    this.iaccept = iaccept;
    this.languageErrorMessage = languageErrorMessage;
    this.languageParent = languageParent;
    this.oBooleanLayout = oBooleanLayout;
    this.passportCopyParent = passportCopyParent;
    this.pcactionsLayout = pcactionsLayout;
    this.pcattachmentCheck = pcattachmentCheck;
    this.pccamera = pccamera;
    this.pccameraParent = pccameraParent;
    this.pcdelete = pcdelete;
    this.pcimage = pcimage;
    this.pcprogress = pcprogress;
    this.personalPhotoParent = personalPhotoParent;
    this.personlPhotoTitle = personlPhotoTitle;
    this.ppactionsLayout = ppactionsLayout;
    this.ppattachmentCheck = ppattachmentCheck;
    this.ppcamera = ppcamera;
    this.ppcameraParent = ppcameraParent;
    this.ppdelete = ppdelete;
    this.ppimage = ppimage;
    this.ppprogress = ppprogress;
    this.previousResidencyPhotoParent = previousResidencyPhotoParent;
    this.prpactionsLayout = prpactionsLayout;
    this.prpattachmentCheck = prpattachmentCheck;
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
   * Returns the ConstraintLayout itself rather than a plain View, so callers get the narrower type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PccNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used both to build the root's layout params and, when attachToParent is true, as the
   * view the root is added to.
   */
  @NonNull
  public static PccNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with true, LayoutInflater would return parent rather than
    // the inflated root, and bind would get the wrong view.
    View root = inflater.inflate(R.layout.fragment_pccnative, parent, false);
    // The root is added to parent only after inflation, so the returned binding's root is the
    // inflated layout in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached, so both inflate
    // paths end in the same lookups.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy was built from this layout, not only one made by inflate; a
   * root missing any of the ids leads to the exception below.
   */
  @NonNull
  public static PccNativeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is set before each lookup so that, after a break,
    // it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and going to the
    // exception code after it.
    missingId: {
      // The lookups run in a fixed order, so when several views are missing, only the first one in
      // this order is reported; ViewBindings.findChildViewById returns null when no child has the
      // id.
      id = R.id.applicantDetailContainer;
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
      RelativeLayout applicantTypeParent = ViewBindings.findChildViewById(rootView, id);
      if (applicantTypeParent == null) {
        break missingId;
      }

      id = R.id.arabicLanguage;
      TextView arabicLanguage = ViewBindings.findChildViewById(rootView, id);
      if (arabicLanguage == null) {
        break missingId;
      }

      id = R.id.arrowRequriedBy;
      ImageView arrowRequriedBy = ViewBindings.findChildViewById(rootView, id);
      if (arrowRequriedBy == null) {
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

      id = R.id.checkParent;
      RelativeLayout checkParent = ViewBindings.findChildViewById(rootView, id);
      if (checkParent == null) {
        break missingId;
      }

      id = R.id.englishLanguage;
      TextView englishLanguage = ViewBindings.findChildViewById(rootView, id);
      if (englishLanguage == null) {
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
      LinearLayout languageParent = ViewBindings.findChildViewById(rootView, id);
      if (languageParent == null) {
        break missingId;
      }

      // The resource id keeps its underscore; only the Java local and field use the name
      // oBooleanLayout.
      id = R.id.o_booleanLayout;
      LinearLayout oBooleanLayout = ViewBindings.findChildViewById(rootView, id);
      if (oBooleanLayout == null) {
        break missingId;
      }

      id = R.id.passportCopyParent;
      LinearLayout passportCopyParent = ViewBindings.findChildViewById(rootView, id);
      if (passportCopyParent == null) {
        break missingId;
      }

      id = R.id.pcactionsLayout;
      LinearLayout pcactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pcactionsLayout == null) {
        break missingId;
      }

      id = R.id.pcattachmentCheck;
      ImageView pcattachmentCheck = ViewBindings.findChildViewById(rootView, id);
      if (pcattachmentCheck == null) {
        break missingId;
      }

      // Each lookup is typed by the variable it is assigned to; a view found under this id but of
      // an incompatible class causes a ClassCastException rather than the missing-view error.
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
      LinearLayout personalPhotoParent = ViewBindings.findChildViewById(rootView, id);
      if (personalPhotoParent == null) {
        break missingId;
      }

      id = R.id.personlPhotoTitle;
      TextView personlPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (personlPhotoTitle == null) {
        break missingId;
      }

      id = R.id.ppactionsLayout;
      LinearLayout ppactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppactionsLayout == null) {
        break missingId;
      }

      id = R.id.ppattachmentCheck;
      ImageView ppattachmentCheck = ViewBindings.findChildViewById(rootView, id);
      if (ppattachmentCheck == null) {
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

      // This id is looked up after all seven pp views and before the seven prp views, which fixes
      // its place in the order used to choose which missing id is reported.
      id = R.id.previousResidencyPhotoParent;
      LinearLayout previousResidencyPhotoParent = ViewBindings.findChildViewById(rootView, id);
      if (previousResidencyPhotoParent == null) {
        break missingId;
      }

      id = R.id.prpactionsLayout;
      LinearLayout prpactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (prpactionsLayout == null) {
        break missingId;
      }

      id = R.id.prpattachmentCheck;
      ImageView prpattachmentCheck = ViewBindings.findChildViewById(rootView, id);
      if (prpattachmentCheck == null) {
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
      RelativeLayout purposeParent = ViewBindings.findChildViewById(rootView, id);
      if (purposeParent == null) {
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

      // The ScrollView is found the same way as the other children.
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

      // The lookup result is assigned as a GreenButton, so the layout must declare this id on that
      // class.
      id = R.id.submit;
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

      // Last lookup; reaching the constructor call below means every one of the fifty ids was
      // found.
      id = R.id.userTypeQuestion;
      TextView userTypeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (userTypeQuestion == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, so every argument is non-null; the root is cast
      // here, after all the children are found.
      return new PccNativeBinding((ConstraintLayout) rootView, applicantDetailContainer,
          applicantType, applicantTypeParent, arabicLanguage, arrowRequriedBy, certificateDetail,
          check, checkParent, englishLanguage, iaccept, languageErrorMessage, languageParent,
          oBooleanLayout, passportCopyParent, pcactionsLayout, pcattachmentCheck, pccamera,
          pccameraParent, pcdelete, pcimage, pcprogress, personalPhotoParent, personlPhotoTitle,
          ppactionsLayout, ppattachmentCheck, ppcamera, ppcameraParent, ppdelete, ppimage,
          ppprogress, previousResidencyPhotoParent, prpactionsLayout, prpattachmentCheck, prpcamera,
          prpcameraParent, prpdelete, prpimage, prpprogress, purpose, purposeParent,
          requestedPartyParent, requiredBy, requiredByParent, scrollContainer, serviceContentLayout,
          submit, termsParent, termsandconditions, typeOfRequestedParty, userTypeQuestion);
    }
    // Runs only after a break; getResourceName turns the numeric id left in id into its full
    // resource name for the message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, naming the first missing view in lookup
    // order, for example the name of R.id.purpose if that id is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
