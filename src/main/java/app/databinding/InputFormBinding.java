/*
 * Binds the fragment_input_form_twimc layout. Sixteen of its fields are included sub-layouts, each
 * wrapped in its own binding: NativeEditTextBinding, NativeDropdownBinding, NativeBooleanBinding,
 * NativeAttachmentBinding, NativeSectionBinding or NativeSubmitButtonBinding. Two are a plain
 * ScrollView and LinearLayout. inflate creates the layout and delegates to bind. bind finds each
 * child by id, at once binds the included ones with the matching nested binding, and stops on the
 * first missing id, reporting that id's resource name. Callers reach each included control through
 * its nested binding rather than through a raw view, and the instance does not change after
 * construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Binding types repeat across fields: seven use NativeEditTextBinding, three
   * NativeDropdownBinding, two NativeBooleanBinding and two NativeAttachmentBinding. The type
   * alone therefore does not tell which control a field is.
   */
  @NonNull
  public final NativeEditTextBinding applicantName;

  @NonNull
  public final NativeDropdownBinding applicantNationality;

  @NonNull
  public final NativeBooleanBinding applicantType;

  @NonNull
  public final NativeAttachmentBinding attachmentPassport;

  @NonNull
  public final NativeBooleanBinding documentType;

  @NonNull
  public final NativeEditTextBinding eid;

  @NonNull
  public final NativeEditTextBinding email;

  @NonNull
  public final NativeEditTextBinding inmateName;

  @NonNull
  public final NativeDropdownBinding inmateNationality;

  @NonNull
  public final NativeEditTextBinding issuedTo;

  @NonNull
  public final NativeEditTextBinding passport;

  /**
   * The only field bound with NativeSectionBinding.
   */
  @NonNull
  public final NativeSectionBinding personalDetails;

  @NonNull
  public final NativeAttachmentBinding proofOfRep;

  @NonNull
  public final NativeEditTextBinding remarks;

  @NonNull
  public final NativeDropdownBinding repType;

  /**
   * scrollContainer and serviceContentLayout are plain views, not nested bindings; they are the
   * only two fields stored without a further bind call.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LinearLayout serviceContentLayout;

  @NonNull
  public final NativeSubmitButtonBinding submit;

  public InputFormBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeEditTextBinding applicantName,
      @NonNull NativeDropdownBinding applicantNationality,
      @NonNull NativeBooleanBinding applicantType,
      @NonNull NativeAttachmentBinding attachmentPassport,
      @NonNull NativeBooleanBinding documentType, @NonNull NativeEditTextBinding eid,
      @NonNull NativeEditTextBinding email, @NonNull NativeEditTextBinding inmateName,
      @NonNull NativeDropdownBinding inmateNationality, @NonNull NativeEditTextBinding issuedTo,
      @NonNull NativeEditTextBinding passport, @NonNull NativeSectionBinding personalDetails,
      @NonNull NativeAttachmentBinding proofOfRep, @NonNull NativeEditTextBinding remarks,
      @NonNull NativeDropdownBinding repType, @NonNull ScrollView scrollContainer,
      @NonNull LinearLayout serviceContentLayout, @NonNull NativeSubmitButtonBinding submit) {
    // Stores references only. The constructor checks nothing, so building an instance directly
    // skips bind's missing-view checks.
    this.rootView = rootView;
    this.applicantName = applicantName;
    this.applicantNationality = applicantNationality;
    this.applicantType = applicantType;
    this.attachmentPassport = attachmentPassport;
    this.documentType = documentType;
    this.eid = eid;
    this.email = email;
    this.inmateName = inmateName;
    this.inmateNationality = inmateNationality;
    this.issuedTo = issuedTo;
    this.passport = passport;
    this.personalDetails = personalDetails;
    this.proofOfRep = proofOfRep;
    this.remarks = remarks;
    this.repType = repType;
    this.scrollContainer = scrollContainer;
    this.serviceContentLayout = serviceContentLayout;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored RelativeLayout, the view to place in a hierarchy; the form controls stay
    // reachable through the fields.
    return rootView;
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the result is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the form root that bind needs. A non-null parent still
    // shapes layout params, and attaching is handled separately.
    View root = inflater.inflate(R.layout.fragment_input_form_twimc, parent, false);
    // Needs a non-null parent when true; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.applicantName;
      // Found as a plain View because the field stores a nested binding built from it just below.
      View applicantName = ViewBindings.findChildViewById(rootView, id);
      if (applicantName == null) {
        break missingId;
      }
      // Any exception from a nested bind propagates at once, before the later ids are checked.
      NativeEditTextBinding binding_applicantName = NativeEditTextBinding.bind(applicantName);

      id = R.id.applicantNationality;
      View applicantNationality = ViewBindings.findChildViewById(rootView, id);
      if (applicantNationality == null) {
        break missingId;
      }
      NativeDropdownBinding binding_applicantNationality = NativeDropdownBinding.bind(applicantNationality);

      id = R.id.applicantType;
      View applicantType = ViewBindings.findChildViewById(rootView, id);
      if (applicantType == null) {
        break missingId;
      }
      NativeBooleanBinding binding_applicantType = NativeBooleanBinding.bind(applicantType);

      id = R.id.attachmentPassport;
      View attachmentPassport = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPassport == null) {
        break missingId;
      }
      NativeAttachmentBinding binding_attachmentPassport = NativeAttachmentBinding.bind(attachmentPassport);

      id = R.id.documentType;
      View documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }
      NativeBooleanBinding binding_documentType = NativeBooleanBinding.bind(documentType);

      id = R.id.eid;
      View eid = ViewBindings.findChildViewById(rootView, id);
      if (eid == null) {
        break missingId;
      }
      NativeEditTextBinding binding_eid = NativeEditTextBinding.bind(eid);

      id = R.id.email;
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      NativeEditTextBinding binding_email = NativeEditTextBinding.bind(email);

      id = R.id.inmateName;
      View inmateName = ViewBindings.findChildViewById(rootView, id);
      if (inmateName == null) {
        break missingId;
      }
      NativeEditTextBinding binding_inmateName = NativeEditTextBinding.bind(inmateName);

      id = R.id.inmateNationality;
      View inmateNationality = ViewBindings.findChildViewById(rootView, id);
      if (inmateNationality == null) {
        break missingId;
      }
      NativeDropdownBinding binding_inmateNationality = NativeDropdownBinding.bind(inmateNationality);

      id = R.id.issuedTo;
      View issuedTo = ViewBindings.findChildViewById(rootView, id);
      if (issuedTo == null) {
        break missingId;
      }
      NativeEditTextBinding binding_issuedTo = NativeEditTextBinding.bind(issuedTo);

      id = R.id.passport;
      View passport = ViewBindings.findChildViewById(rootView, id);
      if (passport == null) {
        break missingId;
      }
      NativeEditTextBinding binding_passport = NativeEditTextBinding.bind(passport);

      id = R.id.personalDetails;
      View personalDetails = ViewBindings.findChildViewById(rootView, id);
      if (personalDetails == null) {
        break missingId;
      }
      NativeSectionBinding binding_personalDetails = NativeSectionBinding.bind(personalDetails);

      id = R.id.proofOfRep;
      View proofOfRep = ViewBindings.findChildViewById(rootView, id);
      if (proofOfRep == null) {
        break missingId;
      }
      NativeAttachmentBinding binding_proofOfRep = NativeAttachmentBinding.bind(proofOfRep);

      id = R.id.remarks;
      View remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }
      NativeEditTextBinding binding_remarks = NativeEditTextBinding.bind(remarks);

      id = R.id.repType;
      View repType = ViewBindings.findChildViewById(rootView, id);
      if (repType == null) {
        break missingId;
      }
      NativeDropdownBinding binding_repType = NativeDropdownBinding.bind(repType);

      // Unlike the fields above, this view and the next are used as found, with no nested binding
      // around them.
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
      // submit is looked up last, so a missing submit control is reported only after every other
      // child was found and bound.
      View submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }
      NativeSubmitButtonBinding binding_submit = NativeSubmitButtonBinding.bind(submit);

      // Reached only after all eighteen lookups pass; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new InputFormBinding((RelativeLayout) rootView, binding_applicantName,
          binding_applicantNationality, binding_applicantType, binding_attachmentPassport,
          binding_documentType, binding_eid, binding_email, binding_inmateName,
          binding_inmateNationality, binding_issuedTo, binding_passport, binding_personalDetails,
          binding_proofOfRep, binding_remarks, binding_repType, scrollContainer,
          serviceContentLayout, binding_submit);
    }
    // id names the lookup that failed. For example, a layout missing remarks reports remarks's
    // resource name, after the thirteen nested bindings before it were already built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
