/*
 * Binds one fine-transaction item layout, giving typed references to twelve views under a CardView
 * root. Among them are a GreenButton from the app's utils package and a ConstraintLayout
 * Guideline. The inflate overloads build R.layout.finetransaction_item_layout and delegate to
 * bind. bind looks up each required ID in a fixed order, stops at the first absent one and reports
 * its resource name in a NullPointerException. On success every field is non-null, and getRoot
 * returns the view that was bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class FineTransactionItemBinding implements ViewBinding {
  /**
   * Top-level CardView of the item; bind gets it by casting the passed view, so getRoot returns
   * the exact object given to bind.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView fineAmount;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView noPlateTextView;

  @NonNull
  public final GreenButton payButton;

  @NonNull
  public final FrameLayout plateLayout;

  @NonNull
  public final TextView referenceID;

  /**
   * A Guideline is itself a View, so it is looked up and held like the others, and its absence
   * fails bind in the same way.
   */
  @NonNull
  public final Guideline seperator1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionTime;

  /**
   * Parameter order must match the call in bind; several parameters share a type, so swapping two
   * of them would still compile but wire the wrong views.
   */
  public FineTransactionItemBinding(@NonNull CardView rootView, @NonNull TextView fineAmount,
      @NonNull LinearLayout headLayout, @NonNull ImageView icon, @NonNull LinearLayout infoLayout,
      @NonNull TextView noPlateTextView, @NonNull GreenButton payButton,
      @NonNull FrameLayout plateLayout, @NonNull TextView referenceID,
      @NonNull Guideline seperator1, @NonNull TextView title, @NonNull TextView transactionDate,
      @NonNull TextView transactionTime) {
    this.rootView = rootView;
    this.fineAmount = fineAmount;
    this.headLayout = headLayout;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.noPlateTextView = noPlateTextView;
    this.payButton = payButton;
    this.plateLayout = plateLayout;
    this.referenceID = referenceID;
    this.seperator1 = seperator1;
    this.title = title;
    this.transactionDate = transactionDate;
    this.transactionTime = transactionTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FineTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout file, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FineTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, because
    // addView is called on it before binding.
    View root = inflater.inflate(R.layout.finetransaction_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FineTransactionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fineAmount;
      // Each lookup searches beneath rootView; its type is fixed by the assignment, so a view with
      // this ID but of another class throws ClassCastException instead of being reported as
      // missing.
      TextView fineAmount = ViewBindings.findChildViewById(rootView, id);
      if (fineAmount == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.noPlateTextView;
      TextView noPlateTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPlateTextView == null) {
        break missingId;
      }

      id = R.id.payButton;
      // payButton must be a GreenButton or one of its subclasses for this assignment to succeed.
      GreenButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      FrameLayout plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.referenceID;
      TextView referenceID = ViewBindings.findChildViewById(rootView, id);
      if (referenceID == null) {
        break missingId;
      }

      id = R.id.seperator1;
      Guideline seperator1 = ViewBindings.findChildViewById(rootView, id);
      if (seperator1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionTime;
      TextView transactionTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which keeps the constructor's
      // @NonNull parameters true; the CardView cast is the last check.
      return new FineTransactionItemBinding((CardView) rootView, fineAmount, headLayout, icon,
          infoLayout, noPlateTextView, payButton, plateLayout, referenceID, seperator1, title,
          transactionDate, transactionTime);
    }
    // For example, if referenceID is the first absent view, the four lookups after it are skipped,
    // id still equals R.id.referenceID, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
