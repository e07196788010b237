/*
 * Holds typed references to the views of the row_rbc_transaction layout under a RelativeLayout
 * root: text fields, an image, a card, and modifyRequest and signDocument as GreenButton views.
 * The root is also exposed as parent. The inflate overloads build the tree and pass it to bind.
 * bind checks nine children by ID and throws with the resource name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class RowRbcTransactionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView buttonsPlaceholder;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView filter;

  @NonNull
  public final GreenButton modifyRequest;

  /**
   * The same object as rootView, since bind sets both from the root view.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final GreenButton signDocument;

  /**
   * Takes the views in the order bind produces them and stores them unchecked, so parent must be
   * passed the same view as rootView to match what bind builds.
   */
  public RowRbcTransactionBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountNo,
      @NonNull TextView bankName, @NonNull ImageView buttonsPlaceholder, @NonNull CardView card,
      @NonNull TextView date, @NonNull TextView filter, @NonNull GreenButton modifyRequest,
      @NonNull RelativeLayout parent, @NonNull TextView referenceNo,
      @NonNull GreenButton signDocument) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.bankName = bankName;
    this.buttonsPlaceholder = buttonsPlaceholder;
    this.card = card;
    this.date = date;
    this.filter = filter;
    this.modifyRequest = modifyRequest;
    this.parent = parent;
    this.referenceNo = referenceNo;
    this.signDocument = signDocument;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRbcTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRbcTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the row's RelativeLayout and the parent only contributes
    // LayoutParams.
    View root = inflater.inflate(R.layout.row_rbc_transaction, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRbcTransactionBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by resource name.
    int id;
    // Each of the nine lookups can break out with id left at the missing view; the return runs
    // only when all nine are found.
    missingId: {
      id = R.id.accountNo;
      TextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.buttonsPlaceholder;
      ImageView buttonsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPlaceholder == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.modifyRequest;
      // Typed as GreenButton, so a view of another class with this ID throws ClassCastException on
      // assignment rather than being reported as missing.
      GreenButton modifyRequest = ViewBindings.findChildViewById(rootView, id);
      if (modifyRequest == null) {
        break missingId;
      }

      // Placed between lookups but not a lookup itself: id still holds modifyRequest here and is
      // overwritten before the next check, so parent can never be the reported ID.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.referenceNo;
      TextView referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.signDocument;
      GreenButton signDocument = ViewBindings.findChildViewById(rootView, id);
      if (signDocument == null) {
        break missingId;
      }

      return new RowRbcTransactionBinding((RelativeLayout) rootView, accountNo, bankName,
          buttonsPlaceholder, card, date, filter, modifyRequest, parent, referenceNo, signDocument);
    }
    // If date and referenceNo are both missing, the date check comes first and is the only one
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
