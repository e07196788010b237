/*
 * Wraps the dialog_language_selection layout: inflate builds it, bind finds five children (cancel,
 * card, done, languagesLayout, outsideArea) under a LinearLayout root, and the constructor stores
 * them in public final fields for callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogLanguageSelectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final LinearLayout card;

    @NonNull
    public final TextView done;

    @NonNull
    public final LinearLayout languagesLayout;

    @NonNull
    public final ImageView outsideArea;

    public DialogLanguageSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull LinearLayout card, @NonNull TextView done,
            @NonNull LinearLayout languagesLayout, @NonNull ImageView outsideArea) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.card = card;
        this.done = done;
        this.languagesLayout = languagesLayout;
        this.outsideArea = outsideArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params here; whether it is attached is
        // decided by the next lines.
        View root = inflater.inflate(R.layout.dialog_language_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLanguageSelectionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Lookups stop at the first miss with id left on that ID: if cancel is found but card is
        // not, id is R.id.card when the block exits and done, languagesLayout and outsideArea are
        // not searched.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.card;
            LinearLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.done;
            TextView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.languagesLayout;
            LinearLayout languagesLayout = ViewBindings.findChildViewById(rootView, id);
            if (languagesLayout == null) {
                break missingId;
            }

            id = R.id.outsideArea;
            ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
            if (outsideArea == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five children are found; a root of
            // another type fails with ClassCastException here.
            return new DialogLanguageSelectionBinding((LinearLayout) rootView, cancel, card, done,
                    languagesLayout, outsideArea);
        }
        // Builds the message from the resource name of the ID that was missing, not its raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
