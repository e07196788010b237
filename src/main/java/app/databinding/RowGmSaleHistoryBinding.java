/*
 * Inflates row_gm_sale_history and binds its RelativeLayout root to eleven named descendants,
 * among them two CardViews, two GreenButton views and six TextViews. inflate builds the row and
 * calls bind, which resolves the ids in declaration order and stops at the first missing one, so
 * every field of a returned binding is non-null. The binding stores references only and sets no
 * text or listeners.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class RowGmSaleHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final TextView customerIdLabel;

  @NonNull
  public final TextView dateOfTransaction;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final GreenButton modify;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final TextView shopUserName;

  @NonNull
  public final TextView status;

  @NonNull
  public final CardView statusBg;

  @NonNull
  public final GreenButton viewDetails;

  /**
   * Assigns without validation; only bind guarantees the views came from this layout.
   */
  public RowGmSaleHistoryBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView customerId, @NonNull TextView customerIdLabel,
      @NonNull TextView dateOfTransaction, @NonNull ImageView icon, @NonNull GreenButton modify,
      @NonNull TextView referenceNo, @NonNull TextView shopUserName, @NonNull TextView status,
      @NonNull CardView statusBg, @NonNull GreenButton viewDetails) {
    this.rootView = rootView;
    this.card = card;
    this.customerId = customerId;
    this.customerIdLabel = customerIdLabel;
    this.dateOfTransaction = dateOfTransaction;
    this.icon = icon;
    this.modify = modify;
    this.referenceNo = referenceNo;
    this.shopUserName = shopUserName;
    this.status = status;
    this.statusBg = statusBg;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGmSaleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGmSaleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so layout params can be made for it, while attach stays false so the row
    // root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.row_gm_sale_history, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGmSaleHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      id = R.id.dateOfTransaction;
      TextView dateOfTransaction = ViewBindings.findChildViewById(rootView, id);
      if (dateOfTransaction == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.modify;
      // findChildViewById is generic, so its result is cast to GreenButton on assignment; a view
      // of another class under this id fails here with ClassCastException.
      GreenButton modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      TextView referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.shopUserName;
      TextView shopUserName = ViewBindings.findChildViewById(rootView, id);
      if (shopUserName == null) {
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

      id = R.id.viewDetails;
      GreenButton viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a tree whose top view is not a
      // RelativeLayout.
      return new RowGmSaleHistoryBinding((RelativeLayout) rootView, card, customerId,
          customerIdLabel, dateOfTransaction, icon, modify, referenceNo, shopUserName, status,
          statusBg, viewDetails);
    }
    // Example: with card through shopUserName found and status missing, id is R.id.status and the
    // thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so a layout lacking any required id surfaces at bind time rather than
    // later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
