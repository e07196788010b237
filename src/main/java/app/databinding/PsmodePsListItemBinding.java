/*
 * Gives typed access to the views of one psmode_ps_list_item layout: a CardView root with
 * actionButtonsLayout, two Buttons, a GreenButton, a Guideline, infoLayout, policeStationName and
 * a separator. The inflate overloads create that tree and pass the root to bind. bind resolves
 * eight ids in order and either returns a binding with every field set or throws on the first id
 * that is absent. Every field is final, so a binding stays tied to the views it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class PsmodePsListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout actionButtonsLayout;

  @NonNull
  public final Button callNowButton;

  /**
   * A Guideline is a View, so it is found by id like any other child.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final Button getDirection;

  /**
   * Typed as GreenButton; the view with id getTicket must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GreenButton getTicket;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView policeStationName;

  /**
   * Filled from the id spelled seperator; the constructor parameter keeps that spelling.
   */
  @NonNull
  public final View separator;

  public PsmodePsListItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout actionButtonsLayout, @NonNull Button callNowButton,
      @NonNull Guideline center, @NonNull Button getDirection, @NonNull GreenButton getTicket,
      @NonNull LinearLayout infoLayout, @NonNull TextView policeStationName,
      @NonNull View seperator) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.callNowButton = callNowButton;
    this.center = center;
    this.getDirection = getDirection;
    this.getTicket = getTicket;
    this.infoLayout = infoLayout;
    this.policeStationName = policeStationName;
    this.separator = seperator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PsmodePsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsmodePsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only lends layout parameters, and addView
    // then needs it non-null.
    View root = inflater.inflate(R.layout.psmode_ps_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsmodePsListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionButtonsLayout;
      ConstraintLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.callNowButton;
      Button callNowButton = ViewBindings.findChildViewById(rootView, id);
      if (callNowButton == null) {
        break missingId;
      }

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.getDirection;
      Button getDirection = ViewBindings.findChildViewById(rootView, id);
      if (getDirection == null) {
        break missingId;
      }

      id = R.id.getTicket;
      GreenButton getTicket = ViewBindings.findChildViewById(rootView, id);
      if (getTicket == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.policeStationName;
      TextView policeStationName = ViewBindings.findChildViewById(rootView, id);
      if (policeStationName == null) {
        break missingId;
      }

      id = R.id.seperator;
      // Typed as a plain View, so any widget class under this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only with all eight lookups non-null. The CardView cast fails with
      // ClassCastException on a root of another type.
      return new PsmodePsListItemBinding((CardView) rootView, actionButtonsLayout, callNowButton,
          center, getDirection, getTicket, infoLayout, policeStationName, separator);
    }
    // If the first four ids resolve but getTicket does not, id equals R.id.getTicket and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
