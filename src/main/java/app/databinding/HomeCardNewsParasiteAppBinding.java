/*
 * Binds the views of the home_card_news_parasite_app layout to typed fields. The root is a
 * RelativeLayout, and below it sit a card, a title and subtitle, a seeAll text, top and bottom
 * separators and a ViewPager2. Inflate builds the tree and passes it to bind. Bind finds each
 * child by id, reuses the root itself as the parent field, and returns the binding. If any lookup
 * fails, it throws with the name of the missing view.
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

public final class HomeCardNewsParasiteAppBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  /**
   * parent is the same object as rootView, because bind assigns the root to it rather than looking
   * up a child.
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
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * rootView and parent receive the same view when built by bind; a caller passing two different
   * views would break that sameness.
   */
  public HomeCardNewsParasiteAppBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout card,
      @NonNull RelativeLayout parent, @NonNull TextView seeAll, @NonNull ImageView separatorBottom,
      @NonNull ImageView separatorTop, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.card = card;
    this.parent = parent;
    this.seeAll = seeAll;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.subTitle = subTitle;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardNewsParasiteAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardNewsParasiteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_card_news_parasite_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardNewsParasiteAppBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    // Lookups stop at the first missing view, so a missing card hides any later gaps such as a
    // missing viewPager.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // No lookup is done for parent: the root is cast directly. The cast runs after card is
      // found, so a root that is not a RelativeLayout throws ClassCastException here, before
      // seeAll is searched.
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

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeCardNewsParasiteAppBinding((RelativeLayout) rootView, card, parent, seeAll, separatorBottom,
          separatorTop, subTitle, title, viewPager);
    }
    // The message gives the full resource name of the missing view, for example one ending in
    // "id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
