/*
 * Holds typed references to the views of the activity_aix layout, so callers reach each view
 * through a field instead of looking it up by id. inflate builds the view tree from the layout and
 * passes its root to bind. bind looks up seventeen required child views by id, then either passes
 * them all to the constructor or throws naming the first one it could not find. Every field is
 * final and set once in the constructor, so a binding reflects the single tree it was built from
 * and holds no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class AixActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout, the same object that was passed to bind, cast to
     * RelativeLayout. getRoot returns it so a caller can attach or display the whole tree.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView addAttachment;

    @NonNull
    public final ImageView addAudio;

    @NonNull
    public final ProgressBar audioPlaybackProgress;

    @NonNull
    public final TextView audioTime;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView chat;

    @NonNull
    public final ImageView deleteAudio;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final CardView inputFieldLayout;

    @NonNull
    public final ImageView playAudio;

    @NonNull
    public final LinearLayout recordedAudioLayout;

    @NonNull
    public final TextView screenTitle;

    @NonNull
    public final ImageView sendChat;

    @NonNull
    public final LinearLayout sosBtn;

    @NonNull
    public final ImageView uploadAudio;

    /**
     * Only stores its arguments; it performs no lookups or checks, and nothing here ties the views
     * to rootView, which is what bind ensures. Arguments follow field order, and seven of them are
     * ImageViews, so swapping two of those would still compile.
     */
    public AixActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addAttachment,
                              @NonNull ImageView addAudio,
                              @NonNull ProgressBar audioPlaybackProgress,
                              @NonNull TextView audioTime, @NonNull ImageView back,
                              @NonNull RecyclerView chat, @NonNull ImageView deleteAudio,
                              @NonNull LinearLayout footer, @NonNull LinearLayout header,
                              @NonNull EditText inputField, @NonNull CardView inputFieldLayout,
                              @NonNull ImageView playAudio,
                              @NonNull LinearLayout recordedAudioLayout,
                              @NonNull TextView screenTitle, @NonNull ImageView sendChat,
                              @NonNull LinearLayout sosBtn, @NonNull ImageView uploadAudio) {
        this.rootView = rootView;
        this.addAttachment = addAttachment;
        this.addAudio = addAudio;
        this.audioPlaybackProgress = audioPlaybackProgress;
        this.audioTime = audioTime;
        this.back = back;
        this.chat = chat;
        this.deleteAudio = deleteAudio;
        this.footer = footer;
        this.header = header;
        this.inputField = inputField;
        this.inputFieldLayout = inputFieldLayout;
        this.playAudio = playAudio;
        this.recordedAudioLayout = recordedAudioLayout;
        this.screenTitle = screenTitle;
        this.sendChat = sendChat;
        this.sosBtn = sosBtn;
        this.uploadAudio = uploadAudio;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no parent to build layout params for the root, and the root
     * stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static AixActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws.
     */
    @NonNull
    public static AixActivityBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only shapes the root's layout
        // params and the returned view is the layout's own root rather than the parent; addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.activity_aix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required children under rootView in a fixed order. The labeled block lets any
     * failed lookup jump to the error path with one break, and the constructor call is reached
     * only when all seventeen are non-null. rootView must be a RelativeLayout, or the cast at
     * construction throws ClassCastException.
     */
    @NonNull
    public static AixActivityBinding bind(@NonNull View rootView) {
        // Written before each lookup so that after a break it still names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.addAttachment;
            ImageView addAttachment = ViewBindings.findChildViewById(rootView, id);
            if (addAttachment == null) {
                break missingId;
            }

            id = R.id.addAudio;
            ImageView addAudio = ViewBindings.findChildViewById(rootView, id);
            if (addAudio == null) {
                break missingId;
            }

            id = R.id.audioPlaybackProgress;
            ProgressBar audioPlaybackProgress = ViewBindings.findChildViewById(rootView, id);
            if (audioPlaybackProgress == null) {
                break missingId;
            }

            id = R.id.audioTime;
            TextView audioTime = ViewBindings.findChildViewById(rootView, id);
            if (audioTime == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.chat;
            RecyclerView chat = ViewBindings.findChildViewById(rootView, id);
            if (chat == null) {
                break missingId;
            }

            id = R.id.deleteAudio;
            ImageView deleteAudio = ViewBindings.findChildViewById(rootView, id);
            if (deleteAudio == null) {
                break missingId;
            }

            id = R.id.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout lacks header, the lookups of addAttachment through footer
            // succeed, this one returns null, and the break leaves id set to R.id.header for the
            // message.
            if (header == null) {
                break missingId;
            }

            id = R.id.inputField;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.inputFieldLayout;
            CardView inputFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputFieldLayout == null) {
                break missingId;
            }

            id = R.id.playAudio;
            ImageView playAudio = ViewBindings.findChildViewById(rootView, id);
            if (playAudio == null) {
                break missingId;
            }

            id = R.id.recordedAudioLayout;
            LinearLayout recordedAudioLayout = ViewBindings.findChildViewById(rootView, id);
            if (recordedAudioLayout == null) {
                break missingId;
            }

            id = R.id.screenTitle;
            TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            id = R.id.sendChat;
            ImageView sendChat = ViewBindings.findChildViewById(rootView, id);
            if (sendChat == null) {
                break missingId;
            }

            id = R.id.sosBtn;
            LinearLayout sosBtn = ViewBindings.findChildViewById(rootView, id);
            if (sosBtn == null) {
                break missingId;
            }

            id = R.id.uploadAudio;
            ImageView uploadAudio = ViewBindings.findChildViewById(rootView, id);
            if (uploadAudio == null) {
                break missingId;
            }

            return new AixActivityBinding((RelativeLayout) rootView, addAttachment, addAudio,
                    audioPlaybackProgress, audioTime, back, chat, deleteAudio, footer, header,
                    inputField, inputFieldLayout, playAudio, recordedAudioLayout, screenTitle,
                    sendChat, sosBtn, uploadAudio);
        }
        // A required child view was not found; id holds the one that was looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name of the missing id, and because of this throw no
        // binding with a null field is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
