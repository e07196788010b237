/*
 * Binds the row_gm_shop_sale_person layout, whose root is a SwipeRevealLayout containing a
 * CardView card, a delete TextView, the salePersonName, salePersonEid, salePersonType and
 * salePersonCount TextViews, and a CardView salePersonTypeView. inflate builds the row and passes
 * it to bind. bind resolves the seven children by ID in order, aborting with the resource name of
 * the first missing one. It then reuses the root itself as swipeLayout, so root and swipeLayout
 * are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.alraro.app.R;

public final class RowGmShopSalePersonBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout root;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView salePersonCount;

  @NonNull
  public final TextView salePersonEid;

  @NonNull
  public final TextView salePersonName;

  @NonNull
  public final TextView salePersonType;

  @NonNull
  public final CardView salePersonTypeView;

  /**
   * Filled by casting the root view, not by an ID lookup, so it always equals root.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  public RowGmShopSalePersonBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull CardView card, @NonNull TextView delete, @NonNull TextView salePersonCount,
      @NonNull TextView salePersonEid, @NonNull TextView salePersonName,
      @NonNull TextView salePersonType, @NonNull CardView salePersonTypeView,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.root = rootView;
    this.card = card;
    this.delete = delete;
    // These fields drop the Tv suffix of their layout IDs; for example, salePersonCount comes from
    // R.id.salePersonCountTv.
    this.salePersonCount = salePersonCount;
    this.salePersonEid = salePersonEid;
    this.salePersonName = salePersonName;
    this.salePersonType = salePersonType;
    this.salePersonTypeView = salePersonTypeView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowGmShopSalePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGmShopSalePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the SwipeRevealLayout root that bind casts twice. Inflating
    // attached would return the parent instead.
    View root = inflater.inflate(R.layout.row_gm_shop_sale_person, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGmShopSalePersonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.salePersonCountTv;
      TextView salePersonCount = ViewBindings.findChildViewById(rootView, id);
      if (salePersonCount == null) {
        break missingId;
      }

      id = R.id.salePersonEidTv;
      TextView salePersonEid = ViewBindings.findChildViewById(rootView, id);
      if (salePersonEid == null) {
        break missingId;
      }

      id = R.id.salePersonNameTv;
      TextView salePersonName = ViewBindings.findChildViewById(rootView, id);
      if (salePersonName == null) {
        break missingId;
      }

      id = R.id.salePersonTypeTv;
      TextView salePersonType = ViewBindings.findChildViewById(rootView, id);
      if (salePersonType == null) {
        break missingId;
      }

      id = R.id.salePersonTypeView;
      CardView salePersonTypeView = ViewBindings.findChildViewById(rootView, id);
      if (salePersonTypeView == null) {
        break missingId;
      }

      // There is no lookup here because the layout's root is the swipe layout. If the root type
      // changes, this cast throws ClassCastException rather than the missing-view error.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      return new RowGmShopSalePersonBinding((SwipeRevealLayout) rootView, card, delete,
          salePersonCount, salePersonEid, salePersonName, salePersonType, salePersonTypeView,
          swipeLayout);
    }
    // Example: if card, delete and salePersonCountTv are found but salePersonEidTv is not, id
    // still holds R.id.salePersonEidTv and the message names it. Only the first absent view is
    // ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
