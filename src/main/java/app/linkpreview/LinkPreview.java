/*
 * Holds the title, description and image URL of one link preview and renders them into a message's
 * URL view holder. bind first calls showIfNotEmpty, which resets the views and stops when all
 * three fields are empty. Otherwise the title, description and image are bound in turn, and each
 * part is shown only when its value is non-empty. The image loads asynchronously through Glide.
 */
package app.linkpreview;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.ixnotec.chat.R;
import com.ixnotec.chat.components.MessageAdapter;

public class LinkPreview {

    public String title;
    public String description;
    public String imageUrl;

    public void bind(final FragmentActivity context, final MessageAdapter.UrlViewHolder dataView,
                     final ImageLoadListener imageDownloadListener) {
        if (!showIfNotEmpty(dataView)) {
            return;
        }
        bindTitle(dataView, title);
        bindDescription(dataView, description);
        bindImage(context, dataView, imageUrl, imageDownloadListener);
    }

    public final boolean showIfNotEmpty(final MessageAdapter.UrlViewHolder dataView) {
        // Views are hidden before the empty check, so when all three fields are null or empty the
        // holder ends with its URL views hidden and bind returns early.
        dataView.hideUrlViews();

        // no any data
        if (TextUtils.isEmpty(title) &&
                TextUtils.isEmpty(description) &&
                TextUtils.isEmpty(imageUrl)) {
            return false;
        }

        dataView.urlContainer.setVisibility(View.VISIBLE);
        return true;
    }

    public final boolean bindTitle(final MessageAdapter.UrlViewHolder dataView, final String title) {
        // Text is cleared even when title is empty, so a holder that was bound earlier keeps no
        // old title; visibility is only ever set to VISIBLE here.
        dataView.urlTitle.setText("");
        if (!TextUtils.isEmpty(title)) {
            dataView.urlTitle.setVisibility(View.VISIBLE);
            dataView.urlTitle.setText(title);
        }

        return true;
    }

    public final boolean bindDescription(final MessageAdapter.UrlViewHolder dataView, final String desc) {
        dataView.urlDescription.setText("");
        if (!TextUtils.isEmpty(desc)) {
            dataView.urlDescription.setVisibility(View.VISIBLE);
            dataView.urlDescription.setText(desc);
        }

        return false;
    }

    public final boolean bindImage(final FragmentActivity context, final MessageAdapter.UrlViewHolder dataView,
                              final String url, final ImageLoadListener imageDownloadListener) {
        // A null or empty url skips the load entirely and leaves urlIcon as it was.
        if (!TextUtils.isEmpty(url)) {
            dataView.urlIcon.setVisibility(View.VISIBLE);

            // Without an ImageLoadListener the request gets a null listener, so nothing is
            // reported back; the placeholder shows until the image arrives.
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .listener(imageDownloadListener != null ? imageDownloadListener.requestListener : null)
                    .into(dataView.urlIcon);
        }

        return false;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
