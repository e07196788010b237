/*
 * Holds typed references to the views of the fragment_home layout, so callers read them as final
 * fields instead of looking them up. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each of the twelve required children by id in a fixed order and builds the
 * object only when all of them are found. The first absent id ends the search and is named in a
 * NullPointerException. getRoot returns the same CoordinatorLayout that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * This class wraps the {@code fragment_home} layout file, allowing to access the child views as
 * fields.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CoordinatorLayout; it is not looked up by id.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView amna;

  /**
   * Filled from the id appbar rather than appBar, so a search of the layout must use the
   * lower-case name.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView happiness;

  @NonNull
  public final RecyclerView homeCardsList;

  @NonNull
  public final ImageView o4portal;

  @NonNull
  public final RelativeLayout profile;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final CardView profilePicLayout;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView sos;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that ensures each one is
   * non-null and belongs to one inflated tree.
   */
  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView amna,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView happiness, @NonNull RecyclerView homeCardsList,
      @NonNull ImageView o4portal, @NonNull RelativeLayout profile, @NonNull ImageView profilePic,
      @NonNull CardView profilePicLayout, @NonNull ImageView search, @NonNull ImageView sos,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.amna = amna;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.happiness = happiness;
    this.homeCardsList = homeCardsList;
    this.o4portal = o4portal;
    this.profile = profile;
    this.profilePic = profilePic;
    this.profilePicLayout = profilePicLayout;
    this.search = search;
    this.sos = sos;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false makes the call return the layout's own
    // root, which bind needs. Attaching, when asked, is a separate addView step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed. The
    // lookup order decides which id is reported when several are absent. For example, if amna is
    // found and appbar is not, the message names appbar and the ten later ids are never checked.
    missingId: {
      id = R.id.amna;
      ImageView amna = ViewBindings.findChildViewById(rootView, id);
      if (amna == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.happiness;
      ImageView happiness = ViewBindings.findChildViewById(rootView, id);
      if (happiness == null) {
        break missingId;
      }

      id = R.id.homeCardsList;
      RecyclerView homeCardsList = ViewBindings.findChildViewById(rootView, id);
      if (homeCardsList == null) {
        break missingId;
      }

      id = R.id.o4portal;
      ImageView o4portal = ViewBindings.findChildViewById(rootView, id);
      if (o4portal == null) {
        break missingId;
      }

      id = R.id.profile;
      RelativeLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profilePicLayout;
      CardView profilePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePicLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sos;
      ImageView sos = ViewBindings.findChildViewById(rootView, id);
      if (sos == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, and that only
      // happens after all twelve children were found.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, amna, appBar, collapsingToolbar,
          happiness, homeCardsList, o4portal, profile, profilePic, profilePicLayout, search, sos,
          tabLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
