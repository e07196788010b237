/*
 * Gives typed access to the views of the fragment_fp_inquiry layout, with one final field per view
 * the code uses. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required id under that root, in a fixed order, and hands the results to the constructor.
 * Three of the entries are wrapped in their own binding objects (searchLayoutLicense,
 * searchLayoutTicket, wheelLayout) rather than kept as plain views. If any id has no view, bind
 * throws a NullPointerException that names the first id not found, so a caller never receives a
 * half-filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Every field is final and set once in the constructor, so a binding is fixed to one view tree.
 * Build a new instance for each inflated or bound root rather than reusing one across trees.
 */
public final class FragmentFpInquiryBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. The parent field below refers to this same object,
   * because bind casts rootView for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contents;

  @NonNull
  public final RelativeLayout fpSearchLayoutPlate;

  @NonNull
  public final ConstraintLayout inputDetailsLayout;

  @NonNull
  public final ConstraintLayout licenseInputDetailsLayout;

  @NonNull
  public final Guideline licenseLeft;

  @NonNull
  public final Guideline licenseRight;

  /**
   * Not looked up by id. bind fills it with the root itself, so parent == rootView for any
   * instance built by bind.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Guideline plateBottom;

  @NonNull
  public final ConstraintLayout plateInputDetailsLayout;

  @NonNull
  public final CardView plateLayout;

  @NonNull
  public final Guideline plateLeft;

  @NonNull
  public final Guideline plateRight;

  @NonNull
  public final Guideline plateTop;

  @NonNull
  public final LinearLayout scanLicense;

  @NonNull
  public final LinearLayout scanPlate;

  /**
   * Holds a nested binding, not a raw view. Reach the inner views through this object's own
   * fields.
   */
  @NonNull
  public final LayoutTrafficInquiryLicenseBinding searchLayoutLicense;

  @NonNull
  public final CardView searchLayoutTfn;

  /**
   * Another nested binding, built in bind from the view found under R.id.searchLayoutTicket.
   */
  @NonNull
  public final TicketInquiryBinding searchLayoutTicket;

  @NonNull
  public final LinearLayout tabIndicator;

  @NonNull
  public final LinearLayout tabIndicatorLayout;

  @NonNull
  public final TextView tabLicense;

  @NonNull
  public final TextView tabPlate;

  @NonNull
  public final TextView tabTfn;

  @NonNull
  public final TextView tabTicket;

  @NonNull
  public final Guideline tfnBottom;

  @NonNull
  public final ConstraintLayout tfnInputDetailsLayout;

  @NonNull
  public final Guideline tfnLeft;

  @NonNull
  public final Guideline tfnRight;

  @NonNull
  public final ConstraintLayout ticketInputDetailsLayout;

  @NonNull
  public final Guideline ticketLeft;

  @NonNull
  public final Guideline ticketRight;

  /**
   * Nested binding created from the view found under R.id.wheelLayout.
   */
  @NonNull
  public final LayoutTrafficInquiryManagerWheelBinding wheelLayout;

  /**
   * Only stores the references and does no lookup or checking. The non-null guarantee on the
   * fields therefore depends on callers going through bind, which checks every lookup before
   * calling this constructor.
   */
  public FragmentFpInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contents, @NonNull RelativeLayout fpSearchLayoutPlate,
      @NonNull ConstraintLayout inputDetailsLayout,
      @NonNull ConstraintLayout licenseInputDetailsLayout, @NonNull Guideline licenseLeft,
      @NonNull Guideline licenseRight, @NonNull ConstraintLayout parent,
      @NonNull Guideline plateBottom, @NonNull ConstraintLayout plateInputDetailsLayout,
      @NonNull CardView plateLayout, @NonNull Guideline plateLeft, @NonNull Guideline plateRight,
      @NonNull Guideline plateTop, @NonNull LinearLayout scanLicense,
      @NonNull LinearLayout scanPlate,
      @NonNull LayoutTrafficInquiryLicenseBinding searchLayoutLicense,
      @NonNull CardView searchLayoutTfn, @NonNull TicketInquiryBinding searchLayoutTicket,
      @NonNull LinearLayout tabIndicator, @NonNull LinearLayout tabIndicatorLayout,
      @NonNull TextView tabLicense, @NonNull TextView tabPlate, @NonNull TextView tabTfn,
      @NonNull TextView tabTicket, @NonNull Guideline tfnBottom,
      @NonNull ConstraintLayout tfnInputDetailsLayout, @NonNull Guideline tfnLeft,
      @NonNull Guideline tfnRight, @NonNull ConstraintLayout ticketInputDetailsLayout,
      @NonNull Guideline ticketLeft, @NonNull Guideline ticketRight,
      @NonNull LayoutTrafficInquiryManagerWheelBinding wheelLayout) {
    this.rootView = rootView;
    this.contents = contents;
    this.fpSearchLayoutPlate = fpSearchLayoutPlate;
    this.inputDetailsLayout = inputDetailsLayout;
    this.licenseInputDetailsLayout = licenseInputDetailsLayout;
    this.licenseLeft = licenseLeft;
    this.licenseRight = licenseRight;
    this.parent = parent;
    this.plateBottom = plateBottom;
    this.plateInputDetailsLayout = plateInputDetailsLayout;
    this.plateLayout = plateLayout;
    this.plateLeft = plateLeft;
    this.plateRight = plateRight;
    this.plateTop = plateTop;
    this.scanLicense = scanLicense;
    this.scanPlate = scanPlate;
    this.searchLayoutLicense = searchLayoutLicense;
    this.searchLayoutTfn = searchLayoutTfn;
    this.searchLayoutTicket = searchLayoutTicket;
    this.tabIndicator = tabIndicator;
    this.tabIndicatorLayout = tabIndicatorLayout;
    this.tabLicense = tabLicense;
    this.tabPlate = tabPlate;
    this.tabTfn = tabTfn;
    this.tabTicket = tabTicket;
    this.tfnBottom = tfnBottom;
    this.tfnInputDetailsLayout = tfnInputDetailsLayout;
    this.tfnLeft = tfnLeft;
    this.tfnRight = tfnRight;
    this.ticketInputDetailsLayout = ticketInputDetailsLayout;
    this.ticketLeft = ticketLeft;
    this.ticketRight = ticketRight;
    this.wheelLayout = wheelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root that bind received, typed as ConstraintLayout because bind casts it
    // on construction.
    return rootView;
  }

  @NonNull
  public static FragmentFpInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not build layout params for the root from its XML layout
    // attributes. The caller's container decides them when the root is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFpInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. That root is what bind needs to search, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_fp_inquiry, parent, false);
    // Precondition: attachToParent true needs a non-null parent. With a null parent, addView is
    // called on null and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFpInquiryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. The message built after the block reads that id.
    int id;
    // Each step sets id, looks the view up among rootView's descendants, and breaks out on null.
    // Order matters: the first missing view in this sequence is the one reported. For example, if
    // contents is found but fp_search_layout_plate is not, id is left as
    // R.id.fp_search_layout_plate and the exception names that resource.
    missingId: {
      id = R.id.contents;
      ConstraintLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.fp_search_layout_plate;
      RelativeLayout fpSearchLayoutPlate = ViewBindings.findChildViewById(rootView, id);
      if (fpSearchLayoutPlate == null) {
        break missingId;
      }

      id = R.id.inputDetailsLayout;
      ConstraintLayout inputDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailsLayout == null) {
        break missingId;
      }

      id = R.id.licenseInputDetailsLayout;
      ConstraintLayout licenseInputDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseInputDetailsLayout == null) {
        break missingId;
      }

      id = R.id.licenseLeft;
      Guideline licenseLeft = ViewBindings.findChildViewById(rootView, id);
      if (licenseLeft == null) {
        break missingId;
      }

      id = R.id.licenseRight;
      Guideline licenseRight = ViewBindings.findChildViewById(rootView, id);
      if (licenseRight == null) {
        break missingId;
      }

      // Needs no lookup, since the root itself plays this role. If rootView is not a
      // ConstraintLayout, the cast throws ClassCastException rather than the missing-id exception.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.plateBottom;
      Guideline plateBottom = ViewBindings.findChildViewById(rootView, id);
      if (plateBottom == null) {
        break missingId;
      }

      id = R.id.plateInputDetailsLayout;
      ConstraintLayout plateInputDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateInputDetailsLayout == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      CardView plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.plateLeft;
      Guideline plateLeft = ViewBindings.findChildViewById(rootView, id);
      if (plateLeft == null) {
        break missingId;
      }

      id = R.id.plateRight;
      Guideline plateRight = ViewBindings.findChildViewById(rootView, id);
      if (plateRight == null) {
        break missingId;
      }

      id = R.id.plateTop;
      Guideline plateTop = ViewBindings.findChildViewById(rootView, id);
      if (plateTop == null) {
        break missingId;
      }

      id = R.id.scanLicense;
      LinearLayout scanLicense = ViewBindings.findChildViewById(rootView, id);
      if (scanLicense == null) {
        break missingId;
      }

      id = R.id.scanPlate;
      LinearLayout scanPlate = ViewBindings.findChildViewById(rootView, id);
      if (scanPlate == null) {
        break missingId;
      }

      id = R.id.searchLayoutLicense;
      // Kept as a plain View here because it is only the root of a nested layout. The line after
      // the null check turns it into its own binding.
      View searchLayoutLicense = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutLicense == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, passing the found view as that binding's root. It
      // runs before the remaining lookups, so the nested binding is built even if a later id then
      // turns out to be missing.
      LayoutTrafficInquiryLicenseBinding binding_searchLayoutLicense = LayoutTrafficInquiryLicenseBinding.bind(searchLayoutLicense);

      id = R.id.searchLayoutTfn;
      CardView searchLayoutTfn = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutTfn == null) {
        break missingId;
      }

      id = R.id.searchLayoutTicket;
      View searchLayoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutTicket == null) {
        break missingId;
      }
      // Same pattern as the license entry: the found view becomes the root handed to
      // TicketInquiryBinding.bind.
      TicketInquiryBinding binding_searchLayoutTicket = TicketInquiryBinding.bind(searchLayoutTicket);

      id = R.id.tabIndicator;
      LinearLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabIndicatorLayout;
      LinearLayout tabIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.tabLicense;
      TextView tabLicense = ViewBindings.findChildViewById(rootView, id);
      if (tabLicense == null) {
        break missingId;
      }

      id = R.id.tabPlate;
      TextView tabPlate = ViewBindings.findChildViewById(rootView, id);
      if (tabPlate == null) {
        break missingId;
      }

      id = R.id.tabTfn;
      TextView tabTfn = ViewBindings.findChildViewById(rootView, id);
      if (tabTfn == null) {
        break missingId;
      }

      id = R.id.tabTicket;
      TextView tabTicket = ViewBindings.findChildViewById(rootView, id);
      if (tabTicket == null) {
        break missingId;
      }

      id = R.id.tfnBottom;
      Guideline tfnBottom = ViewBindings.findChildViewById(rootView, id);
      if (tfnBottom == null) {
        break missingId;
      }

      id = R.id.tfnInputDetailsLayout;
      ConstraintLayout tfnInputDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tfnInputDetailsLayout == null) {
        break missingId;
      }

      id = R.id.tfnLeft;
      Guideline tfnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tfnLeft == null) {
        break missingId;
      }

      id = R.id.tfnRight;
      Guideline tfnRight = ViewBindings.findChildViewById(rootView, id);
      if (tfnRight == null) {
        break missingId;
      }

      id = R.id.ticketInputDetailsLayout;
      ConstraintLayout ticketInputDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketInputDetailsLayout == null) {
        break missingId;
      }

      id = R.id.ticketLeft;
      Guideline ticketLeft = ViewBindings.findChildViewById(rootView, id);
      if (ticketLeft == null) {
        break missingId;
      }

      id = R.id.ticketRight;
      Guideline ticketRight = ViewBindings.findChildViewById(rootView, id);
      if (ticketRight == null) {
        break missingId;
      }

      id = R.id.wheelLayout;
      View wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }
      // Last nested binding and last lookup. Reaching the return below means every id in the
      // sequence resolved to a view.
      LayoutTrafficInquiryManagerWheelBinding binding_wheelLayout = LayoutTrafficInquiryManagerWheelBinding.bind(wheelLayout);

      // rootView is cast again for the rootView field, so rootView and parent end up as the same
      // object. Nested entries are passed as their binding objects, not as the raw views found
      // above.
      return new FragmentFpInquiryBinding((ConstraintLayout) rootView, contents,
          fpSearchLayoutPlate, inputDetailsLayout, licenseInputDetailsLayout, licenseLeft,
          licenseRight, parent, plateBottom, plateInputDetailsLayout, plateLayout, plateLeft,
          plateRight, plateTop, scanLicense, scanPlate, binding_searchLayoutLicense,
          searchLayoutTfn, binding_searchLayoutTicket, tabIndicator, tabIndicatorLayout, tabLicense,
          tabPlate, tabTfn, tabTicket, tfnBottom, tfnInputDetailsLayout, tfnLeft, tfnRight,
          ticketInputDetailsLayout, ticketLeft, ticketRight, binding_wheelLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name, so the message points to the layout entry to check rather than to a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // either get a fully populated binding or an exception. Code that wants to tolerate a missing
    // view has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
