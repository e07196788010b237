/*
 * Callback base for link-preview image loads. Subclasses supply onComplete and onFail, and
 * onImageLoadedListener turns the image loader's callback into a call to onComplete.
 */
package com.ixnotec.chatui.urlpreview;

import com.ixnotec.preview.imageloader.ImageWorker;

public abstract class ImageDownloadListener {

    abstract public void onFail();

    abstract public void onComplete();

    public final ImageWorker.OnImageLoadedListener onImageLoadedListener = new ImageWorker.OnImageLoadedListener() {
        @Override
        public void onImageLoaded(boolean success) {
            ImageDownloadListener.this.onComplete();
        }
    };
}
