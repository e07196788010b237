/*
 * Wraps the row_fcc_review_attachment layout, whose root is a LinearLayout, in an object with
 * final references to an ImageView, a CardView and a TextView. The inflate overloads both pass the
 * inflated root to bind, which checks the three children in order. Bind returns the binding only
 * if every child is present, and otherwise throws with the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FccReviewAttachmentBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final ImageView image;
    
    @NonNull
    public final CardView imageLayout;
    
    @NonNull
    public final TextView title;
    
    public FccReviewAttachmentBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView image, @NonNull final CardView imageLayout, @NonNull final TextView title) {
        this.root = rootView;
        this.image = image;
        this.imageLayout = imageLayout;
        this.title = title;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
    
    @NonNull
    public static FccReviewAttachmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return FccReviewAttachmentBinding.inflate(inflater, null, false);
    }
    
    @NonNull
    public static FccReviewAttachmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attaching is never left to the inflater, so bind always gets the layout's own root;
        // parent only supplies layout params.
        final View root = inflater.inflate(R.layout.row_fcc_review_attachment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return FccReviewAttachmentBinding.bind(root);
    }
    
    @NonNull
    public static FccReviewAttachmentBinding bind(@NonNull final View rootView) {
        // Tracks the id of the current lookup so the error below can name it.
        int viewId;
        viewId = R.id.image;
        final ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (image != null) {
            viewId = R.id.imageLayout;
            final CardView imageLayout = (CardView) ViewBindings.findChildViewById(rootView, viewId);
            if (imageLayout != null) {
                viewId = R.id.title;
                final TextView title = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (title != null) {
                    return new FccReviewAttachmentBinding((LinearLayout)rootView, image, imageLayout, title);
                }
            }
        }
        // For example, if image and imageLayout are found but title is not, viewId is R.id.title,
        // and the message names title's resource.
        final String missingResourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
