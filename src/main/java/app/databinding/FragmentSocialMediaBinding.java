/*
 * Holds typed references to the views of the social media fragment layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_social_media and hands its root to bind. bind finds each required child by id
 * in a fixed order and passes them all to the constructor. Callers then reach the tree through
 * getRoot and the public final fields, which are set once in the constructor and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentSocialMediaBinding implements ViewBinding {
  /**
   * The inflated layout's root. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView feedsRecyclerView;

  @NonNull
  public final ImageView filters;

  @NonNull
  public final LinearLayout hashTagsLayout;

  @NonNull
  public final HorizontalScrollView hashTagsLayoutParent;

  /**
   * Same object as rootView. bind assigns it by casting the root instead of searching its
   * children, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ImageButton socialMediaTypeAll;

  @NonNull
  public final ImageButton socialMediaTypeFB;

  @NonNull
  public final ImageButton socialMediaTypeInsta;

  @NonNull
  public final ImageButton socialMediaTypeNews;

  @NonNull
  public final ImageButton socialMediaTypeTw;

  @NonNull
  public final ImageButton socialMediaTypeYoutube;

  @NonNull
  public final TextView title;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final HorizontalScrollView topOptionsLayout;

  /**
   * bind passes the views in this parameter order, so reordering the parameters means changing the
   * bind call too.
   */
  public FragmentSocialMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView feedsRecyclerView, @NonNull ImageView filters,
      @NonNull LinearLayout hashTagsLayout, @NonNull HorizontalScrollView hashTagsLayoutParent,
      @NonNull ConstraintLayout parentView, @NonNull ImageButton socialMediaTypeAll,
      @NonNull ImageButton socialMediaTypeFB, @NonNull ImageButton socialMediaTypeInsta,
      @NonNull ImageButton socialMediaTypeNews, @NonNull ImageButton socialMediaTypeTw,
      @NonNull ImageButton socialMediaTypeYoutube, @NonNull TextView title,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull HorizontalScrollView topOptionsLayout) {
    this.rootView = rootView;
    this.feedsRecyclerView = feedsRecyclerView;
    this.filters = filters;
    this.hashTagsLayout = hashTagsLayout;
    this.hashTagsLayoutParent = hashTagsLayoutParent;
    this.parentView = parentView;
    this.socialMediaTypeAll = socialMediaTypeAll;
    this.socialMediaTypeFB = socialMediaTypeFB;
    this.socialMediaTypeInsta = socialMediaTypeInsta;
    this.socialMediaTypeNews = socialMediaTypeNews;
    this.socialMediaTypeTw = socialMediaTypeTw;
    this.socialMediaTypeYoutube = socialMediaTypeYoutube;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.topOptionsLayout = topOptionsLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout's own type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes are not turned into
   * layout parameters, because there is no parent to generate them.
   */
  @NonNull
  public static FragmentSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so parent only supplies layout parameters. The root is
   * added with addView only when attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static FragmentSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up thirteen child views among the descendants of rootView, but not rootView itself, and
   * returns a binding only when every one is found. If filters and title are both absent, the
   * exception names filters, because filters is checked earlier.
   */
  @NonNull
  public static FragmentSocialMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.feedsRecyclerView;
      RecyclerView feedsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedsRecyclerView == null) {
        break missingId;
      }

      id = R.id.filters;
      ImageView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.hashTagsLayout;
      LinearLayout hashTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hashTagsLayout == null) {
        break missingId;
      }

      id = R.id.hashTagsLayoutParent;
      HorizontalScrollView hashTagsLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (hashTagsLayoutParent == null) {
        break missingId;
      }

      // Taken from the root itself, so this step needs no id and cannot break out.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.socialMediaTypeAll;
      ImageButton socialMediaTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTypeAll == null) {
        break missingId;
      }

      id = R.id.socialMediaTypeFB;
      ImageButton socialMediaTypeFB = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTypeFB == null) {
        break missingId;
      }

      id = R.id.socialMediaTypeInsta;
      ImageButton socialMediaTypeInsta = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTypeInsta == null) {
        break missingId;
      }

      id = R.id.socialMediaTypeNews;
      ImageButton socialMediaTypeNews = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTypeNews == null) {
        break missingId;
      }

      id = R.id.socialMediaTypeTw;
      ImageButton socialMediaTypeTw = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTypeTw == null) {
        break missingId;
      }

      id = R.id.socialMediaTypeYoutube;
      ImageButton socialMediaTypeYoutube = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTypeYoutube == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topOptionsLayout;
      HorizontalScrollView topOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topOptionsLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as parentView, and both refer to the
      // same ConstraintLayout.
      return new FragmentSocialMediaBinding((ConstraintLayout) rootView, feedsRecyclerView, filters,
          hashTagsLayout, hashTagsLayoutParent, parentView, socialMediaTypeAll, socialMediaTypeFB,
          socialMediaTypeInsta, socialMediaTypeNews, socialMediaTypeTw, socialMediaTypeYoutube,
          title, toolbarLayout, topOptionsLayout);
    }
    // Reached only by a break, so id holds the one whose lookup returned null. getResourceName
    // gives the package:type/entry form, for example a name ending in id/filters when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
