/*
 * Holds one page's title, description and image URL and renders them into a link preview view
 * holder. bind first hides every view in the holder and shows the container only when at least one
 * of the three values is non-empty. Each non-empty value then makes its own view visible and fills
 * it. The image loads asynchronously and tells the listener when it finishes. The downloader
 * builds instances through the public setters and keeps them in the memory cache for reuse.
 */
package com.ixnotec.chatui.urlpreview;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixnotec.chat.R;
import com.ixnotec.chat.components.TranscriptMessageRecyclerViewAdapter2;
import com.ixnotec.preview.imageloader.ImageFetcher;
import com.ixnotec.preview.imageloader.ImageWorker;

public class UrlMetaDataLookup {

    public String title;
    public String description;
    public String imageUrl;

    /**
     * Sets Website title
     */
    private boolean setTitle(TranscriptMessageRecyclerViewAdapter2.UrlViewHolder dataView, String title) {

        // Cleared first so that a reused holder never keeps an older title when this one is empty.
        dataView.lblTitle.setText("");
        if ((!TextUtils.isEmpty(title))) {
            dataView.lblTitle.setVisibility(View.VISIBLE);

            dataView.lblTitle.setText(title);
        }
        return true;
    }

    /**
     * Sets Website description
     */
    private boolean setDescription(TranscriptMessageRecyclerViewAdapter2.UrlViewHolder dataView, String description) {

        // Cleared first for the same reason as the title.
        dataView.lblDescription.setText("");
        if ((!TextUtils.isEmpty(description))) {
            dataView.lblDescription.setVisibility(View.VISIBLE);


            dataView.lblDescription.setText(description);
        }
        return false;
    }

    /**
     * Sets Website Icon image
     */
    private boolean setImage(final FragmentActivity fragmentActivity, TranscriptMessageRecyclerViewAdapter2.UrlViewHolder dataView, String imageUrl, final ImageDownloadListener imageDownloadListener) {
        if (!TextUtils.isEmpty(imageUrl)) {
            dataView.imgIcon.setVisibility(View.VISIBLE);
            // ImageFetcher.init is called with the thumbnail size, a "thumbnails" name and a
            // placeholder drawable on every image bind.
            ImageFetcher imageFetcher = ImageFetcher.init(fragmentActivity, fragmentActivity.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size), "thumbnails", R.drawable.ic_image_placeholder);
            imageFetcher.loadImage(imageUrl, dataView.imgIcon, new ImageWorker.OnImageLoadedListener() {
                @Override
                public void onImageLoaded(boolean success) {
                    // Runs whether or not the load succeeded; when imageUrl is empty no load
                    // starts and the listener is never called.
                    imageDownloadListener.onComplete();
                }
            });
        }
        return false;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * display lookup container check
     */
    private boolean displayLookupContainer(TranscriptMessageRecyclerViewAdapter2.UrlViewHolder dataView) {

        // Resets visibility on every bind, so a holder showing another link ends up with only this
        // lookup's parts.
        dataView.hideAllViews();

        // For example, a title, description and image URL that are all null or "" return false,
        // and the container stays hidden.
        if (((TextUtils.isEmpty(title)) && (TextUtils.isEmpty(description)) && (TextUtils.isEmpty(imageUrl)))) {

            return false;
        }

        dataView.container.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Link Metadata calls
     */
    public void bind(final FragmentActivity fragmentActivity, TranscriptMessageRecyclerViewAdapter2.UrlViewHolder dataView, final ImageDownloadListener imageDownloadListener) {

        // With nothing to show, the holder is left fully hidden and the listener is not called.
        if (!displayLookupContainer(dataView)) {
            return;
        }

        setTitle(dataView, title);
        setDescription(dataView, description);
        setImage(fragmentActivity, dataView, imageUrl, imageDownloadListener);
    }

    public UrlMetaDataLookup() {

    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }


}
