/*
 * Maps the dialog_service_info layout to 32 typed view fields under a RelativeLayout root. The
 * inflate overloads build the view tree and pass its root to bind. bind resolves every id in
 * alphabetical field order, stops at the first absent view and throws with that id's resource
 * name, or else hands all 32 views to the constructor. Most fields come in named groups of three:
 * a LinearLayout section, a Details view and a NoData TextView, for beneficiary, channels,
 * contacts, departments, documents, fee and procedures. Contacts also carry four TextView and
 * LinearLayout pairs for email, fax, PO box and phone.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alraro.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogServiceInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind finds this container and its Details and NoData siblings separately from the root, so the
   * siblings need not be direct children of this layout.
   */
  @NonNull
  public final LinearLayout beneficiary;

  /**
   * A TextView here, whereas channelsDetails, contactsDetails and feeDetails are LinearLayouts;
   * code that fills a Details field must use the matching type.
   */
  @NonNull
  public final TextView beneficiaryDetails;

  @NonNull
  public final TextView beneficiaryNoData;

  /**
   * In the channels group, channelsDetails is a LinearLayout and channelsNoData a TextView; bind
   * requires all three.
   */
  @NonNull
  public final LinearLayout channels;

  @NonNull
  public final LinearLayout channelsDetails;

  @NonNull
  public final TextView channelsNoData;

  /**
   * An ImageView found by R.id.close; like every other field it is required, so a layout without
   * it fails bind.
   */
  @NonNull
  public final ImageView close;

  /**
   * The four contact entries each pair a TextView with a LinearLayout: contactEmail with
   * contactEmailLayout, contactFax with contactFaxLayout, contactPOBox with contactPOBLayout and
   * contactPhone with contactPhoneLayout.
   */
  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final LinearLayout contactEmailLayout;

  @NonNull
  public final TextView contactFax;

  @NonNull
  public final LinearLayout contactFaxLayout;

  /**
   * Named contactPOBLayout, not contactPOBoxLayout, matching the R.id.contactPOBLayout used in
   * bind.
   */
  @NonNull
  public final LinearLayout contactPOBLayout;

  @NonNull
  public final TextView contactPOBox;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final LinearLayout contactPhoneLayout;

  @NonNull
  public final LinearLayout contacts;

  @NonNull
  public final LinearLayout contactsDetails;

  @NonNull
  public final TextView contactsNoData;

  @NonNull
  public final LinearLayout departments;

  @NonNull
  public final TextView departmentsDetails;

  @NonNull
  public final TextView departmentsNoData;

  /**
   * description and title are TextViews outside the grouped sections, bound from R.id.description
   * and R.id.title.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout documents;

  @NonNull
  public final TextView documentsDetails;

  @NonNull
  public final TextView documentsNoData;

  @NonNull
  public final LinearLayout fee;

  @NonNull
  public final LinearLayout feeDetails;

  @NonNull
  public final TextView feeNoData;

  /**
   * procedures pairs with proceduresDetails and proceduresNoData, both TextViews, found in that
   * order near the end of bind.
   */
  @NonNull
  public final LinearLayout procedures;

  @NonNull
  public final TextView proceduresDetails;

  @NonNull
  public final TextView proceduresNoData;

  /**
   * Last in the alphabetical order used by both the constructor and bind, so it is also the last
   * lookup and the final constructor argument.
   */
  @NonNull
  public final TextView title;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind and are positional; many
   * share a type, so two swapped TextView or LinearLayout arguments still compile yet bind the
   * wrong views.
   */
  public DialogServiceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout beneficiary, @NonNull TextView beneficiaryDetails,
      @NonNull TextView beneficiaryNoData, @NonNull LinearLayout channels,
      @NonNull LinearLayout channelsDetails, @NonNull TextView channelsNoData,
      @NonNull ImageView close, @NonNull TextView contactEmail,
      @NonNull LinearLayout contactEmailLayout, @NonNull TextView contactFax,
      @NonNull LinearLayout contactFaxLayout, @NonNull LinearLayout contactPOBLayout,
      @NonNull TextView contactPOBox, @NonNull TextView contactPhone,
      @NonNull LinearLayout contactPhoneLayout, @NonNull LinearLayout contacts,
      @NonNull LinearLayout contactsDetails, @NonNull TextView contactsNoData,
      @NonNull LinearLayout departments, @NonNull TextView departmentsDetails,
      @NonNull TextView departmentsNoData, @NonNull TextView description,
      @NonNull LinearLayout documents, @NonNull TextView documentsDetails,
      @NonNull TextView documentsNoData, @NonNull LinearLayout fee,
      @NonNull LinearLayout feeDetails, @NonNull TextView feeNoData,
      @NonNull LinearLayout procedures, @NonNull TextView proceduresDetails,
      @NonNull TextView proceduresNoData, @NonNull TextView title) {
    // Each field is set once from its parameter; all are final, so a binding always refers to the
    // views it was built with.
    this.rootView = rootView;
    this.beneficiary = beneficiary;
    this.beneficiaryDetails = beneficiaryDetails;
    this.beneficiaryNoData = beneficiaryNoData;
    this.channels = channels;
    this.channelsDetails = channelsDetails;
    this.channelsNoData = channelsNoData;
    this.close = close;
    this.contactEmail = contactEmail;
    this.contactEmailLayout = contactEmailLayout;
    this.contactFax = contactFax;
    this.contactFaxLayout = contactFaxLayout;
    this.contactPOBLayout = contactPOBLayout;
    this.contactPOBox = contactPOBox;
    this.contactPhone = contactPhone;
    this.contactPhoneLayout = contactPhoneLayout;
    this.contacts = contacts;
    this.contactsDetails = contactsDetails;
    this.contactsNoData = contactsNoData;
    this.departments = departments;
    this.departmentsDetails = departmentsDetails;
    this.departmentsNoData = departmentsNoData;
    this.description = description;
    this.documents = documents;
    this.documentsDetails = documentsDetails;
    this.documentsNoData = documentsNoData;
    this.fee = fee;
    this.feeDetails = feeDetails;
    this.feeNoData = feeNoData;
    this.procedures = procedures;
    this.proceduresDetails = proceduresDetails;
    this.proceduresNoData = proceduresNoData;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the parent's layout params
    // while bind still gets the layout's own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order; findChildViewById searches each child of
      // rootView down through its subtree, so a view nested anywhere below the root is found.
      id = R.id.beneficiary;
      LinearLayout beneficiary = ViewBindings.findChildViewById(rootView, id);
      if (beneficiary == null) {
        break missingId;
      }

      id = R.id.beneficiaryDetails;
      TextView beneficiaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryDetails == null) {
        break missingId;
      }

      id = R.id.beneficiaryNoData;
      TextView beneficiaryNoData = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryNoData == null) {
        break missingId;
      }

      id = R.id.channels;
      LinearLayout channels = ViewBindings.findChildViewById(rootView, id);
      if (channels == null) {
        break missingId;
      }

      id = R.id.channelsDetails;
      LinearLayout channelsDetails = ViewBindings.findChildViewById(rootView, id);
      if (channelsDetails == null) {
        break missingId;
      }

      id = R.id.channelsNoData;
      TextView channelsNoData = ViewBindings.findChildViewById(rootView, id);
      if (channelsNoData == null) {
        break missingId;
      }

      // Six lookups have succeeded by this point; if close is absent, id now holds R.id.close and
      // the exception names it rather than any later missing view.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contactEmail;
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contactEmailLayout;
      LinearLayout contactEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailLayout == null) {
        break missingId;
      }

      id = R.id.contactFax;
      TextView contactFax = ViewBindings.findChildViewById(rootView, id);
      if (contactFax == null) {
        break missingId;
      }

      id = R.id.contactFaxLayout;
      LinearLayout contactFaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactFaxLayout == null) {
        break missingId;
      }

      id = R.id.contactPOBLayout;
      LinearLayout contactPOBLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactPOBLayout == null) {
        break missingId;
      }

      id = R.id.contactPOBox;
      TextView contactPOBox = ViewBindings.findChildViewById(rootView, id);
      if (contactPOBox == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contactPhoneLayout;
      LinearLayout contactPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneLayout == null) {
        break missingId;
      }

      // Comes after the contactP entries because uppercase P sorts before lowercase s, matching
      // the constructor, where contacts is the sixteenth view argument.
      id = R.id.contacts;
      LinearLayout contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contactsDetails;
      LinearLayout contactsDetails = ViewBindings.findChildViewById(rootView, id);
      if (contactsDetails == null) {
        break missingId;
      }

      id = R.id.contactsNoData;
      TextView contactsNoData = ViewBindings.findChildViewById(rootView, id);
      if (contactsNoData == null) {
        break missingId;
      }

      id = R.id.departments;
      LinearLayout departments = ViewBindings.findChildViewById(rootView, id);
      if (departments == null) {
        break missingId;
      }

      id = R.id.departmentsDetails;
      TextView departmentsDetails = ViewBindings.findChildViewById(rootView, id);
      if (departmentsDetails == null) {
        break missingId;
      }

      id = R.id.departmentsNoData;
      TextView departmentsNoData = ViewBindings.findChildViewById(rootView, id);
      if (departmentsNoData == null) {
        break missingId;
      }

      // description sorts between departmentsNoData and documents, so it is looked up here rather
      // than beside title.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.documents;
      LinearLayout documents = ViewBindings.findChildViewById(rootView, id);
      if (documents == null) {
        break missingId;
      }

      id = R.id.documentsDetails;
      TextView documentsDetails = ViewBindings.findChildViewById(rootView, id);
      if (documentsDetails == null) {
        break missingId;
      }

      id = R.id.documentsNoData;
      TextView documentsNoData = ViewBindings.findChildViewById(rootView, id);
      if (documentsNoData == null) {
        break missingId;
      }

      id = R.id.fee;
      LinearLayout fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.feeDetails;
      LinearLayout feeDetails = ViewBindings.findChildViewById(rootView, id);
      if (feeDetails == null) {
        break missingId;
      }

      id = R.id.feeNoData;
      TextView feeNoData = ViewBindings.findChildViewById(rootView, id);
      if (feeNoData == null) {
        break missingId;
      }

      id = R.id.procedures;
      LinearLayout procedures = ViewBindings.findChildViewById(rootView, id);
      if (procedures == null) {
        break missingId;
      }

      id = R.id.proceduresDetails;
      TextView proceduresDetails = ViewBindings.findChildViewById(rootView, id);
      if (proceduresDetails == null) {
        break missingId;
      }

      id = R.id.proceduresNoData;
      TextView proceduresNoData = ViewBindings.findChildViewById(rootView, id);
      if (proceduresNoData == null) {
        break missingId;
      }

      // title is the 32nd and final lookup; reaching the return below means all 32 views were
      // found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even when every
      // child view was found.
      return new DialogServiceInfoBinding((RelativeLayout) rootView, beneficiary, beneficiaryDetails,
          beneficiaryNoData, channels, channelsDetails, channelsNoData, close, contactEmail,
          contactEmailLayout, contactFax, contactFaxLayout, contactPOBLayout, contactPOBox,
          contactPhone, contactPhoneLayout, contacts, contactsDetails, contactsNoData, departments,
          departmentsDetails, departmentsNoData, description, documents, documentsDetails,
          documentsNoData, fee, feeDetails, feeNoData, procedures, proceduresDetails,
          proceduresNoData, title);
    }
    // Reached only by a break; getResourceName gives a package:id/name string, so the message
    // identifies the missing view, for example the id/feeDetails entry when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
