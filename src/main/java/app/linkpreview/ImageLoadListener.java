package app.linkpreview;

import android.graphics.drawable.Drawable;

import b8.h_2;

import c8.p_2;

import com.bumptech.glide.load.engine.GlideException;

import l.q0_2;

public abstract class ImageLoadListener {
    public abstract void onSuccess();
    public abstract void onFailure();

    /**
     * d forwards to onFailure and c to onSuccess; both return false after calling the hook.
     */
    public final h_2<Drawable> requestListener = new h_2<Drawable>() {
        @Override
        public boolean d(@q0_2 GlideException e, Object model, p_2<Drawable> target, boolean isFirstResource) {
            onFailure();
            return false;
        }

        @Override
        public boolean c(Drawable resource, Object model, p_2<Drawable> target, i7.a_2 dataSource,
                         boolean isFirstResource) {
            onSuccess();
            return false;
        }
    };
}
