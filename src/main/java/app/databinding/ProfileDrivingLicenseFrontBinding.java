/*
 * Gives typed access to the views of the profile_driving_license_front layout. A call starts in
 * inflate, which builds the layout without attaching it, adds it to a parent if asked, and passes
 * the root to bind. bind looks up each child id in a fixed order. It either builds the binding
 * through the constructor or throws on the first id it cannot find. Instances hold only final view
 * references set once, so one binding always describes one inflated tree. Callers use getRoot to
 * place that tree and the public fields to reach its views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * The root must be a ConstraintLayout, because bind casts the view it receives to that type before
 * constructing; a layout with another root type fails with a ClassCastException after all lookups
 * pass.
 */
public final class ProfileDrivingLicenseFrontBinding implements ViewBinding {
  /**
   * bind does not look this view up by id; it casts the view it was given. The view returned by
   * getRoot is therefore always the tree that every other field was found in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guideline fields such as boxEnd, dobTop and placeTop are invisible ConstraintLayout guides,
   * not content. They are still required: removing any one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline boxEnd;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView dLicenseImage;

  /**
   * dob and the other TextViews are the very instances inside the inflated tree, so setting text
   * on them changes what that tree shows; no copy is involved.
   */
  @NonNull
  public final TextView dob;

  @NonNull
  public final Guideline dobStart;

  @NonNull
  public final Guideline dobTop;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final Guideline expiryDateTop;

  @NonNull
  public final ImageView front;

  @NonNull
  public final Guideline imageBottom;

  @NonNull
  public final Guideline imageEnd;

  @NonNull
  public final Guideline imageStart;

  @NonNull
  public final Guideline imageTop;

  @NonNull
  public final TextView issueDate;

  @NonNull
  public final Guideline issueDateStart;

  @NonNull
  public final Guideline issueDateTop;

  @NonNull
  public final TextView licenseNumber;

  @NonNull
  public final Guideline licenseNumberStart;

  @NonNull
  public final Guideline licenseNumberTop;

  @NonNull
  public final TextView nameArabic;

  @NonNull
  public final Guideline nameArabicStart;

  @NonNull
  public final Guideline nameArabicTop;

  @NonNull
  public final TextView nameEnglish;

  @NonNull
  public final Guideline nameEnglishEnd;

  @NonNull
  public final Guideline nameEnglishStart;

  @NonNull
  public final Guideline nameEnglishTop;

  @NonNull
  public final TextView nationalityArabic;

  @NonNull
  public final Guideline nationalityCenter;

  @NonNull
  public final TextView nationalityEnglish;

  @NonNull
  public final Guideline nationalityStart;

  @NonNull
  public final Guideline nationalityTop;

  /**
   * patent is a ConstraintLayout nested inside the root and separate from rootView. Unlike the
   * root, bind finds it by id.
   */
  @NonNull
  public final ConstraintLayout patent;

  @NonNull
  public final TextView placeArabic;

  @NonNull
  public final Guideline placeBottom;

  @NonNull
  public final Guideline placeCenter;

  @NonNull
  public final TextView placeEnglish;

  @NonNull
  public final Guideline placeStart;

  @NonNull
  public final Guideline placeTop;

  public ProfileDrivingLicenseFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline boxEnd, @NonNull CardView cardView, @NonNull ImageView dLicenseImage,
      @NonNull TextView dob, @NonNull Guideline dobStart, @NonNull Guideline dobTop,
      @NonNull TextView expiryDate, @NonNull Guideline expiryDateTop, @NonNull ImageView front,
      @NonNull Guideline imageBottom, @NonNull Guideline imageEnd, @NonNull Guideline imageStart,
      @NonNull Guideline imageTop, @NonNull TextView issueDate, @NonNull Guideline issueDateStart,
      @NonNull Guideline issueDateTop, @NonNull TextView licenseNumber,
      @NonNull Guideline licenseNumberStart, @NonNull Guideline licenseNumberTop,
      @NonNull TextView nameArabic, @NonNull Guideline nameArabicStart,
      @NonNull Guideline nameArabicTop, @NonNull TextView nameEnglish,
      @NonNull Guideline nameEnglishEnd, @NonNull Guideline nameEnglishStart,
      @NonNull Guideline nameEnglishTop, @NonNull TextView nationalityArabic,
      @NonNull Guideline nationalityCenter, @NonNull TextView nationalityEnglish,
      @NonNull Guideline nationalityStart, @NonNull Guideline nationalityTop,
      @NonNull ConstraintLayout patent, @NonNull TextView placeArabic,
      @NonNull Guideline placeBottom, @NonNull Guideline placeCenter,
      @NonNull TextView placeEnglish, @NonNull Guideline placeStart, @NonNull Guideline placeTop) {
    this.rootView = rootView;
    this.boxEnd = boxEnd;
    this.cardView = cardView;
    this.dLicenseImage = dLicenseImage;
    this.dob = dob;
    this.dobStart = dobStart;
    this.dobTop = dobTop;
    this.expiryDate = expiryDate;
    this.expiryDateTop = expiryDateTop;
    this.front = front;
    this.imageBottom = imageBottom;
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.imageTop = imageTop;
    this.issueDate = issueDate;
    this.issueDateStart = issueDateStart;
    this.issueDateTop = issueDateTop;
    this.licenseNumber = licenseNumber;
    this.licenseNumberStart = licenseNumberStart;
    this.licenseNumberTop = licenseNumberTop;
    this.nameArabic = nameArabic;
    this.nameArabicStart = nameArabicStart;
    this.nameArabicTop = nameArabicTop;
    this.nameEnglish = nameEnglish;
    this.nameEnglishEnd = nameEnglishEnd;
    this.nameEnglishStart = nameEnglishStart;
    this.nameEnglishTop = nameEnglishTop;
    this.nationalityArabic = nationalityArabic;
    this.nationalityCenter = nationalityCenter;
    this.nationalityEnglish = nationalityEnglish;
    this.nationalityStart = nationalityStart;
    this.nationalityTop = nationalityTop;
    this.patent = patent;
    this.placeArabic = placeArabic;
    this.placeBottom = placeBottom;
    this.placeCenter = placeCenter;
    this.placeEnglish = placeEnglish;
    this.placeStart = placeStart;
    this.placeTop = placeTop;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so the caller can place the whole tree
   * while the fields stay valid.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout attributes are then not resolved against a
   * container, and nothing is attached.
   */
  @NonNull
  public static ProfileDrivingLicenseFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDrivingLicenseFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A non-null parent is used only to build
    // the root's layout params, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.profile_driving_license_front, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required id is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing all 38 ids. Each call returns a new binding, so two
   * calls on the same root give two objects that point at the same views.
   */
  @NonNull
  public static ProfileDrivingLicenseFrontBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The block can be left only by the return at its end or by a break. Code after the block
    // therefore runs only when some lookup returned null.
    missingId: {
      // boxEnd is checked first. If boxEnd and dob are both absent, the error names boxEnd,
      // because the later lookups never run.
      id = R.id.boxEnd;
      Guideline boxEnd = ViewBindings.findChildViewById(rootView, id);
      if (boxEnd == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dLicenseImage;
      ImageView dLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (dLicenseImage == null) {
        break missingId;
      }

      // With boxEnd, cardView and dLicenseImage present but dob absent, the block exits here with
      // id still equal to R.id.dob.
      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dobStart;
      Guideline dobStart = ViewBindings.findChildViewById(rootView, id);
      if (dobStart == null) {
        break missingId;
      }

      id = R.id.dobTop;
      Guideline dobTop = ViewBindings.findChildViewById(rootView, id);
      if (dobTop == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.expiryDateTop;
      Guideline expiryDateTop = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTop == null) {
        break missingId;
      }

      id = R.id.front;
      ImageView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.imageBottom;
      Guideline imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.imageEnd;
      Guideline imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.imageStart;
      Guideline imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.imageTop;
      Guideline imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      // The lookups are independent of one another. Their order affects only which missing id is
      // reported, not the fields of the result.
      id = R.id.issueDate;
      TextView issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
        break missingId;
      }

      id = R.id.issueDateStart;
      Guideline issueDateStart = ViewBindings.findChildViewById(rootView, id);
      if (issueDateStart == null) {
        break missingId;
      }

      id = R.id.issueDateTop;
      Guideline issueDateTop = ViewBindings.findChildViewById(rootView, id);
      if (issueDateTop == null) {
        break missingId;
      }

      id = R.id.licenseNumber;
      TextView licenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.licenseNumberStart;
      Guideline licenseNumberStart = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberStart == null) {
        break missingId;
      }

      id = R.id.licenseNumberTop;
      Guideline licenseNumberTop = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberTop == null) {
        break missingId;
      }

      id = R.id.nameArabic;
      TextView nameArabic = ViewBindings.findChildViewById(rootView, id);
      if (nameArabic == null) {
        break missingId;
      }

      id = R.id.nameArabicStart;
      Guideline nameArabicStart = ViewBindings.findChildViewById(rootView, id);
      if (nameArabicStart == null) {
        break missingId;
      }

      id = R.id.nameArabicTop;
      Guideline nameArabicTop = ViewBindings.findChildViewById(rootView, id);
      if (nameArabicTop == null) {
        break missingId;
      }

      id = R.id.nameEnglish;
      TextView nameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (nameEnglish == null) {
        break missingId;
      }

      id = R.id.nameEnglishEnd;
      Guideline nameEnglishEnd = ViewBindings.findChildViewById(rootView, id);
      if (nameEnglishEnd == null) {
        break missingId;
      }

      id = R.id.nameEnglishStart;
      Guideline nameEnglishStart = ViewBindings.findChildViewById(rootView, id);
      if (nameEnglishStart == null) {
        break missingId;
      }

      id = R.id.nameEnglishTop;
      Guideline nameEnglishTop = ViewBindings.findChildViewById(rootView, id);
      if (nameEnglishTop == null) {
        break missingId;
      }

      // nationalityArabic and nationalityEnglish are looked up separately. Both must exist even
      // though they are stored side by side.
      id = R.id.nationalityArabic;
      TextView nationalityArabic = ViewBindings.findChildViewById(rootView, id);
      if (nationalityArabic == null) {
        break missingId;
      }

      id = R.id.nationalityCenter;
      Guideline nationalityCenter = ViewBindings.findChildViewById(rootView, id);
      if (nationalityCenter == null) {
        break missingId;
      }

      id = R.id.nationalityEnglish;
      TextView nationalityEnglish = ViewBindings.findChildViewById(rootView, id);
      if (nationalityEnglish == null) {
        break missingId;
      }

      id = R.id.nationalityStart;
      Guideline nationalityStart = ViewBindings.findChildViewById(rootView, id);
      if (nationalityStart == null) {
        break missingId;
      }

      id = R.id.nationalityTop;
      Guideline nationalityTop = ViewBindings.findChildViewById(rootView, id);
      if (nationalityTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is applied by findChildViewById's generic return. A view with
      // this id of another type fails with a ClassCastException here rather than reaching the null
      // check.
      id = R.id.patent;
      ConstraintLayout patent = ViewBindings.findChildViewById(rootView, id);
      if (patent == null) {
        break missingId;
      }

      id = R.id.placeArabic;
      TextView placeArabic = ViewBindings.findChildViewById(rootView, id);
      if (placeArabic == null) {
        break missingId;
      }

      id = R.id.placeBottom;
      Guideline placeBottom = ViewBindings.findChildViewById(rootView, id);
      if (placeBottom == null) {
        break missingId;
      }

      id = R.id.placeCenter;
      Guideline placeCenter = ViewBindings.findChildViewById(rootView, id);
      if (placeCenter == null) {
        break missingId;
      }

      id = R.id.placeEnglish;
      TextView placeEnglish = ViewBindings.findChildViewById(rootView, id);
      if (placeEnglish == null) {
        break missingId;
      }

      id = R.id.placeStart;
      Guideline placeStart = ViewBindings.findChildViewById(rootView, id);
      if (placeStart == null) {
        break missingId;
      }

      // placeTop is the last check, so passing it means all 38 lookups succeeded.
      id = R.id.placeTop;
      Guideline placeTop = ViewBindings.findChildViewById(rootView, id);
      if (placeTop == null) {
        break missingId;
      }

      // Reached only when every local is non-null, so the constructor always receives a complete
      // set.
      return new ProfileDrivingLicenseFrontBinding((ConstraintLayout) rootView, boxEnd, cardView,
          dLicenseImage, dob, dobStart, dobTop, expiryDate, expiryDateTop, front, imageBottom,
          imageEnd, imageStart, imageTop, issueDate, issueDateStart, issueDateTop, licenseNumber,
          licenseNumberStart, licenseNumberTop, nameArabic, nameArabicStart, nameArabicTop,
          nameEnglish, nameEnglishEnd, nameEnglishStart, nameEnglishTop, nationalityArabic,
          nationalityCenter, nationalityEnglish, nationalityStart, nationalityTop, patent,
          placeArabic, placeBottom, placeCenter, placeEnglish, placeStart, placeTop);
    }
    // id still holds the failed lookup's value because each step assigns id before searching.
    // getResourceName gives the full name, for example package:id/dobTop when dobTop is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so it passes through inflate to the caller with no throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
