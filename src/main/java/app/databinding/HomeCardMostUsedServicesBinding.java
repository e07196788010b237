/*
 * Holds typed, final references to the views of the home_card_most_used_services layout, including
 * four nested bindings for its service item slots. The inflate methods inflate the layout and pass
 * the root to bind; bind looks up each child by id, binds each service slot through
 * ServiceItemBinding.bind, and builds the object only when every view is present. Any missing view
 * makes bind throw with that view's resource name.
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

public final class HomeCardMostUsedServicesBinding implements ViewBinding {
  /**
   * The outermost RelativeLayout, returned by getRoot; bind assigns the same object to parent as
   * well.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout dataInsightDetailsLayout;

  @NonNull
  public final LinearLayout dataInsightsLayout;

  @NonNull
  public final FrameLayout graphLayout;

  /**
   * Taken from the root itself rather than found by id, so bind has no missing-view check for it.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView seeAll;

  /**
   * The four service fields share one binding type, but each wraps a different included view found
   * under its own id, service1 to service4.
   */
  @NonNull
  public final ServiceItemBinding service1;

  @NonNull
  public final ServiceItemBinding service2;

  @NonNull
  public final ServiceItemBinding service3;

  @NonNull
  public final ServiceItemBinding service4;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tabCategory;

  @NonNull
  public final ImageView tabIndicatorPlaceholder;

  @NonNull
  public final CardView tabLayout;

  @NonNull
  public final TextView tabYear;

  @NonNull
  public final TextView title;

  /**
   * Assigns the references unchanged and performs no checks; presence of each view is checked only
   * in bind.
   */
  public HomeCardMostUsedServicesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull CardView card, @NonNull LinearLayout dataInsightDetailsLayout,
      @NonNull LinearLayout dataInsightsLayout, @NonNull FrameLayout graphLayout,
      @NonNull RelativeLayout parent, @NonNull TextView seeAll,
      @NonNull ServiceItemBinding service1, @NonNull ServiceItemBinding service2,
      @NonNull ServiceItemBinding service3, @NonNull ServiceItemBinding service4,
      @NonNull TextView subTitle, @NonNull TextView tabCategory,
      @NonNull ImageView tabIndicatorPlaceholder, @NonNull CardView tabLayout,
      @NonNull TextView tabYear, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.card = card;
    this.dataInsightDetailsLayout = dataInsightDetailsLayout;
    this.dataInsightsLayout = dataInsightsLayout;
    this.graphLayout = graphLayout;
    this.parent = parent;
    this.seeAll = seeAll;
    this.service1 = service1;
    this.service2 = service2;
    this.service3 = service3;
    this.service4 = service4;
    this.subTitle = subTitle;
    this.tabCategory = tabCategory;
    this.tabIndicatorPlaceholder = tabIndicatorPlaceholder;
    this.tabLayout = tabLayout;
    this.tabYear = tabYear;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardMostUsedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardMostUsedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets LayoutParams from that
    // parent; attaching is decided on the next line.
    View root = inflater.inflate(R.layout.home_card_most_used_services, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind leaves the root attached to the parent when attachToParent was true, since
    // addView has already run.
    return bind(root);
  }

  @NonNull
  public static HomeCardMostUsedServicesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // Any break skips the return below and lands on the throw after the block, so a binding exists
    // only when every lookup succeeded.
    missingId: {
      // The first id in this order that cannot be found is the one reported; views after it are
      // not looked up at all.
      id = R.id.arrow;
      // The found view is cast to ImageView on assignment, so a view with this id but of another
      // class throws ClassCastException rather than being reported as missing.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      id = R.id.graphLayout;
      FrameLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, but only after the
      // five lookups above succeed.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.service1;
      // Found as a plain View and handed to ServiceItemBinding.bind. Each slot is bound before the
      // next is looked up, so if service3 is missing, the bindings for service1 and service2 have
      // already been built and are then dropped by the throw.
      View service1 = ViewBindings.findChildViewById(rootView, id);
      if (service1 == null) {
        break missingId;
      }
      ServiceItemBinding binding_service1 = ServiceItemBinding.bind(service1);

      id = R.id.service2;
      View service2 = ViewBindings.findChildViewById(rootView, id);
      if (service2 == null) {
        break missingId;
      }
      ServiceItemBinding binding_service2 = ServiceItemBinding.bind(service2);

      id = R.id.service3;
      View service3 = ViewBindings.findChildViewById(rootView, id);
      if (service3 == null) {
        break missingId;
      }
      ServiceItemBinding binding_service3 = ServiceItemBinding.bind(service3);

      id = R.id.service4;
      View service4 = ViewBindings.findChildViewById(rootView, id);
      if (service4 == null) {
        break missingId;
      }
      ServiceItemBinding binding_service4 = ServiceItemBinding.bind(service4);

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tabCategory;
      TextView tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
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

      // The root is cast again for rootView, so rootView and parent hold the same RelativeLayout.
      return new HomeCardMostUsedServicesBinding((RelativeLayout) rootView, arrow, card,
          dataInsightDetailsLayout, dataInsightsLayout, graphLayout, parent, seeAll,
          binding_service1, binding_service2, binding_service3, binding_service4, subTitle,
          tabCategory, tabIndicatorPlaceholder, tabLayout, tabYear, title);
    }
    // Converts the failing id into its package:id/name form, so the NullPointerException message
    // names the missing view, such as one ending in id/seeAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
