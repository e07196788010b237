/*
 * Gives typed access to the views of the home_card_explore layout: a card, two titles, a "see all"
 * text, top and bottom separators and a ViewPager2. Both inflate overloads build the view tree and
 * pass its root to bind, which finds each required child by id and hands them all to the
 * constructor. bind also works on a view that was already inflated from this layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alraro.app.R;

public final class HomeCardExploreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final ImageView separatorBottom;

  @NonNull
  public final ImageView separatorTop;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores references only. NonNull is not enforced at runtime, so bind is what keeps these fields
   * non-null.
   */
  public HomeCardExploreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout card,
      @NonNull RelativeLayout parent, @NonNull TextView seeAll,
      @NonNull ImageView separatorBottom, @NonNull ImageView separatorTop,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.card = card;
    this.parent = parent;
    this.seeAll = seeAll;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.title1 = title1;
    this.title2 = title2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself, so the new root is returned rather than the
    // parent. Passing parent still gives the root layout params that fit it. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.home_card_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardExploreBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still naming that view, so the lookup order decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      ImageView separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      ImageView separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeCardExploreBinding((RelativeLayout) rootView, card, parent, seeAll,
          separatorBottom, separatorTop, title1, title2, viewPager);
    }
    // Turns the numeric id into a name of the form package:id/entry, for example one ending in
    // id/seeAll when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
