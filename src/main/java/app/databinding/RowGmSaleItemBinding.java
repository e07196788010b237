/*
 * Gives typed access to a list-row layout whose root is a SwipeRevealLayout from a swipe-reveal
 * library. The row holds a card, text fields, an error area and a button row that includes the
 * app's GreenButton. bind looks up eleven children by ID in order and throws naming the first one
 * missing. swipeLayout is not looked up but is the root cast to its own type, so it and rootView
 * are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class RowGmSaleItemBinding implements ViewBinding {
  /**
   * getRoot returns this SwipeRevealLayout, so callers receive the swipe container rather than the
   * card.
   */
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView itemCategory;

  /**
   * Typed as the app's GreenButton, so the view with this ID must be that class or bind fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public final GreenButton modify;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final LinearLayout serialNoLayout;

  /**
   * Same instance as rootView, exposed under a second name.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView viewAttachments;

  public RowGmSaleItemBinding(@NonNull SwipeRevealLayout rootView, @NonNull TextView brand,
      @NonNull LinearLayout buttonsLayout, @NonNull CardView card, @NonNull TextView delete,
      @NonNull TextView error, @NonNull LinearLayout errorLayout, @NonNull TextView itemCategory,
      @NonNull GreenButton modify, @NonNull TextView serialNo,
      @NonNull LinearLayout serialNoLayout, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView viewAttachments) {
    this.rootView = rootView;
    this.brand = brand;
    this.buttonsLayout = buttonsLayout;
    this.card = card;
    this.delete = delete;
    this.error = error;
    this.errorLayout = errorLayout;
    this.itemCategory = itemCategory;
    this.modify = modify;
    this.serialNo = serialNo;
    this.serialNoLayout = serialNoLayout;
    this.swipeLayout = swipeLayout;
    this.viewAttachments = viewAttachments;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGmSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGmSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row's own root, which bind casts to
    // SwipeRevealLayout. When a parent is given, that root also receives layout params generated
    // by the parent.
    View root = inflater.inflate(R.layout.row_gm_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGmSaleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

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

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.itemCategory;
      TextView itemCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.modify;
      GreenButton modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.serialNo;
      TextView serialNo = ViewBindings.findChildViewById(rootView, id);
      if (serialNo == null) {
        break missingId;
      }

      id = R.id.serialNoLayout;
      LinearLayout serialNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialNoLayout == null) {
        break missingId;
      }

      // This cast sits between lookups: a root of another type throws ClassCastException here,
      // before viewAttachments is checked, so a wrong root hides a missing viewAttachments.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.viewAttachments;
      TextView viewAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachments == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same reference as swipeLayout.
      return new RowGmSaleItemBinding((SwipeRevealLayout) rootView, brand, buttonsLayout, card,
          delete, error, errorLayout, itemCategory, modify, serialNo, serialNoLayout, swipeLayout,
          viewAttachments);
    }
    // For example, when every view up to serialNoLayout is found but viewAttachments is not, id
    // holds R.id.viewAttachments and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
