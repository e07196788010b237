/*
 * Gives typed access to the views of the home_card_event layout: a card layout, a seeAll text, top
 * and bottom separator images, a title text and a ViewPager2, under a RelativeLayout root. Unlike
 * the other children, the parent field is not looked up. It refers to the same RelativeLayout as
 * rootView. The title field is filled from the view whose id is title1. Both inflate overloads end
 * in bind, and bind requires every looked-up child, throwing an exception that names the first one
 * missing.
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
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeCardEventBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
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
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter title1 is stored in the field title.
   */
  public HomeCardEventBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout card,
      @NonNull RelativeLayout parent, @NonNull TextView seeAll, @NonNull ImageView separatorBottom,
      @NonNull ImageView separatorTop, @NonNull TextView title1, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.card = card;
    this.parent = parent;
    this.seeAll = seeAll;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.title = title1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.home_card_event, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If card is absent, the exception names card before the root is ever cast.
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root view itself is the "parent" view.
      RelativeLayout parent = (RelativeLayout) rootView;

      // rootView has already been cast to RelativeLayout for parent at this point. A root of
      // another type therefore fails with ClassCastException after the card lookup and before this
      // one. parent comes from the root directly because findChildViewById only searches below the
      // root and could never return it.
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

      // The id looked up is title1, and the view found becomes the title field.
      id = R.id.title1;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and parent are the same object here, so getRoot() and parent return one view.
      return new HomeCardEventBinding((RelativeLayout) rootView, card, parent, seeAll,
          separatorBottom, separatorTop, title, viewPager);
    }
    // id holds the last id assigned, for example the title1 id when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
