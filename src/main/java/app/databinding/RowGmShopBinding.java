/*
 * Binds a LinearLayout row holding two Buttons, three TextViews, a CardView and a GreenButton. The
 * inflate overloads create the row and pass it to bind, and bind can also be used directly on an
 * inflated row. bind looks each child up by ID in order and constructs the binding only once all
 * seven are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class RowGmShopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button createNewSale;

  @NonNull
  public final Button saleHistory;

  @NonNull
  public final TextView shopLocation;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView status;

  @NonNull
  public final CardView statusBg;

  /**
   * If the view with this ID is not a GreenButton, the typed assignment in bind throws
   * ClassCastException instead of the child being reported as missing.
   */
  @NonNull
  public final GreenButton viewDetails;

  public RowGmShopBinding(@NonNull LinearLayout rootView, @NonNull Button createNewSale,
      @NonNull Button saleHistory, @NonNull TextView shopLocation, @NonNull TextView shopName,
      @NonNull TextView status, @NonNull CardView statusBg, @NonNull GreenButton viewDetails) {
    this.root = rootView;
    this.createNewSale = createNewSale;
    this.saleHistory = saleHistory;
    this.shopLocation = shopLocation;
    this.shopName = shopName;
    this.status = status;
    this.statusBg = statusBg;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowGmShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached row; the inflater applies no parent layout
    // parameters to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGmShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_gm_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGmShopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching so that, on a break, the exception below names the
    // exact missing child. For example, with createNewSale and saleHistory present but
    // shopLocation absent, the message names the shopLocation ID.
    missingId: {
      id = R.id.createNewSale;
      Button createNewSale = ViewBindings.findChildViewById(rootView, id);
      if (createNewSale == null) {
        break missingId;
      }

      id = R.id.saleHistory;
      Button saleHistory = ViewBindings.findChildViewById(rootView, id);
      if (saleHistory == null) {
        break missingId;
      }

      id = R.id.shopLocation;
      TextView shopLocation = ViewBindings.findChildViewById(rootView, id);
      if (shopLocation == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RowGmShopBinding((LinearLayout) rootView, createNewSale, saleHistory, shopLocation,
          shopName, status, statusBg, viewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
