/*
 * Holds typed references to the views of the activity_fine_payment layout, so callers can use them
 * without doing their own lookups. Either inflate method inflates that layout and hands the root
 * to bind. bind looks up each required child by its ID in a fixed order and builds the binding
 * through the constructor. If any lookup comes back null, bind throws instead of returning a
 * partly filled object, so every field of a returned instance is non-null. getRoot returns the
 * ConstraintLayout at the top of the layout, which is what a caller places on screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Every field is final and set once in the constructor, and the class keeps no other state, so an
 * instance stays tied to the single view tree it was bound from.
 */
public final class FinePaymentBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so a tree passed to bind must have a
   * ConstraintLayout at its top.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountParent;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout blurBg;

  @NonNull
  public final TextView cancelSelection;

  @NonNull
  public final CardView fpHeader;

  @NonNull
  public final RelativeLayout fpHeaderCollapsed;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView infoParent;

  @NonNull
  public final LinearLayout instructions1;

  @NonNull
  public final LinearLayout instructions2;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ImageView more;

  @NonNull
  public final GreenButton pay;

  @NonNull
  public final RelativeLayout paySelectedTicketsLayout;

  @NonNull
  public final LinearLayout proceedToInstallmentLayout;

  @NonNull
  public final GreenButton proceedToInstallment;

  @NonNull
  public final FrameLayout saved;

  @NonNull
  public final TextView savedCount;

  @NonNull
  public final ImageView savedIcon;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final RelativeLayout selectedFinesLayout;

  @NonNull
  public final ImageView selectedFinesLayoutBg;

  @NonNull
  public final ImageView star;

  /**
   * Each of steps 1 to 3 has three separate views, Complete, Disabled and Enabled, and all nine
   * are required. Binding only fetches them and does not change which one is shown.
   */
  @NonNull
  public final RelativeLayout step1Complete;

  @NonNull
  public final RelativeLayout step1Disabled;

  @NonNull
  public final RelativeLayout step1Enabled;

  @NonNull
  public final RelativeLayout step2Complete;

  @NonNull
  public final RelativeLayout step2Disabled;

  @NonNull
  public final RelativeLayout step2Enabled;

  @NonNull
  public final RelativeLayout step3Complete;

  @NonNull
  public final RelativeLayout step3Disabled;

  @NonNull
  public final RelativeLayout step3Enabled;

  /**
   * There are two connector lines, each present as a disabled and an enabled view; like the step
   * views, all four must exist for bind to succeed.
   */
  @NonNull
  public final ImageView stepLine1Disabled;

  @NonNull
  public final ImageView stepLine1Enabled;

  @NonNull
  public final ImageView stepLine2Disabled;

  @NonNull
  public final ImageView stepLine2Enabled;

  @NonNull
  public final RelativeLayout stepsLayout;

  @NonNull
  public final LinearLayout stepsParent;

  @NonNull
  public final TextView ticketsSelected;

  @NonNull
  public final TextView totalFine;

  /**
   * Stores the given views as they are, with no checks of its own. bind is the path that ensures
   * none is null, so a caller using this constructor directly takes on that rule. bind passes its
   * locals in the same order as these parameters.
   */
  public FinePaymentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout amountParent,
      @NonNull ImageView back, @NonNull RelativeLayout blurBg, @NonNull TextView cancelSelection,
      @NonNull CardView fpHeader, @NonNull RelativeLayout fpHeaderCollapsed,
      @NonNull RelativeLayout fragmentContainer, @NonNull RelativeLayout header,
      @NonNull ImageView headerBg, @NonNull ImageView infoParent,
      @NonNull LinearLayout instructions1, @NonNull LinearLayout instructions2,
      @NonNull ImageView loading, @NonNull RelativeLayout loadingLayout, @NonNull ImageView more,
      @NonNull GreenButton pay, @NonNull RelativeLayout paySelectedTicketsLayout,
      @NonNull LinearLayout proceedToInstallmentLayout, @NonNull GreenButton proceedToInstallment,
      @NonNull FrameLayout saved, @NonNull TextView savedCount, @NonNull ImageView savedIcon,
      @NonNull TextView screenTitle, @NonNull RelativeLayout searchView,
      @NonNull TextView selectAll, @NonNull RelativeLayout selectedFinesLayout,
      @NonNull ImageView selectedFinesLayoutBg, @NonNull ImageView star,
      @NonNull RelativeLayout step1Complete, @NonNull RelativeLayout step1Disabled,
      @NonNull RelativeLayout step1Enabled, @NonNull RelativeLayout step2Complete,
      @NonNull RelativeLayout step2Disabled, @NonNull RelativeLayout step2Enabled,
      @NonNull RelativeLayout step3Complete, @NonNull RelativeLayout step3Disabled,
      @NonNull RelativeLayout step3Enabled, @NonNull ImageView stepLine1Disabled,
      @NonNull ImageView stepLine1Enabled, @NonNull ImageView stepLine2Disabled,
      @NonNull ImageView stepLine2Enabled, @NonNull RelativeLayout stepsLayout,
      @NonNull LinearLayout stepsParent, @NonNull TextView ticketsSelected,
      @NonNull TextView totalFine) {
    this.rootView = rootView;
    this.amountParent = amountParent;
    this.back = back;
    this.blurBg = blurBg;
    this.cancelSelection = cancelSelection;
    this.fpHeader = fpHeader;
    this.fpHeaderCollapsed = fpHeaderCollapsed;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.headerBg = headerBg;
    this.infoParent = infoParent;
    this.instructions1 = instructions1;
    this.instructions2 = instructions2;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.more = more;
    this.pay = pay;
    this.paySelectedTicketsLayout = paySelectedTicketsLayout;
    this.proceedToInstallmentLayout = proceedToInstallmentLayout;
    this.proceedToInstallment = proceedToInstallment;
    this.saved = saved;
    this.savedCount = savedCount;
    this.savedIcon = savedIcon;
    this.screenTitle = screenTitle;
    this.searchView = searchView;
    this.selectAll = selectAll;
    this.selectedFinesLayout = selectedFinesLayout;
    this.selectedFinesLayoutBg = selectedFinesLayoutBg;
    this.star = star;
    this.step1Complete = step1Complete;
    this.step1Disabled = step1Disabled;
    this.step1Enabled = step1Enabled;
    this.step2Complete = step2Complete;
    this.step2Disabled = step2Disabled;
    this.step2Enabled = step2Enabled;
    this.step3Complete = step3Complete;
    this.step3Disabled = step3Disabled;
    this.step3Enabled = step3Enabled;
    this.stepLine1Disabled = stepLine1Disabled;
    this.stepLine1Enabled = stepLine1Enabled;
    this.stepLine2Disabled = stepLine2Disabled;
    this.stepLine2Enabled = stepLine2Enabled;
    this.stepsLayout = stepsLayout;
    this.stepsParent = stepsParent;
    this.ticketsSelected = ticketsSelected;
    this.totalFine = totalFine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as its root, typed as ConstraintLayout for callers
    // that need layout-specific methods.
    return rootView;
  }

  @NonNull
  public static FinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout parameters from the XML are not resolved
    // against any container, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root just below. When the inflater
    // attaches, it returns the parent rather than the inflated view, and bind needs the layout's
    // own root. Passing a parent with attachToParent false still lets the inflater build the
    // root's layout parameters from that parent.
    View root = inflater.inflate(R.layout.activity_fine_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated some other way, for example one an activity already set as its
   * content, as long as its top view is a ConstraintLayout and every child ID looked up below
   * exists beneath it.
   */
  @NonNull
  public static FinePaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    // The labelled block replaces a chain of nested ifs. Its last statement returns, so the only
    // way past the block is a break, and the code after it runs only when a lookup failed.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and gives null when nothing with the ID is found.
      id = R.id.amountParent;
      LinearLayout amountParent = ViewBindings.findChildViewById(rootView, id);
      if (amountParent == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blurBg;
      RelativeLayout blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.cancelSelection;
      TextView cancelSelection = ViewBindings.findChildViewById(rootView, id);
      if (cancelSelection == null) {
        break missingId;
      }

      id = R.id.fpHeader;
      CardView fpHeader = ViewBindings.findChildViewById(rootView, id);
      if (fpHeader == null) {
        break missingId;
      }

      id = R.id.fpHeaderCollapsed;
      RelativeLayout fpHeaderCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (fpHeaderCollapsed == null) {
        break missingId;
      }

      // The view with ID fragmentConteiner fills the fragmentContainer field; the two spellings
      // differ, so a text search for one will not find the other.
      id = R.id.fragmentConteiner;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.infoParent;
      ImageView infoParent = ViewBindings.findChildViewById(rootView, id);
      if (infoParent == null) {
        break missingId;
      }

      id = R.id.instructions1;
      LinearLayout instructions1 = ViewBindings.findChildViewById(rootView, id);
      if (instructions1 == null) {
        break missingId;
      }

      id = R.id.instructions2;
      LinearLayout instructions2 = ViewBindings.findChildViewById(rootView, id);
      if (instructions2 == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.pay;
      // The local's type makes the found view go through a cast to GreenButton, so a view of
      // another class under this ID fails with ClassCastException rather than the missing-view
      // exception.
      GreenButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.paySelectedTicketsLayout;
      RelativeLayout paySelectedTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paySelectedTicketsLayout == null) {
        break missingId;
      }

      // The ID proceedTOInstallmentLayout differs in case from the proceedToInstallmentLayout
      // field it fills.
      id = R.id.proceedTOInstallmentLayout;
      LinearLayout proceedToInstallmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (proceedToInstallmentLayout == null) {
        break missingId;
      }

      id = R.id.proceedToInstallment;
      GreenButton proceedToInstallment = ViewBindings.findChildViewById(rootView, id);
      if (proceedToInstallment == null) {
        break missingId;
      }

      id = R.id.saved;
      FrameLayout saved = ViewBindings.findChildViewById(rootView, id);
      if (saved == null) {
        break missingId;
      }

      id = R.id.savedCount;
      TextView savedCount = ViewBindings.findChildViewById(rootView, id);
      if (savedCount == null) {
        break missingId;
      }

      id = R.id.savedIcon;
      ImageView savedIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedIcon == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.searchView;
      RelativeLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selectedFinesLayout;
      RelativeLayout selectedFinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedFinesLayout == null) {
        break missingId;
      }

      id = R.id.selectedFinesLayoutBg;
      ImageView selectedFinesLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedFinesLayoutBg == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, the exception names the
      // earliest one in this sequence. For example, if both step1Complete and totalFine are
      // absent, the message names step1Complete.
      id = R.id.step1Complete;
      RelativeLayout step1Complete = ViewBindings.findChildViewById(rootView, id);
      if (step1Complete == null) {
        break missingId;
      }

      id = R.id.step1Disabled;
      RelativeLayout step1Disabled = ViewBindings.findChildViewById(rootView, id);
      if (step1Disabled == null) {
        break missingId;
      }

      id = R.id.step1Enabled;
      RelativeLayout step1Enabled = ViewBindings.findChildViewById(rootView, id);
      if (step1Enabled == null) {
        break missingId;
      }

      id = R.id.step2Complete;
      RelativeLayout step2Complete = ViewBindings.findChildViewById(rootView, id);
      if (step2Complete == null) {
        break missingId;
      }

      id = R.id.step2Disabled;
      RelativeLayout step2Disabled = ViewBindings.findChildViewById(rootView, id);
      if (step2Disabled == null) {
        break missingId;
      }

      id = R.id.step2Enabled;
      RelativeLayout step2Enabled = ViewBindings.findChildViewById(rootView, id);
      if (step2Enabled == null) {
        break missingId;
      }

      id = R.id.step3Complete;
      RelativeLayout step3Complete = ViewBindings.findChildViewById(rootView, id);
      if (step3Complete == null) {
        break missingId;
      }

      id = R.id.step3Disabled;
      RelativeLayout step3Disabled = ViewBindings.findChildViewById(rootView, id);
      if (step3Disabled == null) {
        break missingId;
      }

      id = R.id.step3Enabled;
      RelativeLayout step3Enabled = ViewBindings.findChildViewById(rootView, id);
      if (step3Enabled == null) {
        break missingId;
      }

      id = R.id.stepLine1Disabled;
      ImageView stepLine1Disabled = ViewBindings.findChildViewById(rootView, id);
      if (stepLine1Disabled == null) {
        break missingId;
      }

      id = R.id.stepLine1Enabled;
      ImageView stepLine1Enabled = ViewBindings.findChildViewById(rootView, id);
      if (stepLine1Enabled == null) {
        break missingId;
      }

      id = R.id.stepLine2Disabled;
      ImageView stepLine2Disabled = ViewBindings.findChildViewById(rootView, id);
      if (stepLine2Disabled == null) {
        break missingId;
      }

      id = R.id.stepLine2Enabled;
      ImageView stepLine2Enabled = ViewBindings.findChildViewById(rootView, id);
      if (stepLine2Enabled == null) {
        break missingId;
      }

      id = R.id.stepsLayout;
      RelativeLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.stepsParent;
      LinearLayout stepsParent = ViewBindings.findChildViewById(rootView, id);
      if (stepsParent == null) {
        break missingId;
      }

      id = R.id.ticketsSelected;
      TextView ticketsSelected = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSelected == null) {
        break missingId;
      }

      id = R.id.totalFine;
      TextView totalFine = ViewBindings.findChildViewById(rootView, id);
      if (totalFine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast runs after all child lookups, so a tree
      // with a non-ConstraintLayout top view fails here with ClassCastException even though all
      // its children were found.
      return new FinePaymentBinding((ConstraintLayout) rootView, amountParent, back, blurBg,
          cancelSelection, fpHeader, fpHeaderCollapsed, fragmentContainer, header, headerBg,
          infoParent, instructions1, instructions2, loading, loadingLayout, more, pay,
          paySelectedTicketsLayout, proceedToInstallmentLayout, proceedToInstallment, saved,
          savedCount, savedIcon, screenTitle, searchView, selectAll, selectedFinesLayout,
          selectedFinesLayoutBg, star, step1Complete, step1Disabled, step1Enabled, step2Complete,
          step2Disabled, step2Enabled, step3Complete, step3Disabled, step3Enabled, stepLine1Disabled,
          stepLine1Enabled, stepLine2Disabled, stepLine2Enabled, stepsLayout, stepsParent,
          ticketsSelected, totalFine);
    }
    // getResourceName turns the numeric ID kept in id into its full package:type/entry name so the
    // message is readable; a missing totalFine view, for example, gives a name ending in
    // id/totalFine.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's non-null contract. A caller that has
    // to tolerate a layout lacking one of these views must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
