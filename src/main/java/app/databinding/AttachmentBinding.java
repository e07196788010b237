/*
 * Holds typed references to the views of the dp_attachment layout, including a nested binding for
 * an included addAttachment subtree. inflate builds the tree and passes its root to bind. bind
 * finds nine required child views, wraps the addAttachment view in AddAttachmentBinding, and
 * throws with the missing view's resource name if any lookup fails. The root object fills two
 * fields, rootView and parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class AttachmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A separate binding object built from the child view found under R.id.addAttachment, not the
     * view itself.
     */
    @NonNull
    public final AddAttachmentBinding addAttachment;

    @NonNull
    public final TextView asteriskAttachmentsContainer;

    @NonNull
    public final TextView asteriskTitleContainer;

    @NonNull
    public final LinearLayout attachmentsContainer;

    @NonNull
    public final LinearLayout attachmentsLayout;

    @NonNull
    public final HorizontalScrollView attachmentsScroll;

    @NonNull
    public final TextView attachmentsTitle;

    @NonNull
    public final ProgressBar loading;

    /**
     * Same object as rootView, taken from the root by cast rather than by a child lookup.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final LinearLayout titleContainer;

    /**
     * Stores its arguments only. bind passes the same LinearLayout for rootView and parent, but
     * this constructor does not check that.
     */
    public AttachmentBinding(@NonNull LinearLayout rootView, @NonNull AddAttachmentBinding addAttachment,
                             @NonNull TextView asteriskAttachmentsContainer,
                             @NonNull TextView asteriskTitleContainer,
                             @NonNull LinearLayout attachmentsContainer,
                             @NonNull LinearLayout attachmentsLayout,
                             @NonNull HorizontalScrollView attachmentsScroll,
                             @NonNull TextView attachmentsTitle, @NonNull ProgressBar loading,
                             @NonNull LinearLayout parent, @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.addAttachment = addAttachment;
        this.asteriskAttachmentsContainer = asteriskAttachmentsContainer;
        this.asteriskTitleContainer = asteriskTitleContainer;
        this.attachmentsContainer = attachmentsContainer;
        this.attachmentsLayout = attachmentsLayout;
        this.attachmentsScroll = attachmentsScroll;
        this.attachmentsTitle = attachmentsTitle;
        this.loading = loading;
        this.parent = parent;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself. When attaching is
        // asked for, addView does it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dp_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other lookups, addAttachment uses a nested if rather than a break. When it is
     * null the block simply ends with id still R.id.addAttachment, which reaches the same error
     * path.
     */
    @NonNull
    public static AttachmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.addAttachment;
            View addAttachment = ViewBindings.findChildViewById(rootView, id);
            if (addAttachment != null) {
                // The found view is wrapped right away. The lookups below still run against the
                // outer root, not against the included subtree.
                AddAttachmentBinding binding_addAttachment = AddAttachmentBinding.bind(addAttachment);
                id = R.id.asteriskAttachmentsContainer;
                TextView asteriskAttachmentsContainer = ViewBindings.findChildViewById(rootView, id);
                if (asteriskAttachmentsContainer == null) {
                    break missingId;
                }

                id = R.id.asteriskTitleContainer;
                TextView asteriskTitleContainer = ViewBindings.findChildViewById(rootView, id);
                if (asteriskTitleContainer == null) {
                    break missingId;
                }

                id = R.id.attachmentsContainer;
                LinearLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
                if (attachmentsContainer == null) {
                    break missingId;
                }

                id = R.id.attachmentsLayout;
                LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
                if (attachmentsLayout == null) {
                    break missingId;
                }

                id = R.id.attachmentsScroll;
                HorizontalScrollView attachmentsScroll = ViewBindings.findChildViewById(rootView, id);
                if (attachmentsScroll == null) {
                    break missingId;
                }

                id = R.id.attachmentsTitle;
                TextView attachmentsTitle = ViewBindings.findChildViewById(rootView, id);
                if (attachmentsTitle == null) {
                    break missingId;
                }

                id = R.id.loading;
                ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
                if (loading == null) {
                    break missingId;
                }

                // No null check and no change to id here: the cast cannot yield null, and a root
                // that is not a LinearLayout throws ClassCastException at this line.
                LinearLayout parent = (LinearLayout) rootView;

                id = R.id.titleContainer;
                LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
                if (titleContainer == null) {
                    break missingId;
                }

                return new AttachmentBinding((LinearLayout) rootView, binding_addAttachment,
                        asteriskAttachmentsContainer, asteriskTitleContainer, attachmentsContainer,
                        attachmentsLayout, attachmentsScroll, attachmentsTitle, loading, parent,
                        titleContainer);
            }
        }
        // A required child view was not found; id holds the one that was looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with every view present except loading, the lookups stop at loading, so the
        // message names R.id.loading and titleContainer is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
