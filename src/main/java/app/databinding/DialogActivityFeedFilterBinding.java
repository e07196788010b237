/*
 * Binds the activity-feed filter dialog's layout to typed fields. inflate creates
 * R.layout.dialog_activity_feed_filter and passes the root to bind, which looks up ten children in
 * a fixed order and stops at the first absent one, reporting its resource name. When all ten are
 * present, the root and the ten views go to the constructor, and getRoot returns the root. Each
 * field is final, so the binding cannot be pointed at a different tree later.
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

public final class DialogActivityFeedFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * cancel and done are plain TextViews in this layout, not Buttons, and the binding attaches no
   * click listeners to them.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout card;

  /**
   * The binding only holds the three check images and sets no visibility or selection on them, so
   * any checked state has to be kept by the calling code.
   */
  @NonNull
  public final ImageView checkRecent;

  @NonNull
  public final ImageView checkTrafficTransactions;

  @NonNull
  public final ImageView checkTransactions;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView outsideArea;

  @NonNull
  public final LinearLayout recent;

  @NonNull
  public final LinearLayout trafficTransactions;

  @NonNull
  public final LinearLayout transactions;

  public DialogActivityFeedFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout card, @NonNull ImageView checkRecent,
      @NonNull ImageView checkTrafficTransactions, @NonNull ImageView checkTransactions,
      @NonNull TextView done, @NonNull ImageView outsideArea, @NonNull LinearLayout recent,
      @NonNull LinearLayout trafficTransactions, @NonNull LinearLayout transactions) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.card = card;
    this.checkRecent = checkRecent;
    this.checkTrafficTransactions = checkTrafficTransactions;
    this.checkTransactions = checkTransactions;
    this.done = done;
    this.outsideArea = outsideArea;
    this.recent = recent;
    this.trafficTransactions = trafficTransactions;
    this.transactions = transactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityFeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root, which bind needs;
    // attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_activity_feed_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityFeedFilterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters only for the error: if both cancel and done are absent, the message names
      // cancel, because it is looked up first.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checkRecent;
      ImageView checkRecent = ViewBindings.findChildViewById(rootView, id);
      if (checkRecent == null) {
        break missingId;
      }

      id = R.id.checkTrafficTransactions;
      ImageView checkTrafficTransactions = ViewBindings.findChildViewById(rootView, id);
      if (checkTrafficTransactions == null) {
        break missingId;
      }

      id = R.id.checkTransactions;
      ImageView checkTransactions = ViewBindings.findChildViewById(rootView, id);
      if (checkTransactions == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.recent;
      LinearLayout recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.trafficTransactions;
      LinearLayout trafficTransactions = ViewBindings.findChildViewById(rootView, id);
      if (trafficTransactions == null) {
        break missingId;
      }

      id = R.id.transactions;
      LinearLayout transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      // All ten lookups have succeeded here, but the cast to LinearLayout can still throw
      // ClassCastException if the root has another type.
      return new DialogActivityFeedFilterBinding((LinearLayout) rootView, cancel, card, checkRecent,
          checkTrafficTransactions, checkTransactions, done, outsideArea, recent,
          trafficTransactions, transactions);
    }
    // id holds the last ID tried, which is the one that came back null, so the message names
    // exactly one missing view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
