/*
 * Binds the activity_gm_sale_details layout: a root LinearLayout plus twenty-eight child views,
 * namely fourteen TextViews, nine LinearLayouts, two ImageViews and one each of RecyclerView,
 * CardView and plain View. Both inflate overloads inflate the layout and pass the root to bind,
 * and bind also serves views that already exist. bind searches for each child id in a fixed order,
 * jumps to a descriptive NullPointerException at the first miss, and otherwise passes every view
 * to the constructor. The object keeps only these final references, and callers fill and style the
 * views themselves.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Every field is public and final, so callers read and change the views directly but can never
 * replace a reference; the class keeps no other state.
 */
public final class GmSaleDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout customerDetailsLayout;

  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final LinearLayout customerEmailLayout;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final TextView customerIdLabel;

  @NonNull
  public final LinearLayout customerIdLayout;

  @NonNull
  public final TextView customerMobile;

  @NonNull
  public final LinearLayout customerMobileLayout;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final LinearLayout customerNameLayout;

  @NonNull
  public final TextView customerNationality;

  @NonNull
  public final LinearLayout customerNationalityLayout;

  @NonNull
  public final TextView dateOfTransaction;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout headerParent;

  /**
   * Only the reference is held and nothing here sets an adapter or layout manager, so the screen
   * using this binding has to supply both before the list can show rows.
   */
  @NonNull
  public final RecyclerView itemsList;

  /**
   * Typed as plain View, so any widget with this id is accepted and its assignment in bind can
   * never fail a type cast.
   */
  @NonNull
  public final View mobileSeparator;

  @NonNull
  public final TextView officersComment;

  @NonNull
  public final LinearLayout officersCommentLayout;

  @NonNull
  public final TextView officersCommentTitle;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final LinearLayout salesDetailsLayout;

  @NonNull
  public final TextView salesPersonName;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView status;

  /**
   * Held as a CardView, so callers reach CardView setters such as setCardBackgroundColor without
   * casting.
   */
  @NonNull
  public final CardView statusBg;

  @NonNull
  public final TextView viewAttachments;

  /**
   * Takes all twenty-nine views by position, and many arguments share a type (ten LinearLayouts
   * counting the root, fourteen TextViews). Two swapped arguments of one type still compile, so
   * the argument order in bind has to match this parameter list exactly.
   */
  public GmSaleDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout customerDetailsLayout, @NonNull TextView customerEmail,
      @NonNull LinearLayout customerEmailLayout, @NonNull TextView customerId,
      @NonNull TextView customerIdLabel, @NonNull LinearLayout customerIdLayout,
      @NonNull TextView customerMobile, @NonNull LinearLayout customerMobileLayout,
      @NonNull TextView customerName, @NonNull LinearLayout customerNameLayout,
      @NonNull TextView customerNationality, @NonNull LinearLayout customerNationalityLayout,
      @NonNull TextView dateOfTransaction, @NonNull ImageView edit,
      @NonNull LinearLayout headerParent, @NonNull RecyclerView itemsList,
      @NonNull View mobileSeparator, @NonNull TextView officersComment,
      @NonNull LinearLayout officersCommentLayout, @NonNull TextView officersCommentTitle,
      @NonNull TextView referenceNo, @NonNull LinearLayout salesDetailsLayout,
      @NonNull TextView salesPersonName, @NonNull TextView screenTitle, @NonNull TextView status,
      @NonNull CardView statusBg, @NonNull TextView viewAttachments) {
    this.rootView = rootView;
    this.back = back;
    this.customerDetailsLayout = customerDetailsLayout;
    this.customerEmail = customerEmail;
    this.customerEmailLayout = customerEmailLayout;
    this.customerId = customerId;
    this.customerIdLabel = customerIdLabel;
    this.customerIdLayout = customerIdLayout;
    this.customerMobile = customerMobile;
    this.customerMobileLayout = customerMobileLayout;
    this.customerName = customerName;
    this.customerNameLayout = customerNameLayout;
    this.customerNationality = customerNationality;
    this.customerNationalityLayout = customerNationalityLayout;
    this.dateOfTransaction = dateOfTransaction;
    this.edit = edit;
    this.headerParent = headerParent;
    this.itemsList = itemsList;
    this.mobileSeparator = mobileSeparator;
    this.officersComment = officersComment;
    this.officersCommentLayout = officersCommentLayout;
    this.officersCommentTitle = officersCommentTitle;
    this.referenceNo = referenceNo;
    this.salesDetailsLayout = salesDetailsLayout;
    this.salesPersonName = salesPersonName;
    this.screenTitle = screenTitle;
    this.status = status;
    this.statusBg = statusBg;
    this.viewAttachments = viewAttachments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root produce no layout params, which suits
    // callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets params that parent builds, but attaches in a
    // separate step; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_gm_sale_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind gives freshly inflated and already existing views the same lookups and
    // the same missing-view error.
    return bind(root);
  }

  @NonNull
  public static GmSaleDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Twenty-eight lookups follow in declaration order, and the first absent id ends the block,
      // so later views are not searched and the error names only that first id.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.customerDetailsLayout;
      LinearLayout customerDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsLayout == null) {
        break missingId;
      }

      id = R.id.customerEmail;
      TextView customerEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.customerEmailLayout;
      LinearLayout customerEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailLayout == null) {
        break missingId;
      }

      id = R.id.customerId;
      TextView customerId = ViewBindings.findChildViewById(rootView, id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.customerIdLabel;
      TextView customerIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerIdLabel == null) {
        break missingId;
      }

      id = R.id.customerIdLayout;
      LinearLayout customerIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerIdLayout == null) {
        break missingId;
      }

      id = R.id.customerMobile;
      TextView customerMobile = ViewBindings.findChildViewById(rootView, id);
      if (customerMobile == null) {
        break missingId;
      }

      id = R.id.customerMobileLayout;
      LinearLayout customerMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerMobileLayout == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerNameLayout;
      LinearLayout customerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerNameLayout == null) {
        break missingId;
      }

      id = R.id.customerNationality;
      TextView customerNationality = ViewBindings.findChildViewById(rootView, id);
      if (customerNationality == null) {
        break missingId;
      }

      id = R.id.customerNationalityLayout;
      LinearLayout customerNationalityLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerNationalityLayout == null) {
        break missingId;
      }

      id = R.id.dateOfTransaction;
      TextView dateOfTransaction = ViewBindings.findChildViewById(rootView, id);
      if (dateOfTransaction == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.headerParent;
      LinearLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      // The typed local makes Java cast at the assignment, so a view under this id that is not a
      // RecyclerView throws ClassCastException here instead of taking the missing-view path.
      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // Because this local is a plain View, only a missing view, never a type mismatch, can stop
      // bind at this step.
      id = R.id.mobileSeparator;
      View mobileSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mobileSeparator == null) {
        break missingId;
      }

      id = R.id.officersComment;
      TextView officersComment = ViewBindings.findChildViewById(rootView, id);
      if (officersComment == null) {
        break missingId;
      }

      id = R.id.officersCommentLayout;
      LinearLayout officersCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (officersCommentLayout == null) {
        break missingId;
      }

      id = R.id.officersCommentTitle;
      TextView officersCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (officersCommentTitle == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      TextView referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.salesDetailsLayout;
      LinearLayout salesDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesDetailsLayout == null) {
        break missingId;
      }

      id = R.id.salesPersonName;
      TextView salesPersonName = ViewBindings.findChildViewById(rootView, id);
      if (salesPersonName == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusBg;
      CardView statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      id = R.id.viewAttachments;
      TextView viewAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachments == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed; the cast of rootView to LinearLayout
      // is the only check on the root itself and throws ClassCastException if the layout root has
      // another type.
      return new GmSaleDetailsBinding((LinearLayout) rootView, back, customerDetailsLayout,
          customerEmail, customerEmailLayout, customerId, customerIdLabel, customerIdLayout,
          customerMobile, customerMobileLayout, customerName, customerNameLayout, customerNationality,
          customerNationalityLayout, dateOfTransaction, edit, headerParent, itemsList, mobileSeparator,
          officersComment, officersCommentLayout, officersCommentTitle, referenceNo, salesDetailsLayout,
          salesPersonName, screenTitle, status, statusBg, viewAttachments);
    }
    // getResourceName gives the full package:type/name form, so a layout lacking statusBg yields a
    // message ending in id/statusBg; if the id cannot be resolved, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time rather than as a null field read later, because the
    // constructor is reached only when every reference is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
