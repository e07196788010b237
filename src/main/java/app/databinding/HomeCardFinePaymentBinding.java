/*
 * Inflates or wraps the home_card_fine_payment layout and keeps a typed reference to its
 * RelativeLayout root and to 22 of the views below it, so callers use fields instead of repeated
 * id lookups. Both inflate overloads end in bind, which looks up each required id under the root
 * and passes the views it finds to the constructor. A binding is built only when every lookup
 * succeeds. If an id is absent, bind throws a NullPointerException that names it, so a layout
 * change that drops a view fails at the first bind. All fields are final, so each binding stays
 * tied to the view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.alraro.app.utils.GreenButton;

/**
 * Implements ViewBinding so code that knows only the interface can still reach the layout root
 * through getRoot.
 */
public final class HomeCardFinePaymentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView blackPoints;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final LinearLayout cardTitle;

  @NonNull
  public final LinearLayout dataInsightDetailsLayout;

  @NonNull
  public final LinearLayout dataInsightsLayout;

  @NonNull
  public final TextView fineAmount;

  @NonNull
  public final LinearLayout finesLayout;

  @NonNull
  public final FrameLayout graphLayout;

  @NonNull
  public final LinearLayout noFinesLayout;

  /**
   * Typed as the project's GreenButton, so the view under this id must be that class or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final GreenButton payFines;

  @NonNull
  public final ImageView search;

  @NonNull
  public final GreenButton searchFines;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView tabIndicatorPlaceholder;

  @NonNull
  public final CardView tabLayout;

  @NonNull
  public final TextView tabViolations;

  @NonNull
  public final TextView tabYear;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalFines;

  @NonNull
  public final TextView trafficFileNo;

  /**
   * Stores each view as given, with no lookup or check; nothing here verifies that the views share
   * one tree, and that guarantee comes only from bind finding them all under the same root.
   */
  public HomeCardFinePaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView blackPoints, @NonNull CardView card, @NonNull ImageView cardIcon,
      @NonNull LinearLayout cardTitle, @NonNull LinearLayout dataInsightDetailsLayout,
      @NonNull LinearLayout dataInsightsLayout, @NonNull TextView fineAmount,
      @NonNull LinearLayout finesLayout, @NonNull FrameLayout graphLayout,
      @NonNull LinearLayout noFinesLayout, @NonNull GreenButton payFines, @NonNull ImageView search,
      @NonNull GreenButton searchFines, @NonNull TextView subTitle,
      @NonNull ImageView tabIndicatorPlaceholder, @NonNull CardView tabLayout,
      @NonNull TextView tabViolations, @NonNull TextView tabYear, @NonNull TextView title,
      @NonNull TextView totalFines, @NonNull TextView trafficFileNo) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.blackPoints = blackPoints;
    this.card = card;
    this.cardIcon = cardIcon;
    this.cardTitle = cardTitle;
    this.dataInsightDetailsLayout = dataInsightDetailsLayout;
    this.dataInsightsLayout = dataInsightsLayout;
    this.fineAmount = fineAmount;
    this.finesLayout = finesLayout;
    this.graphLayout = graphLayout;
    this.noFinesLayout = noFinesLayout;
    this.payFines = payFines;
    this.search = search;
    this.searchFines = searchFines;
    this.subTitle = subTitle;
    this.tabIndicatorPlaceholder = tabIndicatorPlaceholder;
    this.tabLayout = tabLayout;
    this.tabViolations = tabViolations;
    this.tabYear = tabYear;
    this.title = title;
    this.totalFines = totalFines;
    this.trafficFileNo = trafficFileNo;
  }

  /**
   * Returns the root stored at construction; when inflate was called without attaching, the caller
   * must add this view to a parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * stays detached.
   */
  @NonNull
  public static HomeCardFinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params; the view is attached afterwards through addView when attachToParent is true.
   * Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static HomeCardFinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent, and
    // bind relies on that root being castable to RelativeLayout.
    View root = inflater.inflate(R.layout.home_card_fine_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the same order as the fields, from arrow to trafficFileNo, and stops at the
   * first one not found. Example: if arrow and blackPoints exist but card does not, the block is
   * left with id holding R.id.card, and the message ends with its resource name in the form
   * package:id/card.
   */
  @NonNull
  public static HomeCardFinePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that failed;
    // moving an assignment after its lookup would report the previous id.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id; if a view is found but is not an ImageView, the implicit cast throws
      // ClassCastException here rather than the missing-view error.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.blackPoints;
      TextView blackPoints = ViewBindings.findChildViewById(rootView, id);
      if (blackPoints == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      LinearLayout cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.dataInsightDetailsLayout;
      LinearLayout dataInsightDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataInsightDetailsLayout == null) {
        break missingId;
      }

      id = R.id.dataInsightsLayout;
      LinearLayout dataInsightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataInsightsLayout == null) {
        break missingId;
      }

      id = R.id.fineAmount;
      TextView fineAmount = ViewBindings.findChildViewById(rootView, id);
      if (fineAmount == null) {
        break missingId;
      }

      id = R.id.finesLayout;
      LinearLayout finesLayout = ViewBindings.findChildViewById(rootView, id);
      if (finesLayout == null) {
        break missingId;
      }

      id = R.id.graphLayout;
      FrameLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      id = R.id.noFinesLayout;
      LinearLayout noFinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFinesLayout == null) {
        break missingId;
      }

      id = R.id.payFines;
      GreenButton payFines = ViewBindings.findChildViewById(rootView, id);
      if (payFines == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchFines;
      GreenButton searchFines = ViewBindings.findChildViewById(rootView, id);
      if (searchFines == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tabIndicatorPlaceholder;
      ImageView tabIndicatorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorPlaceholder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CardView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabViolations;
      TextView tabViolations = ViewBindings.findChildViewById(rootView, id);
      if (tabViolations == null) {
        break missingId;
      }

      id = R.id.tabYear;
      TextView tabYear = ViewBindings.findChildViewById(rootView, id);
      if (tabYear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalFines;
      TextView totalFines = ViewBindings.findChildViewById(rootView, id);
      if (totalFines == null) {
        break missingId;
      }

      id = R.id.trafficFileNo;
      TextView trafficFileNo = ViewBindings.findChildViewById(rootView, id);
      if (trafficFileNo == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null; the cast to RelativeLayout throws
      // ClassCastException if bind was given a root of another type, even though every child was
      // found.
      return new HomeCardFinePaymentBinding((RelativeLayout) rootView, arrow, blackPoints, card,
          cardIcon, cardTitle, dataInsightDetailsLayout, dataInsightsLayout, fineAmount, finesLayout,
          graphLayout, noFinesLayout, payFines, search, searchFines, subTitle, tabIndicatorPlaceholder,
          tabLayout, tabViolations, tabYear, title, totalFines, trafficFileNo);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
