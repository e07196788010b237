/*
 * Wraps the custom_violation_pic layout: inflate builds it, bind finds six child views by ID under
 * a RelativeLayout root, and the constructor keeps the references for callers to use through
 * public fields and getRoot. A missing ID ends bind with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class CustomViolationPicBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView audio;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView video;

    @NonNull
    public final ImageView violationPic;

    @NonNull
    public final RelativeLayout violationPicParent;

    /**
     * Keeps the given references as they are, with no lookups or null checks; bind is the path
     * that guarantees they were found.
     */
    public CustomViolationPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audio,
            @NonNull CardView card, @NonNull ImageView delete, @NonNull ImageView video,
            @NonNull ImageView violationPic, @NonNull RelativeLayout violationPicParent) {
        this.rootView = rootView;
        this.audio = audio;
        this.card = card;
        this.delete = delete;
        this.video = video;
        this.violationPic = violationPic;
        this.violationPicParent = violationPicParent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViolationPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is unattached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViolationPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment, when asked, happens on the next
        // lines, so the root is added to the parent at most once.
        View root = inflater.inflate(R.layout.custom_violation_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomViolationPicBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Each miss breaks out of this block with id still set to the ID just searched: if audio
        // and card are found but delete is not, the message names delete, and video, violationPic
        // and violationPicParent are not looked up.
        missingId: {
            id = R.id.audio;
            ImageView audio = ViewBindings.findChildViewById(rootView, id);
            if (audio == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.video;
            ImageView video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            id = R.id.violationPic;
            ImageView violationPic = ViewBindings.findChildViewById(rootView, id);
            if (violationPic == null) {
                break missingId;
            }

            id = R.id.violationPicParent;
            RelativeLayout violationPicParent = ViewBindings.findChildViewById(rootView, id);
            if (violationPicParent == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException if the view given to bind has
            // another type, even when all six children were found.
            return new CustomViolationPicBinding((RelativeLayout) rootView, audio, card, delete,
                    video, violationPic, violationPicParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
