/*
 * Holds typed references to the dialog_gm_sale_item_details layout: a LinearLayout root with a
 * Button, a RelativeLayout and a TextView. The inflate overloads inflate the layout and hand it to
 * bind, which resolves the three children in a fixed order and throws on the first one it cannot
 * find, so a binding built that way has no null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alraro.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GmSaleItemDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final TextView screenTitle;

  public GmSaleItemDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull RelativeLayout fragmentContainer, @NonNull TextView screenTitle) {
    this.root = rootView;
    this.cancel = cancel;
    this.fragmentContainer = fragmentContainer;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GmSaleItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the returned binding's root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmSaleItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the inflated root itself; attaching,
    // when asked, is done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_gm_sale_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmSaleItemDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in the order cancel, fragmentContainer, screenTitle; if both cancel and
    // screenTitle are absent, the message names cancel because it is checked first.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; any other root type throws
      // ClassCastException here.
      return new GmSaleItemDetailsBinding((LinearLayout) rootView, cancel, fragmentContainer,
          screenTitle);
    }
    // id still holds the id whose lookup returned null, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
