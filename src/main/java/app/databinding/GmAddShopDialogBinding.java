/*
 * Binds the dialog_gm_add_shop layout to twenty-four typed child views plus its RelativeLayout
 * root: seven TextView, six LinearLayout, five EditText, two GreenButton, and one each of
 * SwitchCompat, ImageView, RecyclerView and ScrollView. inflate creates the tree and hands its
 * root to bind. bind searches for each child by id in a fixed order and either constructs the
 * binding with all of them or throws NullPointerException naming the first one not found. No view
 * is optional, so a layout lacking any of these ids makes bind fail; dropping a view from the
 * layout means dropping its field, parameter and lookup here as well.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class GmAddShopDialogBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a layout whose root is not a RelativeLayout fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AddSalePersonView;

  @NonNull
  public final SwitchCompat activateSwitch;

  @NonNull
  public final GreenButton addSalePerson;

  @NonNull
  public final LinearLayout addShopHeader;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final ImageView closeAddShopIv;

  @NonNull
  public final TextView errMobNum;

  @NonNull
  public final TextView errSalePersonEid;

  @NonNull
  public final TextView errSalePersonName;

  @NonNull
  public final TextView errShopLoc;

  @NonNull
  public final TextView errShopName;

  @NonNull
  public final LinearLayout gmSalePersonNotAvailableView;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the caller must
   * supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView gmShopTransHistoryList;

  @NonNull
  public final LinearLayout licActivateView;

  @NonNull
  public final TextView locOptionTv;

  @NonNull
  public final EditText mobNumEt;

  @NonNull
  public final EditText salePersonEidEt;

  @NonNull
  public final LinearLayout salePersonListView;

  @NonNull
  public final EditText salePersonNameEt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText shopLocEt;

  @NonNull
  public final EditText shopNameEt;

  @NonNull
  public final GreenButton submit;

  @NonNull
  public final TextView tradeLicActiveTv;

  /**
   * Arguments are positional and many share a type, such as the five EditText and seven TextView
   * parameters. A call that swaps two of them still compiles but wires the wrong views, and bind
   * passes them in exactly the declared order.
   */
  public GmAddShopDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AddSalePersonView, @NonNull SwitchCompat activateSwitch,
      @NonNull GreenButton addSalePerson, @NonNull LinearLayout addShopHeader,
      @NonNull LinearLayout addressView, @NonNull ImageView closeAddShopIv,
      @NonNull TextView errMobNum, @NonNull TextView errSalePersonEid,
      @NonNull TextView errSalePersonName, @NonNull TextView errShopLoc,
      @NonNull TextView errShopName, @NonNull LinearLayout gmSalePersonNotAvailableView,
      @NonNull RecyclerView gmShopTransHistoryList, @NonNull LinearLayout licActivateView,
      @NonNull TextView locOptionTv, @NonNull EditText mobNumEt, @NonNull EditText salePersonEidEt,
      @NonNull LinearLayout salePersonListView, @NonNull EditText salePersonNameEt,
      @NonNull ScrollView scrollView, @NonNull EditText shopLocEt, @NonNull EditText shopNameEt,
      @NonNull GreenButton submit, @NonNull TextView tradeLicActiveTv) {
    this.rootView = rootView;
    this.AddSalePersonView = AddSalePersonView;
    this.activateSwitch = activateSwitch;
    this.addSalePerson = addSalePerson;
    this.addShopHeader = addShopHeader;
    this.addressView = addressView;
    this.closeAddShopIv = closeAddShopIv;
    this.errMobNum = errMobNum;
    this.errSalePersonEid = errSalePersonEid;
    this.errSalePersonName = errSalePersonName;
    this.errShopLoc = errShopLoc;
    this.errShopName = errShopName;
    this.gmSalePersonNotAvailableView = gmSalePersonNotAvailableView;
    this.gmShopTransHistoryList = gmShopTransHistoryList;
    this.licActivateView = licActivateView;
    this.locOptionTv = locOptionTv;
    this.mobNumEt = mobNumEt;
    this.salePersonEidEt = salePersonEidEt;
    this.salePersonListView = salePersonListView;
    this.salePersonNameEt = salePersonNameEt;
    this.scrollView = scrollView;
    this.shopLocEt = shopLocEt;
    this.shopNameEt = shopNameEt;
    this.submit = submit;
    this.tradeLicActiveTv = tradeLicActiveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmAddShopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmAddShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater does not attach, so root is the
    // RelativeLayout from the layout file.
    View root = inflater.inflate(R.layout.dialog_gm_add_shop, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmAddShopDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if the first eleven lookups succeed and gmSalePersonNotAvailableView is absent, id
    // holds R.id.gmSalePersonNotAvailableView when the block exits, the remaining twelve views are
    // never searched, and the thrown message names that id.
    missingId: {
      id = R.id.AddSalePersonView;
      LinearLayout AddSalePersonView = ViewBindings.findChildViewById(rootView, id);
      if (AddSalePersonView == null) {
        break missingId;
      }

      id = R.id.activateSwitch;
      // findChildViewById returns whatever type the assignment expects without checking it. If the
      // view under this id is not a SwitchCompat, the assignment throws ClassCastException instead
      // of reaching the null check; the same holds for every typed lookup here.
      SwitchCompat activateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activateSwitch == null) {
        break missingId;
      }

      id = R.id.addSalePerson;
      GreenButton addSalePerson = ViewBindings.findChildViewById(rootView, id);
      if (addSalePerson == null) {
        break missingId;
      }

      id = R.id.addShopHeader;
      LinearLayout addShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (addShopHeader == null) {
        break missingId;
      }

      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.closeAddShopIv;
      ImageView closeAddShopIv = ViewBindings.findChildViewById(rootView, id);
      if (closeAddShopIv == null) {
        break missingId;
      }

      id = R.id.errMobNum;
      TextView errMobNum = ViewBindings.findChildViewById(rootView, id);
      if (errMobNum == null) {
        break missingId;
      }

      id = R.id.errSalePersonEid;
      TextView errSalePersonEid = ViewBindings.findChildViewById(rootView, id);
      if (errSalePersonEid == null) {
        break missingId;
      }

      id = R.id.errSalePersonName;
      TextView errSalePersonName = ViewBindings.findChildViewById(rootView, id);
      if (errSalePersonName == null) {
        break missingId;
      }

      id = R.id.errShopLoc;
      TextView errShopLoc = ViewBindings.findChildViewById(rootView, id);
      if (errShopLoc == null) {
        break missingId;
      }

      id = R.id.errShopName;
      TextView errShopName = ViewBindings.findChildViewById(rootView, id);
      if (errShopName == null) {
        break missingId;
      }

      id = R.id.gmSalePersonNotAvailableView;
      LinearLayout gmSalePersonNotAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (gmSalePersonNotAvailableView == null) {
        break missingId;
      }

      id = R.id.gmShopTransHistoryList;
      RecyclerView gmShopTransHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (gmShopTransHistoryList == null) {
        break missingId;
      }

      id = R.id.licActivateView;
      LinearLayout licActivateView = ViewBindings.findChildViewById(rootView, id);
      if (licActivateView == null) {
        break missingId;
      }

      id = R.id.locOptionTv;
      TextView locOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (locOptionTv == null) {
        break missingId;
      }

      id = R.id.mobNumEt;
      EditText mobNumEt = ViewBindings.findChildViewById(rootView, id);
      if (mobNumEt == null) {
        break missingId;
      }

      id = R.id.salePersonEidEt;
      EditText salePersonEidEt = ViewBindings.findChildViewById(rootView, id);
      if (salePersonEidEt == null) {
        break missingId;
      }

      id = R.id.salePersonListView;
      LinearLayout salePersonListView = ViewBindings.findChildViewById(rootView, id);
      if (salePersonListView == null) {
        break missingId;
      }

      id = R.id.salePersonNameEt;
      EditText salePersonNameEt = ViewBindings.findChildViewById(rootView, id);
      if (salePersonNameEt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopLocEt;
      EditText shopLocEt = ViewBindings.findChildViewById(rootView, id);
      if (shopLocEt == null) {
        break missingId;
      }

      id = R.id.shopNameEt;
      EditText shopNameEt = ViewBindings.findChildViewById(rootView, id);
      if (shopNameEt == null) {
        break missingId;
      }

      id = R.id.submit;
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tradeLicActiveTv;
      TextView tradeLicActiveTv = ViewBindings.findChildViewById(rootView, id);
      if (tradeLicActiveTv == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The argument order must
      // follow the constructor's parameter order.
      return new GmAddShopDialogBinding((RelativeLayout) rootView, AddSalePersonView,
          activateSwitch, addSalePerson, addShopHeader, addressView, closeAddShopIv, errMobNum,
          errSalePersonEid, errSalePersonName, errShopLoc, errShopName,
          gmSalePersonNotAvailableView, gmShopTransHistoryList, licActivateView, locOptionTv,
          mobNumEt, salePersonEidEt, salePersonListView, salePersonNameEt, scrollView, shopLocEt,
          shopNameEt, submit, tradeLicActiveTv);
    }
    // Converts the int id into its package:type/entry name, so the message identifies the missing
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
