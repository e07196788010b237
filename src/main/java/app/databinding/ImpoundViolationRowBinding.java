/*
 * Gathers the children of a row layout rooted in a ConstraintLayout: one CardView, four
 * LinearLayouts, eight text views and one image, fourteen lookups in all. Both inflate overloads
 * produce the root and hand it to bind. bind checks each child in declaration order and, if all
 * are present, builds a holder that also keeps the root twice, as rootView and parent. A missing
 * child ends bind with an exception that names the child's resource id. Callers then work only
 * through the holder's final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ImpoundViolationRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout confiscationDaysLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView days;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView fineAmount;

  @NonNull
  public final TextView fineDate;

  @NonNull
  public final LinearLayout fineDetailsLayout;

  @NonNull
  public final TextView fineReason;

  @NonNull
  public final ImageView fineReasonIcon;

  @NonNull
  public final TextView fineTime;

  /**
   * Holds the root again; when built through bind, parent and rootView are always the same object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView ticketNo;

  @NonNull
  public final TextView ticketNoTitle;

  @NonNull
  public final TextView toDotText;

  /**
   * Takes sixteen parameters, eight of them TextViews. Their order must match the assignments
   * below, because swapping two text views compiles silently and shows values in the wrong places.
   */
  public ImpoundViolationRowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout confiscationDaysLayout, @NonNull LinearLayout dateLayout,
      @NonNull TextView days, @NonNull LinearLayout detailsLayout, @NonNull TextView fineAmount,
      @NonNull TextView fineDate, @NonNull LinearLayout fineDetailsLayout,
      @NonNull TextView fineReason, @NonNull ImageView fineReasonIcon, @NonNull TextView fineTime,
      @NonNull ConstraintLayout parent, @NonNull TextView ticketNo,
      @NonNull TextView ticketNoTitle, @NonNull TextView toDotText) {
    this.rootView = rootView;
    this.card = card;
    this.confiscationDaysLayout = confiscationDaysLayout;
    this.dateLayout = dateLayout;
    this.days = days;
    this.detailsLayout = detailsLayout;
    this.fineAmount = fineAmount;
    this.fineDate = fineDate;
    this.fineDetailsLayout = fineDetailsLayout;
    this.fineReason = fineReason;
    this.fineReasonIcon = fineReasonIcon;
    this.fineTime = fineTime;
    this.parent = parent;
    this.ticketNo = ticketNo;
    this.ticketNoTitle = ticketNoTitle;
    this.toDotText = toDotText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored at construction, the same view that bind received.
    return rootView;
  }

  @NonNull
  public static ImpoundViolationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpoundViolationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only shapes layout params, and addView below
    // attaches when asked. That requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_impound_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpoundViolationRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The id variable always holds the id of the lookup that just ran. If fineAmount and ticketNo
    // were both absent, the message would name fineAmount, since it is checked earlier.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.confiscationDaysLayout;
      LinearLayout confiscationDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (confiscationDaysLayout == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.fineAmount;
      TextView fineAmount = ViewBindings.findChildViewById(rootView, id);
      if (fineAmount == null) {
        break missingId;
      }

      id = R.id.fineDate;
      TextView fineDate = ViewBindings.findChildViewById(rootView, id);
      if (fineDate == null) {
        break missingId;
      }

      id = R.id.fineDetailsLayout;
      LinearLayout fineDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineDetailsLayout == null) {
        break missingId;
      }

      id = R.id.fineReason;
      TextView fineReason = ViewBindings.findChildViewById(rootView, id);
      if (fineReason == null) {
        break missingId;
      }

      id = R.id.fineReasonIcon;
      ImageView fineReasonIcon = ViewBindings.findChildViewById(rootView, id);
      if (fineReasonIcon == null) {
        break missingId;
      }

      id = R.id.fineTime;
      TextView fineTime = ViewBindings.findChildViewById(rootView, id);
      if (fineTime == null) {
        break missingId;
      }

      // findChildViewById searches only under the root, so the root is reached by cast here. A
      // root that is not a ConstraintLayout throws ClassCastException rather than taking the
      // missing-id path.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.ticketNo;
      TextView ticketNo = ViewBindings.findChildViewById(rootView, id);
      if (ticketNo == null) {
        break missingId;
      }

      id = R.id.ticketNoTitle;
      TextView ticketNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoTitle == null) {
        break missingId;
      }

      id = R.id.toDotText;
      TextView toDotText = ViewBindings.findChildViewById(rootView, id);
      if (toDotText == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the same object fills both rootView and
      // parent.
      return new ImpoundViolationRowBinding((ConstraintLayout) rootView, card,
          confiscationDaysLayout, dateLayout, days, detailsLayout, fineAmount, fineDate,
          fineDetailsLayout, fineReason, fineReasonIcon, fineTime, parent, ticketNo, ticketNoTitle,
          toDotText);
    }
    // Converts the id from the failed step into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
