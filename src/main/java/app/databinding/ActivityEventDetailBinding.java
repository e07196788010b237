/*
 * Collects typed, final references to the views of the activity_event_detail layout, whose root
 * must be a LinearLayout. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or call bind on a view tree they already have. bind looks up each
 * required child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. After construction the binding does no further lookups, so its fields keep
 * pointing at the views found at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Binding for activity_event_detail: the event's header (back, share), picture, source tag, title, dates and description.
 */
public final class ActivityEventDetailBinding implements ViewBinding {
  /**
   * The layout's root exactly as bind received it; getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView tagLayout;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  /**
   * Stores each view as given and checks nothing, so the non-null contract rests on the caller;
   * bind calls this only after every lookup has succeeded.
   */
  public ActivityEventDetailBinding(@NonNull LinearLayout root, @NonNull ImageView back, @NonNull ImageView share, @NonNull TextView screenTitle, @NonNull ImageView image, @NonNull CardView tagLayout, @NonNull TextView tag, @NonNull TextView eventTitle, @NonNull TextView date, @NonNull TextView description) {
    this.root = root;
    this.back = back;
    this.share = share;
    this.screenTitle = screenTitle;
    this.image = image;
    this.tagLayout = tagLayout;
    this.tag = tag;
    this.eventTitle = eventTitle;
    this.date = date;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters, and attaching is always refused here.
    // Attaching is then done with addView, so bind receives the layout's own root and not the
    // parent. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. For example,
    // if back and share are found but screenTitle is not, id is R.id.screenTitle when the block is
    // left, and only that first missing view is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      CardView tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityEventDetailBinding((LinearLayout) rootView, back, share, screenTitle, image, tagLayout, tag, eventTitle, date, description);
    }
    // getResourceName gives the full name in package:id/entry form, so in the example above the
    // message ends in id/screenTitle. The method throws rather than returning null, which keeps
    // its @NonNull return contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
