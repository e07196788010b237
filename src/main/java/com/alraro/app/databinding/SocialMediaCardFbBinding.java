/*
 * Holds the views of the social_media_card_fb layout and one bindable post object. The layout
 * shows comment and like counts, a message, a post image, a time, a title and an icon. The static
 * inflate and bind helpers resolve the layout through the data binding runtime and return the
 * concrete subclass. That subclass implements setFbObject and fills the views from mFbObject on
 * each rebind.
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
import com.alraro.app.data.model.db.FacebookModel;

public abstract class SocialMediaCardFbBinding extends ViewDataBinding {
  @NonNull
  public final TextView comments;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView title;

  /**
   * Null until setFbObject runs, and getFbObject returns this field directly.
   */
  @Bindable
  public FacebookModel mFbObject;

  public SocialMediaCardFbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comments, ImageView icon, TextView likes, TextView message, ImageView postImage,
      TextView postTime, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.icon = icon;
    this.likes = likes;
    this.message = message;
    this.postImage = postImage;
    this.postTime = postTime;
    this.title = title;
  }

  public abstract void setFbObject(@Nullable FacebookModel fbObject);

  @Nullable
  public FacebookModel getFbObject() {
    return mFbObject;
  }

  @NonNull
  public static SocialMediaCardFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates social_media_card_fb using the given parent. With attachToRoot false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static SocialMediaCardFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialMediaCardFbBinding>inflateInternal(inflater, R.layout.social_media_card_fb, root, attachToRoot, component);
  }

  @NonNull
  public static SocialMediaCardFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaCardFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the card root gets no container layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<SocialMediaCardFbBinding>inflateInternal(inflater, R.layout.social_media_card_fb, null, false, component);
  }

  /**
   * Binds a view already inflated from social_media_card_fb, using the default component; that
   * component is null unless the app has set one.
   */
  public static SocialMediaCardFbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialMediaCardFbBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialMediaCardFbBinding)bind(component, view, R.layout.social_media_card_fb);
  }
}
