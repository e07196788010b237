/*
 * Holds typed references to the 14 named child views of the row_traffic_performance_violation
 * layout plus its RelativeLayout root. The two inflate methods inflate that layout and hand the
 * root to bind; bind can also be called directly on a view that is already inflated. bind looks up
 * each child by ID in a fixed order and constructs the binding only if all are present. Otherwise
 * it throws an exception naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class TrafficViolationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView beneficiary;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout expandedLayout;

  /**
   * Declared as a TextView to match the type bind assigns, so only text-view operations apply to
   * it.
   */
  @NonNull
  public final TextView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView offence;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView thumbnailLayout;

  @NonNull
  public final TextView time;

  public TrafficViolationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView beneficiary, @NonNull CardView card, @NonNull TextView date,
      @NonNull LinearLayout expandedLayout, @NonNull TextView image,
      @NonNull RelativeLayout imageLayout, @NonNull TextView location, @NonNull TextView message,
      @NonNull TextView offence, @NonNull ImageView play, @NonNull ImageView thumbnail,
      @NonNull CardView thumbnailLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.beneficiary = beneficiary;
    this.card = card;
    this.date = date;
    this.expandedLayout = expandedLayout;
    this.image = image;
    this.imageLayout = imageLayout;
    this.location = location;
    this.message = message;
    this.offence = offence;
    this.play = play;
    this.thumbnail = thumbnail;
    this.thumbnailLayout = thumbnailLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViolationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the optional
    // addView below attaches the row, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_traffic_performance_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViolationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out before the return, so only a row with every view present reaches
    // the constructor. When several views are missing, the earliest in this order (arrow first,
    // time last) is the one named.
    missingId: {
      id = R.id.arrow;
      // A view that has this ID but a different class fails the assignment with ClassCastException
      // rather than returning null.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.beneficiary;
      TextView beneficiary = ViewBindings.findChildViewById(rootView, id);
      if (beneficiary == null) {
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

      id = R.id.expandedLayout;
      LinearLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.image;
      TextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.offence;
      TextView offence = ViewBindings.findChildViewById(rootView, id);
      if (offence == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailLayout;
      CardView thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a RelativeLayout
      // fails with ClassCastException instead of a missing-ID message.
      return new TrafficViolationBinding((RelativeLayout) rootView, arrow, beneficiary, card, date,
          expandedLayout, image, imageLayout, location, message, offence, play, thumbnail,
          thumbnailLayout, time);
    }
    // Resolves the stored numeric ID to its resource name so the message identifies the view that
    // is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
