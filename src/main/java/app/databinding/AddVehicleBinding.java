/*
 * Holds typed references to the required views of the fragment_ra_addvehicle layout, whose root is
 * a ScrollView, so callers can reach form widgets such as the email and mobile EditTexts, the
 * CountryCodePicker and the save button without doing their own lookups. Control runs from inflate
 * to bind to the constructor. inflate builds the view tree, bind finds each child by id in a fixed
 * order and wraps three included sub-layouts in their own binding classes, and the constructor
 * only stores what bind found. There are no static fields, so each binding object holds references
 * into exactly one view tree and shares nothing with other instances. If any required id is
 * absent, bind stops with a NullPointerException that names that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;
import com.hbb20.CountryCodePicker;

/**
 * Instances come from bind, or from inflate through bind, which fills every field. All fields are
 * final, so a binding always points at the same views; inflating again gives a new binding rather
 * than updating this one.
 */
public final class AddVehicleBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ScrollView, so every other field refers to a view
   * somewhere inside this tree.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout contentParent;

  /**
   * A picker class from the hbb20 country code library, not an Android widget. It is looked up and
   * cast like the other views, so the layout must declare that exact class under this id.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * A nested binding rather than a View. Its own fields give access to the views inside the
   * included license layout, so callers go through customLicenseInput.<field> to reach them.
   */
  @NonNull
  public final CustomLicenseInputBinding customLicenseInput;

  @NonNull
  public final LinearLayout damagePicsParent;

  @NonNull
  public final HorizontalScrollView damagePicsView;

  @NonNull
  public final LinearLayout detailParent;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final LinearLayout emailEdtParent;

  @NonNull
  public final RelativeLayout emailImgParent;

  @NonNull
  public final RelativeLayout emailParent;

  @NonNull
  public final LinearLayout emailTxtParent;

  /**
   * Nested binding for the included layout with id fp_plate_others_parent. The field name drops
   * the underscores of the XML id, while bind still looks it up as R.id.fp_plate_others_parent.
   */
  @NonNull
  public final FpPlateOthersSearchViewBinding fpPlateOthersParent;

  /**
   * Nested binding for the included layout with id fp_plate_uae_parent. Like the field above, it
   * wraps a subtree and is not itself a View.
   */
  @NonNull
  public final PlateUaeSearchBinding fpPlateUaeParent;

  @NonNull
  public final ImageView insuranceImg;

  @NonNull
  public final CardView insuranceImgLayout;

  @NonNull
  public final RelativeLayout insuranceImgParent;

  @NonNull
  public final TextView insuranceMaxPhotosTxt;

  @NonNull
  public final ImageView insuranceRefresh;

  @NonNull
  public final TextView insuranceTitle;

  @NonNull
  public final LinearLayout insuranceTxtParent;

  @NonNull
  public final TextView liableDescription;

  @NonNull
  public final RelativeLayout liableImgParent;

  @NonNull
  public final RelativeLayout liableParent;

  @NonNull
  public final TextView liableStatus;

  @NonNull
  public final RelativeLayout licFrontBackImgParent;

  @NonNull
  public final RelativeLayout licFrontBackParent;

  @NonNull
  public final TextView licFrontBackPhotosTxt;

  @NonNull
  public final LinearLayout licFrontBackPicsParent;

  @NonNull
  public final HorizontalScrollView licFrontBackPicsView;

  @NonNull
  public final LinearLayout licFrontBackTxtParent;

  @NonNull
  public final RelativeLayout licenseImgParent;

  @NonNull
  public final RelativeLayout licenseInput;

  @NonNull
  public final RelativeLayout licenseParent;

  @NonNull
  public final LinearLayout licenseText;

  @NonNull
  public final TextView maxDamagePhotosTxt;

  @NonNull
  public final LinearLayout mobileEdtParent;

  @NonNull
  public final RelativeLayout mobileImgParent;

  @NonNull
  public final EditText mobileNumEdt;

  @NonNull
  public final RelativeLayout mobileParent;

  @NonNull
  public final LinearLayout mobileTxtParent;

  @NonNull
  public final TextView ownershipDesc;

  @NonNull
  public final RelativeLayout ownershipImgParent;

  @NonNull
  public final LinearLayout ownershipText;

  @NonNull
  public final TextView ownershipTitle;

  @NonNull
  public final RelativeLayout pictureImgParent;

  @NonNull
  public final RelativeLayout pictureParent;

  @NonNull
  public final LinearLayout pictureTxtParent;

  @NonNull
  public final RelativeLayout plateImgParent;

  @NonNull
  public final RelativeLayout plateInput;

  @NonNull
  public final RelativeLayout plateParent;

  @NonNull
  public final LinearLayout plateText;

  @NonNull
  public final TextView presenceDesc;

  @NonNull
  public final RelativeLayout presenceDriverImgParent;

  @NonNull
  public final RelativeLayout presenceDriverParent;

  @NonNull
  public final LinearLayout presenceText;

  @NonNull
  public final TextView presenceTitle;

  @NonNull
  public final TextView requiredDetails;

  /**
   * Typed as the app's GreenButton class, so the view under this id must be that class or a
   * subclass. A plain Button would fail the cast in bind.
   */
  @NonNull
  public final GreenButton saveBtn;

  @NonNull
  public final RelativeLayout vehicleInsuranceImgParent;

  @NonNull
  public final RelativeLayout vehicleOwnershipParent;

  public AddVehicleBinding(@NonNull ScrollView rootView, @NonNull CardView card,
      @NonNull LinearLayout contentParent, @NonNull CountryCodePicker countryCodePicker,
      @NonNull CustomLicenseInputBinding customLicenseInput,
      @NonNull LinearLayout damagePicsParent, @NonNull HorizontalScrollView damagePicsView,
      @NonNull LinearLayout detailParent, @NonNull EditText emailEdt,
      @NonNull LinearLayout emailEdtParent, @NonNull RelativeLayout emailImgParent,
      @NonNull RelativeLayout emailParent, @NonNull LinearLayout emailTxtParent,
      @NonNull FpPlateOthersSearchViewBinding fpPlateOthersParent,
      @NonNull PlateUaeSearchBinding fpPlateUaeParent, @NonNull ImageView insuranceImg,
      @NonNull CardView insuranceImgLayout, @NonNull RelativeLayout insuranceImgParent,
      @NonNull TextView insuranceMaxPhotosTxt, @NonNull ImageView insuranceRefresh,
      @NonNull TextView insuranceTitle, @NonNull LinearLayout insuranceTxtParent,
      @NonNull TextView liableDescription, @NonNull RelativeLayout liableImgParent,
      @NonNull RelativeLayout liableParent, @NonNull TextView liableStatus,
      @NonNull RelativeLayout licFrontBackImgParent, @NonNull RelativeLayout licFrontBackParent,
      @NonNull TextView licFrontBackPhotosTxt, @NonNull LinearLayout licFrontBackPicsParent,
      @NonNull HorizontalScrollView licFrontBackPicsView,
      @NonNull LinearLayout licFrontBackTxtParent, @NonNull RelativeLayout licenseImgParent,
      @NonNull RelativeLayout licenseInput, @NonNull RelativeLayout licenseParent,
      @NonNull LinearLayout licenseText, @NonNull TextView maxDamagePhotosTxt,
      @NonNull LinearLayout mobileEdtParent, @NonNull RelativeLayout mobileImgParent,
      @NonNull EditText mobileNumEdt, @NonNull RelativeLayout mobileParent,
      @NonNull LinearLayout mobileTxtParent, @NonNull TextView ownershipDesc,
      @NonNull RelativeLayout ownershipImgParent, @NonNull LinearLayout ownershipText,
      @NonNull TextView ownershipTitle, @NonNull RelativeLayout pictureImgParent,
      @NonNull RelativeLayout pictureParent, @NonNull LinearLayout pictureTxtParent,
      @NonNull RelativeLayout plateImgParent, @NonNull RelativeLayout plateInput,
      @NonNull RelativeLayout plateParent, @NonNull LinearLayout plateText,
      @NonNull TextView presenceDesc, @NonNull RelativeLayout presenceDriverImgParent,
      @NonNull RelativeLayout presenceDriverParent, @NonNull LinearLayout presenceText,
      @NonNull TextView presenceTitle, @NonNull TextView requiredDetails,
      @NonNull GreenButton saveBtn, @NonNull RelativeLayout vehicleInsuranceImgParent,
      @NonNull RelativeLayout vehicleOwnershipParent) {
    // Each assignment copies one reference, and the parameter order must match the argument order
    // used in bind. Two parameters of the same type, such as the many RelativeLayouts, would
    // compile even if swapped and then point at the wrong views.
    this.rootView = rootView;
    this.card = card;
    this.contentParent = contentParent;
    this.countryCodePicker = countryCodePicker;
    this.customLicenseInput = customLicenseInput;
    this.damagePicsParent = damagePicsParent;
    this.damagePicsView = damagePicsView;
    this.detailParent = detailParent;
    this.emailEdt = emailEdt;
    this.emailEdtParent = emailEdtParent;
    this.emailImgParent = emailImgParent;
    this.emailParent = emailParent;
    this.emailTxtParent = emailTxtParent;
    this.fpPlateOthersParent = fpPlateOthersParent;
    this.fpPlateUaeParent = fpPlateUaeParent;
    this.insuranceImg = insuranceImg;
    this.insuranceImgLayout = insuranceImgLayout;
    this.insuranceImgParent = insuranceImgParent;
    this.insuranceMaxPhotosTxt = insuranceMaxPhotosTxt;
    this.insuranceRefresh = insuranceRefresh;
    this.insuranceTitle = insuranceTitle;
    this.insuranceTxtParent = insuranceTxtParent;
    this.liableDescription = liableDescription;
    this.liableImgParent = liableImgParent;
    this.liableParent = liableParent;
    this.liableStatus = liableStatus;
    this.licFrontBackImgParent = licFrontBackImgParent;
    this.licFrontBackParent = licFrontBackParent;
    this.licFrontBackPhotosTxt = licFrontBackPhotosTxt;
    this.licFrontBackPicsParent = licFrontBackPicsParent;
    this.licFrontBackPicsView = licFrontBackPicsView;
    this.licFrontBackTxtParent = licFrontBackTxtParent;
    this.licenseImgParent = licenseImgParent;
    this.licenseInput = licenseInput;
    this.licenseParent = licenseParent;
    this.licenseText = licenseText;
    this.maxDamagePhotosTxt = maxDamagePhotosTxt;
    this.mobileEdtParent = mobileEdtParent;
    this.mobileImgParent = mobileImgParent;
    this.mobileNumEdt = mobileNumEdt;
    this.mobileParent = mobileParent;
    this.mobileTxtParent = mobileTxtParent;
    this.ownershipDesc = ownershipDesc;
    this.ownershipImgParent = ownershipImgParent;
    this.ownershipText = ownershipText;
    this.ownershipTitle = ownershipTitle;
    this.pictureImgParent = pictureImgParent;
    this.pictureParent = pictureParent;
    this.pictureTxtParent = pictureTxtParent;
    this.plateImgParent = plateImgParent;
    this.plateInput = plateInput;
    this.plateParent = plateParent;
    this.plateText = plateText;
    this.presenceDesc = presenceDesc;
    this.presenceDriverImgParent = presenceDriverImgParent;
    this.presenceDriverParent = presenceDriverParent;
    this.presenceText = presenceText;
    this.presenceTitle = presenceTitle;
    this.requiredDetails = requiredDetails;
    this.saveBtn = saveBtn;
    this.vehicleInsuranceImgParent = vehicleInsuranceImgParent;
    this.vehicleOwnershipParent = vehicleOwnershipParent;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ScrollView, so callers get scroll
   * methods without a cast. It returns the stored reference and never re-inflates.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. Because LayoutInflater has no parent here, the root's layout_
   * attributes from the XML are not turned into layout params until a caller adds the root to some
   * container.
   */
  @NonNull
  public static AddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the parent is known, so the inflater can build layout params for the
   * root from the parent's type even when attachToParent is false. A true attachToParent needs a
   * non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static AddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false. With true it would return the parent
    // rather than the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_ra_addvehicle, parent, false);
    // Attaching happens by hand after inflation, so the returned binding's root is the new
    // ScrollView in both cases. With attachToParent true and a null parent, this line throws
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a required id is missing, the root may already be in
    // the parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any View but expects it to be the root of this layout. A root that is not a ScrollView
   * passes all the lookups and then throws ClassCastException at the final cast, not the
   * NullPointerException used for missing ids.
   */
  @NonNull
  public static AddVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block acts as a single exit for every missing view. Each check assigns id
    // before looking it up, so when break runs, id still holds the id that failed. For example, if
    // card is found but contentParent is not, id is R.id.contentParent after the break.
    missingId: {
      id = R.id.card;
      // findChildViewById is generic and infers CardView from this assignment. A view with this id
      // but a different class throws ClassCastException on this line rather than returning null.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.contentParent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.customLicenseInput;
      // Looked up as a plain View because only the nested binding's bind needs it. The root type
      // of the included layout is checked there, not here.
      View customLicenseInput = ViewBindings.findChildViewById(rootView, id);
      if (customLicenseInput == null) {
        break missingId;
      }
      // Delegates the lookups inside the included subtree to CustomLicenseInputBinding.bind. If
      // that call throws, the exception leaves this method at once and none of the later ids are
      // checked.
      CustomLicenseInputBinding binding_customLicenseInput =
          CustomLicenseInputBinding.bind(customLicenseInput);

      id = R.id.damagePicsParent;
      LinearLayout damagePicsParent = ViewBindings.findChildViewById(rootView, id);
      if (damagePicsParent == null) {
        break missingId;
      }

      id = R.id.damagePicsView;
      HorizontalScrollView damagePicsView = ViewBindings.findChildViewById(rootView, id);
      if (damagePicsView == null) {
        break missingId;
      }

      // Ordering matters only for the error message: lookups run in field order, so the id
      // reported is the first missing one in that order, not a list of everything missing.
      id = R.id.detailParent;
      LinearLayout detailParent = ViewBindings.findChildViewById(rootView, id);
      if (detailParent == null) {
        break missingId;
      }

      id = R.id.emailEdt;
      EditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.emailEdtParent;
      LinearLayout emailEdtParent = ViewBindings.findChildViewById(rootView, id);
      if (emailEdtParent == null) {
        break missingId;
      }

      id = R.id.emailImgParent;
      RelativeLayout emailImgParent = ViewBindings.findChildViewById(rootView, id);
      if (emailImgParent == null) {
        break missingId;
      }

      id = R.id.emailParent;
      RelativeLayout emailParent = ViewBindings.findChildViewById(rootView, id);
      if (emailParent == null) {
        break missingId;
      }

      id = R.id.emailTxtParent;
      LinearLayout emailTxtParent = ViewBindings.findChildViewById(rootView, id);
      if (emailTxtParent == null) {
        break missingId;
      }

      id = R.id.fp_plate_others_parent;
      // The XML id uses underscores while the local variable and field use camel case. Renaming
      // one does not rename the other, so both have to be kept in step by hand.
      View fpPlateOthersParent = ViewBindings.findChildViewById(rootView, id);
      if (fpPlateOthersParent == null) {
        break missingId;
      }
      // Wraps the included subtree in its own binding before the next lookup, so an error from
      // that binding comes before any error about views further down this method.
      FpPlateOthersSearchViewBinding binding_fpPlateOthersParent =
          FpPlateOthersSearchViewBinding.bind(fpPlateOthersParent);

      id = R.id.fp_plate_uae_parent;
      View fpPlateUaeParent = ViewBindings.findChildViewById(rootView, id);
      if (fpPlateUaeParent == null) {
        break missingId;
      }
      // The third and last nested binding. The same rule applies: its bind runs right away, and
      // any exception it throws replaces the missing-id path of this method.
      PlateUaeSearchBinding binding_fpPlateUaeParent = PlateUaeSearchBinding.bind(fpPlateUaeParent);

      id = R.id.insuranceImg;
      ImageView insuranceImg = ViewBindings.findChildViewById(rootView, id);
      if (insuranceImg == null) {
        break missingId;
      }

      id = R.id.insuranceImgLayout;
      CardView insuranceImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceImgLayout == null) {
        break missingId;
      }

      id = R.id.insuranceImgParent;
      RelativeLayout insuranceImgParent = ViewBindings.findChildViewById(rootView, id);
      if (insuranceImgParent == null) {
        break missingId;
      }

      // The text views for photo counts are only located here. Their content and visibility are
      // left to whoever holds the binding.
      id = R.id.insuranceMaxPhotosTxt;
      TextView insuranceMaxPhotosTxt = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMaxPhotosTxt == null) {
        break missingId;
      }

      id = R.id.insuranceRefresh;
      ImageView insuranceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRefresh == null) {
        break missingId;
      }

      id = R.id.insuranceTitle;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.insuranceTxtParent;
      LinearLayout insuranceTxtParent = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTxtParent == null) {
        break missingId;
      }

      id = R.id.liableDescription;
      TextView liableDescription = ViewBindings.findChildViewById(rootView, id);
      if (liableDescription == null) {
        break missingId;
      }

      id = R.id.liableImgParent;
      RelativeLayout liableImgParent = ViewBindings.findChildViewById(rootView, id);
      if (liableImgParent == null) {
        break missingId;
      }

      id = R.id.liableParent;
      RelativeLayout liableParent = ViewBindings.findChildViewById(rootView, id);
      if (liableParent == null) {
        break missingId;
      }

      id = R.id.liableStatus;
      TextView liableStatus = ViewBindings.findChildViewById(rootView, id);
      if (liableStatus == null) {
        break missingId;
      }

      id = R.id.licFrontBackImgParent;
      RelativeLayout licFrontBackImgParent = ViewBindings.findChildViewById(rootView, id);
      if (licFrontBackImgParent == null) {
        break missingId;
      }

      id = R.id.licFrontBackParent;
      RelativeLayout licFrontBackParent = ViewBindings.findChildViewById(rootView, id);
      if (licFrontBackParent == null) {
        break missingId;
      }

      id = R.id.licFrontBackPhotosTxt;
      TextView licFrontBackPhotosTxt = ViewBindings.findChildViewById(rootView, id);
      if (licFrontBackPhotosTxt == null) {
        break missingId;
      }

      id = R.id.licFrontBackPicsParent;
      LinearLayout licFrontBackPicsParent = ViewBindings.findChildViewById(rootView, id);
      if (licFrontBackPicsParent == null) {
        break missingId;
      }

      id = R.id.licFrontBackPicsView;
      HorizontalScrollView licFrontBackPicsView = ViewBindings.findChildViewById(rootView, id);
      if (licFrontBackPicsView == null) {
        break missingId;
      }

      id = R.id.licFrontBackTxtParent;
      LinearLayout licFrontBackTxtParent = ViewBindings.findChildViewById(rootView, id);
      if (licFrontBackTxtParent == null) {
        break missingId;
      }

      id = R.id.licenseImgParent;
      RelativeLayout licenseImgParent = ViewBindings.findChildViewById(rootView, id);
      if (licenseImgParent == null) {
        break missingId;
      }

      id = R.id.licenseInput;
      RelativeLayout licenseInput = ViewBindings.findChildViewById(rootView, id);
      if (licenseInput == null) {
        break missingId;
      }

      // licenseParent, licenseInput and licenseText are separate ids from the included
      // customLicenseInput. Each must exist as its own id in this layout, or the lookup breaks
      // out.
      id = R.id.licenseParent;
      RelativeLayout licenseParent = ViewBindings.findChildViewById(rootView, id);
      if (licenseParent == null) {
        break missingId;
      }

      id = R.id.licenseText;
      LinearLayout licenseText = ViewBindings.findChildViewById(rootView, id);
      if (licenseText == null) {
        break missingId;
      }

      id = R.id.maxDamagePhotosTxt;
      TextView maxDamagePhotosTxt = ViewBindings.findChildViewById(rootView, id);
      if (maxDamagePhotosTxt == null) {
        break missingId;
      }

      id = R.id.mobileEdtParent;
      LinearLayout mobileEdtParent = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdtParent == null) {
        break missingId;
      }

      id = R.id.mobileImgParent;
      RelativeLayout mobileImgParent = ViewBindings.findChildViewById(rootView, id);
      if (mobileImgParent == null) {
        break missingId;
      }

      // An EditText lookup also matches subclasses of EditText, since the check is a cast. A
      // layout that swaps in a subclass under this id still binds.
      id = R.id.mobileNumEdt;
      EditText mobileNumEdt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumEdt == null) {
        break missingId;
      }

      id = R.id.mobileParent;
      RelativeLayout mobileParent = ViewBindings.findChildViewById(rootView, id);
      if (mobileParent == null) {
        break missingId;
      }

      id = R.id.mobileTxtParent;
      LinearLayout mobileTxtParent = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxtParent == null) {
        break missingId;
      }

      id = R.id.ownershipDesc;
      TextView ownershipDesc = ViewBindings.findChildViewById(rootView, id);
      if (ownershipDesc == null) {
        break missingId;
      }

      id = R.id.ownershipImgParent;
      RelativeLayout ownershipImgParent = ViewBindings.findChildViewById(rootView, id);
      if (ownershipImgParent == null) {
        break missingId;
      }

      id = R.id.ownershipText;
      LinearLayout ownershipText = ViewBindings.findChildViewById(rootView, id);
      if (ownershipText == null) {
        break missingId;
      }

      id = R.id.ownershipTitle;
      TextView ownershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownershipTitle == null) {
        break missingId;
      }

      id = R.id.pictureImgParent;
      RelativeLayout pictureImgParent = ViewBindings.findChildViewById(rootView, id);
      if (pictureImgParent == null) {
        break missingId;
      }

      id = R.id.pictureParent;
      RelativeLayout pictureParent = ViewBindings.findChildViewById(rootView, id);
      if (pictureParent == null) {
        break missingId;
      }

      id = R.id.pictureTxtParent;
      LinearLayout pictureTxtParent = ViewBindings.findChildViewById(rootView, id);
      if (pictureTxtParent == null) {
        break missingId;
      }

      id = R.id.plateImgParent;
      RelativeLayout plateImgParent = ViewBindings.findChildViewById(rootView, id);
      if (plateImgParent == null) {
        break missingId;
      }

      id = R.id.plateInput;
      RelativeLayout plateInput = ViewBindings.findChildViewById(rootView, id);
      if (plateInput == null) {
        break missingId;
      }

      id = R.id.plateParent;
      RelativeLayout plateParent = ViewBindings.findChildViewById(rootView, id);
      if (plateParent == null) {
        break missingId;
      }

      id = R.id.plateText;
      LinearLayout plateText = ViewBindings.findChildViewById(rootView, id);
      if (plateText == null) {
        break missingId;
      }

      id = R.id.presenceDesc;
      TextView presenceDesc = ViewBindings.findChildViewById(rootView, id);
      if (presenceDesc == null) {
        break missingId;
      }

      id = R.id.presenceDriverImgParent;
      RelativeLayout presenceDriverImgParent = ViewBindings.findChildViewById(rootView, id);
      if (presenceDriverImgParent == null) {
        break missingId;
      }

      id = R.id.presenceDriverParent;
      RelativeLayout presenceDriverParent = ViewBindings.findChildViewById(rootView, id);
      if (presenceDriverParent == null) {
        break missingId;
      }

      id = R.id.presenceText;
      LinearLayout presenceText = ViewBindings.findChildViewById(rootView, id);
      if (presenceText == null) {
        break missingId;
      }

      id = R.id.presenceTitle;
      TextView presenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (presenceTitle == null) {
        break missingId;
      }

      id = R.id.requiredDetails;
      TextView requiredDetails = ViewBindings.findChildViewById(rootView, id);
      if (requiredDetails == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      // A view found under R.id.saveBtn that is not a GreenButton throws ClassCastException here,
      // which is separate from the null check below that handles a missing id.
      GreenButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.vehicleInsuranceImgParent;
      RelativeLayout vehicleInsuranceImgParent = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInsuranceImgParent == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 63 views and nested bindings were
      // found.
      id = R.id.vehicleOwnershipParent;
      RelativeLayout vehicleOwnershipParent = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOwnershipParent == null) {
        break missingId;
      }

      // Only this statement creates a binding, and only after every lookup succeeded, so no
      // binding with a null field is ever returned. The cast to ScrollView is the one check on the
      // root itself.
      return new AddVehicleBinding((ScrollView) rootView, card, contentParent, countryCodePicker,
          binding_customLicenseInput, damagePicsParent, damagePicsView, detailParent, emailEdt,
          emailEdtParent, emailImgParent, emailParent, emailTxtParent, binding_fpPlateOthersParent,
          binding_fpPlateUaeParent, insuranceImg, insuranceImgLayout, insuranceImgParent,
          insuranceMaxPhotosTxt, insuranceRefresh, insuranceTitle, insuranceTxtParent,
          liableDescription, liableImgParent, liableParent, liableStatus, licFrontBackImgParent,
          licFrontBackParent, licFrontBackPhotosTxt, licFrontBackPicsParent, licFrontBackPicsView,
          licFrontBackTxtParent, licenseImgParent, licenseInput, licenseParent, licenseText,
          maxDamagePhotosTxt, mobileEdtParent, mobileImgParent, mobileNumEdt, mobileParent,
          mobileTxtParent, ownershipDesc, ownershipImgParent, ownershipText, ownershipTitle,
          pictureImgParent, pictureParent, pictureTxtParent, plateImgParent, plateInput,
          plateParent, plateText, presenceDesc, presenceDriverImgParent, presenceDriverParent,
          presenceText, presenceTitle, requiredDetails, saveBtn, vehicleInsuranceImgParent,
          vehicleOwnershipParent);
    }
    // Reached only through a break, with id set to the failing lookup. getResourceName turns the
    // number into a "package:id/entry" string, for example one ending in "id/saveBtn", so the
    // message names the XML id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, so code that wants to recover from an
    // incomplete layout must catch that type, not a binding-specific exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
