/*
 * Binds R.layout.dialog_native_terms, whose root is a LinearLayout, exposing a title TextView, a
 * CardView, a RecyclerView and two buttons. Objects are built through inflate or bind. bind looks
 * up the five child ids in order and either returns a fully filled object or throws with the first
 * missing id. The buttons differ in type: cancel is a plain Button and ok is the app's
 * GreenButton.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNativeTermsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Typed as android.widget.Button, so the layout may use any Button subclass for this id.
     */
    @NonNull
    public final Button cancel;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView dialogTitle;

    /**
     * This binding sets no adapter or layout manager on the RecyclerView; it only exposes it.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final GreenButton ok;

    /**
     * Stores the arguments without checks; bind supplies only views it has confirmed are non-null.
     */
    public DialogNativeTermsBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
            @NonNull CardView card, @NonNull TextView dialogTitle, @NonNull RecyclerView list,
            @NonNull GreenButton ok) {
        this.root = rootView;
        this.cancel = cancel;
        this.card = card;
        this.dialogTitle = dialogTitle;
        this.list = list;
        this.ok = ok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogNativeTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNativeTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout's root, which bind needs,
        // rather than parent.
        View root = inflater.inflate(R.layout.dialog_native_terms, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNativeTermsBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still set. For example, if cancel,
        // card and dialogTitle are found but list is not, id holds R.id.list, ok is never looked
        // up, and the message names list.
        missingId: {
            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.ok;
            GreenButton ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
            // thrown here.
            return new DialogNativeTermsBinding((LinearLayout) rootView, cancel, card, dialogTitle,
                    list, ok);
        }
        // Reached only through a break. The numeric id is turned into its package:id/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
