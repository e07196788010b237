/*
 * Holds the views of the social_media_card_news layout and one bindable NewsModel. The layout
 * shows an icon, a news title, a description, a post image, a time and a card title. The static
 * inflate and bind helpers resolve the layout through the data binding runtime and return the
 * concrete subclass. That subclass implements setNewsObject and fills the views from mNewsObject
 * on each rebind.
 */
package com.alraro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.app.R;
import com.alraro.app.data.model.db.NewsModel;

public abstract class SocialMediaCardNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView newsDescription;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView title;

  /**
   * Null until setNewsObject runs, and getNewsObject returns this field directly.
   */
  @Bindable
  public NewsModel mNewsObject;

  public SocialMediaCardNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView newsDescription, TextView newsTitle, ImageView postImage,
      TextView postTime, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.newsDescription = newsDescription;
    this.newsTitle = newsTitle;
    this.postImage = postImage;
    this.postTime = postTime;
    this.title = title;
  }

  public abstract void setNewsObject(@Nullable NewsModel newsObject);

  @Nullable
  public NewsModel getNewsObject() {
    return mNewsObject;
  }

  @NonNull
  public static SocialMediaCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates social_media_card_news using the given parent. With attachToRoot false, the parent
   * only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static SocialMediaCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialMediaCardNewsBinding>inflateInternal(inflater, R.layout.social_media_card_news, root, attachToRoot, component);
  }

  @NonNull
  public static SocialMediaCardNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the card root gets no container layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<SocialMediaCardNewsBinding>inflateInternal(inflater, R.layout.social_media_card_news, null, false, component);
  }

  /**
   * Binds a view already inflated from social_media_card_news, using the default component; that
   * component is null unless the app has set one.
   */
  public static SocialMediaCardNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialMediaCardNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialMediaCardNewsBinding)bind(component, view, R.layout.social_media_card_news);
  }
}
