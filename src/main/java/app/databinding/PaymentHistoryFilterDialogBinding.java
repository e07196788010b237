/*
 * Binds a filter dialog with LinearLayouts under the ids all, failed, pending and success, each
 * with a matching check ImageView. The dialog also has a card layout, an outside-area image, and
 * cancel and done texts, all under a LinearLayout root. inflate creates the layout and passes the
 * root to bind, which finds the twelve children by id and builds the binding only when every one
 * exists. Most fields are renamed from their ids, for example allLayout from all and doneText from
 * done.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class PaymentHistoryFilterDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout cardLayout;

  /**
   * The check images exist for all, failed, pending and success, but there is none for card.
   */
  @NonNull
  public final ImageView checkAll;

  @NonNull
  public final ImageView checkFailed;

  @NonNull
  public final ImageView checkPending;

  @NonNull
  public final ImageView checkSuccess;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final LinearLayout failedLayout;

  /**
   * This field is found under R.id.outsideArea.
   */
  @NonNull
  public final ImageView outsideAreaIc;

  @NonNull
  public final LinearLayout pendingLayout;

  @NonNull
  public final LinearLayout successLayout;

  /**
   * The parameters follow the alphabetical order of the ids, from all to success, which is the
   * order bind passes them. They are stored into the renamed fields, for example failed into
   * failedLayout.
   */
  public PaymentHistoryFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout all, @NonNull TextView cancel,
      @NonNull LinearLayout card, @NonNull ImageView checkAll,
      @NonNull ImageView checkFailed, @NonNull ImageView checkPending,
      @NonNull ImageView checkSuccess, @NonNull TextView done,
      @NonNull LinearLayout failed, @NonNull ImageView outsideArea,
      @NonNull LinearLayout pending, @NonNull LinearLayout success) {
    this.rootView = rootView;
    this.allLayout = all;
    this.cancelText = cancel;
    this.cardLayout = card;
    this.checkAll = checkAll;
    this.checkFailed = checkFailed;
    this.checkPending = checkPending;
    this.checkSuccess = checkSuccess;
    this.doneText = done;
    this.failedLayout = failed;
    this.outsideAreaIc = outsideArea;
    this.pendingLayout = pending;
    this.successLayout = success;
  }

  /**
   * Returns the LinearLayout root, the type bind casts to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root that bind expects. When
    // attachToParent is true, the root is added to parent by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_payment_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryFilterDialogBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block; its id is then reported.
    int id;
    // The twelve lookups run in the same alphabetical order as the constructor. If cancel and
    // success are both missing, cancel is the one reported.
    missingId: {
      id = R.id.all;
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.checkAll;
      ImageView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.checkFailed;
      ImageView checkFailed = ViewBindings.findChildViewById(rootView, id);
      if (checkFailed == null) {
        break missingId;
      }

      id = R.id.checkPending;
      ImageView checkPending = ViewBindings.findChildViewById(rootView, id);
      if (checkPending == null) {
        break missingId;
      }

      id = R.id.checkSuccess;
      ImageView checkSuccess = ViewBindings.findChildViewById(rootView, id);
      if (checkSuccess == null) {
        break missingId;
      }

      id = R.id.done;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.failed;
      LinearLayout failed = ViewBindings.findChildViewById(rootView, id);
      if (failed == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideAreaIc = ViewBindings.findChildViewById(rootView, id);
      if (outsideAreaIc == null) {
        break missingId;
      }

      id = R.id.pending;
      LinearLayout pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.success;
      LinearLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new PaymentHistoryFilterDialogBinding((LinearLayout) rootView, all, cancelText,
          cardLayout, checkAll, checkFailed, checkPending, checkSuccess, doneText, failed,
          outsideAreaIc, pending, success);
    }
    // The first missing id is reported by its full package:type/entry name, in a thrown
    // NullPointerException rather than a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
