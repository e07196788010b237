/*
 * Wraps the views of the dialog_info_service layout so callers can reach each one by a typed field
 * instead of calling findViewById themselves. Both inflate overloads inflate the layout and hand
 * the new root to bind. bind looks up every child id in a fixed order and either builds a binding
 * with all references set or throws on the first id it cannot find. The object holds no other
 * state: after construction it only passes out the references it received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

/**
 * Every field is final and set once in the constructor, so a binding made by bind never points at
 * a different view later. Each field's declared type must match the class of the view with that id
 * in the layout. findChildViewById is generic, so a mismatch shows up in bind as a
 * ClassCastException at the assignment, not as the missing-view error.
 */
public final class DialogInfoServiceBinding implements ViewBinding {
  /**
   * Unlike every other field, rootView is not found by id. It is the view bind received, cast to
   * LinearLayout, and getRoot hands this same object back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout applicationGuideLayout;

  /**
   * apply and applyHeader are both of the app's GreenButton type, so the views behind R.id.apply
   * and R.id.applyHeader must be GreenButton or a subclass for bind to succeed.
   */
  @NonNull
  public final GreenButton apply;

  @NonNull
  public final GreenButton applyHeader;

  @NonNull
  public final ImageView availableOnApp;

  @NonNull
  public final ImageView availableOnCallCenter;

  @NonNull
  public final ImageView availableOnDubaiNow;

  @NonNull
  public final LinearLayout availableOnLayout;

  @NonNull
  public final ImageView availableOnSps;

  @NonNull
  public final ImageView availableOnWebsite;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout beneficiariesLayout;

  /**
   * The binding only holds these RecyclerView references. Nothing in this class sets an adapter or
   * layout manager on any list, so each list stays empty until other code configures it.
   */
  @NonNull
  public final RecyclerView beneficiariesList;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout channelsLayout;

  @NonNull
  public final RecyclerView channelsList;

  @NonNull
  public final LinearLayout childServicesLayout;

  @NonNull
  public final RecyclerView childServicesList;

  @NonNull
  public final RecyclerView contactDetailList;

  @NonNull
  public final LinearLayout contactDetailsLayout;

  @NonNull
  public final LinearLayout defaultHeader;

  @NonNull
  public final LinearLayout documentsLayout;

  @NonNull
  public final RecyclerView documentsList;

  /**
   * Each expandCollapse TextView has a matching LinearLayout field, and bind requires both. A
   * layout that drops either one makes bind throw, even if the other is present.
   */
  @NonNull
  public final TextView expandCollapseDescription;

  @NonNull
  public final LinearLayout expandCollapseDescriptionLayout;

  @NonNull
  public final TextView expandCollapseRemarks;

  @NonNull
  public final LinearLayout expandCollapseRemarksLayout;

  @NonNull
  public final TextView expandCollapseRequirements;

  @NonNull
  public final LinearLayout expandCollapseRequirementsLayout;

  @NonNull
  public final LinearLayout feesLayout;

  @NonNull
  public final RecyclerView feesList;

  @NonNull
  public final ImageView happiness;

  /**
   * header and iconLayout are RelativeLayout, unlike most containers here, so changing their tag
   * in the XML means changing these field types and the matching locals in bind.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout linkedServicesLayout;

  @NonNull
  public final RecyclerView linkedServicesList;

  @NonNull
  public final TextView otherRequirements;

  @NonNull
  public final LinearLayout otherRequirementsLayout;

  @NonNull
  public final ImageView outsideArea;

  @NonNull
  public final TextView paidService;

  @NonNull
  public final TextView paidServiceHeader;

  @NonNull
  public final LinearLayout partnersLayout;

  @NonNull
  public final RecyclerView partnersList;

  @NonNull
  public final LinearLayout paymentMethodsLayout;

  @NonNull
  public final RecyclerView paymentMethodsList;

  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final LinearLayout remarksLayout;

  /**
   * scrollView is held as a NestedScrollView, so the layout element with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrolledHeader;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final TextView serviceDescriptionShort;

  @NonNull
  public final TextView serviceDuration;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final ImageView serviceFeeInfo;

  @NonNull
  public final LinearLayout serviceFeeLayout;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final ImageView serviceIconHeader;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final RecyclerView stepsList;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final RecyclerView termsList;

  /**
   * videoLayout is typed as CardView, which sets the same type rule for the view with id
   * videoLayout.
   */
  @NonNull
  public final CardView videoLayout;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final LinearLayout workingHoursLayout;

  @NonNull
  public final RecyclerView workingHoursList;

  public DialogInfoServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout applicationGuideLayout, @NonNull GreenButton apply,
      @NonNull GreenButton applyHeader, @NonNull ImageView availableOnApp,
      @NonNull ImageView availableOnCallCenter, @NonNull ImageView availableOnDubaiNow,
      @NonNull LinearLayout availableOnLayout, @NonNull ImageView availableOnSps,
      @NonNull ImageView availableOnWebsite, @NonNull ImageView back,
      @NonNull LinearLayout beneficiariesLayout, @NonNull RecyclerView beneficiariesList,
      @NonNull LinearLayout card, @NonNull LinearLayout channelsLayout,
      @NonNull RecyclerView channelsList, @NonNull LinearLayout childServicesLayout,
      @NonNull RecyclerView childServicesList, @NonNull RecyclerView contactDetailList,
      @NonNull LinearLayout contactDetailsLayout, @NonNull LinearLayout defaultHeader,
      @NonNull LinearLayout documentsLayout, @NonNull RecyclerView documentsList,
      @NonNull TextView expandCollapseDescription,
      @NonNull LinearLayout expandCollapseDescriptionLayout,
      @NonNull TextView expandCollapseRemarks,
      @NonNull LinearLayout expandCollapseRemarksLayout,
      @NonNull TextView expandCollapseRequirements,
      @NonNull LinearLayout expandCollapseRequirementsLayout,
      @NonNull LinearLayout feesLayout, @NonNull RecyclerView feesList,
      @NonNull ImageView happiness, @NonNull RelativeLayout header,
      @NonNull RelativeLayout iconLayout, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout linkedServicesLayout, @NonNull RecyclerView linkedServicesList,
      @NonNull TextView otherRequirements, @NonNull LinearLayout otherRequirementsLayout,
      @NonNull ImageView outsideArea, @NonNull TextView paidService,
      @NonNull TextView paidServiceHeader, @NonNull LinearLayout partnersLayout,
      @NonNull RecyclerView partnersList, @NonNull LinearLayout paymentMethodsLayout,
      @NonNull RecyclerView paymentMethodsList, @NonNull ImageView playVideo,
      @NonNull TextView remarks, @NonNull LinearLayout remarksLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout scrolledHeader,
      @NonNull TextView serviceDescription, @NonNull TextView serviceDescriptionShort,
      @NonNull TextView serviceDuration, @NonNull TextView serviceFee,
      @NonNull ImageView serviceFeeInfo, @NonNull LinearLayout serviceFeeLayout,
      @NonNull ImageView serviceIcon, @NonNull ImageView serviceIconHeader,
      @NonNull TextView serviceTitle, @NonNull ImageView share,
      @NonNull LinearLayout stepsLayout, @NonNull RecyclerView stepsList,
      @NonNull LinearLayout termsLayout, @NonNull RecyclerView termsList,
      @NonNull CardView videoLayout, @NonNull ImageView videoThumbnail,
      @NonNull LinearLayout workingHoursLayout, @NonNull RecyclerView workingHoursList) {
    this.rootView = rootView;
    this.applicationGuideLayout = applicationGuideLayout;
    this.apply = apply;
    this.applyHeader = applyHeader;
    this.availableOnApp = availableOnApp;
    this.availableOnCallCenter = availableOnCallCenter;
    this.availableOnDubaiNow = availableOnDubaiNow;
    this.availableOnLayout = availableOnLayout;
    this.availableOnSps = availableOnSps;
    this.availableOnWebsite = availableOnWebsite;
    this.back = back;
    this.beneficiariesLayout = beneficiariesLayout;
    this.beneficiariesList = beneficiariesList;
    this.card = card;
    this.channelsLayout = channelsLayout;
    this.channelsList = channelsList;
    this.childServicesLayout = childServicesLayout;
    this.childServicesList = childServicesList;
    this.contactDetailList = contactDetailList;
    this.contactDetailsLayout = contactDetailsLayout;
    this.defaultHeader = defaultHeader;
    this.documentsLayout = documentsLayout;
    this.documentsList = documentsList;
    this.expandCollapseDescription = expandCollapseDescription;
    this.expandCollapseDescriptionLayout = expandCollapseDescriptionLayout;
    this.expandCollapseRemarks = expandCollapseRemarks;
    this.expandCollapseRemarksLayout = expandCollapseRemarksLayout;
    this.expandCollapseRequirements = expandCollapseRequirements;
    this.expandCollapseRequirementsLayout = expandCollapseRequirementsLayout;
    this.feesLayout = feesLayout;
    this.feesList = feesList;
    this.happiness = happiness;
    this.header = header;
    this.iconLayout = iconLayout;
    this.infoLayout = infoLayout;
    this.linkedServicesLayout = linkedServicesLayout;
    this.linkedServicesList = linkedServicesList;
    this.otherRequirements = otherRequirements;
    this.otherRequirementsLayout = otherRequirementsLayout;
    this.outsideArea = outsideArea;
    this.paidService = paidService;
    this.paidServiceHeader = paidServiceHeader;
    this.partnersLayout = partnersLayout;
    this.partnersList = partnersList;
    this.paymentMethodsLayout = paymentMethodsLayout;
    this.paymentMethodsList = paymentMethodsList;
    this.playVideo = playVideo;
    this.remarks = remarks;
    this.remarksLayout = remarksLayout;
    this.scrollView = scrollView;
    this.scrolledHeader = scrolledHeader;
    this.serviceDescription = serviceDescription;
    this.serviceDescriptionShort = serviceDescriptionShort;
    this.serviceDuration = serviceDuration;
    this.serviceFee = serviceFee;
    this.serviceFeeInfo = serviceFeeInfo;
    this.serviceFeeLayout = serviceFeeLayout;
    this.serviceIcon = serviceIcon;
    this.serviceIconHeader = serviceIconHeader;
    this.serviceTitle = serviceTitle;
    this.share = share;
    this.stepsLayout = stepsLayout;
    this.stepsList = stepsList;
    this.termsLayout = termsLayout;
    this.termsList = termsList;
    this.videoLayout = videoLayout;
    this.videoThumbnail = videoThumbnail;
    this.workingHoursLayout = workingHoursLayout;
    this.workingHoursList = workingHoursList;
  }

  /**
   * Implements ViewBinding with a covariant LinearLayout return type, so callers get the concrete
   * root type without casting. The returned view is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater creates
   * no LayoutParams from the root's layout_ attributes, so whoever later adds the root to a
   * container supplies its own parameters.
   */
  @NonNull
  public static DialogInfoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // from the wrong view and cast the parent to LinearLayout. Passing parent still lets the
    // inflater build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_info_service, parent, false);
    // Attaching happens by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever the attach choice, bind receives the freshly inflated root. So both inflate
    // overloads share bind's all-or-nothing result: a complete binding or a NullPointerException
    // naming the first missing id.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only on one from inflate. rootView must be a
   * LinearLayout, but that cast is tried only after every child lookup has passed. A wrong root
   * type with all children present therefore fails with a ClassCastException, while a missing
   * child fails first with the NullPointerException below.
   */
  @NonNull
  public static DialogInfoServiceBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one leaves the block with its id.
    int id;
    // A labeled block lets any failed lookup jump straight to the single error path after it with
    // break, instead of repeating a throw for each of the 68 lookups.
    missingId: {
      // id is set before each lookup, not after the null check. That way, when the break fires, id
      // still names the view that was not found. Moving the assignment after the check would make
      // the error report the previous, successful id.
      id = R.id.applicationGuideLayout;
      // findChildViewById searches the views below rootView and returns null when no descendant
      // has the id. The result is cast to the local's type without checking, so the declared local
      // type acts as the type check.
      ConstraintLayout applicationGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicationGuideLayout == null) {
        break missingId;
      }

      id = R.id.apply;
      GreenButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      // The lookups run in field-name order, so when several ids are missing, only the earliest in
      // this order is reported. For example, with both apply and share absent, the message names
      // apply and share is never tried. If an id appears twice in the layout, the first match in
      // child order is the one bound.
      id = R.id.applyHeader;
      GreenButton applyHeader = ViewBindings.findChildViewById(rootView, id);
      if (applyHeader == null) {
        break missingId;
      }

      id = R.id.availableOnApp;
      ImageView availableOnApp = ViewBindings.findChildViewById(rootView, id);
      if (availableOnApp == null) {
        break missingId;
      }

      id = R.id.availableOnCallCenter;
      ImageView availableOnCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (availableOnCallCenter == null) {
        break missingId;
      }

      id = R.id.availableOnDubaiNow;
      ImageView availableOnDubaiNow = ViewBindings.findChildViewById(rootView, id);
      if (availableOnDubaiNow == null) {
        break missingId;
      }

      id = R.id.availableOnLayout;
      LinearLayout availableOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableOnLayout == null) {
        break missingId;
      }

      id = R.id.availableOnSps;
      ImageView availableOnSps = ViewBindings.findChildViewById(rootView, id);
      if (availableOnSps == null) {
        break missingId;
      }

      id = R.id.availableOnWebsite;
      ImageView availableOnWebsite = ViewBindings.findChildViewById(rootView, id);
      if (availableOnWebsite == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.beneficiariesLayout;
      LinearLayout beneficiariesLayout = ViewBindings.findChildViewById(rootView, id);
      if (beneficiariesLayout == null) {
        break missingId;
      }

      // Each list/layout pair is checked in two separate steps. A layout that keeps
      // beneficiariesLayout but drops beneficiariesList still fails here, with
      // R.id.beneficiariesList as the reported id.
      id = R.id.beneficiariesList;
      RecyclerView beneficiariesList = ViewBindings.findChildViewById(rootView, id);
      if (beneficiariesList == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.channelsLayout;
      LinearLayout channelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelsLayout == null) {
        break missingId;
      }

      id = R.id.channelsList;
      RecyclerView channelsList = ViewBindings.findChildViewById(rootView, id);
      if (channelsList == null) {
        break missingId;
      }

      id = R.id.childServicesLayout;
      LinearLayout childServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (childServicesLayout == null) {
        break missingId;
      }

      id = R.id.childServicesList;
      RecyclerView childServicesList = ViewBindings.findChildViewById(rootView, id);
      if (childServicesList == null) {
        break missingId;
      }

      id = R.id.contactDetailList;
      RecyclerView contactDetailList = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailList == null) {
        break missingId;
      }

      id = R.id.contactDetailsLayout;
      LinearLayout contactDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsLayout == null) {
        break missingId;
      }

      id = R.id.defaultHeader;
      LinearLayout defaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeader == null) {
        break missingId;
      }

      id = R.id.documentsLayout;
      LinearLayout documentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
        break missingId;
      }

      id = R.id.documentsList;
      RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
      if (documentsList == null) {
        break missingId;
      }

      id = R.id.expandCollapseDescription;
      TextView expandCollapseDescription = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseDescription == null) {
        break missingId;
      }

      id = R.id.expandCollapseDescriptionLayout;
      LinearLayout expandCollapseDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.expandCollapseRemarks;
      TextView expandCollapseRemarks = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseRemarks == null) {
        break missingId;
      }

      id = R.id.expandCollapseRemarksLayout;
      LinearLayout expandCollapseRemarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseRemarksLayout == null) {
        break missingId;
      }

      id = R.id.expandCollapseRequirements;
      TextView expandCollapseRequirements = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseRequirements == null) {
        break missingId;
      }

      id = R.id.expandCollapseRequirementsLayout;
      LinearLayout expandCollapseRequirementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseRequirementsLayout == null) {
        break missingId;
      }

      id = R.id.feesLayout;
      LinearLayout feesLayout = ViewBindings.findChildViewById(rootView, id);
      if (feesLayout == null) {
        break missingId;
      }

      id = R.id.feesList;
      RecyclerView feesList = ViewBindings.findChildViewById(rootView, id);
      if (feesList == null) {
        break missingId;
      }

      id = R.id.happiness;
      ImageView happiness = ViewBindings.findChildViewById(rootView, id);
      if (happiness == null) {
        break missingId;
      }

      // header is read as a RelativeLayout. If the layout element with this id became another
      // container type, this assignment would throw ClassCastException even though the view
      // exists.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.linkedServicesLayout;
      LinearLayout linkedServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkedServicesLayout == null) {
        break missingId;
      }

      id = R.id.linkedServicesList;
      RecyclerView linkedServicesList = ViewBindings.findChildViewById(rootView, id);
      if (linkedServicesList == null) {
        break missingId;
      }

      id = R.id.otherRequirements;
      TextView otherRequirements = ViewBindings.findChildViewById(rootView, id);
      if (otherRequirements == null) {
        break missingId;
      }

      id = R.id.otherRequirementsLayout;
      LinearLayout otherRequirementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherRequirementsLayout == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      // paidService and paidServiceHeader are distinct ids, and each is required separately.
      // Removing only the header copy from the layout is enough to make bind throw with
      // R.id.paidServiceHeader.
      id = R.id.paidService;
      TextView paidService = ViewBindings.findChildViewById(rootView, id);
      if (paidService == null) {
        break missingId;
      }

      id = R.id.paidServiceHeader;
      TextView paidServiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (paidServiceHeader == null) {
        break missingId;
      }

      id = R.id.partnersLayout;
      LinearLayout partnersLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnersLayout == null) {
        break missingId;
      }

      id = R.id.partnersList;
      RecyclerView partnersList = ViewBindings.findChildViewById(rootView, id);
      if (partnersList == null) {
        break missingId;
      }

      id = R.id.paymentMethodsLayout;
      LinearLayout paymentMethodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodsList;
      RecyclerView paymentMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      id = R.id.playVideo;
      ImageView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarksLayout;
      LinearLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
        break missingId;
      }

      // A NestedScrollView is required here. A plain ScrollView with the same id would be found
      // but fail the cast at this assignment.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrolledHeader;
      LinearLayout scrolledHeader = ViewBindings.findChildViewById(rootView, id);
      if (scrolledHeader == null) {
        break missingId;
      }

      id = R.id.serviceDescription;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.serviceDescriptionShort;
      TextView serviceDescriptionShort = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescriptionShort == null) {
        break missingId;
      }

      id = R.id.serviceDuration;
      TextView serviceDuration = ViewBindings.findChildViewById(rootView, id);
      if (serviceDuration == null) {
        break missingId;
      }

      id = R.id.serviceFee;
      TextView serviceFee = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.serviceFeeInfo;
      ImageView serviceFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeInfo == null) {
        break missingId;
      }

      id = R.id.serviceFeeLayout;
      LinearLayout serviceFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeLayout == null) {
        break missingId;
      }

      // Like the paidService pair, serviceIcon and serviceIconHeader are two separate required
      // lookups, so the layout must keep both ImageViews with their own ids.
      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceIconHeader;
      ImageView serviceIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceIconHeader == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.stepsLayout;
      LinearLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.stepsList;
      RecyclerView stepsList = ViewBindings.findChildViewById(rootView, id);
      if (stepsList == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.termsList;
      RecyclerView termsList = ViewBindings.findChildViewById(rootView, id);
      if (termsList == null) {
        break missingId;
      }

      // videoLayout is the only CardView lookup, so the layout element with this id must be a
      // CardView or a subclass of it.
      id = R.id.videoLayout;
      CardView videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.workingHoursLayout;
      LinearLayout workingHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursLayout == null) {
        break missingId;
      }

      // This is the last lookup in the sequence. Passing its check means all 68 locals are
      // non-null, which is what lets the return below build the binding without further checks.
      id = R.id.workingHoursList;
      RecyclerView workingHoursList = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursList == null) {
        break missingId;
      }

      // The locals declared inside the block are still in scope for this return, and definite
      // assignment holds because every earlier failure left through break. The LinearLayout cast
      // is the only check made on rootView's own type.
      return new DialogInfoServiceBinding((LinearLayout) rootView, applicationGuideLayout, apply,
          applyHeader, availableOnApp, availableOnCallCenter, availableOnDubaiNow,
          availableOnLayout, availableOnSps, availableOnWebsite, back, beneficiariesLayout,
          beneficiariesList, card, channelsLayout, channelsList, childServicesLayout,
          childServicesList, contactDetailList, contactDetailsLayout, defaultHeader, documentsLayout,
          documentsList, expandCollapseDescription, expandCollapseDescriptionLayout,
          expandCollapseRemarks, expandCollapseRemarksLayout, expandCollapseRequirements,
          expandCollapseRequirementsLayout, feesLayout, feesList, happiness, header, iconLayout,
          infoLayout, linkedServicesLayout, linkedServicesList, otherRequirements,
          otherRequirementsLayout, outsideArea, paidService, paidServiceHeader, partnersLayout,
          partnersList, paymentMethodsLayout, paymentMethodsList, playVideo, remarks,
          remarksLayout, scrollView, scrolledHeader, serviceDescription, serviceDescriptionShort,
          serviceDuration, serviceFee, serviceFeeInfo, serviceFeeLayout, serviceIcon,
          serviceIconHeader, serviceTitle, share, stepsLayout, stepsList, termsLayout, termsList,
          videoLayout, videoThumbnail, workingHoursLayout, workingHoursList);
    }
    // Control reaches this point only through a break, because the block above ends in a return.
    // So id always holds the lookup that failed. getResourceName gives the full
    // "package:type/entry" form, for example "com.alraro.app:id/apply", rather than the bare
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null: it either returns a full binding or throws. The message
    // is built with concat on the resolved resource name, so it names the view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
