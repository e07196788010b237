/*
 * Holds direct references to the views of the dialog_appreciation_certificate layout, so callers
 * reach them through fields rather than by searching ids. Either inflate overload creates the view
 * tree and passes its root to bind. bind finds each required child by id in a fixed order and
 * hands all of them, with the root, to the constructor; it can also be called alone on a tree
 * inflated elsewhere. Every field is final and set once, so a binding always reflects the tree it
 * was built from. The first required child that is absent stops binding with a
 * NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Instances are built by bind, either directly or through inflate; getRoot meets the ViewBinding
 * contract by returning the outermost ConstraintLayout.
 */
public final class DialogAppreciationCertificateBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind gets it by casting the view it is given, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView certificateDate;

  @NonNull
  public final TextView certificateDateArabic;

  /**
   * This and the other eleven Guideline fields are position markers inside the ConstraintLayout
   * and draw nothing, but bind still requires each one to exist.
   */
  @NonNull
  public final Guideline certificateDateArabicBottom;

  @NonNull
  public final Guideline certificateDateArabicEnd;

  @NonNull
  public final Guideline certificateDateArabicStart;

  @NonNull
  public final Guideline certificateDateArabicTop;

  @NonNull
  public final Guideline certificateDateBottom;

  @NonNull
  public final Guideline certificateDateEnd;

  @NonNull
  public final Guideline certificateDateStart;

  @NonNull
  public final Guideline certificateDateTop;

  /**
   * A nested ConstraintLayout found by id; it is a different view from root even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout certificateLayout;

  @NonNull
  public final TextView certificateName;

  @NonNull
  public final Guideline certificateNameBottom;

  @NonNull
  public final Guideline certificateNameEnd;

  @NonNull
  public final Guideline certificateNameStart;

  @NonNull
  public final Guideline certificateNameTop;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView download;

  /**
   * Stores the given references without checking them; bind is the path that guarantees each
   * argument is non-null and of the declared type.
   */
  public DialogAppreciationCertificateBinding(@NonNull ConstraintLayout root,
      @NonNull TextView certificateDate, @NonNull TextView certificateDateArabic,
      @NonNull Guideline certificateDateArabicBottom, @NonNull Guideline certificateDateArabicEnd,
      @NonNull Guideline certificateDateArabicStart, @NonNull Guideline certificateDateArabicTop,
      @NonNull Guideline certificateDateBottom, @NonNull Guideline certificateDateEnd,
      @NonNull Guideline certificateDateStart, @NonNull Guideline certificateDateTop,
      @NonNull ConstraintLayout certificateLayout, @NonNull TextView certificateName,
      @NonNull Guideline certificateNameBottom, @NonNull Guideline certificateNameEnd,
      @NonNull Guideline certificateNameStart, @NonNull Guideline certificateNameTop,
      @NonNull ImageView close, @NonNull ImageView download) {
    this.root = root;
    this.certificateDate = certificateDate;
    this.certificateDateArabic = certificateDateArabic;
    this.certificateDateArabicBottom = certificateDateArabicBottom;
    this.certificateDateArabicEnd = certificateDateArabicEnd;
    this.certificateDateArabicStart = certificateDateArabicStart;
    this.certificateDateArabicTop = certificateDateArabicTop;
    this.certificateDateBottom = certificateDateBottom;
    this.certificateDateEnd = certificateDateEnd;
    this.certificateDateStart = certificateDateStart;
    this.certificateDateTop = certificateDateTop;
    this.certificateLayout = certificateLayout;
    this.certificateName = certificateName;
    this.certificateNameBottom = certificateNameBottom;
    this.certificateNameEnd = certificateNameEnd;
    this.certificateNameStart = certificateNameStart;
    this.certificateNameTop = certificateNameTop;
    this.close = close;
    this.download = download;
  }

  /**
   * Returns the view bind was given, cast to ConstraintLayout, not the nested certificateLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to build LayoutParams
   * from until the caller attaches the returned root itself.
   */
  @NonNull
  public static DialogAppreciationCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because inflate would otherwise return
   * parent instead of the layout root and bind would get the wrong view; parent is still passed so
   * its LayoutParams apply to the root.
   */
  @NonNull
  public static DialogAppreciationCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_appreciation_certificate, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so when a view is missing the root is already added to parent at
    // the moment the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogAppreciationCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, leaving id on the
    // view that was not found and falling through to the throw below.
    missingId: {
      id = R.id.certificateDate;
      // findChildViewById returns null when no descendant has the id; its generic result is cast
      // on assignment, so a view with this id but another class throws ClassCastException here
      // instead.
      TextView certificateDate = ViewBindings.findChildViewById(rootView, id);
      if (certificateDate == null) {
        break missingId;
      }

      id = R.id.certificateDateArabic;
      TextView certificateDateArabic = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateArabic == null) {
        break missingId;
      }

      id = R.id.certificateDateArabicBottom;
      Guideline certificateDateArabicBottom = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateArabicBottom == null) {
        break missingId;
      }

      id = R.id.certificateDateArabicEnd;
      Guideline certificateDateArabicEnd = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateArabicEnd == null) {
        break missingId;
      }

      id = R.id.certificateDateArabicStart;
      Guideline certificateDateArabicStart = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateArabicStart == null) {
        break missingId;
      }

      id = R.id.certificateDateArabicTop;
      Guideline certificateDateArabicTop = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateArabicTop == null) {
        break missingId;
      }

      id = R.id.certificateDateBottom;
      Guideline certificateDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateBottom == null) {
        break missingId;
      }

      id = R.id.certificateDateEnd;
      Guideline certificateDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateEnd == null) {
        break missingId;
      }

      id = R.id.certificateDateStart;
      Guideline certificateDateStart = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateStart == null) {
        break missingId;
      }

      id = R.id.certificateDateTop;
      Guideline certificateDateTop = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateTop == null) {
        break missingId;
      }

      id = R.id.certificateLayout;
      ConstraintLayout certificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificateLayout == null) {
        break missingId;
      }

      id = R.id.certificateName;
      TextView certificateName = ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      id = R.id.certificateNameBottom;
      Guideline certificateNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (certificateNameBottom == null) {
        break missingId;
      }

      id = R.id.certificateNameEnd;
      Guideline certificateNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (certificateNameEnd == null) {
        break missingId;
      }

      id = R.id.certificateNameStart;
      Guideline certificateNameStart = ViewBindings.findChildViewById(rootView, id);
      if (certificateNameStart == null) {
        break missingId;
      }

      id = R.id.certificateNameTop;
      Guideline certificateNameTop = ViewBindings.findChildViewById(rootView, id);
      if (certificateNameTop == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new DialogAppreciationCertificateBinding((ConstraintLayout) rootView, certificateDate,
          certificateDateArabic, certificateDateArabicBottom, certificateDateArabicEnd,
          certificateDateArabicStart, certificateDateArabicTop, certificateDateBottom,
          certificateDateEnd, certificateDateStart, certificateDateTop, certificateLayout,
          certificateName, certificateNameBottom, certificateNameEnd, certificateNameStart,
          certificateNameTop, close, download);
    }
    // Example: if certificateDate through certificateLayout exist but certificateName does not,
    // eleven lookups pass and id holds R.id.certificateName, which becomes a full package:id/entry
    // name; with several ids missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; this exception is how every absent required view
    // surfaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
