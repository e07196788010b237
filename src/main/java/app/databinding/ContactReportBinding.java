/*
 * Binds the views of R.layout.fragment_901, whose root is a ScrollView, to fifteen typed final
 * fields plus the root. inflate builds the view tree and calls bind. bind searches the tree once
 * per field in alphabetical id order, stops at the first id with no match and throws a
 * NullPointerException carrying that id's resource name, so an instance exists only when every
 * view was found. Callers then read the fields directly or use getRoot to attach the ScrollView
 * elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ContactReportBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout callCallCentre;

  @NonNull
  public final LinearLayout callEmergency;

  @NonNull
  public final TextView descReport;

  @NonNull
  public final LinearLayout emailCentre;

  @NonNull
  public final CardView feedback;

  @NonNull
  public final CardView helpCentre;

  @NonNull
  public final TextView helpCentreTxt;

  @NonNull
  public final ImageView iconReport;

  @NonNull
  public final CardView liveChat;

  @NonNull
  public final LinearLayout menu;

  /**
   * A descendant ConstraintLayout found by its own id; unlike the parent field in the
   * success-screen binding, it is not the root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView selContactOptTxt;

  @NonNull
  public final TextView titleGeneralReport;

  @NonNull
  public final TextView titleReport;

  @NonNull
  public final TextView titleTrafficReport;

  public ContactReportBinding(@NonNull ScrollView rootView, @NonNull LinearLayout callCallCentre,
      @NonNull LinearLayout callEmergency, @NonNull TextView descReport,
      @NonNull LinearLayout emailCentre, @NonNull CardView feedback, @NonNull CardView helpCentre,
      @NonNull TextView helpCentreTxt, @NonNull ImageView iconReport, @NonNull CardView liveChat,
      @NonNull LinearLayout menu, @NonNull ConstraintLayout parent,
      @NonNull TextView selContactOptTxt, @NonNull TextView titleGeneralReport,
      @NonNull TextView titleReport, @NonNull TextView titleTrafficReport) {
    this.rootView = rootView;
    this.callCallCentre = callCallCentre;
    this.callEmergency = callEmergency;
    this.descReport = descReport;
    this.emailCentre = emailCentre;
    this.feedback = feedback;
    this.helpCentre = helpCentre;
    this.helpCentreTxt = helpCentreTxt;
    this.iconReport = iconReport;
    this.liveChat = liveChat;
    this.menu = menu;
    this.parent = parent;
    this.selContactOptTxt = selContactOptTxt;
    this.titleGeneralReport = titleGeneralReport;
    this.titleReport = titleReport;
    this.titleTrafficReport = titleTrafficReport;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params for the root, while false makes
    // inflate return the inflated ScrollView itself rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_901, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup so that, on break, id names the failed view; for
    // example, if menu is absent, the nine views before it were found, the five after it are never
    // searched, and the message names the menu id.
    missingId: {
      id = R.id.callCallCentre;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails with ClassCastException here instead of returning null.
      LinearLayout callCallCentre = ViewBindings.findChildViewById(rootView, id);
      if (callCallCentre == null) {
        break missingId;
      }

      id = R.id.callEmergency;
      LinearLayout callEmergency = ViewBindings.findChildViewById(rootView, id);
      if (callEmergency == null) {
        break missingId;
      }

      id = R.id.descReport;
      TextView descReport = ViewBindings.findChildViewById(rootView, id);
      if (descReport == null) {
        break missingId;
      }

      id = R.id.emailCentre;
      LinearLayout emailCentre = ViewBindings.findChildViewById(rootView, id);
      if (emailCentre == null) {
        break missingId;
      }

      id = R.id.feedback;
      CardView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.helpCentre;
      CardView helpCentre = ViewBindings.findChildViewById(rootView, id);
      if (helpCentre == null) {
        break missingId;
      }

      id = R.id.helpCentreTxt;
      TextView helpCentreTxt = ViewBindings.findChildViewById(rootView, id);
      if (helpCentreTxt == null) {
        break missingId;
      }

      id = R.id.iconReport;
      ImageView iconReport = ViewBindings.findChildViewById(rootView, id);
      if (iconReport == null) {
        break missingId;
      }

      id = R.id.liveChat;
      CardView liveChat = ViewBindings.findChildViewById(rootView, id);
      if (liveChat == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.selContactOptTxt;
      TextView selContactOptTxt = ViewBindings.findChildViewById(rootView, id);
      if (selContactOptTxt == null) {
        break missingId;
      }

      id = R.id.titleGeneralReport;
      TextView titleGeneralReport = ViewBindings.findChildViewById(rootView, id);
      if (titleGeneralReport == null) {
        break missingId;
      }

      id = R.id.titleReport;
      TextView titleReport = ViewBindings.findChildViewById(rootView, id);
      if (titleReport == null) {
        break missingId;
      }

      id = R.id.titleTrafficReport;
      TextView titleTrafficReport = ViewBindings.findChildViewById(rootView, id);
      if (titleTrafficReport == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ScrollView.
      return new ContactReportBinding((ScrollView) rootView, callCallCentre, callEmergency,
          descReport, emailCentre, feedback, helpCentre, helpCentreTxt, iconReport, liveChat, menu,
          parent, selContactOptTxt, titleGeneralReport, titleReport, titleTrafficReport);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // is reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
