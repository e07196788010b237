/*
 * Gives typed references to the views of a form layout rooted in a RelativeLayout. These are
 * EditText inputs with their RelativeLayout wrappers, two radio groups with their buttons,
 * passport and proof attachment rows with camera, delete, progress and check images, a scroll
 * container and a GreenButton. inflate builds the tree and passes its root to bind. bind looks
 * each view up by id in a fixed order and either returns a binding holding all of them or throws.
 * Callers then read the public final fields, which never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

/**
 * Instances hold references only; the views stay part of their hierarchy, so a binding kept alive
 * also keeps every bound view reachable.
 */
public final class TwimcInmateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so that view must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Inputs come in pairs, a field plus a RelativeLayout wrapper with the same prefix, such as
   * applicantNameField and applicantNameLayout. Each is looked up by its own id, and if either is
   * absent, bind throws.
   */
  @NonNull
  public final EditText applicantNameField;

  @NonNull
  public final RelativeLayout applicantNameLayout;

  /**
   * Typed as TextView rather than EditText, as are inmateNationalityField and repTypeField, so the
   * binding exposes only TextView methods for these three.
   */
  @NonNull
  public final TextView applicantNationalityField;

  @NonNull
  public final RelativeLayout applicantNationalityLayout;

  /**
   * The RadioGroup and its two RadioButtons are stored as separate fields. The binding records
   * neither which button belongs to which group nor which one is checked.
   */
  @NonNull
  public final RadioGroup applicantTypeLayout;

  @NonNull
  public final RadioButton applicantTypeRep;

  @NonNull
  public final RadioButton applicantTypeSelf;

  @NonNull
  public final TextView attachments;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final EditText eidField;

  @NonNull
  public final RelativeLayout eidLayout;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final RelativeLayout emailLayout;

  /**
   * idTypeEID and idTypePassport sit on either side of idTypeLayout because the fields follow the
   * alphabetical order of their ids.
   */
  @NonNull
  public final RadioButton idTypeEID;

  @NonNull
  public final RadioGroup idTypeLayout;

  @NonNull
  public final RadioButton idTypePassport;

  @NonNull
  public final EditText inmateNameField;

  @NonNull
  public final RelativeLayout inmateNameLayout;

  @NonNull
  public final TextView inmateNationalityField;

  @NonNull
  public final RelativeLayout inmateNationalityLayout;

  @NonNull
  public final EditText issuedToField;

  @NonNull
  public final RelativeLayout issuedToLayout;

  /**
   * The passport row and the proof row mirror each other: a RelativeLayout, a check image, an
   * icon, and an upload LinearLayout paired with camera, delete and progress views.
   */
  @NonNull
  public final RelativeLayout passportCopyAttachmentLayout;

  @NonNull
  public final ImageView passportCopyCheck;

  @NonNull
  public final EditText passportField;

  @NonNull
  public final ImageView passportIcon;

  @NonNull
  public final RelativeLayout passportLayout;

  @NonNull
  public final RelativeLayout proofAttachmentLayout;

  @NonNull
  public final ImageView proofCheck;

  @NonNull
  public final ImageView proofIcon;

  @NonNull
  public final EditText remarksField;

  @NonNull
  public final RelativeLayout remarksLayout;

  @NonNull
  public final TextView repTypeField;

  @NonNull
  public final RelativeLayout repTypeLayout;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LinearLayout serviceContentLayout;

  @NonNull
  public final GreenButton submit;

  @NonNull
  public final ImageView uploadPassportCamera;

  @NonNull
  public final LinearLayout uploadPassportCopy;

  @NonNull
  public final ImageView uploadPassportDelete;

  @NonNull
  public final ProgressBar uploadPassportProgress;

  @NonNull
  public final LinearLayout uploadProof;

  @NonNull
  public final ImageView uploadProofCamera;

  @NonNull
  public final ImageView uploadProofDelete;

  @NonNull
  public final ProgressBar uploadProofProgress;

  /**
   * Stores the references as given. It checks neither for null nor that the views share one root,
   * so only bind guarantees a complete set; a caller that constructs directly takes on that duty.
   */
  public TwimcInmateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText applicantNameField, @NonNull RelativeLayout applicantNameLayout,
      @NonNull TextView applicantNationalityField,
      @NonNull RelativeLayout applicantNationalityLayout,
      @NonNull RadioGroup applicantTypeLayout, @NonNull RadioButton applicantTypeRep,
      @NonNull RadioButton applicantTypeSelf, @NonNull TextView attachments,
      @NonNull LinearLayout attachmentsLayout, @NonNull EditText eidField,
      @NonNull RelativeLayout eidLayout, @NonNull EditText emailField,
      @NonNull RelativeLayout emailLayout, @NonNull RadioButton idTypeEID,
      @NonNull RadioGroup idTypeLayout, @NonNull RadioButton idTypePassport,
      @NonNull EditText inmateNameField, @NonNull RelativeLayout inmateNameLayout,
      @NonNull TextView inmateNationalityField, @NonNull RelativeLayout inmateNationalityLayout,
      @NonNull EditText issuedToField, @NonNull RelativeLayout issuedToLayout,
      @NonNull RelativeLayout passportCopyAttachmentLayout, @NonNull ImageView passportCopyCheck,
      @NonNull EditText passportField, @NonNull ImageView passportIcon,
      @NonNull RelativeLayout passportLayout, @NonNull RelativeLayout proofAttachmentLayout,
      @NonNull ImageView proofCheck, @NonNull ImageView proofIcon,
      @NonNull EditText remarksField, @NonNull RelativeLayout remarksLayout,
      @NonNull TextView repTypeField, @NonNull RelativeLayout repTypeLayout,
      @NonNull ScrollView scrollContainer, @NonNull LinearLayout serviceContentLayout,
      @NonNull GreenButton submit, @NonNull ImageView uploadPassportCamera,
      @NonNull LinearLayout uploadPassportCopy, @NonNull ImageView uploadPassportDelete,
      @NonNull ProgressBar uploadPassportProgress, @NonNull LinearLayout uploadProof,
      @NonNull ImageView uploadProofCamera, @NonNull ImageView uploadProofDelete,
      @NonNull ProgressBar uploadProofProgress) {
    this.rootView = rootView;
    this.applicantNameField = applicantNameField;
    this.applicantNameLayout = applicantNameLayout;
    this.applicantNationalityField = applicantNationalityField;
    this.applicantNationalityLayout = applicantNationalityLayout;
    this.applicantTypeLayout = applicantTypeLayout;
    this.applicantTypeRep = applicantTypeRep;
    this.applicantTypeSelf = applicantTypeSelf;
    this.attachments = attachments;
    this.attachmentsLayout = attachmentsLayout;
    this.eidField = eidField;
    this.eidLayout = eidLayout;
    this.emailField = emailField;
    this.emailLayout = emailLayout;
    this.idTypeEID = idTypeEID;
    this.idTypeLayout = idTypeLayout;
    this.idTypePassport = idTypePassport;
    this.inmateNameField = inmateNameField;
    this.inmateNameLayout = inmateNameLayout;
    this.inmateNationalityField = inmateNationalityField;
    this.inmateNationalityLayout = inmateNationalityLayout;
    this.issuedToField = issuedToField;
    this.issuedToLayout = issuedToLayout;
    this.passportCopyAttachmentLayout = passportCopyAttachmentLayout;
    this.passportCopyCheck = passportCopyCheck;
    this.passportField = passportField;
    this.passportIcon = passportIcon;
    this.passportLayout = passportLayout;
    this.proofAttachmentLayout = proofAttachmentLayout;
    this.proofCheck = proofCheck;
    this.proofIcon = proofIcon;
    this.remarksField = remarksField;
    this.remarksLayout = remarksLayout;
    this.repTypeField = repTypeField;
    this.repTypeLayout = repTypeLayout;
    this.scrollContainer = scrollContainer;
    this.serviceContentLayout = serviceContentLayout;
    this.submit = submit;
    this.uploadPassportCamera = uploadPassportCamera;
    this.uploadPassportCopy = uploadPassportCopy;
    this.uploadPassportDelete = uploadPassportDelete;
    this.uploadPassportProgress = uploadPassportProgress;
    this.uploadProof = uploadProof;
    this.uploadProofCamera = uploadProofCamera;
    this.uploadProofDelete = uploadProofDelete;
    this.uploadProofProgress = uploadProofProgress;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout parameters from XML
   * are not turned into LayoutParams, and the view stays detached until added elsewhere.
   */
  @NonNull
  public static TwimcInmateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwimcInmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. With true, the inflater would return
    // parent instead of the new root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_twimc_inmate, parent, false);
    // Attaching needs a non-null parent; a null parent with true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, and its lookups depend only on the view tree, so
    // attached and detached roots bind the same way.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout with all ids below among its descendants,
   * whether or not it came from inflate. Binding the same tree twice yields two holders of the
   * same view objects.
   */
  @NonNull
  public static TwimcInmateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    // The labeled block lets each failed lookup leave with a single break while id still holds the
    // value that failed. One throw statement after the block therefore serves every check.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent the message
      // names the earliest one. Example: with both eidField and submit missing, the eidField check
      // breaks first and the message names eidField.
      id = R.id.applicantNameField;
      // findChildViewById asks each child of the root in turn and keeps the first match, so if two
      // descendants share an id, the first hit in that depth-first walk is bound. A matching view
      // of an unassignable type fails with ClassCastException at this assignment rather than
      // returning null.
      EditText applicantNameField = ViewBindings.findChildViewById(rootView, id);
      if (applicantNameField == null) {
        break missingId;
      }

      id = R.id.applicantNameLayout;
      RelativeLayout applicantNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicantNameLayout == null) {
        break missingId;
      }

      id = R.id.applicantNationalityField;
      TextView applicantNationalityField = ViewBindings.findChildViewById(rootView, id);
      if (applicantNationalityField == null) {
        break missingId;
      }

      id = R.id.applicantNationalityLayout;
      RelativeLayout applicantNationalityLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicantNationalityLayout == null) {
        break missingId;
      }

      // The group and each of its buttons are checked independently, so a missing button fails the
      // whole bind even when its group is found.
      id = R.id.applicantTypeLayout;
      RadioGroup applicantTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicantTypeLayout == null) {
        break missingId;
      }

      id = R.id.applicantTypeRep;
      RadioButton applicantTypeRep = ViewBindings.findChildViewById(rootView, id);
      if (applicantTypeRep == null) {
        break missingId;
      }

      id = R.id.applicantTypeSelf;
      RadioButton applicantTypeSelf = ViewBindings.findChildViewById(rootView, id);
      if (applicantTypeSelf == null) {
        break missingId;
      }

      id = R.id.attachments;
      TextView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.attachmentsLayout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.eidField;
      EditText eidField = ViewBindings.findChildViewById(rootView, id);
      if (eidField == null) {
        break missingId;
      }

      id = R.id.eidLayout;
      RelativeLayout eidLayout = ViewBindings.findChildViewById(rootView, id);
      if (eidLayout == null) {
        break missingId;
      }

      id = R.id.emailField;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.idTypeEID;
      RadioButton idTypeEID = ViewBindings.findChildViewById(rootView, id);
      if (idTypeEID == null) {
        break missingId;
      }

      id = R.id.idTypeLayout;
      RadioGroup idTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTypeLayout == null) {
        break missingId;
      }

      id = R.id.idTypePassport;
      RadioButton idTypePassport = ViewBindings.findChildViewById(rootView, id);
      if (idTypePassport == null) {
        break missingId;
      }

      id = R.id.inmateNameField;
      EditText inmateNameField = ViewBindings.findChildViewById(rootView, id);
      if (inmateNameField == null) {
        break missingId;
      }

      id = R.id.inmateNameLayout;
      RelativeLayout inmateNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inmateNameLayout == null) {
        break missingId;
      }

      id = R.id.inmateNationalityField;
      TextView inmateNationalityField = ViewBindings.findChildViewById(rootView, id);
      if (inmateNationalityField == null) {
        break missingId;
      }

      id = R.id.inmateNationalityLayout;
      RelativeLayout inmateNationalityLayout = ViewBindings.findChildViewById(rootView, id);
      if (inmateNationalityLayout == null) {
        break missingId;
      }

      id = R.id.issuedToField;
      EditText issuedToField = ViewBindings.findChildViewById(rootView, id);
      if (issuedToField == null) {
        break missingId;
      }

      id = R.id.issuedToLayout;
      RelativeLayout issuedToLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuedToLayout == null) {
        break missingId;
      }

      // Every attachment view is required: a layout variant that leaves out either upload row
      // cannot be bound by this class and ends in the exception below.
      id = R.id.passportCopyAttachmentLayout;
      RelativeLayout passportCopyAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (passportCopyAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.passportCopyCheck;
      ImageView passportCopyCheck = ViewBindings.findChildViewById(rootView, id);
      if (passportCopyCheck == null) {
        break missingId;
      }

      id = R.id.passportField;
      EditText passportField = ViewBindings.findChildViewById(rootView, id);
      if (passportField == null) {
        break missingId;
      }

      id = R.id.passportIcon;
      ImageView passportIcon = ViewBindings.findChildViewById(rootView, id);
      if (passportIcon == null) {
        break missingId;
      }

      id = R.id.passportLayout;
      RelativeLayout passportLayout = ViewBindings.findChildViewById(rootView, id);
      if (passportLayout == null) {
        break missingId;
      }

      id = R.id.proofAttachmentLayout;
      RelativeLayout proofAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (proofAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.proofCheck;
      ImageView proofCheck = ViewBindings.findChildViewById(rootView, id);
      if (proofCheck == null) {
        break missingId;
      }

      id = R.id.proofIcon;
      ImageView proofIcon = ViewBindings.findChildViewById(rootView, id);
      if (proofIcon == null) {
        break missingId;
      }

      id = R.id.remarksField;
      EditText remarksField = ViewBindings.findChildViewById(rootView, id);
      if (remarksField == null) {
        break missingId;
      }

      id = R.id.remarksLayout;
      RelativeLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
        break missingId;
      }

      id = R.id.repTypeField;
      TextView repTypeField = ViewBindings.findChildViewById(rootView, id);
      if (repTypeField == null) {
        break missingId;
      }

      id = R.id.repTypeLayout;
      RelativeLayout repTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (repTypeLayout == null) {
        break missingId;
      }

      // scrollContainer is found like any other descendant. Ids are resolved from the root through
      // the whole tree, so views nested inside the scroll view are found no differently from those
      // outside it.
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

      // The target type comes from the declared variable, so the view with this id must be a
      // GreenButton or a subclass of it. A plain Button there fails with a cast error.
      id = R.id.submit;
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.uploadPassportCamera;
      ImageView uploadPassportCamera = ViewBindings.findChildViewById(rootView, id);
      if (uploadPassportCamera == null) {
        break missingId;
      }

      id = R.id.uploadPassportCopy;
      LinearLayout uploadPassportCopy = ViewBindings.findChildViewById(rootView, id);
      if (uploadPassportCopy == null) {
        break missingId;
      }

      id = R.id.uploadPassportDelete;
      ImageView uploadPassportDelete = ViewBindings.findChildViewById(rootView, id);
      if (uploadPassportDelete == null) {
        break missingId;
      }

      id = R.id.uploadPassportProgress;
      ProgressBar uploadPassportProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadPassportProgress == null) {
        break missingId;
      }

      id = R.id.uploadProof;
      LinearLayout uploadProof = ViewBindings.findChildViewById(rootView, id);
      if (uploadProof == null) {
        break missingId;
      }

      id = R.id.uploadProofCamera;
      ImageView uploadProofCamera = ViewBindings.findChildViewById(rootView, id);
      if (uploadProofCamera == null) {
        break missingId;
      }

      id = R.id.uploadProofDelete;
      ImageView uploadProofDelete = ViewBindings.findChildViewById(rootView, id);
      if (uploadProofDelete == null) {
        break missingId;
      }

      // Final check; reaching the return below means every lookup found a view and no constructor
      // argument is null.
      id = R.id.uploadProofProgress;
      ProgressBar uploadProofProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProofProgress == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as the RelativeLayouts and ImageViews, so a swap would still compile and put
      // views into the wrong fields.
      return new TwimcInmateBinding((RelativeLayout) rootView, applicantNameField,
          applicantNameLayout, applicantNationalityField, applicantNationalityLayout,
          applicantTypeLayout, applicantTypeRep, applicantTypeSelf, attachments, attachmentsLayout,
          eidField, eidLayout, emailField, emailLayout, idTypeEID, idTypeLayout, idTypePassport,
          inmateNameField, inmateNameLayout, inmateNationalityField, inmateNationalityLayout,
          issuedToField, issuedToLayout, passportCopyAttachmentLayout, passportCopyCheck,
          passportField, passportIcon, passportLayout, proofAttachmentLayout, proofCheck, proofIcon,
          remarksField, remarksLayout, repTypeField, repTypeLayout, scrollContainer,
          serviceContentLayout, submit, uploadPassportCamera, uploadPassportCopy,
          uploadPassportDelete, uploadPassportProgress, uploadProof, uploadProofCamera,
          uploadProofDelete, uploadProofProgress);
    }
    // Reached only through a break, with id holding the last assigned value, the id whose lookup
    // returned null. getResourceName renders it as a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so callers that want to catch this failure
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
