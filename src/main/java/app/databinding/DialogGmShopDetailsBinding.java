/*
 * Binds the dialog_gm_shop_details layout to typed fields: a LinearLayout root with a label, a
 * switch and their layout, two RelativeLayout containers, a close ImageView, a RecyclerView and a
 * details LinearLayout. Both inflate methods route the built tree through bind, which finds all
 * eight children by id in alphabetical order and throws on the first missing one, so a binding it
 * returns has every view present. The binding holds no state beyond these references, and getRoot
 * gives back the tree to attach or show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogGmShopDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activateLabel;

  @NonNull
  public final LinearLayout activateLayout;

  /**
   * Typed as the AppCompat SwitchCompat, so the layout's view with this id must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat activateSwitch;

  @NonNull
  public final RelativeLayout addSalesPersonFragmentContainer;

  @NonNull
  public final RelativeLayout addUpdateShopFragmentContainer;

  @NonNull
  public final ImageView close;

  /**
   * bind sets no adapter on this RecyclerView; the caller must supply one before any rows appear.
   */
  @NonNull
  public final RecyclerView salesPersonsList;

  @NonNull
  public final LinearLayout shopDetailsLayout;

  public DialogGmShopDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activateLabel, @NonNull LinearLayout activateLayout,
      @NonNull SwitchCompat activateSwitch, @NonNull RelativeLayout addSalesPersonFragmentContainer,
      @NonNull RelativeLayout addUpdateShopFragmentContainer, @NonNull ImageView close,
      @NonNull RecyclerView salesPersonsList, @NonNull LinearLayout shopDetailsLayout) {
    this.rootView = rootView;
    this.activateLabel = activateLabel;
    this.activateLayout = activateLayout;
    this.activateSwitch = activateSwitch;
    this.addSalesPersonFragmentContainer = addSalesPersonFragmentContainer;
    this.addUpdateShopFragmentContainer = addUpdateShopFragmentContainer;
    this.close = close;
    this.salesPersonsList = salesPersonsList;
    this.shopDetailsLayout = shopDetailsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGmShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout_ attributes unresolved
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGmShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root itself, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.dialog_gm_shop_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGmShopDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Because id is reset before every lookup, if close and salesPersonsList are both absent the
    // message names close, since close is checked first.
    missingId: {
      id = R.id.activateLabel;
      TextView activateLabel = ViewBindings.findChildViewById(rootView, id);
      if (activateLabel == null) {
        break missingId;
      }

      id = R.id.activateLayout;
      LinearLayout activateLayout = ViewBindings.findChildViewById(rootView, id);
      if (activateLayout == null) {
        break missingId;
      }

      id = R.id.activateSwitch;
      SwitchCompat activateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activateSwitch == null) {
        break missingId;
      }

      id = R.id.addSalesPersonFragmentContainer;
      RelativeLayout addSalesPersonFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addSalesPersonFragmentContainer == null) {
        break missingId;
      }

      id = R.id.addUpdateShopFragmentContainer;
      RelativeLayout addUpdateShopFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addUpdateShopFragmentContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.salesPersonsList;
      RecyclerView salesPersonsList = ViewBindings.findChildViewById(rootView, id);
      if (salesPersonsList == null) {
        break missingId;
      }

      id = R.id.shopDetailsLayout;
      LinearLayout shopDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsLayout == null) {
        break missingId;
      }

      return new DialogGmShopDetailsBinding((LinearLayout) rootView, activateLabel, activateLayout,
          activateSwitch, addSalesPersonFragmentContainer, addUpdateShopFragmentContainer, close,
          salesPersonsList, shopDetailsLayout);
    }
    // Builds the readable resource name of the missing id for the message; this line runs only
    // after a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
