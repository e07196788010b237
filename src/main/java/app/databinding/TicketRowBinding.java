/*
 * Binds the R.layout.row_ticket layout: bind finds 39 required child views by id, treats the root
 * itself as the parent field, and passes all 41 references to the constructor. The constructor
 * also fills eleven more TextView fields with unchecked findViewById calls on the root, so those
 * can be null while the annotated ones cannot. The inflate methods create the tree and then call
 * bind, and getRoot exposes the root. The first required id that is missing stops binding with a
 * NullPointerException naming it, and a root that is not a RelativeLayout fails with a
 * ClassCastException partway through the lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Holds only view references, so an instance is as long-lived as the row view it was bound to;
 * none of its fields can be reassigned after construction.
 */
public final class TicketRowBinding implements ViewBinding {
  /**
   * Same object as the parent field when built by bind, since both come from the view passed to
   * it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView blackPoints;

  @NonNull
  public final LinearLayout blackPointsLayout;

  @NonNull
  public final TextView blackPointsTitle;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout confiscationDaysLayout;

  @NonNull
  public final TextView days;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Declared as Button, so the view under R.id.edit must be a Button or a subclass of it, or the
   * cast in bind fails.
   */
  @NonNull
  public final Button edit;

  @NonNull
  public final TextView fineAmount;

  @NonNull
  public final TextView fineDate;

  @NonNull
  public final LinearLayout fineDateLayout;

  @NonNull
  public final LinearLayout fineDetailsLayout;

  @NonNull
  public final TextView fineFilter;

  @NonNull
  public final TextView fineLocation;

  @NonNull
  public final ImageView fineLocationIcon;

  @NonNull
  public final TextView fineReason;

  @NonNull
  public final ImageView fineReasonIcon;

  @NonNull
  public final ConstraintLayout fineReasonLayout;

  @NonNull
  public final TextView fineSource;

  @NonNull
  public final ImageView fineSourceIcon;

  @NonNull
  public final LinearLayout fineSourceIconLayout;

  @NonNull
  public final ImageView fineSourceIconSmall;

  @NonNull
  public final ConstraintLayout fineSourceLayout;

  @NonNull
  public final TextView fineTime;

  @NonNull
  public final TextView fineWarningText;

  @NonNull
  public final Button homeImpound;

  /**
   * Kept under its own name and typed as Button, which is how bind looks up R.id.image.
   */
  @NonNull
  public final Button image;

  @NonNull
  public final LinearLayout moreInfoLayout;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so parent and rootView refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Typed with the app's own GreenButton class, so the view at R.id.pay must be of that class.
   */
  @NonNull
  public final GreenButton pay;

  @NonNull
  public final Button smartImpound;

  @NonNull
  public final ImageView ticketCheck;

  @NonNull
  public final TextView ticketNo;

  @NonNull
  public final LinearLayout ticketNoLayout;

  @NonNull
  public final TextView ticketNoTitle;

  @NonNull
  public final TextView toDotText;

  @NonNull
  public final TextView vehicleSpeed;

  @NonNull
  public final ImageView vehicleSpeedIcon;

  @NonNull
  public final ConstraintLayout vehicleSpeedLayout;

  /**
   * Takes 41 positional arguments, many of them TextView, LinearLayout or ImageView; the order
   * must stay in step with the call at the end of bind, because swapping two arguments of the same
   * type compiles but wires the wrong views.
   */
  public TicketRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionsLayout,
      @NonNull TextView blackPoints, @NonNull LinearLayout blackPointsLayout,
      @NonNull TextView blackPointsTitle, @NonNull CardView card,
      @NonNull LinearLayout confiscationDaysLayout, @NonNull TextView days,
      @NonNull LinearLayout detailsLayout, @NonNull Button edit, @NonNull TextView fineAmount,
      @NonNull TextView fineDate, @NonNull LinearLayout fineDateLayout,
      @NonNull LinearLayout fineDetailsLayout, @NonNull TextView fineFilter,
      @NonNull TextView fineLocation, @NonNull ImageView fineLocationIcon,
      @NonNull TextView fineReason, @NonNull ImageView fineReasonIcon,
      @NonNull ConstraintLayout fineReasonLayout, @NonNull TextView fineSource,
      @NonNull ImageView fineSourceIcon, @NonNull LinearLayout fineSourceIconLayout,
      @NonNull ImageView fineSourceIconSmall, @NonNull ConstraintLayout fineSourceLayout,
      @NonNull TextView fineTime, @NonNull TextView fineWarningText, @NonNull Button homeImpound,
      @NonNull Button image, @NonNull LinearLayout moreInfoLayout, @NonNull RelativeLayout parent,
      @NonNull GreenButton pay, @NonNull Button smartImpound, @NonNull ImageView ticketCheck,
      @NonNull TextView ticketNo, @NonNull LinearLayout ticketNoLayout,
      @NonNull TextView ticketNoTitle, @NonNull TextView toDotText, @NonNull TextView vehicleSpeed,
      @NonNull ImageView vehicleSpeedIcon, @NonNull ConstraintLayout vehicleSpeedLayout) {
    // The required fields come only from the arguments, while the eleven after vehicleSpeedLayout
    // are looked up from rootView below, so a caller cannot supply those.
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.blackPoints = blackPoints;
    this.blackPointsLayout = blackPointsLayout;
    this.blackPointsTitle = blackPointsTitle;
    this.card = card;
    this.confiscationDaysLayout = confiscationDaysLayout;
    this.days = days;
    this.detailsLayout = detailsLayout;
    this.edit = edit;
    this.fineAmount = fineAmount;
    this.fineDate = fineDate;
    this.fineDateLayout = fineDateLayout;
    this.fineDetailsLayout = fineDetailsLayout;
    this.fineFilter = fineFilter;
    this.fineLocation = fineLocation;
    this.fineLocationIcon = fineLocationIcon;
    this.fineReason = fineReason;
    this.fineReasonIcon = fineReasonIcon;
    this.fineReasonLayout = fineReasonLayout;
    this.fineSource = fineSource;
    this.fineSourceIcon = fineSourceIcon;
    this.fineSourceIconLayout = fineSourceIconLayout;
    this.fineSourceIconSmall = fineSourceIconSmall;
    this.fineSourceLayout = fineSourceLayout;
    this.fineTime = fineTime;
    this.fineWarningText = fineWarningText;
    this.homeImpound = homeImpound;
    this.image = image;
    this.moreInfoLayout = moreInfoLayout;
    this.parent = parent;
    this.pay = pay;
    this.smartImpound = smartImpound;
    this.ticketCheck = ticketCheck;
    this.ticketNo = ticketNo;
    this.ticketNoLayout = ticketNoLayout;
    this.ticketNoTitle = ticketNoTitle;
    this.toDotText = toDotText;
    this.vehicleSpeed = vehicleSpeed;
    this.vehicleSpeedIcon = vehicleSpeedIcon;
    this.vehicleSpeedLayout = vehicleSpeedLayout;
    // findViewById returns null when the id is absent from the tree, and nothing here checks the
    // result, so each of these eleven fields can be null on a layout variant without that id;
    // callers must test before use.
    this.fineType = rootView.findViewById(R.id.fineType);
    this.fineNumber = rootView.findViewById(R.id.fineNumber);
    this.vehicleHeldDate = rootView.findViewById(R.id.vehicleHeldDate);
    this.vehicleReleaseDate = rootView.findViewById(R.id.vehicleReleaseDate);
    this.centerName = rootView.findViewById(R.id.centerName);
    this.plateInfo = rootView.findViewById(R.id.plateInfo);
    this.periodTitle = rootView.findViewById(R.id.periodTitle);
    this.daysCount = rootView.findViewById(R.id.daysCount);
    this.otherFeeTitle = rootView.findViewById(R.id.otherFeeTitle);
    this.otherFeeAmount = rootView.findViewById(R.id.otherFeeAmount);
    this.totalAmount = rootView.findViewById(R.id.totalAmount);
  }

  // The impound row's texts, read by the release-impound result screen.
  public final TextView fineType;

  public final TextView fineNumber;

  public final TextView vehicleHeldDate;

  public final TextView vehicleReleaseDate;

  public final TextView centerName;

  public final TextView plateInfo;

  public final TextView periodTitle;

  public final TextView daysCount;

  public final TextView otherFeeTitle;

  public final TextView otherFeeAmount;

  public final TextView totalAmount;


  /**
   * Covariant return: callers get the RelativeLayout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root LayoutParams are not generated, so this form suits views
   * that the caller will place itself.
   */
  @NonNull
  public static TicketRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static TicketRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for LayoutParams; attachToRoot false makes the call return
    // the row root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.row_ticket, parent, false);
    // The view is added before binding, so a missing required id throws only after the row is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every creation path ends here, so both inflate forms give the same checks and the same
    // eleven unchecked extra lookups.
    return bind(root);
  }

  @NonNull
  public static TicketRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Shared exit for all 39 checks: a break leaves id set to the failed lookup and skips the
    // return at the end of the block.
    missingId: {
      // The lookups run in the same order as the constructor parameters, which fixes which id is
      // reported when several are missing at once.
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.blackPoints;
      TextView blackPoints = ViewBindings.findChildViewById(rootView, id);
      if (blackPoints == null) {
        break missingId;
      }

      id = R.id.blackPointsLayout;
      LinearLayout blackPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackPointsLayout == null) {
        break missingId;
      }

      id = R.id.blackPointsTitle;
      TextView blackPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (blackPointsTitle == null) {
        break missingId;
      }

      id = R.id.card;
      // The generic lookup casts its result to CardView at this assignment, so a view of another
      // class under R.id.card throws a ClassCastException here instead of reaching the
      // missing-view message.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.confiscationDaysLayout;
      LinearLayout confiscationDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (confiscationDaysLayout == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      // Typed as Button; the view under R.id.edit must be a Button or a subclass.
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fineAmount;
      TextView fineAmount = ViewBindings.findChildViewById(rootView, id);
      if (fineAmount == null) {
        break missingId;
      }

      id = R.id.fineDate;
      TextView fineDate = ViewBindings.findChildViewById(rootView, id);
      if (fineDate == null) {
        break missingId;
      }

      id = R.id.fineDateLayout;
      LinearLayout fineDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineDateLayout == null) {
        break missingId;
      }

      id = R.id.fineDetailsLayout;
      LinearLayout fineDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineDetailsLayout == null) {
        break missingId;
      }

      id = R.id.fineFilter;
      TextView fineFilter = ViewBindings.findChildViewById(rootView, id);
      if (fineFilter == null) {
        break missingId;
      }

      id = R.id.fineLocation;
      TextView fineLocation = ViewBindings.findChildViewById(rootView, id);
      if (fineLocation == null) {
        break missingId;
      }

      id = R.id.fineLocationIcon;
      ImageView fineLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (fineLocationIcon == null) {
        break missingId;
      }

      id = R.id.fineReason;
      TextView fineReason = ViewBindings.findChildViewById(rootView, id);
      if (fineReason == null) {
        break missingId;
      }

      id = R.id.fineReasonIcon;
      ImageView fineReasonIcon = ViewBindings.findChildViewById(rootView, id);
      if (fineReasonIcon == null) {
        break missingId;
      }

      id = R.id.fineReasonLayout;
      // ConstraintLayout comes from androidx, so the layout must use that class, not a look-alike,
      // under R.id.fineReasonLayout.
      ConstraintLayout fineReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineReasonLayout == null) {
        break missingId;
      }

      id = R.id.fineSource;
      TextView fineSource = ViewBindings.findChildViewById(rootView, id);
      if (fineSource == null) {
        break missingId;
      }

      id = R.id.fineSourceIcon;
      ImageView fineSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (fineSourceIcon == null) {
        break missingId;
      }

      id = R.id.fineSourceIconLayout;
      LinearLayout fineSourceIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineSourceIconLayout == null) {
        break missingId;
      }

      id = R.id.fineSourceIconSmall;
      ImageView fineSourceIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (fineSourceIconSmall == null) {
        break missingId;
      }

      id = R.id.fineSourceLayout;
      ConstraintLayout fineSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineSourceLayout == null) {
        break missingId;
      }

      id = R.id.fineTime;
      TextView fineTime = ViewBindings.findChildViewById(rootView, id);
      if (fineTime == null) {
        break missingId;
      }

      id = R.id.fineWarningText;
      TextView fineWarningText = ViewBindings.findChildViewById(rootView, id);
      if (fineWarningText == null) {
        break missingId;
      }

      id = R.id.homeImpound;
      Button homeImpound = ViewBindings.findChildViewById(rootView, id);
      if (homeImpound == null) {
        break missingId;
      }

      id = R.id.image;
      // Looked up as a Button under R.id.image, matching the field's declared type.
      Button image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.moreInfoLayout;
      LinearLayout moreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLayout == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, after 29 successful lookups; if the root
      // is not a RelativeLayout, the ClassCastException is thrown at this point and the ten
      // lookups from pay onward never run.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pay;
      // The lookup's result is cast to GreenButton, so a plain Button under R.id.pay fails with a
      // ClassCastException rather than a missing-view error.
      GreenButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.smartImpound;
      // R.id.smartImpound is required just like R.id.homeImpound; a layout that drops either one
      // cannot be bound.
      Button smartImpound = ViewBindings.findChildViewById(rootView, id);
      if (smartImpound == null) {
        break missingId;
      }

      id = R.id.ticketCheck;
      ImageView ticketCheck = ViewBindings.findChildViewById(rootView, id);
      if (ticketCheck == null) {
        break missingId;
      }

      id = R.id.ticketNo;
      // Required, so a missing ticketNo stops the whole bind, unlike the eleven fields filled
      // later in the constructor, which silently become null.
      TextView ticketNo = ViewBindings.findChildViewById(rootView, id);
      if (ticketNo == null) {
        break missingId;
      }

      id = R.id.ticketNoLayout;
      LinearLayout ticketNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoLayout == null) {
        break missingId;
      }

      id = R.id.ticketNoTitle;
      TextView ticketNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoTitle == null) {
        break missingId;
      }

      id = R.id.toDotText;
      TextView toDotText = ViewBindings.findChildViewById(rootView, id);
      if (toDotText == null) {
        break missingId;
      }

      id = R.id.vehicleSpeed;
      TextView vehicleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSpeed == null) {
        break missingId;
      }

      id = R.id.vehicleSpeedIcon;
      ImageView vehicleSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSpeedIcon == null) {
        break missingId;
      }

      id = R.id.vehicleSpeedLayout;
      // The last required lookup; if it returns null, id equals R.id.vehicleSpeedLayout when the
      // block exits.
      ConstraintLayout vehicleSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSpeedLayout == null) {
        break missingId;
      }

      // The cast of rootView cannot fail here because the same cast already succeeded for parent;
      // all 39 looked-up views are non-null at this point, and the constructor then adds the
      // eleven unchecked lookups.
      return new TicketRowBinding((RelativeLayout) rootView, actionsLayout, blackPoints,
          blackPointsLayout, blackPointsTitle, card, confiscationDaysLayout, days, detailsLayout,
          edit, fineAmount, fineDate, fineDateLayout, fineDetailsLayout, fineFilter, fineLocation,
          fineLocationIcon, fineReason, fineReasonIcon, fineReasonLayout, fineSource, fineSourceIcon,
          fineSourceIconLayout, fineSourceIconSmall, fineSourceLayout, fineTime, fineWarningText,
          homeImpound, image, moreInfoLayout, parent, pay, smartImpound, ticketCheck, ticketNo,
          ticketNoLayout, ticketNoTitle, toDotText, vehicleSpeed, vehicleSpeedIcon,
          vehicleSpeedLayout);
    }
    // Example: if the layout lacks ticketNoTitle, the break after its lookup leaves id as
    // R.id.ticketNoTitle, and the thrown message ends with id/ticketNoTitle, the
    // package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
