/*
 * Binds the GM dashboard layout: a LinearLayout root with twenty-five named descendants, among
 * them a NestedScrollView, a RecyclerView, CardViews and many LinearLayouts and TextViews. Both
 * inflate overloads build R.layout.fragment_gm_dashboard and pass the tree to bind. bind searches
 * for each required ID in declaration order, builds the binding only when all twenty-five are
 * found, and otherwise throws naming the first missing ID. The object keeps only final references,
 * so callers read and change the views through these fields, and getRoot returns the bound root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class GmDashboardBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, taken by casting the view passed to bind; scrollView is a
   * descendant, not this root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addRemoveManager;

  @NonNull
  public final ImageView addRemoveManagerIcon;

  @NonNull
  public final LinearLayout addShop;

  @NonNull
  public final CardView createNewSale;

  @NonNull
  public final LinearLayout editTradeLicEmail;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final LinearLayout managerDetailsLayout;

  @NonNull
  public final LinearLayout managerLayout;

  @NonNull
  public final LinearLayout noManagerLayout;

  @NonNull
  public final LinearLayout noShopsLayout;

  @NonNull
  public final LinearLayout salesPersonOptionsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final LinearLayout shopNameLayout;

  @NonNull
  public final LinearLayout shopsLayout;

  /**
   * Only the view reference is held here; nothing in this class sets an adapter or layout manager,
   * so whoever uses the binding has to supply them.
   */
  @NonNull
  public final RecyclerView shopsList;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView tradeLicEmail;

  @NonNull
  public final TextView tradeLicManagerEid;

  @NonNull
  public final TextView tradeLicManagerName;

  @NonNull
  public final TextView tradeLicName;

  @NonNull
  public final TextView tradeLicNumber;

  @NonNull
  public final TextView tradeLicStatus;

  @NonNull
  public final LinearLayout tradeLicenseDetailsLayout;

  @NonNull
  public final CardView viewSaleHistory;

  /**
   * The twenty-six parameters must stay in the same order as the call in bind. Most of them share
   * the types LinearLayout and TextView, so two swapped arguments would compile and silently bind
   * the wrong views.
   */
  public GmDashboardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addRemoveManager,
      @NonNull ImageView addRemoveManagerIcon, @NonNull LinearLayout addShop,
      @NonNull CardView createNewSale, @NonNull LinearLayout editTradeLicEmail,
      @NonNull TextView emailTitle, @NonNull LinearLayout managerDetailsLayout,
      @NonNull LinearLayout managerLayout, @NonNull LinearLayout noManagerLayout,
      @NonNull LinearLayout noShopsLayout, @NonNull LinearLayout salesPersonOptionsLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView shopName,
      @NonNull LinearLayout shopNameLayout, @NonNull LinearLayout shopsLayout,
      @NonNull RecyclerView shopsList, @NonNull LinearLayout statusLayout,
      @NonNull TextView tradeLicEmail, @NonNull TextView tradeLicManagerEid,
      @NonNull TextView tradeLicManagerName, @NonNull TextView tradeLicName,
      @NonNull TextView tradeLicNumber, @NonNull TextView tradeLicStatus,
      @NonNull LinearLayout tradeLicenseDetailsLayout, @NonNull CardView viewSaleHistory) {
    this.rootView = rootView;
    this.addRemoveManager = addRemoveManager;
    this.addRemoveManagerIcon = addRemoveManagerIcon;
    this.addShop = addShop;
    this.createNewSale = createNewSale;
    this.editTradeLicEmail = editTradeLicEmail;
    this.emailTitle = emailTitle;
    this.managerDetailsLayout = managerDetailsLayout;
    this.managerLayout = managerLayout;
    this.noManagerLayout = noManagerLayout;
    this.noShopsLayout = noShopsLayout;
    this.salesPersonOptionsLayout = salesPersonOptionsLayout;
    this.scrollView = scrollView;
    this.shopName = shopName;
    this.shopNameLayout = shopNameLayout;
    this.shopsLayout = shopsLayout;
    this.shopsList = shopsList;
    this.statusLayout = statusLayout;
    this.tradeLicEmail = tradeLicEmail;
    this.tradeLicManagerEid = tradeLicManagerEid;
    this.tradeLicManagerName = tradeLicManagerName;
    this.tradeLicName = tradeLicName;
    this.tradeLicNumber = tradeLicNumber;
    this.tradeLicStatus = tradeLicStatus;
    this.tradeLicenseDetailsLayout = tradeLicenseDetailsLayout;
    this.viewSaleHistory = viewSaleHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build the root's layout params; attaching is decided
    // below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_gm_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a failed lookup throws with the root already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static GmDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addRemoveManager;
      // findChildViewById returns null when no view beneath rootView has this ID. Its return type
      // is inferred from the assignment, so a view with the ID but of another class throws
      // ClassCastException rather than taking the missing-ID path.
      LinearLayout addRemoveManager = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveManager == null) {
        break missingId;
      }

      id = R.id.addRemoveManagerIcon;
      ImageView addRemoveManagerIcon = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveManagerIcon == null) {
        break missingId;
      }

      id = R.id.addShop;
      LinearLayout addShop = ViewBindings.findChildViewById(rootView, id);
      if (addShop == null) {
        break missingId;
      }

      id = R.id.createNewSale;
      CardView createNewSale = ViewBindings.findChildViewById(rootView, id);
      if (createNewSale == null) {
        break missingId;
      }

      id = R.id.editTradeLicEmail;
      LinearLayout editTradeLicEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTradeLicEmail == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.managerDetailsLayout;
      LinearLayout managerDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerDetailsLayout == null) {
        break missingId;
      }

      id = R.id.managerLayout;
      LinearLayout managerLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerLayout == null) {
        break missingId;
      }

      id = R.id.noManagerLayout;
      LinearLayout noManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (noManagerLayout == null) {
        break missingId;
      }

      id = R.id.noShopsLayout;
      LinearLayout noShopsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noShopsLayout == null) {
        break missingId;
      }

      id = R.id.salesPersonOptionsLayout;
      LinearLayout salesPersonOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesPersonOptionsLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The lookup finds the NestedScrollView wherever it sits below the root, and later lookups
      // also reach views nested inside it, because the search descends through every level.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopNameLayout;
      LinearLayout shopNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLayout == null) {
        break missingId;
      }

      id = R.id.shopsLayout;
      LinearLayout shopsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopsLayout == null) {
        break missingId;
      }

      id = R.id.shopsList;
      // Must be a RecyclerView or one of its subclasses, or the assignment throws
      // ClassCastException.
      RecyclerView shopsList = ViewBindings.findChildViewById(rootView, id);
      if (shopsList == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tradeLicEmail;
      TextView tradeLicEmail = ViewBindings.findChildViewById(rootView, id);
      if (tradeLicEmail == null) {
        break missingId;
      }

      id = R.id.tradeLicManagerEid;
      TextView tradeLicManagerEid = ViewBindings.findChildViewById(rootView, id);
      if (tradeLicManagerEid == null) {
        break missingId;
      }

      id = R.id.tradeLicManagerName;
      TextView tradeLicManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tradeLicManagerName == null) {
        break missingId;
      }

      id = R.id.tradeLicName;
      TextView tradeLicName = ViewBindings.findChildViewById(rootView, id);
      if (tradeLicName == null) {
        break missingId;
      }

      id = R.id.tradeLicNumber;
      TextView tradeLicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tradeLicNumber == null) {
        break missingId;
      }

      id = R.id.tradeLicStatus;
      TextView tradeLicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tradeLicStatus == null) {
        break missingId;
      }

      id = R.id.tradeLicenseDetailsLayout;
      LinearLayout tradeLicenseDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeLicenseDetailsLayout == null) {
        break missingId;
      }

      id = R.id.viewSaleHistory;
      CardView viewSaleHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewSaleHistory == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the LinearLayout cast of the root comes last,
      // so a wrong root class shows up only once all IDs are present.
      return new GmDashboardBinding((LinearLayout) rootView, addRemoveManager,
          addRemoveManagerIcon, addShop, createNewSale, editTradeLicEmail, emailTitle,
          managerDetailsLayout, managerLayout, noManagerLayout, noShopsLayout,
          salesPersonOptionsLayout, scrollView, shopName, shopNameLayout, shopsLayout, shopsList,
          statusLayout, tradeLicEmail, tradeLicManagerEid, tradeLicManagerName, tradeLicName,
          tradeLicNumber, tradeLicStatus, tradeLicenseDetailsLayout, viewSaleHistory);
    }
    // For example, if shopsList is the first absent view, the nine lookups after it are skipped,
    // id stays R.id.shopsList, and the message reads "Missing required view with ID: " followed by
    // its package:id/shopsList name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
