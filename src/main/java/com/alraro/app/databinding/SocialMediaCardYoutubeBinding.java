/*
 * Exposes the views of the YouTube social-media card layout as typed, non-null fields, plus the
 * YoutubeModel shown in it. The static inflate and bind factories all end in a ViewDataBinding
 * call with R.layout.social_media_card_youtube. The overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses must supply setYoutubeObject. It stores the
 * model in mYoutubeObject and schedules the views to be refreshed from it.
 */
package com.alraro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.app.R;
import com.alraro.app.data.model.db.YoutubeModel;

/**
 * Callers get an instance only through the static factories below. The cast in each factory relies
 * on the layout resolving to a subclass of this type.
 */
public abstract class SocialMediaCardYoutubeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView message;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final ImageView postImage;

    @NonNull
    public final TextView postTime;

    @NonNull
    public final TextView title;

    /**
     * Holds null until a model is set, and getYoutubeObject returns it unchanged. Subclasses write
     * it in setYoutubeObject.
     */
    @Bindable
    public YoutubeModel mYoutubeObject;

    /**
     * The views arrive already found, so the fields can be final. _localFieldCount is the number
     * of observable local fields the subclass tracks.
     */
    public SocialMediaCardYoutubeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, TextView message, ImageButton playButton,
        ImageView postImage, TextView postTime, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.message = message;
        this.playButton = playButton;
        this.postImage = postImage;
        this.postTime = postTime;
        this.title = title;
    }

    public abstract void setYoutubeObject(@Nullable YoutubeModel youtubeObject);

    @Nullable
    public YoutubeModel getYoutubeObject() {
        return mYoutubeObject;
    }

    @NonNull
    public static SocialMediaCardYoutubeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated card is added to root. With it false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SocialMediaCardYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialMediaCardYoutubeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This path always passes a null parent and false for attaching. So the card gets no
        // layout parameters from a parent.
        return (SocialMediaCardYoutubeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_media_card_youtube, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SocialMediaCardYoutubeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SocialMediaCardYoutubeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_media_card_youtube, root, attachToRoot, component);
    }

    public static SocialMediaCardYoutubeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialMediaCardYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return (SocialMediaCardYoutubeBinding)ViewDataBinding.bind(component, view, R.layout.social_media_card_youtube);
    }
}
