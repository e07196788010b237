/*
 * Binds the transaction_item_layout, whose CardView root holds a header layout, an icon, a
 * ProgressBar with a text value, and text views for title, reference, date and time. Passing a
 * parent with attachToParent false gives the root the parent's layout parameters without adding
 * it. bind resolves eight children by id in order and throws for the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class TransactionItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView referenceID;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionTime;

  /**
   * Stores the card root and eight child views without checking them.
   */
  public TransactionItemBinding(@NonNull CardView rootView, @NonNull LinearLayout headLayout,
      @NonNull ImageView icon, @NonNull ProgressBar progress, @NonNull TextView progressValue,
      @NonNull TextView referenceID, @NonNull TextView title, @NonNull TextView transactionDate,
      @NonNull TextView transactionTime) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.icon = icon;
    this.progress = progress;
    this.progressValue = progressValue;
    this.referenceID = referenceID;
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
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.transaction_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      // progress is the ProgressBar and progressValue a separate TextView; both ids are required
      // independently.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // A view under this id must be a TextView or a subclass, or the typed assignment throws
      // ClassCastException before the null check.
      id = R.id.progressValue;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.referenceID;
      TextView referenceID = ViewBindings.findChildViewById(rootView, id);
      if (referenceID == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Date and time are two separate required TextViews, checked in that order.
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

      // The cast fails with ClassCastException if the root passed to bind is not a CardView.
      return new TransactionItemBinding((CardView) rootView, headLayout, icon, progress,
          progressValue, referenceID, title, transactionDate, transactionTime);
    }
    // If headLayout is missing, the message names headLayout even when every other child is also
    // absent, since the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
