/*
 * Holds typed references to the views of the row_diplomatic_exchange_service_inquiry layout, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind, which looks up each required child and fills the final fields. Bind can
 * also be called directly on a view inflated elsewhere. If any of the eight required children is
 * absent, no binding is created and bind throws a NullPointerException that names the first absent
 * view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was built from.
 */
public final class DiplomaticInquiryRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final TextView requestType;

  @NonNull
  public final GreenButton viewDetails;

  @NonNull
  public final GreenButton viewReply;

  public DiplomaticInquiryRowBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView comments, @NonNull TextView commentsTitle, @NonNull TextView date,
      @NonNull TextView referenceNo, @NonNull TextView requestType,
      @NonNull GreenButton viewDetails, @NonNull GreenButton viewReply) {
    this.rootView = rootView;
    this.card = card;
    this.comments = comments;
    this.commentsTitle = commentsTitle;
    this.date = date;
    this.referenceNo = referenceNo;
    this.requestType = requestType;
    this.viewDetails = viewDetails;
    this.viewReply = viewReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiplomaticInquiryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiplomaticInquiryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and a given parent only supplies layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_diplomatic_exchange_service_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiplomaticInquiryRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up when break leaves the block, so the error below names
    // the first absent view in lookup order. For example, if both comments and date are absent,
    // comments is reported.
    missingId: {
      id = R.id.card;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException here, not with the missing-view error.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.commentsTitle;
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      TextView referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.requestType;
      TextView requestType = ViewBindings.findChildViewById(rootView, id);
      if (requestType == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      GreenButton viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.viewReply;
      GreenButton viewReply = ViewBindings.findChildViewById(rootView, id);
      if (viewReply == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a root of another
      // class throws ClassCastException only when all eight lookups succeed.
      return new DiplomaticInquiryRowBinding((RelativeLayout) rootView, card, comments, commentsTitle,
          date, referenceNo, requestType, viewDetails, viewReply);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
