/*
 * Binds the row_gm_sale_item_detail layout to a card view and three text views for the item type,
 * sub type and attachments link under a RelativeLayout root. inflate builds the tree and passes
 * its root to bind. bind requires all four children and otherwise throws, naming the first one it
 * could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowGmSaleItemDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A CardView found below the root; if the view with this ID is of another type, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView itemSubTypeTv;

  @NonNull
  public final TextView itemTypeTv;

  @NonNull
  public final TextView viewAttachments;

  public RowGmSaleItemDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView itemSubTypeTv, @NonNull TextView itemTypeTv,
      @NonNull TextView viewAttachments) {
    this.rootView = rootView;
    this.card = card;
    this.itemSubTypeTv = itemSubTypeTv;
    this.itemTypeTv = itemTypeTv;
    this.viewAttachments = viewAttachments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGmSaleItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGmSaleItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind; parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.row_gm_sale_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGmSaleItemDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed, so the
    // code after it can name that view.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.itemSubTypeTv;
      TextView itemSubTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTypeTv == null) {
        break missingId;
      }

      id = R.id.itemTypeTv;
      TextView itemTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeTv == null) {
        break missingId;
      }

      id = R.id.viewAttachments;
      TextView viewAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachments == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a wrong root type.
      return new RowGmSaleItemDetailBinding((RelativeLayout) rootView, card, itemSubTypeTv,
          itemTypeTv, viewAttachments);
    }
    // With card and itemSubTypeTv present but itemTypeTv absent, id stays at R.id.itemTypeTv, and
    // viewAttachments is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
