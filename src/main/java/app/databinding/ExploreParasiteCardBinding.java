/*
 * Binds the home_card_explore_parasite_app layout, keeping its RelativeLayout root, seven children
 * found by id (among them a TabLayout and a ViewPager2), and a parent field. bind fills parent
 * with the root view itself rather than a lookup, so in a binding made by bind, parent and
 * rootView name the same object. inflate creates the tree, may attach it, and hands it to bind,
 * which throws on the first child it cannot find.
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
import com.google.android.material.tabs.TabLayout;

public final class ExploreParasiteCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  /**
   * Set by bind to the root itself, not to a child; changes made through it affect the same view
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final ImageView separatorBottom;

  @NonNull
  public final ImageView separatorTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title1;

  @NonNull
  public final ViewPager2 viewPager;

  public ExploreParasiteCardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout card,
      @NonNull RelativeLayout parent, @NonNull TextView seeAll, @NonNull ImageView separatorBottom,
      @NonNull ImageView separatorTop, @NonNull TabLayout tabLayout, @NonNull TextView title1,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.card = card;
    this.parent = parent;
    this.seeAll = seeAll;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.tabLayout = tabLayout;
    this.title1 = title1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreParasiteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreParasiteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it returns the layout's own root, and parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.home_card_explore_parasite_app, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreParasiteCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break skips the return at the end and falls through to the throw with id set to the failed
    // lookup.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // No id is recorded for parent; this cast runs after card is found, so a missing card is
      // reported before a root of the wrong type would be.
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as parent.
      return new ExploreParasiteCardBinding((RelativeLayout) rootView, card, parent, seeAll,
          separatorBottom, separatorTop, tabLayout, title1, viewPager);
    }
    // getResourceName turns the id left by the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
