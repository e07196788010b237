/*
 * Binds the fragment_ps_my_ticket layout to twenty-three typed child views plus its LinearLayout
 * root. inflate creates the tree and passes the root to bind, which looks the children up one by
 * one in alphabetical ID order and throws on the first that is absent, so a returned object has
 * every field set. The object is immutable. Callers reach buttons such as cancelTicketButton and
 * saveAsImage and text views such as ticketNumber through its public fields, and use getRoot to
 * attach the tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class PsMyTicketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bottom, left, right and top are Guidelines, so they draw nothing and serve only as anchors for
   * positioning other views in a ConstraintLayout.
   */
  @NonNull
  public final Guideline bottom;

  /**
   * buttonsLine and titleLine are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View buttonsLine;

  /**
   * Both Button fields are found by ID alone; their type is enforced only by the cast at
   * assignment in bind.
   */
  @NonNull
  public final Button cancelTicketButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * contentLayout and ticketMainLayout are ConstraintLayouts found among the root's descendants by
   * ID, not by position.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView dpLogo;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final Guideline left;

  @NonNull
  public final TextView psName;

  @NonNull
  public final Guideline right;

  @NonNull
  public final Button saveAsImage;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView serviceIcon;

  /**
   * serviceLayout is a separate view from rootView, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final ImageView ticketBg;

  @NonNull
  public final ConstraintLayout ticketMainLayout;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final ImageView ticketNumberBg;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Guideline top;

  @NonNull
  public final TextView yourTicketNo;

  /**
   * Arguments come in the same alphabetical order that bind uses. Several share a type (four
   * Guidelines, six ImageViews, five TextViews), so swapping two of them still compiles, and any
   * change must keep this order matched with the call in bind.
   */
  public PsMyTicketBinding(@NonNull LinearLayout rootView, @NonNull Guideline bottom,
      @NonNull View buttonsLine, @NonNull Button cancelTicketButton,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView dpLogo, @NonNull ImageView filter,
      @NonNull RelativeLayout headerParent, @NonNull Guideline left, @NonNull TextView psName,
      @NonNull Guideline right, @NonNull Button saveAsImage, @NonNull TextView screenTitle,
      @NonNull ImageView serviceIcon, @NonNull LinearLayout serviceLayout,
      @NonNull TextView serviceName, @NonNull ImageView ticketBg,
      @NonNull ConstraintLayout ticketMainLayout, @NonNull TextView ticketNumber,
      @NonNull ImageView ticketNumberBg, @NonNull View titleLine, @NonNull Guideline top,
      @NonNull TextView yourTicketNo) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.buttonsLine = buttonsLine;
    this.cancelTicketButton = cancelTicketButton;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.dpLogo = dpLogo;
    this.filter = filter;
    this.headerParent = headerParent;
    this.left = left;
    this.psName = psName;
    this.right = right;
    this.saveAsImage = saveAsImage;
    this.screenTitle = screenTitle;
    this.serviceIcon = serviceIcon;
    this.serviceLayout = serviceLayout;
    this.serviceName = serviceName;
    this.ticketBg = ticketBg;
    this.ticketMainLayout = ticketMainLayout;
    this.ticketNumber = ticketNumber;
    this.ticketNumberBg = ticketNumberBg;
    this.titleLine = titleLine;
    this.top = top;
    this.yourTicketNo = yourTicketNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // This parentless form never attaches; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fragment_ps_my_ticket. attach stays false so the result is the layout
    // root, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ps_my_ticket, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsMyTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, and a null result breaks out with that ID kept.
    // For example, a layout lacking only saveAsImage passes the first eleven checks and reports
    // saveAsImage.
    missingId: {
      id = R.id.bottom;
      // findChildViewById does not match rootView itself, so a view with each of these IDs must
      // exist below the root.
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.buttonsLine;
      View buttonsLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLine == null) {
        break missingId;
      }

      id = R.id.cancelTicketButton;
      Button cancelTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTicketButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dpLogo;
      ImageView dpLogo = ViewBindings.findChildViewById(rootView, id);
      if (dpLogo == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.left;
      Guideline left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.psName;
      TextView psName = ViewBindings.findChildViewById(rootView, id);
      if (psName == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.saveAsImage;
      Button saveAsImage = ViewBindings.findChildViewById(rootView, id);
      if (saveAsImage == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.ticketBg;
      ImageView ticketBg = ViewBindings.findChildViewById(rootView, id);
      if (ticketBg == null) {
        break missingId;
      }

      id = R.id.ticketMainLayout;
      ConstraintLayout ticketMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketMainLayout == null) {
        break missingId;
      }

      id = R.id.ticketNumber;
      TextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.ticketNumberBg;
      ImageView ticketNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberBg == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.yourTicketNo;
      TextView yourTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (yourTicketNo == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new PsMyTicketBinding((LinearLayout) rootView, bottom, buttonsLine, cancelTicketButton,
          closeButton, contentLayout, dpLogo, filter, headerParent, left, psName, right,
          saveAsImage, screenTitle, serviceIcon, serviceLayout, serviceName, ticketBg,
          ticketMainLayout, ticketNumber, ticketNumberBg, titleLine, top, yourTicketNo);
    }
    // getResourceName maps the kept ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
