/*
 * Gives typed access to the views of the activity_news_detail layout, whose root is a
 * LinearLayout. The views are a RelativeLayout headerParent, back and share images, newsTitle and
 * screenTitle texts, a date, a description, an image, and a tag text with a CardView tagLayout.
 * inflate creates the tree and hands it to bind, which finds the ten children by id in a fixed
 * order. Nothing is filled in here; the binding only stores references. A layout missing any of
 * the ten ids makes bind throw instead of returning a partial binding.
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

public final class NewsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tag;

  /**
   * CardView comes from the androidx cardview library, so that dependency must be present for this
   * class to compile.
   */
  @NonNull
  public final CardView tagLayout;

  /**
   * Stores the eleven references in the order bind passes them. Five are TextViews and three are
   * ImageViews, so a swapped argument would still compile.
   */
  public NewsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView date, @NonNull TextView description, @NonNull RelativeLayout headerParent,
      @NonNull ImageView image, @NonNull TextView newsTitle, @NonNull TextView screenTitle,
      @NonNull ImageView share, @NonNull TextView tag, @NonNull CardView tagLayout) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.description = description;
    this.headerParent = headerParent;
    this.image = image;
    this.newsTitle = newsTitle;
    this.screenTitle = screenTitle;
    this.share = share;
    this.tag = tag;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_news_detail; parent only supplies the root's layout params,
    // because attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    // Reaching the return inside this block proves all ten lookups returned non-null; a break
    // jumps past it, with id naming the failure.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      // tagLayout is the last lookup. For example, a layout lacking only it passes nine checks and
      // then throws naming R.id.tagLayout.
      CardView tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new NewsDetailBinding((LinearLayout) rootView, back, date, description, headerParent,
          image, newsTitle, screenTitle, share, tag, tagLayout);
    }
    // Turns the failed id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
