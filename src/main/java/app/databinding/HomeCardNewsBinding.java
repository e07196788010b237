/*
 * Wraps an inflated R.layout.home_card_news tree in an object with one typed, final field per
 * named view, so callers reach each view without searching again. Control runs from inflate to
 * bind to the constructor. inflate builds the tree and passes it to bind. bind looks up every
 * child by id and calls the constructor only once all lookups have succeeded. getRoot then returns
 * the root for placing in a hierarchy. If any id is absent, bind throws a NullPointerException
 * naming the first missing view, so no partly filled binding is ever returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points at. To rebind a different tree, call bind again on that tree.
 */
public final class HomeCardNewsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind passes this same object as parent
   * too, so when built through bind the two fields hold one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by R.id.card among rootView's descendants. Every field below except parent is located
   * the same way.
   */
  @NonNull
  public final CardView card;

  /**
   * news1 to news4 hold the LinearLayouts with ids R.id.news1 to R.id.news4. The other numbered
   * groups (newsDate, newsImage, newsOpen, newsSeparator, newsTime, newsTitle, tag, tagLayout) use
   * the same 1-to-4 id suffixes.
   */
  @NonNull
  public final LinearLayout news1;

  @NonNull
  public final LinearLayout news2;

  @NonNull
  public final LinearLayout news3;

  @NonNull
  public final LinearLayout news4;

  @NonNull
  public final TextView newsDate1;

  @NonNull
  public final TextView newsDate2;

  @NonNull
  public final TextView newsDate3;

  @NonNull
  public final TextView newsDate4;

  @NonNull
  public final ImageView newsImage1;

  @NonNull
  public final ImageView newsImage2;

  @NonNull
  public final ImageView newsImage3;

  @NonNull
  public final ImageView newsImage4;

  @NonNull
  public final TextView newsOpen1;

  @NonNull
  public final TextView newsOpen2;

  @NonNull
  public final TextView newsOpen3;

  @NonNull
  public final TextView newsOpen4;

  @NonNull
  public final ImageView newsSeparator1;

  @NonNull
  public final ImageView newsSeparator2;

  @NonNull
  public final ImageView newsSeparator3;

  @NonNull
  public final ImageView newsSeparator4;

  @NonNull
  public final TextView newsTime1;

  @NonNull
  public final TextView newsTime2;

  @NonNull
  public final TextView newsTime3;

  @NonNull
  public final TextView newsTime4;

  @NonNull
  public final TextView newsTitle1;

  @NonNull
  public final TextView newsTitle2;

  @NonNull
  public final TextView newsTitle3;

  @NonNull
  public final TextView newsTitle4;

  /**
   * Not searched by id: bind casts rootView itself to RelativeLayout and stores it here. Any
   * change made through this field also affects the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  /**
   * The tagLayout fields are CardViews, while the tag fields are TextViews. Each declared type
   * must match the class of the inflated view, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CardView tagLayout1;

  @NonNull
  public final CardView tagLayout2;

  @NonNull
  public final CardView tagLayout3;

  @NonNull
  public final CardView tagLayout4;

  @NonNull
  public final TextView title1;

  public HomeCardNewsBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout news1, @NonNull LinearLayout news2, @NonNull LinearLayout news3,
      @NonNull LinearLayout news4, @NonNull TextView newsDate1, @NonNull TextView newsDate2,
      @NonNull TextView newsDate3, @NonNull TextView newsDate4, @NonNull ImageView newsImage1,
      @NonNull ImageView newsImage2, @NonNull ImageView newsImage3, @NonNull ImageView newsImage4,
      @NonNull TextView newsOpen1, @NonNull TextView newsOpen2, @NonNull TextView newsOpen3,
      @NonNull TextView newsOpen4, @NonNull ImageView newsSeparator1,
      @NonNull ImageView newsSeparator2, @NonNull ImageView newsSeparator3,
      @NonNull ImageView newsSeparator4, @NonNull TextView newsTime1, @NonNull TextView newsTime2,
      @NonNull TextView newsTime3, @NonNull TextView newsTime4, @NonNull TextView newsTitle1,
      @NonNull TextView newsTitle2, @NonNull TextView newsTitle3, @NonNull TextView newsTitle4,
      @NonNull RelativeLayout parent, @NonNull TextView seeAll, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull TextView tag4,
      @NonNull CardView tagLayout1, @NonNull CardView tagLayout2, @NonNull CardView tagLayout3,
      @NonNull CardView tagLayout4, @NonNull TextView title1) {
    this.rootView = rootView;
    this.card = card;
    this.news1 = news1;
    this.news2 = news2;
    this.news3 = news3;
    this.news4 = news4;
    this.newsDate1 = newsDate1;
    this.newsDate2 = newsDate2;
    this.newsDate3 = newsDate3;
    this.newsDate4 = newsDate4;
    this.newsImage1 = newsImage1;
    this.newsImage2 = newsImage2;
    this.newsImage3 = newsImage3;
    this.newsImage4 = newsImage4;
    this.newsOpen1 = newsOpen1;
    this.newsOpen2 = newsOpen2;
    this.newsOpen3 = newsOpen3;
    this.newsOpen4 = newsOpen4;
    this.newsSeparator1 = newsSeparator1;
    this.newsSeparator2 = newsSeparator2;
    this.newsSeparator3 = newsSeparator3;
    this.newsSeparator4 = newsSeparator4;
    this.newsTime1 = newsTime1;
    this.newsTime2 = newsTime2;
    this.newsTime3 = newsTime3;
    this.newsTime4 = newsTime4;
    this.newsTitle1 = newsTitle1;
    this.newsTitle2 = newsTitle2;
    this.newsTitle3 = newsTitle3;
    this.newsTitle4 = newsTitle4;
    this.parent = parent;
    this.seeAll = seeAll;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tagLayout1 = tagLayout1;
    this.tagLayout2 = tagLayout2;
    this.tagLayout3 = tagLayout3;
    this.tagLayout4 = tagLayout4;
    this.title1 = title1;
  }

  /**
   * ViewBinding requires this method, and the covariant return type lets callers use the
   * RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // container while deferring the actual add to the next step. The returned view is the layout's
    // root, not parent.
    View root = inflater.inflate(R.layout.home_card_news, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The add above happens before bind runs. If bind then throws for a missing view, the root has
    // already been placed in parent.
    return bind(root);
  }

  @NonNull
  public static HomeCardNewsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the
    // error path after the block can still read the id that failed.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. Because the
    // success path returns inside the block, falling out of it always means a view was missing.
    missingId: {
      id = R.id.card;
      // findChildViewById returns null when no view with that id is found under rootView, and each
      // following check tests for that null. Lookups run in alphabetical field order.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.news1;
      LinearLayout news1 = ViewBindings.findChildViewById(rootView, id);
      if (news1 == null) {
        break missingId;
      }

      id = R.id.news2;
      LinearLayout news2 = ViewBindings.findChildViewById(rootView, id);
      if (news2 == null) {
        break missingId;
      }

      id = R.id.news3;
      LinearLayout news3 = ViewBindings.findChildViewById(rootView, id);
      if (news3 == null) {
        break missingId;
      }

      id = R.id.news4;
      LinearLayout news4 = ViewBindings.findChildViewById(rootView, id);
      if (news4 == null) {
        break missingId;
      }

      id = R.id.newsDate1;
      TextView newsDate1 = ViewBindings.findChildViewById(rootView, id);
      if (newsDate1 == null) {
        break missingId;
      }

      id = R.id.newsDate2;
      TextView newsDate2 = ViewBindings.findChildViewById(rootView, id);
      if (newsDate2 == null) {
        break missingId;
      }

      id = R.id.newsDate3;
      TextView newsDate3 = ViewBindings.findChildViewById(rootView, id);
      if (newsDate3 == null) {
        break missingId;
      }

      id = R.id.newsDate4;
      TextView newsDate4 = ViewBindings.findChildViewById(rootView, id);
      if (newsDate4 == null) {
        break missingId;
      }

      id = R.id.newsImage1;
      ImageView newsImage1 = ViewBindings.findChildViewById(rootView, id);
      if (newsImage1 == null) {
        break missingId;
      }

      id = R.id.newsImage2;
      ImageView newsImage2 = ViewBindings.findChildViewById(rootView, id);
      if (newsImage2 == null) {
        break missingId;
      }

      id = R.id.newsImage3;
      ImageView newsImage3 = ViewBindings.findChildViewById(rootView, id);
      if (newsImage3 == null) {
        break missingId;
      }

      id = R.id.newsImage4;
      ImageView newsImage4 = ViewBindings.findChildViewById(rootView, id);
      if (newsImage4 == null) {
        break missingId;
      }

      id = R.id.newsOpen1;
      TextView newsOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (newsOpen1 == null) {
        break missingId;
      }

      id = R.id.newsOpen2;
      TextView newsOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (newsOpen2 == null) {
        break missingId;
      }

      id = R.id.newsOpen3;
      TextView newsOpen3 = ViewBindings.findChildViewById(rootView, id);
      if (newsOpen3 == null) {
        break missingId;
      }

      id = R.id.newsOpen4;
      TextView newsOpen4 = ViewBindings.findChildViewById(rootView, id);
      if (newsOpen4 == null) {
        break missingId;
      }

      id = R.id.newsSeparator1;
      ImageView newsSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (newsSeparator1 == null) {
        break missingId;
      }

      id = R.id.newsSeparator2;
      ImageView newsSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (newsSeparator2 == null) {
        break missingId;
      }

      id = R.id.newsSeparator3;
      ImageView newsSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (newsSeparator3 == null) {
        break missingId;
      }

      id = R.id.newsSeparator4;
      ImageView newsSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (newsSeparator4 == null) {
        break missingId;
      }

      id = R.id.newsTime1;
      TextView newsTime1 = ViewBindings.findChildViewById(rootView, id);
      if (newsTime1 == null) {
        break missingId;
      }

      id = R.id.newsTime2;
      TextView newsTime2 = ViewBindings.findChildViewById(rootView, id);
      if (newsTime2 == null) {
        break missingId;
      }

      id = R.id.newsTime3;
      TextView newsTime3 = ViewBindings.findChildViewById(rootView, id);
      if (newsTime3 == null) {
        break missingId;
      }

      id = R.id.newsTime4;
      TextView newsTime4 = ViewBindings.findChildViewById(rootView, id);
      if (newsTime4 == null) {
        break missingId;
      }

      id = R.id.newsTitle1;
      TextView newsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle1 == null) {
        break missingId;
      }

      id = R.id.newsTitle2;
      TextView newsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle2 == null) {
        break missingId;
      }

      id = R.id.newsTitle3;
      TextView newsTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle3 == null) {
        break missingId;
      }

      id = R.id.newsTitle4;
      TextView newsTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle4 == null) {
        break missingId;
      }

      // The root itself serves as parent instead of a searched view, so this step cannot break
      // out. It sits between the newsTitle4 and seeAll lookups, keeping the alphabetical order.
      RelativeLayout parent = (RelativeLayout) rootView;

      // Once parent is taken from the root, the remaining lookups resume with the same
      // find-then-check pattern.
      id = R.id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag4;
      TextView tag4 = ViewBindings.findChildViewById(rootView, id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.tagLayout1;
      CardView tagLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout1 == null) {
        break missingId;
      }

      id = R.id.tagLayout2;
      CardView tagLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout2 == null) {
        break missingId;
      }

      id = R.id.tagLayout3;
      CardView tagLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout3 == null) {
        break missingId;
      }

      id = R.id.tagLayout4;
      CardView tagLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout4 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must stay in the
      // constructor's parameter order: fields of the same type, such as the TextViews, would be
      // silently swapped by a misordered edit.
      return new HomeCardNewsBinding((RelativeLayout) rootView, card, news1, news2, news3, news4,
          newsDate1, newsDate2, newsDate3, newsDate4, newsImage1, newsImage2, newsImage3,
          newsImage4, newsOpen1, newsOpen2, newsOpen3, newsOpen4, newsSeparator1, newsSeparator2,
          newsSeparator3, newsSeparator4, newsTime1, newsTime2, newsTime3, newsTime4, newsTitle1,
          newsTitle2, newsTitle3, newsTitle4, parent, seeAll, tag1, tag2, tag3, tag4, tagLayout1,
          tagLayout2, tagLayout3, tagLayout4, title1);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example,
    // if newsDate3 is absent, the block breaks with id = R.id.newsDate3 and the message names that
    // entry. Later views are never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time instead of surfacing later as a null
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
