/*
 * Binds the home_card_new_services layout by holding a typed reference to each of its views, so
 * callers use fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each required child, stops at the first one that is absent, and
 * hands them all to the constructor. The fields never change after construction, and getRoot
 * returns the top RelativeLayout for placing on screen.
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

public final class HomeCardNewServicesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  /**
   * This view is not found by id: bind fills it with the root cast to RelativeLayout, so it is the
   * same object as rootView.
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
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeCardNewServicesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout card,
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
  public static HomeCardNewServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardNewServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent
    // without attaching it, and the attach is done separately below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_card_new_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardNewServicesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id left in "id".
    int id;
    // Checks run in a fixed order and end at the first miss, so if both seeAll and title2 are
    // absent, the error names only seeAll.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a RelativeLayout.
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

      return new HomeCardNewServicesBinding((RelativeLayout) rootView, card, parent, seeAll,
          separatorBottom, separatorTop, title1, title2, viewPager);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
