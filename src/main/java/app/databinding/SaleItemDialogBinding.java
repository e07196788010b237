/*
 * Gives typed access to the views of the dialog_gm_add_sale_item layout: type and subtype rows, a
 * serial number input, an attachments strip, close and submit controls, all inside a ScrollView
 * under a LinearLayout root. inflate builds the view tree from that layout and passes the root to
 * bind. bind resolves fourteen required children one after another. It then either constructs the
 * binding or throws a NullPointerException carrying the resource name of the first id not found.
 * Callers then read the public final fields; nothing in the binding changes after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SaleItemDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A TextView despite the layout-style name, bound from the id asteriskLayout.
   */
  @NonNull
  public final TextView asteriskLayout;

  @NonNull
  public final LinearLayout attachmentsLayout;

  /**
   * Bound separately from attachmentsLayout, so code can reach both the scroll container and the
   * layout by their own ids.
   */
  @NonNull
  public final HorizontalScrollView attachmentsScroll;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemSubTypeTv;

  @NonNull
  public final RelativeLayout itemSubTypeView;

  @NonNull
  public final TextView itemTypeTv;

  @NonNull
  public final RelativeLayout itemTypeView;

  @NonNull
  public final LinearLayout passportView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A plain EditText, so the serial number is read from it as editable text.
   */
  @NonNull
  public final EditText serialNoTxt;

  @NonNull
  public final LinearLayout serialNoView;

  @NonNull
  public final GreenButton submit;

  /**
   * Assigns the given views as they are; only bind guarantees they are non-null, so direct callers
   * must pass real views themselves.
   */
  public SaleItemDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView asteriskLayout,
      @NonNull LinearLayout attachmentsLayout, @NonNull HorizontalScrollView attachmentsScroll,
      @NonNull ImageView closeIv, @NonNull ImageView icon, @NonNull TextView itemSubTypeTv,
      @NonNull RelativeLayout itemSubTypeView, @NonNull TextView itemTypeTv,
      @NonNull RelativeLayout itemTypeView, @NonNull LinearLayout passportView,
      @NonNull ScrollView scrollView, @NonNull EditText serialNoTxt,
      @NonNull LinearLayout serialNoView, @NonNull GreenButton submit) {
    this.rootView = rootView;
    this.asteriskLayout = asteriskLayout;
    this.attachmentsLayout = attachmentsLayout;
    this.attachmentsScroll = attachmentsScroll;
    this.closeIv = closeIv;
    this.icon = icon;
    this.itemSubTypeTv = itemSubTypeTv;
    this.itemSubTypeView = itemSubTypeView;
    this.itemTypeTv = itemTypeTv;
    this.itemTypeView = itemTypeView;
    this.passportView = passportView;
    this.scrollView = scrollView;
    this.serialNoTxt = serialNoTxt;
    this.serialNoView = serialNoView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true, which
    // needs parent to be non-null. A non-null parent still supplies the root's layout params when
    // attach is false.
    View root = inflater.inflate(R.layout.dialog_gm_add_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleItemDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    missingId: {
      // Lookups proceed in field order from asteriskLayout to submit. A missing view ends the
      // block at once, so later views are not searched.
      id = R.id.asteriskLayout;
      TextView asteriskLayout = ViewBindings.findChildViewById(rootView, id);
      if (asteriskLayout == null) {
        break missingId;
      }

      id = R.id.attachmentsLayout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.attachmentsScroll;
      HorizontalScrollView attachmentsScroll = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsScroll == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemSubTypeTv;
      TextView itemSubTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTypeTv == null) {
        break missingId;
      }

      id = R.id.itemSubTypeView;
      RelativeLayout itemSubTypeView = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTypeView == null) {
        break missingId;
      }

      id = R.id.itemTypeTv;
      TextView itemTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeTv == null) {
        break missingId;
      }

      id = R.id.itemTypeView;
      RelativeLayout itemTypeView = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeView == null) {
        break missingId;
      }

      id = R.id.passportView;
      LinearLayout passportView = ViewBindings.findChildViewById(rootView, id);
      if (passportView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // serialNoTxt and serialNoView are distinct ids; both must exist, even if one sits inside
      // the other.
      id = R.id.serialNoTxt;
      EditText serialNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (serialNoTxt == null) {
        break missingId;
      }

      id = R.id.serialNoView;
      LinearLayout serialNoView = ViewBindings.findChildViewById(rootView, id);
      if (serialNoView == null) {
        break missingId;
      }

      // submit is the last check, so reaching the return means all fourteen views were found.
      id = R.id.submit;
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new SaleItemDialogBinding((LinearLayout) rootView, asteriskLayout, attachmentsLayout,
          attachmentsScroll, closeIv, icon, itemSubTypeTv, itemSubTypeView, itemTypeTv, itemTypeView,
          passportView, scrollView, serialNoTxt, serialNoView, submit);
    }
    // id still holds the failing id. A missing itemTypeTv, for example, produces "Missing required
    // view with ID: <package>:id/itemTypeTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
