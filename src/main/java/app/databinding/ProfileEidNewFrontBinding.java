/*
 * Wraps the views of the profile_eid_new_front layout in one object whose public final fields
 * reach each labelled child directly, so callers can skip repeated findViewById calls. Callers
 * start with one of the two inflate methods, which build the view tree and pass its root to bind,
 * or they call bind themselves on a tree that is already inflated. bind looks up every required
 * child by resource id in a fixed order. It then either hands all of them to the constructor or,
 * at the first one that is absent, throws a NullPointerException naming that id. After
 * construction the binding only holds view references; it keeps no other state and adds no
 * behaviour to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * When a binding comes from bind or inflate, every field is non-null, because bind constructs the
 * object only after each lookup has succeeded. The public constructor does no checking of its own.
 * ViewBinding requires just getRoot, which returns the top ConstraintLayout held in rootView.
 */
public final class ProfileEidNewFrontBinding implements ViewBinding {
  /**
   * The layout's top view, which is the View passed to bind, cast to ConstraintLayout. It is what
   * getRoot returns, and it is the ancestor under which bind searched for every other field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  /**
   * Guideline is an invisible ConstraintLayout helper that sibling views can be constrained to.
   * Holding a reference lets code move the guide at runtime, for example with setGuidelinePercent,
   * and so shift every view anchored to it.
   */
  @NonNull
  public final Guideline badgeBottom;

  @NonNull
  public final Guideline badgeTop;

  /**
   * Like every field, each boundry guideline is bound to the resource id of the same name.
   * Renaming an id in the layout therefore needs the matching R.id lookup in bind, this field and
   * the constructor parameter to change together.
   */
  @NonNull
  public final Guideline boundryLeft;

  @NonNull
  public final Guideline boundryMiddle;

  @NonNull
  public final Guideline boundryRight;

  /**
   * A second ConstraintLayout below rootView and a separate object from it. bind finds it by id,
   * whereas rootView is obtained by casting the View passed to bind.
   */
  @NonNull
  public final ConstraintLayout card;

  /**
   * dob and its two title views are three separate TextViews, each with its own id. bind requires
   * all three, so removing any one of them from the layout makes bind throw instead of returning a
   * binding.
   */
  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView dobArTitle;

  @NonNull
  public final TextView dobEnTitle;

  @NonNull
  public final Guideline dobTop;

  /**
   * eid, eidTitleAr and eidTitleEn are TextViews, while eidTitleTop and eidTop are guidelines.
   * Code that sets text should use only the first three; the two guides exist here only for
   * positioning.
   */
  @NonNull
  public final TextView eid;

  @NonNull
  public final TextView eidTitleAr;

  @NonNull
  public final TextView eidTitleEn;

  @NonNull
  public final Guideline eidTitleTop;

  @NonNull
  public final Guideline eidTop;

  /**
   * expiryDate and issueDate share one shape: a value TextView, Ar and En title TextViews, a
   * LinearLayout named TitleLayout, and two guidelines named TitleTop and Top.
   */
  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView expiryDateArTitle;

  @NonNull
  public final TextView expiryDateEnTitle;

  @NonNull
  public final LinearLayout expiryDateTitleLayout;

  @NonNull
  public final Guideline expiryDateTitleTop;

  @NonNull
  public final Guideline expiryDateTop;

  /**
   * Gender, name and nationality each come as an Ar and an En pair. Every side of a pair has its
   * own value view, title view and Top guideline, so each side can be filled and positioned
   * independently of the other.
   */
  @NonNull
  public final TextView genderAr;

  @NonNull
  public final TextView genderArTitle;

  @NonNull
  public final Guideline genderArTop;

  @NonNull
  public final TextView genderEn;

  @NonNull
  public final TextView genderEnTitle;

  @NonNull
  public final Guideline genderEnTop;

  @NonNull
  public final TextView issueDate;

  @NonNull
  public final TextView issueDateArTitle;

  @NonNull
  public final TextView issueDateEnTitle;

  @NonNull
  public final LinearLayout issueDateTitleLayout;

  @NonNull
  public final Guideline issueDateTitleTop;

  @NonNull
  public final Guideline issueDateTop;

  @NonNull
  public final TextView nameAr;

  @NonNull
  public final TextView nameArTitle;

  @NonNull
  public final Guideline nameArTop;

  @NonNull
  public final TextView nameEn;

  @NonNull
  public final TextView nameEnTitle;

  @NonNull
  public final Guideline nameEnTop;

  @NonNull
  public final TextView nationalityAr;

  @NonNull
  public final TextView nationalityArTitle;

  @NonNull
  public final Guideline nationalityArTop;

  @NonNull
  public final TextView nationalityEn;

  @NonNull
  public final TextView nationalityEnTitle;

  @NonNull
  public final Guideline nationalityEnTop;

  /**
   * The resident titles have side guidelines, residentTitleArLeft and residentTitleEnRight, in
   * addition to the shared residentTitleTop guide.
   */
  @NonNull
  public final TextView residentTitleAr;

  @NonNull
  public final Guideline residentTitleArLeft;

  @NonNull
  public final TextView residentTitleEn;

  @NonNull
  public final Guideline residentTitleEnRight;

  @NonNull
  public final Guideline residentTitleTop;

  @NonNull
  public final TextView signatureTitleAr;

  @NonNull
  public final TextView signatureTitleEn;

  @NonNull
  public final Guideline signatureTitleTop;

  /**
   * userImageBig and userImageSmall are two separate ImageViews, and each has its own Boundry
   * ImageView and eight guidelines: four for the image and four for its boundry view. An image
   * loaded into one is not copied to the other by this class.
   */
  @NonNull
  public final ImageView userImageBig;

  @NonNull
  public final Guideline userImageBigBottom;

  @NonNull
  public final ImageView userImageBigBoundry;

  @NonNull
  public final Guideline userImageBigBoundryBottom;

  @NonNull
  public final Guideline userImageBigBoundryLeft;

  @NonNull
  public final Guideline userImageBigBoundryRight;

  @NonNull
  public final Guideline userImageBigBoundryTop;

  @NonNull
  public final Guideline userImageBigLeft;

  @NonNull
  public final Guideline userImageBigRight;

  @NonNull
  public final Guideline userImageBigTop;

  /**
   * userImageDOB is a TextView distinct from dob, with its own guideline userImageDOBTop, so
   * writing one does not update the other.
   */
  @NonNull
  public final TextView userImageDOB;

  @NonNull
  public final Guideline userImageDOBTop;

  @NonNull
  public final ImageView userImageSmall;

  @NonNull
  public final Guideline userImageSmallBottom;

  @NonNull
  public final ImageView userImageSmallBoundry;

  @NonNull
  public final Guideline userImageSmallBoundryBottom;

  @NonNull
  public final Guideline userImageSmallBoundryLeft;

  @NonNull
  public final Guideline userImageSmallBoundryRight;

  @NonNull
  public final Guideline userImageSmallBoundryTop;

  @NonNull
  public final Guideline userImageSmallLeft;

  @NonNull
  public final Guideline userImageSmallRight;

  @NonNull
  public final Guideline userImageSmallTop;

  public ProfileEidNewFrontBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge,
      @NonNull Guideline badgeBottom, @NonNull Guideline badgeTop, @NonNull Guideline boundryLeft,
      @NonNull Guideline boundryMiddle, @NonNull Guideline boundryRight,
      @NonNull ConstraintLayout card, @NonNull TextView dob, @NonNull TextView dobArTitle,
      @NonNull TextView dobEnTitle, @NonNull Guideline dobTop, @NonNull TextView eid,
      @NonNull TextView eidTitleAr, @NonNull TextView eidTitleEn, @NonNull Guideline eidTitleTop,
      @NonNull Guideline eidTop, @NonNull TextView expiryDate,
      @NonNull TextView expiryDateArTitle, @NonNull TextView expiryDateEnTitle,
      @NonNull LinearLayout expiryDateTitleLayout, @NonNull Guideline expiryDateTitleTop,
      @NonNull Guideline expiryDateTop, @NonNull TextView genderAr, @NonNull TextView genderArTitle,
      @NonNull Guideline genderArTop, @NonNull TextView genderEn, @NonNull TextView genderEnTitle,
      @NonNull Guideline genderEnTop, @NonNull TextView issueDate,
      @NonNull TextView issueDateArTitle, @NonNull TextView issueDateEnTitle,
      @NonNull LinearLayout issueDateTitleLayout, @NonNull Guideline issueDateTitleTop,
      @NonNull Guideline issueDateTop, @NonNull TextView nameAr, @NonNull TextView nameArTitle,
      @NonNull Guideline nameArTop, @NonNull TextView nameEn, @NonNull TextView nameEnTitle,
      @NonNull Guideline nameEnTop, @NonNull TextView nationalityAr,
      @NonNull TextView nationalityArTitle, @NonNull Guideline nationalityArTop,
      @NonNull TextView nationalityEn, @NonNull TextView nationalityEnTitle,
      @NonNull Guideline nationalityEnTop, @NonNull TextView residentTitleAr,
      @NonNull Guideline residentTitleArLeft, @NonNull TextView residentTitleEn,
      @NonNull Guideline residentTitleEnRight, @NonNull Guideline residentTitleTop,
      @NonNull TextView signatureTitleAr, @NonNull TextView signatureTitleEn,
      @NonNull Guideline signatureTitleTop, @NonNull ImageView userImageBig,
      @NonNull Guideline userImageBigBottom, @NonNull ImageView userImageBigBoundry,
      @NonNull Guideline userImageBigBoundryBottom, @NonNull Guideline userImageBigBoundryLeft,
      @NonNull Guideline userImageBigBoundryRight, @NonNull Guideline userImageBigBoundryTop,
      @NonNull Guideline userImageBigLeft, @NonNull Guideline userImageBigRight,
      @NonNull Guideline userImageBigTop, @NonNull TextView userImageDOB,
      @NonNull Guideline userImageDOBTop, @NonNull ImageView userImageSmall,
      @NonNull Guideline userImageSmallBottom, @NonNull ImageView userImageSmallBoundry,
      @NonNull Guideline userImageSmallBoundryBottom, @NonNull Guideline userImageSmallBoundryLeft,
      @NonNull Guideline userImageSmallBoundryRight, @NonNull Guideline userImageSmallBoundryTop,
      @NonNull Guideline userImageSmallLeft, @NonNull Guideline userImageSmallRight,
      @NonNull Guideline userImageSmallTop) {
    // Plain reference assignments in parameter order. Nothing is copied or validated, so the
    // binding sees every later change the app makes to these same view objects.
    this.rootView = rootView;
    this.badge = badge;
    this.badgeBottom = badgeBottom;
    this.badgeTop = badgeTop;
    this.boundryLeft = boundryLeft;
    this.boundryMiddle = boundryMiddle;
    this.boundryRight = boundryRight;
    this.card = card;
    this.dob = dob;
    this.dobArTitle = dobArTitle;
    this.dobEnTitle = dobEnTitle;
    this.dobTop = dobTop;
    this.eid = eid;
    this.eidTitleAr = eidTitleAr;
    this.eidTitleEn = eidTitleEn;
    this.eidTitleTop = eidTitleTop;
    this.eidTop = eidTop;
    this.expiryDate = expiryDate;
    this.expiryDateArTitle = expiryDateArTitle;
    this.expiryDateEnTitle = expiryDateEnTitle;
    this.expiryDateTitleLayout = expiryDateTitleLayout;
    this.expiryDateTitleTop = expiryDateTitleTop;
    this.expiryDateTop = expiryDateTop;
    this.genderAr = genderAr;
    this.genderArTitle = genderArTitle;
    this.genderArTop = genderArTop;
    this.genderEn = genderEn;
    this.genderEnTitle = genderEnTitle;
    this.genderEnTop = genderEnTop;
    this.issueDate = issueDate;
    this.issueDateArTitle = issueDateArTitle;
    this.issueDateEnTitle = issueDateEnTitle;
    this.issueDateTitleLayout = issueDateTitleLayout;
    this.issueDateTitleTop = issueDateTitleTop;
    this.issueDateTop = issueDateTop;
    this.nameAr = nameAr;
    this.nameArTitle = nameArTitle;
    this.nameArTop = nameArTop;
    this.nameEn = nameEn;
    this.nameEnTitle = nameEnTitle;
    this.nameEnTop = nameEnTop;
    this.nationalityAr = nationalityAr;
    this.nationalityArTitle = nationalityArTitle;
    this.nationalityArTop = nationalityArTop;
    this.nationalityEn = nationalityEn;
    this.nationalityEnTitle = nationalityEnTitle;
    this.nationalityEnTop = nationalityEnTop;
    this.residentTitleAr = residentTitleAr;
    this.residentTitleArLeft = residentTitleArLeft;
    this.residentTitleEn = residentTitleEn;
    this.residentTitleEnRight = residentTitleEnRight;
    this.residentTitleTop = residentTitleTop;
    this.signatureTitleAr = signatureTitleAr;
    this.signatureTitleEn = signatureTitleEn;
    this.signatureTitleTop = signatureTitleTop;
    this.userImageBig = userImageBig;
    this.userImageBigBottom = userImageBigBottom;
    this.userImageBigBoundry = userImageBigBoundry;
    this.userImageBigBoundryBottom = userImageBigBoundryBottom;
    this.userImageBigBoundryLeft = userImageBigBoundryLeft;
    this.userImageBigBoundryRight = userImageBigBoundryRight;
    this.userImageBigBoundryTop = userImageBigBoundryTop;
    this.userImageBigLeft = userImageBigLeft;
    this.userImageBigRight = userImageBigRight;
    this.userImageBigTop = userImageBigTop;
    this.userImageDOB = userImageDOB;
    this.userImageDOBTop = userImageDOBTop;
    this.userImageSmall = userImageSmall;
    this.userImageSmallBottom = userImageSmallBottom;
    this.userImageSmallBoundry = userImageSmallBoundry;
    this.userImageSmallBoundryBottom = userImageSmallBoundryBottom;
    this.userImageSmallBoundryLeft = userImageSmallBoundryLeft;
    this.userImageSmallBoundryRight = userImageSmallBoundryRight;
    this.userImageSmallBoundryTop = userImageSmallBoundryTop;
    this.userImageSmallLeft = userImageSmallLeft;
    this.userImageSmallRight = userImageSmallRight;
    this.userImageSmallTop = userImageSmallTop;
  }

  /**
   * Returns the same ConstraintLayout instance on every call. It is the View originally passed to
   * bind, now typed as ConstraintLayout, which the interface permits as a covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree with no parent. The tree it returns is detached, so the caller
   * must add getRoot to a container itself.
   */
  @NonNull
  public static ProfileEidNewFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here keeps the three-argument method from reaching parent.addView while parent
    // is null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because parent.addView is called on it directly; with false, parent may be null.
   */
  @NonNull
  public static ProfileEidNewFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. The parent is still
    // passed so that LayoutInflater can build layout params for the root from the parent's type;
    // with a null parent, the root's layout_ attributes from the XML are not applied.
    View root = inflater.inflate(R.layout.profile_eid_new_front, parent, false);
    // Attaching here instead of inside inflate keeps the returned View equal to the layout's own
    // root, which bind must cast to ConstraintLayout. With attachToRoot true, LayoutInflater would
    // return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a view is then missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing, so it also works on a tree inflated elsewhere. It returns a binding only
   * when all 76 children exist. rootView must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static ProfileEidNewFrontBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // missingId labels a plain block, not a loop: break missingId jumps straight past the return
    // to the error path below, with id still holding the resource id that was not found. The label
    // and the String declared after the block can share the name because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // findChildViewById is generic and its result type is inferred from the declared local. A
      // view of the wrong class under this id therefore fails with ClassCastException at the
      // assignment rather than coming back as null.
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view below rootView carries this id. Breaking here skips every
      // remaining lookup, so only the first missing id in this order is ever reported.
      if (badge == null) {
        break missingId;
      }

      id = R.id.badgeBottom;
      Guideline badgeBottom = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottom == null) {
        break missingId;
      }

      id = R.id.badgeTop;
      Guideline badgeTop = ViewBindings.findChildViewById(rootView, id);
      if (badgeTop == null) {
        break missingId;
      }

      id = R.id.boundryLeft;
      Guideline boundryLeft = ViewBindings.findChildViewById(rootView, id);
      if (boundryLeft == null) {
        break missingId;
      }

      id = R.id.boundryMiddle;
      Guideline boundryMiddle = ViewBindings.findChildViewById(rootView, id);
      if (boundryMiddle == null) {
        break missingId;
      }

      id = R.id.boundryRight;
      Guideline boundryRight = ViewBindings.findChildViewById(rootView, id);
      if (boundryRight == null) {
        break missingId;
      }

      // Worked example of the order: if both card and dob were absent, the search would stop at
      // card, which is looked up first, and the message would name only card. dob would be
      // reported only after card is restored.
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dobArTitle;
      TextView dobArTitle = ViewBindings.findChildViewById(rootView, id);
      if (dobArTitle == null) {
        break missingId;
      }

      id = R.id.dobEnTitle;
      TextView dobEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (dobEnTitle == null) {
        break missingId;
      }

      id = R.id.dobTop;
      Guideline dobTop = ViewBindings.findChildViewById(rootView, id);
      if (dobTop == null) {
        break missingId;
      }

      id = R.id.eid;
      TextView eid = ViewBindings.findChildViewById(rootView, id);
      if (eid == null) {
        break missingId;
      }

      id = R.id.eidTitleAr;
      TextView eidTitleAr = ViewBindings.findChildViewById(rootView, id);
      if (eidTitleAr == null) {
        break missingId;
      }

      id = R.id.eidTitleEn;
      TextView eidTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (eidTitleEn == null) {
        break missingId;
      }

      id = R.id.eidTitleTop;
      Guideline eidTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (eidTitleTop == null) {
        break missingId;
      }

      id = R.id.eidTop;
      Guideline eidTop = ViewBindings.findChildViewById(rootView, id);
      if (eidTop == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.expiryDateArTitle;
      TextView expiryDateArTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateArTitle == null) {
        break missingId;
      }

      id = R.id.expiryDateEnTitle;
      TextView expiryDateEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateEnTitle == null) {
        break missingId;
      }

      // findChildViewById searches below rootView at any depth. This LinearLayout and the title
      // TextViews near it are therefore found the same way whether those TextViews are nested
      // inside it or not.
      id = R.id.expiryDateTitleLayout;
      LinearLayout expiryDateTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTitleLayout == null) {
        break missingId;
      }

      id = R.id.expiryDateTitleTop;
      Guideline expiryDateTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTitleTop == null) {
        break missingId;
      }

      id = R.id.expiryDateTop;
      Guideline expiryDateTop = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTop == null) {
        break missingId;
      }

      id = R.id.genderAr;
      TextView genderAr = ViewBindings.findChildViewById(rootView, id);
      if (genderAr == null) {
        break missingId;
      }

      id = R.id.genderArTitle;
      TextView genderArTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderArTitle == null) {
        break missingId;
      }

      id = R.id.genderArTop;
      Guideline genderArTop = ViewBindings.findChildViewById(rootView, id);
      if (genderArTop == null) {
        break missingId;
      }

      id = R.id.genderEn;
      TextView genderEn = ViewBindings.findChildViewById(rootView, id);
      if (genderEn == null) {
        break missingId;
      }

      id = R.id.genderEnTitle;
      TextView genderEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderEnTitle == null) {
        break missingId;
      }

      id = R.id.genderEnTop;
      Guideline genderEnTop = ViewBindings.findChildViewById(rootView, id);
      if (genderEnTop == null) {
        break missingId;
      }

      id = R.id.issueDate;
      TextView issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
        break missingId;
      }

      id = R.id.issueDateArTitle;
      TextView issueDateArTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueDateArTitle == null) {
        break missingId;
      }

      id = R.id.issueDateEnTitle;
      TextView issueDateEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueDateEnTitle == null) {
        break missingId;
      }

      id = R.id.issueDateTitleLayout;
      LinearLayout issueDateTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueDateTitleLayout == null) {
        break missingId;
      }

      id = R.id.issueDateTitleTop;
      Guideline issueDateTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (issueDateTitleTop == null) {
        break missingId;
      }

      id = R.id.issueDateTop;
      Guideline issueDateTop = ViewBindings.findChildViewById(rootView, id);
      if (issueDateTop == null) {
        break missingId;
      }

      id = R.id.nameAr;
      TextView nameAr = ViewBindings.findChildViewById(rootView, id);
      if (nameAr == null) {
        break missingId;
      }

      id = R.id.nameArTitle;
      TextView nameArTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameArTitle == null) {
        break missingId;
      }

      id = R.id.nameArTop;
      Guideline nameArTop = ViewBindings.findChildViewById(rootView, id);
      if (nameArTop == null) {
        break missingId;
      }

      id = R.id.nameEn;
      TextView nameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameEn == null) {
        break missingId;
      }

      id = R.id.nameEnTitle;
      TextView nameEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameEnTitle == null) {
        break missingId;
      }

      id = R.id.nameEnTop;
      Guideline nameEnTop = ViewBindings.findChildViewById(rootView, id);
      if (nameEnTop == null) {
        break missingId;
      }

      id = R.id.nationalityAr;
      TextView nationalityAr = ViewBindings.findChildViewById(rootView, id);
      if (nationalityAr == null) {
        break missingId;
      }

      id = R.id.nationalityArTitle;
      TextView nationalityArTitle = ViewBindings.findChildViewById(rootView, id);
      if (nationalityArTitle == null) {
        break missingId;
      }

      id = R.id.nationalityArTop;
      Guideline nationalityArTop = ViewBindings.findChildViewById(rootView, id);
      if (nationalityArTop == null) {
        break missingId;
      }

      id = R.id.nationalityEn;
      TextView nationalityEn = ViewBindings.findChildViewById(rootView, id);
      if (nationalityEn == null) {
        break missingId;
      }

      id = R.id.nationalityEnTitle;
      TextView nationalityEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (nationalityEnTitle == null) {
        break missingId;
      }

      id = R.id.nationalityEnTop;
      Guideline nationalityEnTop = ViewBindings.findChildViewById(rootView, id);
      if (nationalityEnTop == null) {
        break missingId;
      }

      id = R.id.residentTitleAr;
      TextView residentTitleAr = ViewBindings.findChildViewById(rootView, id);
      if (residentTitleAr == null) {
        break missingId;
      }

      id = R.id.residentTitleArLeft;
      Guideline residentTitleArLeft = ViewBindings.findChildViewById(rootView, id);
      if (residentTitleArLeft == null) {
        break missingId;
      }

      id = R.id.residentTitleEn;
      TextView residentTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (residentTitleEn == null) {
        break missingId;
      }

      id = R.id.residentTitleEnRight;
      Guideline residentTitleEnRight = ViewBindings.findChildViewById(rootView, id);
      if (residentTitleEnRight == null) {
        break missingId;
      }

      id = R.id.residentTitleTop;
      Guideline residentTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (residentTitleTop == null) {
        break missingId;
      }

      id = R.id.signatureTitleAr;
      TextView signatureTitleAr = ViewBindings.findChildViewById(rootView, id);
      if (signatureTitleAr == null) {
        break missingId;
      }

      id = R.id.signatureTitleEn;
      TextView signatureTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (signatureTitleEn == null) {
        break missingId;
      }

      id = R.id.signatureTitleTop;
      Guideline signatureTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (signatureTitleTop == null) {
        break missingId;
      }

      id = R.id.userImageBig;
      ImageView userImageBig = ViewBindings.findChildViewById(rootView, id);
      if (userImageBig == null) {
        break missingId;
      }

      id = R.id.userImageBigBottom;
      Guideline userImageBigBottom = ViewBindings.findChildViewById(rootView, id);
      if (userImageBigBottom == null) {
        break missingId;
      }

      id = R.id.userImageBigBoundry;
      ImageView userImageBigBoundry = ViewBindings.findChildViewById(rootView, id);
      if (userImageBigBoundry == null) {
        break missingId;
      }

      id = R.id.userImageBigBoundryBottom;
      Guideline userImageBigBoundryBottom = ViewBindings.findChildViewById(rootView, id);
      if (userImageBigBoundryBottom == null) {
        break missingId;
      }

      id = R.id.userImageBigBoundryLeft;
      Guideline userImageBigBoundryLeft = ViewBindings.findChildViewById(rootView, id);
      if (userImageBigBoundryLeft == null) {
        break missingId;
      }

      id = R.id.userImageBigBoundryRight;
      Guideline userImageBigBoundryRight = ViewBindings.findChildViewById(rootView, id);
      if (userImageBigBoundryRight == null) {
        break missingId;
      }

      id = R.id.userImageBigBoundryTop;
      Guideline userImageBigBoundryTop = ViewBindings.findChildViewById(rootView, id);
      if (userImageBigBoundryTop == null) {
        break missingId;
      }

      id = R.id.userImageBigLeft;
      Guideline userImageBigLeft = ViewBindings.findChildViewById(rootView, id);
      if (userImageBigLeft == null) {
        break missingId;
      }

      id = R.id.userImageBigRight;
      Guideline userImageBigRight = ViewBindings.findChildViewById(rootView, id);
      if (userImageBigRight == null) {
        break missingId;
      }

      id = R.id.userImageBigTop;
      Guideline userImageBigTop = ViewBindings.findChildViewById(rootView, id);
      if (userImageBigTop == null) {
        break missingId;
      }

      id = R.id.userImageDOB;
      TextView userImageDOB = ViewBindings.findChildViewById(rootView, id);
      if (userImageDOB == null) {
        break missingId;
      }

      id = R.id.userImageDOBTop;
      Guideline userImageDOBTop = ViewBindings.findChildViewById(rootView, id);
      if (userImageDOBTop == null) {
        break missingId;
      }

      id = R.id.userImageSmall;
      ImageView userImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (userImageSmall == null) {
        break missingId;
      }

      id = R.id.userImageSmallBottom;
      Guideline userImageSmallBottom = ViewBindings.findChildViewById(rootView, id);
      if (userImageSmallBottom == null) {
        break missingId;
      }

      id = R.id.userImageSmallBoundry;
      ImageView userImageSmallBoundry = ViewBindings.findChildViewById(rootView, id);
      if (userImageSmallBoundry == null) {
        break missingId;
      }

      id = R.id.userImageSmallBoundryBottom;
      Guideline userImageSmallBoundryBottom = ViewBindings.findChildViewById(rootView, id);
      if (userImageSmallBoundryBottom == null) {
        break missingId;
      }

      id = R.id.userImageSmallBoundryLeft;
      Guideline userImageSmallBoundryLeft = ViewBindings.findChildViewById(rootView, id);
      if (userImageSmallBoundryLeft == null) {
        break missingId;
      }

      id = R.id.userImageSmallBoundryRight;
      Guideline userImageSmallBoundryRight = ViewBindings.findChildViewById(rootView, id);
      if (userImageSmallBoundryRight == null) {
        break missingId;
      }

      id = R.id.userImageSmallBoundryTop;
      Guideline userImageSmallBoundryTop = ViewBindings.findChildViewById(rootView, id);
      if (userImageSmallBoundryTop == null) {
        break missingId;
      }

      id = R.id.userImageSmallLeft;
      Guideline userImageSmallLeft = ViewBindings.findChildViewById(rootView, id);
      if (userImageSmallLeft == null) {
        break missingId;
      }

      id = R.id.userImageSmallRight;
      Guideline userImageSmallRight = ViewBindings.findChildViewById(rootView, id);
      if (userImageSmallRight == null) {
        break missingId;
      }

      // This is the last of the 76 child lookups. Reaching the return after it means all of them
      // succeeded, and only then is the binding constructed.
      id = R.id.userImageSmallTop;
      Guideline userImageSmallTop = ViewBindings.findChildViewById(rootView, id);
      if (userImageSmallTop == null) {
        break missingId;
      }

      // The cast is the only place the root's type is checked; a root of any other View type
      // throws here even though every child was found. The arguments must follow the constructor's
      // parameter order exactly, since swapping two of the same type would still compile but bind
      // the wrong views.
      return new ProfileEidNewFrontBinding((ConstraintLayout) rootView, badge, badgeBottom,
          badgeTop, boundryLeft, boundryMiddle, boundryRight, card, dob, dobArTitle, dobEnTitle,
          dobTop, eid, eidTitleAr, eidTitleEn, eidTitleTop, eidTop, expiryDate, expiryDateArTitle,
          expiryDateEnTitle, expiryDateTitleLayout, expiryDateTitleTop, expiryDateTop, genderAr,
          genderArTitle, genderArTop, genderEn, genderEnTitle, genderEnTop, issueDate,
          issueDateArTitle, issueDateEnTitle, issueDateTitleLayout, issueDateTitleTop,
          issueDateTop, nameAr, nameArTitle, nameArTop, nameEn, nameEnTitle, nameEnTop,
          nationalityAr, nationalityArTitle, nationalityArTop, nationalityEn, nationalityEnTitle,
          nationalityEnTop, residentTitleAr, residentTitleArLeft, residentTitleEn,
          residentTitleEnRight, residentTitleTop, signatureTitleAr, signatureTitleEn,
          signatureTitleTop, userImageBig, userImageBigBottom, userImageBigBoundry,
          userImageBigBoundryBottom, userImageBigBoundryLeft, userImageBigBoundryRight,
          userImageBigBoundryTop, userImageBigLeft, userImageBigRight, userImageBigTop,
          userImageDOB, userImageDOBTop, userImageSmall, userImageSmallBottom, userImageSmallBoundry,
          userImageSmallBoundryBottom, userImageSmallBoundryLeft, userImageSmallBoundryRight,
          userImageSmallBoundryTop, userImageSmallLeft, userImageSmallRight, userImageSmallTop);
    }
    // Reached only through a break, so id holds the value recorded just before the lookup that
    // failed. getResourceName turns it into the full package:type/entry name, for example one
    // ending in id/dob when the dob lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
