/*
 * Holds typed references to the views of the custom_ra_report layout, so callers can reach them
 * without their own lookups. Either inflate overload turns the layout resource into a view tree
 * and hands its root to bind. bind resolves every required child ID beneath that root, then passes
 * all the results to the constructor in one call. Two of the children are wrapped in their own
 * binding types, so their inner views are reached through plateOthersParent and plateUAEParent
 * rather than through fields here. All fields are final and set once, so a binding keeps the views
 * it was built with and is not refreshed if views are later added or removed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Instances come from inflate or bind; the public constructor takes every view already resolved
 * and checks nothing itself, so calling it directly skips the presence checks that bind performs.
 */
public final class CustomRaReportBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout because bind casts the view it is given to that
   * type; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final LinearLayout damagePicsParent;

  @NonNull
  public final HorizontalScrollView damagePicsView;

  @NonNull
  public final LinearLayout detailParent;

  @NonNull
  public final TextView email;

  @NonNull
  public final RelativeLayout emailImgParent;

  @NonNull
  public final RelativeLayout emailParent;

  @NonNull
  public final ImageView insuranceImg;

  @NonNull
  public final CardView insuranceImgLayout;

  @NonNull
  public final RelativeLayout insuranceImgParent;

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
  public final LinearLayout licFrontBackPicsParent;

  @NonNull
  public final HorizontalScrollView licFrontBackPicsView;

  @NonNull
  public final RelativeLayout licenseImgParent;

  @NonNull
  public final RelativeLayout licenseInput;

  @NonNull
  public final RelativeLayout licenseParent;

  @NonNull
  public final LinearLayout mobileEdtParent;

  @NonNull
  public final RelativeLayout mobileImgParent;

  @NonNull
  public final TextView mobileNum;

  @NonNull
  public final RelativeLayout mobileParent;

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
  public final RelativeLayout plateImgParent;

  @NonNull
  public final RelativeLayout plateInput;

  /**
   * Binding for the subtree found under R.id.plateOthersParent, built from that subtree's root by
   * FpPlateOthersSearchViewBinding.bind, so views inside it are reached through this object's own
   * fields.
   */
  @NonNull
  public final FpPlateOthersSearchViewBinding plateOthersParent;

  @NonNull
  public final RelativeLayout plateParent;

  /**
   * Same arrangement as plateOthersParent, for the subtree under R.id.plateUAEParent, built
   * through PlateUaeSearchBinding.bind.
   */
  @NonNull
  public final PlateUaeSearchBinding plateUAEParent;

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
  public final RelativeLayout vehicleInsuranceImgParent;

  @NonNull
  public final TextView vehicleNum;

  @NonNull
  public final RelativeLayout vehicleOwnershipParent;

  /**
   * Stores each argument in the field of the same name; the two included-layout parameters take
   * bindings rather than views. The argument order must match the call in bind exactly, because
   * many parameters share a type (for example many RelativeLayouts), and a swap would still
   * compile but wire the wrong view to a field.
   */
  public CustomRaReportBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout contentParent, @NonNull LinearLayout damagePicsParent,
      @NonNull HorizontalScrollView damagePicsView, @NonNull LinearLayout detailParent,
      @NonNull TextView email, @NonNull RelativeLayout emailImgParent,
      @NonNull RelativeLayout emailParent, @NonNull ImageView insuranceImg,
      @NonNull CardView insuranceImgLayout, @NonNull RelativeLayout insuranceImgParent,
      @NonNull TextView liableDescription, @NonNull RelativeLayout liableImgParent,
      @NonNull RelativeLayout liableParent, @NonNull TextView liableStatus,
      @NonNull RelativeLayout licFrontBackImgParent, @NonNull RelativeLayout licFrontBackParent,
      @NonNull LinearLayout licFrontBackPicsParent,
      @NonNull HorizontalScrollView licFrontBackPicsView,
      @NonNull RelativeLayout licenseImgParent, @NonNull RelativeLayout licenseInput,
      @NonNull RelativeLayout licenseParent, @NonNull LinearLayout mobileEdtParent,
      @NonNull RelativeLayout mobileImgParent, @NonNull TextView mobileNum,
      @NonNull RelativeLayout mobileParent, @NonNull TextView ownershipDesc,
      @NonNull RelativeLayout ownershipImgParent, @NonNull LinearLayout ownershipText,
      @NonNull TextView ownershipTitle, @NonNull RelativeLayout pictureImgParent,
      @NonNull RelativeLayout pictureParent, @NonNull RelativeLayout plateImgParent,
      @NonNull RelativeLayout plateInput, @NonNull FpPlateOthersSearchViewBinding plateOthersParent,
      @NonNull RelativeLayout plateParent, @NonNull PlateUaeSearchBinding plateUAEParent,
      @NonNull TextView presenceDesc, @NonNull RelativeLayout presenceDriverImgParent,
      @NonNull RelativeLayout presenceDriverParent, @NonNull LinearLayout presenceText,
      @NonNull TextView presenceTitle, @NonNull RelativeLayout vehicleInsuranceImgParent,
      @NonNull TextView vehicleNum, @NonNull RelativeLayout vehicleOwnershipParent) {
    this.rootView = rootView;
    this.card = card;
    this.contentParent = contentParent;
    this.damagePicsParent = damagePicsParent;
    this.damagePicsView = damagePicsView;
    this.detailParent = detailParent;
    this.email = email;
    this.emailImgParent = emailImgParent;
    this.emailParent = emailParent;
    this.insuranceImg = insuranceImg;
    this.insuranceImgLayout = insuranceImgLayout;
    this.insuranceImgParent = insuranceImgParent;
    this.liableDescription = liableDescription;
    this.liableImgParent = liableImgParent;
    this.liableParent = liableParent;
    this.liableStatus = liableStatus;
    this.licFrontBackImgParent = licFrontBackImgParent;
    this.licFrontBackParent = licFrontBackParent;
    this.licFrontBackPicsParent = licFrontBackPicsParent;
    this.licFrontBackPicsView = licFrontBackPicsView;
    this.licenseImgParent = licenseImgParent;
    this.licenseInput = licenseInput;
    this.licenseParent = licenseParent;
    this.mobileEdtParent = mobileEdtParent;
    this.mobileImgParent = mobileImgParent;
    this.mobileNum = mobileNum;
    this.mobileParent = mobileParent;
    this.ownershipDesc = ownershipDesc;
    this.ownershipImgParent = ownershipImgParent;
    this.ownershipText = ownershipText;
    this.ownershipTitle = ownershipTitle;
    this.pictureImgParent = pictureImgParent;
    this.pictureParent = pictureParent;
    this.plateImgParent = plateImgParent;
    this.plateInput = plateInput;
    this.plateOthersParent = plateOthersParent;
    this.plateParent = plateParent;
    this.plateUAEParent = plateUAEParent;
    this.presenceDesc = presenceDesc;
    this.presenceDriverImgParent = presenceDriverImgParent;
    this.presenceDriverParent = presenceDriverParent;
    this.presenceText = presenceText;
    this.presenceTitle = presenceTitle;
    this.vehicleInsuranceImgParent = vehicleInsuranceImgParent;
    this.vehicleNum = vehicleNum;
    this.vehicleOwnershipParent = vehicleOwnershipParent;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, which is the view passed
   * to bind or, through inflate, the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the returned root
   * has no parent and its layout params come from no container; the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static CustomRaReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * to add the root.
   */
  @NonNull
  public static CustomRaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets LayoutInflater build layout params
    // suited to that parent's type, while leaving attachment to the explicit addView below; with a
    // null parent the root's layout attributes are not turned into params.
    View root = inflater.inflate(R.layout.custom_ra_report, parent, false);
    // Attaching happens before bind, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and either returns a complete binding or throws;
   * it never returns a partly filled one. rootView must be a LinearLayout, otherwise the cast at
   * construction fails with a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static CustomRaReportBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is declared outside the labelled block so that,
    // after a break, the error message can name exactly the view that was absent.
    int id;
    // Every null check breaks out of this labelled block, skipping the return and falling through
    // to the throw. The label and the later local string both use the name missingId without
    // conflict, because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.card;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // Its generic result is assigned to the declared type, so a view with this ID but a
      // different class surfaces as a ClassCastException rather than as null.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        // The first absent view ends the scan, so only that one is reported even if several are
        // missing; if contentParent and email were both absent, id would still be
        // R.id.contentParent when the throw runs.
        break missingId;
      }

      id = R.id.contentParent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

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

      id = R.id.detailParent;
      LinearLayout detailParent = ViewBindings.findChildViewById(rootView, id);
      if (detailParent == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      id = R.id.licenseParent;
      RelativeLayout licenseParent = ViewBindings.findChildViewById(rootView, id);
      if (licenseParent == null) {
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

      id = R.id.mobileNum;
      TextView mobileNum = ViewBindings.findChildViewById(rootView, id);
      if (mobileNum == null) {
        break missingId;
      }

      id = R.id.mobileParent;
      RelativeLayout mobileParent = ViewBindings.findChildViewById(rootView, id);
      if (mobileParent == null) {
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

      id = R.id.plateOthersParent;
      // Looked up as a plain View because the field holds a binding object rather than the view
      // itself; the concrete view type is left to the nested binding.
      View plateOthersParent = ViewBindings.findChildViewById(rootView, id);
      if (plateOthersParent == null) {
        break missingId;
      }
      // Runs only once the subtree root is known to exist; any exception from the nested bind
      // propagates out of this method, so the remaining checks in this block do not run.
      FpPlateOthersSearchViewBinding binding_plateOthersParent = FpPlateOthersSearchViewBinding.bind(plateOthersParent);

      id = R.id.plateParent;
      RelativeLayout plateParent = ViewBindings.findChildViewById(rootView, id);
      if (plateParent == null) {
        break missingId;
      }

      id = R.id.plateUAEParent;
      // Same two-step pattern as plateOthersParent: a null check on the subtree root here, then
      // the nested binding built from it.
      View plateUAEParent = ViewBindings.findChildViewById(rootView, id);
      if (plateUAEParent == null) {
        break missingId;
      }
      PlateUaeSearchBinding binding_plateUAEParent = PlateUaeSearchBinding.bind(plateUAEParent);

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

      id = R.id.vehicleInsuranceImgParent;
      RelativeLayout vehicleInsuranceImgParent = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInsuranceImgParent == null) {
        break missingId;
      }

      id = R.id.vehicleNum;
      TextView vehicleNum = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNum == null) {
        break missingId;
      }

      id = R.id.vehicleOwnershipParent;
      RelativeLayout vehicleOwnershipParent = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOwnershipParent == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the arguments follow the
      // constructor's parameter order, with the two nested bindings in place of their root views.
      return new CustomRaReportBinding((LinearLayout) rootView, card, contentParent,
          damagePicsParent, damagePicsView, detailParent, email, emailImgParent, emailParent,
          insuranceImg, insuranceImgLayout, insuranceImgParent, liableDescription, liableImgParent,
          liableParent, liableStatus, licFrontBackImgParent, licFrontBackParent,
          licFrontBackPicsParent, licFrontBackPicsView, licenseImgParent, licenseInput,
          licenseParent, mobileEdtParent, mobileImgParent, mobileNum, mobileParent, ownershipDesc,
          ownershipImgParent, ownershipText, ownershipTitle, pictureImgParent, pictureParent,
          plateImgParent, plateInput, binding_plateOthersParent, plateParent, binding_plateUAEParent,
          presenceDesc, presenceDriverImgParent, presenceDriverParent, presenceText, presenceTitle,
          vehicleInsuranceImgParent, vehicleNum, vehicleOwnershipParent);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // points at a named layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's name, so callers that catch
    // around inflate or bind see this type and not a custom one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
