/*
 * Binds the row_notification layout under a LinearLayout root to six required children: date,
 * reference id, review and title texts, an icon, and a CardView holding the review. contentParent
 * is not searched for; bind sets it to the root itself, so it and rootView are the same object.
 * Inflation always goes through bind, which throws naming the first child it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Alias of rootView, assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView referenceId;

  @NonNull
  public final TextView review;

  @NonNull
  public final CardView reviewParent;

  @NonNull
  public final TextView title;

  public RowNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentParent, @NonNull TextView date, @NonNull ImageView icon,
      @NonNull TextView referenceId, @NonNull TextView review, @NonNull CardView reviewParent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.date = date;
    this.icon = icon;
    this.referenceId = referenceId;
    this.review = review;
    this.reviewParent = reviewParent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns this layout's root for bind; attaching,
    // when requested, is done by addView.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout contentParent = (LinearLayout) rootView;

      // From here each lookup records its id first; with date and icon present but referenceId
      // absent, the exception names referenceId.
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

      id = R.id.referenceId;
      TextView referenceId = ViewBindings.findChildViewById(rootView, id);
      if (referenceId == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.reviewParent;
      CardView reviewParent = ViewBindings.findChildViewById(rootView, id);
      if (reviewParent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and contentParent are passed as two arguments, but they are the same view.
      return new RowNotificationBinding((LinearLayout) rootView, contentParent, date, icon,
          referenceId, review, reviewParent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
