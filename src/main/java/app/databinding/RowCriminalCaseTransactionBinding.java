/*
 * Binds a RelativeLayout row holding three CardViews and four TextViews, plus a parent field that
 * is the root itself. Inflation goes through bind, which resolves the children in declaration
 * order and stops at the first missing one. In that case it throws an exception naming the missing
 * ID. The constructor stores what bind found, so a caller gets either every view or no binding at
 * all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowCriminalCaseTransactionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView caseType;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView filter;

  @NonNull
  public final CardView modifyRequest;

  /**
   * bind sets this to the same object as root, so changes made through either field affect the
   * same view.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView policeStation;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final CardView signDocument;

  public RowCriminalCaseTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView card, @NonNull TextView caseType, @NonNull TextView date,
      @NonNull TextView filter, @NonNull CardView modifyRequest, @NonNull RelativeLayout parent,
      @NonNull TextView policeStation, @NonNull TextView referenceNo,
      @NonNull CardView signDocument) {
    this.root = rootView;
    this.card = card;
    this.caseType = caseType;
    this.date = date;
    this.filter = filter;
    this.modifyRequest = modifyRequest;
    this.parent = parent;
    this.policeStation = policeStation;
    this.referenceNo = referenceNo;
    this.signDocument = signDocument;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowCriminalCaseTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCriminalCaseTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. Attaching, when requested, happens separately, so the
    // inflated row is what gets bound and returned.
    View root = inflater.inflate(R.layout.row_criminal_case_transaction, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCriminalCaseTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.caseType;
      TextView caseType = ViewBindings.findChildViewById(rootView, id);
      if (caseType == null) {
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
      CardView modifyRequest = ViewBindings.findChildViewById(rootView, id);
      if (modifyRequest == null) {
        break missingId;
      }

      // No lookup is made for this field: the root is cast and reused, so it can never be missing.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.policeStation;
      TextView policeStation = ViewBindings.findChildViewById(rootView, id);
      if (policeStation == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      TextView referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.signDocument;
      CardView signDocument = ViewBindings.findChildViewById(rootView, id);
      if (signDocument == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and parent.
      return new RowCriminalCaseTransactionBinding((RelativeLayout) rootView, card, caseType, date,
          filter, modifyRequest, parent, policeStation, referenceNo, signDocument);
    }
    // If, say, card and caseType are found but date is not, id still holds the date ID here and
    // the message names it. Later views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
