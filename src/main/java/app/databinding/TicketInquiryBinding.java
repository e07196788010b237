/*
 * Binds the ticket inquiry layout: a ConstraintLayout root with two Guideline views, top and
 * bottom ticket-edge images, a number field of the app's EditTextIndismissable type, and source
 * and year text views. inflate creates the layout and hands it to bind. bind finds these seven
 * children in declared order and passes them, with the cast root, to the constructor. Guidelines
 * are required like visible views, so a layout lacking either line fails bind with a
 * NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.customviews.EditTextIndismissable;

public final class TicketInquiryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final ImageView ticketEdgeBottom;

  @NonNull
  public final ImageView ticketEdgeTop;

  /**
   * Typed as EditTextIndismissable, so the view under this id must be that class or a subclass, or
   * the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final EditTextIndismissable ticketNumberField;

  @NonNull
  public final TextView ticketSource;

  @NonNull
  public final TextView ticketYear;

  public TicketInquiryBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline lineBottom,
      @NonNull Guideline lineTop, @NonNull ImageView ticketEdgeBottom,
      @NonNull ImageView ticketEdgeTop, @NonNull EditTextIndismissable ticketNumberField,
      @NonNull TextView ticketSource, @NonNull TextView ticketYear) {
    this.root = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.ticketEdgeBottom = ticketEdgeBottom;
    this.ticketEdgeTop = ticketEdgeTop;
    this.ticketNumberField = ticketNumberField;
    this.ticketSource = ticketSource;
    this.ticketYear = ticketYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, not by the inflater; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_traffic_inquiry_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketInquiryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Starting with lineBottom: if it is found but lineTop is not, id holds R.id.lineTop at the
    // break and none of the five later lookups run.
    missingId: {
      id = R.id.lineBottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ticketEdgeBottom;
      ImageView ticketEdgeBottom = ViewBindings.findChildViewById(rootView, id);
      if (ticketEdgeBottom == null) {
        break missingId;
      }

      id = R.id.ticketEdgeTop;
      ImageView ticketEdgeTop = ViewBindings.findChildViewById(rootView, id);
      if (ticketEdgeTop == null) {
        break missingId;
      }

      id = R.id.ticketNumberField;
      EditTextIndismissable ticketNumberField = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberField == null) {
        break missingId;
      }

      id = R.id.ticketSource;
      TextView ticketSource = ViewBindings.findChildViewById(rootView, id);
      if (ticketSource == null) {
        break missingId;
      }

      id = R.id.ticketYear;
      TextView ticketYear = ViewBindings.findChildViewById(rootView, id);
      if (ticketYear == null) {
        break missingId;
      }

      return new TicketInquiryBinding((ConstraintLayout) rootView, lineBottom, lineTop,
          ticketEdgeBottom, ticketEdgeTop, ticketNumberField, ticketSource, ticketYear);
    }
    // Only reached by a break, with id set to the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
