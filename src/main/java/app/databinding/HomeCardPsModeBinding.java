/*
 * Gives typed access to the views of the PS-mode home card layout: a card, a ticket text, a
 * police-station block, an icon, a tagline, a background and a top section. Inflating the layout
 * leads into bind, and bind can also be called on a root inflated elsewhere. bind checks nine
 * child IDs in declaration order and stops at the first one that is absent. A missing view raises
 * a NullPointerException naming that view, so no binding is returned with any field unset. The
 * root fills both rootView and parent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeCardPsModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView getTicket;

  /**
   * This is the root itself, taken by a cast in bind rather than found by ID. It is the same
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayout policeLl;

  @NonNull
  public final TextView psModeNearestPoliceStation;

  @NonNull
  public final TextView psModeNearestPoliceStationTitle;

  @NonNull
  public final ImageView psModeServiceIcon;

  @NonNull
  public final TextView psModeTagline;

  @NonNull
  public final ImageView serviceBg;

  /**
   * This is a ConstraintLayout nested under the root and found by its own ID, so it is a different
   * object from parent and rootView.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  public HomeCardPsModeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull TextView getTicket, @NonNull ConstraintLayout parent,
      @NonNull LinearLayout policeLl, @NonNull TextView psModeNearestPoliceStation,
      @NonNull TextView psModeNearestPoliceStationTitle, @NonNull ImageView psModeServiceIcon,
      @NonNull TextView psModeTagline, @NonNull ImageView serviceBg,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.card = card;
    this.getTicket = getTicket;
    this.parent = parent;
    this.policeLl = policeLl;
    this.psModeNearestPoliceStation = psModeNearestPoliceStation;
    this.psModeNearestPoliceStationTitle = psModeNearestPoliceStationTitle;
    this.psModeServiceIcon = psModeServiceIcon;
    this.psModeTagline = psModeTagline;
    this.serviceBg = serviceBg;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardPsModeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling inflate with a null parent and attachToParent false. The result
    // is not placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardPsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without the
    // inflater adding the view. The inflater then returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.home_card_ps_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardPsModeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails breaks here with id still set to the ID it was searching for. The
    // text after the block uses that id.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.getTicket;
      TextView getTicket = ViewBindings.findChildViewById(rootView, id);
      if (getTicket == null) {
        break missingId;
      }

      // This cast sits between the getTicket and policeLl lookups. If the root is not a
      // ConstraintLayout, it throws ClassCastException even when later views such as topLayout are
      // also missing.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.policeLl;
      LinearLayout policeLl = ViewBindings.findChildViewById(rootView, id);
      if (policeLl == null) {
        break missingId;
      }

      id = R.id.psModeNearestPoliceStation;
      TextView psModeNearestPoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (psModeNearestPoliceStation == null) {
        break missingId;
      }

      id = R.id.psModeNearestPoliceStationTitle;
      TextView psModeNearestPoliceStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (psModeNearestPoliceStationTitle == null) {
        break missingId;
      }

      id = R.id.psModeServiceIcon;
      ImageView psModeServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (psModeServiceIcon == null) {
        break missingId;
      }

      id = R.id.psModeTagline;
      TextView psModeTagline = ViewBindings.findChildViewById(rootView, id);
      if (psModeTagline == null) {
        break missingId;
      }

      id = R.id.serviceBg;
      ImageView serviceBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceBg == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast again here, so the rootView and parent arguments refer to one object.
      return new HomeCardPsModeBinding((ConstraintLayout) rootView, card, getTicket, parent,
          policeLl, psModeNearestPoliceStation, psModeNearestPoliceStationTitle, psModeServiceIcon,
          psModeTagline, serviceBg, topLayout);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.alraro.app:id/topLayout" when topLayout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers of inflate or bind never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
