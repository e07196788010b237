/*
 * Binds the sps_list_item layout, whose CardView root holds an icon, an info container, the text
 * views km, min, spsCustomerWaitingCount, spsSubTitle and title3, and a separator view. Both
 * inflate overloads create the tree and pass its root to bind. bind finds the eight children by ID
 * in constructor order and throws a NullPointerException naming the first missing one. Nothing is
 * set on the views, and the instance only keeps the typed references.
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

public final class SpsListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView km;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView spsCustomerWaitingCount;

  @NonNull
  public final TextView spsSubTitle;

  @NonNull
  public final TextView title3;

  /**
   * Typed as plain View, so any view class can sit under this ID without a cast failure.
   */
  @NonNull
  public final View vSeperatorMarkerCard;

  public SpsListItemBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull LinearLayout infoLayout, @NonNull TextView km, @NonNull TextView min,
      @NonNull TextView spsCustomerWaitingCount, @NonNull TextView spsSubTitle,
      @NonNull TextView title3, @NonNull View vSeperatorMarkerCard) {
    this.rootView = rootView;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.km = km;
    this.min = min;
    this.spsCustomerWaitingCount = spsCustomerWaitingCount;
    this.spsSubTitle = spsSubTitle;
    this.title3 = title3;
    this.vSeperatorMarkerCard = vSeperatorMarkerCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is always the card itself. Attaching is
    // done after inflation, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sps_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its search so the fall-through path below can report which
    // view was missing. The first miss skips every later lookup.
    missingId: {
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

      id = R.id.km;
      TextView km = ViewBindings.findChildViewById(rootView, id);
      if (km == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.spsCustomerWaitingCount;
      TextView spsCustomerWaitingCount = ViewBindings.findChildViewById(rootView, id);
      if (spsCustomerWaitingCount == null) {
        break missingId;
      }

      id = R.id.spsSubTitle;
      TextView spsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (spsSubTitle == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.vSeperatorMarkerCard;
      View vSeperatorMarkerCard = ViewBindings.findChildViewById(rootView, id);
      if (vSeperatorMarkerCard == null) {
        break missingId;
      }

      // The CardView cast applies to the root passed in, which is not looked up by ID. A root of
      // any other class throws ClassCastException.
      return new SpsListItemBinding((CardView) rootView, icon, infoLayout, km, min,
          spsCustomerWaitingCount, spsSubTitle, title3, vSeperatorMarkerCard);
    }
    // Example: with vSeperatorMarkerCard absent, all seven earlier lookups succeed, id holds
    // R.id.vSeperatorMarkerCard, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
