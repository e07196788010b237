/*
 * Gives typed access to the eleven required child views of the row_activity_feed_transaction
 * layout, which sit under a RelativeLayout root. They include several text views, an icon, a
 * progress bar and two CardViews. Callers get an instance through inflate, which builds the tree
 * and passes its root to bind, or by calling bind directly on an existing view. bind checks the
 * children in a fixed order and returns a binding only when all are present; otherwise it throws,
 * naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowActivityFeedTransactionBinding implements ViewBinding {
  /**
   * RelativeLayout at the top of the tree; getRoot returns it so callers can place the row in a
   * hierarchy.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView openLocationTv;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView referenceId;

  @NonNull
  public final TextView status;

  @NonNull
  public final CardView statusBg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Stores every view as given without checks; calling it directly bypasses the existence checks
   * that bind performs.
   */
  public RowActivityFeedTransactionBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView date, @NonNull ImageView icon, @NonNull TextView openLocationTv,
      @NonNull TextView percentage, @NonNull ProgressBar progress, @NonNull TextView referenceId,
      @NonNull TextView status, @NonNull CardView statusBg, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.date = date;
    this.icon = icon;
    this.openLocationTv = openLocationTv;
    this.percentage = percentage;
    this.progress = progress;
    this.referenceId = referenceId;
    this.status = status;
    this.statusBg = statusBg;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActivityFeedTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, root layout params declared in XML are not applied against a parent, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivityFeedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of the parent, which bind
    // relies on; a true attachToParent then adds the root itself and fails with
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.row_activity_feed_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivityFeedTransactionBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Eleven lookups follow, each setting id first, so a break leaves id on the failing child;
    // with card, date and icon found but openLocationTv absent, id holds R.id.openLocationTv and
    // the remaining children are never searched.
    missingId: {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.openLocationTv;
      TextView openLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (openLocationTv == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.referenceId;
      TextView referenceId = ViewBindings.findChildViewById(rootView, id);
      if (referenceId == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusBg;
      CardView statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reachable after all eleven checks pass; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new RowActivityFeedTransactionBinding((RelativeLayout) rootView, card, date, icon,
          openLocationTv, percentage, progress, referenceId, status, statusBg, time, title);
    }
    // Converts the failing numeric id into its resource name, so the exception message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
