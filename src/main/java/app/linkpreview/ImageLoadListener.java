/*
 * Adapts the outcome of a Glide image request into two plain callbacks: subclasses implement
 * onSuccess and onFailure, and requestListener is what gets attached to the request.
 */
package app.linkpreview;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

import androidx.annotation.Nullable;

public abstract class ImageLoadListener {
    public abstract void onSuccess();
    public abstract void onFailure();

    /**
     * onLoadFailed forwards to onFailure and onResourceReady to onSuccess; both return false after calling the hook.
     */
    public final RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            onFailure();
            // Returning false tells Glide the event is not consumed, so Glide still updates the
            // target itself: its own failure handling here, and the loaded drawable in
            // onResourceReady.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource,
                         boolean isFirstResource) {
            onSuccess();
            return false;
        }
    };
}
