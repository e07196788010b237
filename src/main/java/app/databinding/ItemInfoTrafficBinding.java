/*
 * Binds the seven text views of R.layout.item_info_traffic, whose root is a CardView. inflate
 * builds the tree and hands its root to bind. bind checks each id in turn among the root's
 * descendants and constructs the binding only when all seven are found; otherwise it throws a
 * NullPointerException naming the missing id. Because the fields are final, a binding always
 * refers to the one tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ItemInfoTrafficBinding implements ViewBinding {
  /**
   * The card itself. bind casts the received root to CardView, so passing a view of another type
   * throws ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView infoAmount;

  @NonNull
  public final TextView infoDay;

  @NonNull
  public final TextView infoFineAmount;

  @NonNull
  public final TextView infoFineDay;

  @NonNull
  public final TextView infoFinePoint;

  @NonNull
  public final TextView infoPoint;

  @NonNull
  public final TextView infoTrafficHeading;

  /**
   * Takes the views in the same order bind finds them, which here is alphabetical by id. Every
   * parameter is a TextView, so swapping two arguments would still compile but would bind the
   * wrong views.
   */
  public ItemInfoTrafficBinding(@NonNull CardView rootView, @NonNull TextView infoAmount,
      @NonNull TextView infoDay, @NonNull TextView infoFineAmount, @NonNull TextView infoFineDay,
      @NonNull TextView infoFinePoint, @NonNull TextView infoPoint,
      @NonNull TextView infoTrafficHeading) {
    this.rootView = rootView;
    this.infoAmount = infoAmount;
    this.infoDay = infoDay;
    this.infoFineAmount = infoFineAmount;
    this.infoFineDay = infoFineDay;
    this.infoFinePoint = infoFinePoint;
    this.infoPoint = infoPoint;
    this.infoTrafficHeading = infoTrafficHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the card is created detached and without
   * parent layout parameters.
   */
  @NonNull
  public static ItemInfoTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself is never asked to attach. The root is added with addView only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ItemInfoTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView but not rootView itself, so an id placed on
   * the root card would count as missing.
   */
  @NonNull
  public static ItemInfoTrafficBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.infoAmount;
      TextView infoAmount = ViewBindings.findChildViewById(rootView, id);
      if (infoAmount == null) {
        break missingId;
      }

      id = R.id.infoDay;
      TextView infoDay = ViewBindings.findChildViewById(rootView, id);
      if (infoDay == null) {
        break missingId;
      }

      id = R.id.infoFineAmount;
      TextView infoFineAmount = ViewBindings.findChildViewById(rootView, id);
      if (infoFineAmount == null) {
        break missingId;
      }

      id = R.id.infoFineDay;
      TextView infoFineDay = ViewBindings.findChildViewById(rootView, id);
      if (infoFineDay == null) {
        break missingId;
      }

      id = R.id.infoFinePoint;
      TextView infoFinePoint = ViewBindings.findChildViewById(rootView, id);
      if (infoFinePoint == null) {
        break missingId;
      }

      id = R.id.infoPoint;
      TextView infoPoint = ViewBindings.findChildViewById(rootView, id);
      if (infoPoint == null) {
        break missingId;
      }

      id = R.id.infoTrafficHeading;
      TextView infoTrafficHeading = ViewBindings.findChildViewById(rootView, id);
      if (infoTrafficHeading == null) {
        break missingId;
      }

      return new ItemInfoTrafficBinding((CardView) rootView, infoAmount, infoDay, infoFineAmount,
          infoFineDay, infoFinePoint, infoPoint, infoTrafficHeading);
    }
    // id still holds the value assigned just before the failed lookup. For example, it is
    // R.id.infoFineDay if the first three views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
