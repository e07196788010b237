/*
 * Wraps the home_card_magazines layout in an object with final references to its RelativeLayout
 * root, a LinearLayout, a RecyclerView, two TextViews for titles, a seeAll TextView and two
 * separator ImageViews. Both inflate overloads hand the inflated root to bind. Bind checks each
 * required child in order and builds the binding only when all are present. The parent field is
 * not a child: it is the root itself, so root and parent always refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeCardMagazinesBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout card;

    @NonNull
    public final RecyclerView list;

    /**
     * Filled from the root view by a cast, not by an id lookup, so it is the same object as root.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final TextView seeAll;

    @NonNull
    public final ImageView separatorBottom;

    @NonNull
    public final ImageView separatorTop;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    public HomeCardMagazinesBinding(@NonNull final RelativeLayout rootView, @NonNull final LinearLayout card,
            @NonNull final RecyclerView list, @NonNull final RelativeLayout parent, @NonNull final TextView seeAll,
            @NonNull final ImageView separatorBottom, @NonNull final ImageView separatorTop, @NonNull final TextView title1, @NonNull final TextView title2) {
        this.root = rootView;
        this.card = card;
        this.list = list;
        this.parent = parent;
        this.seeAll = seeAll;
        this.separatorBottom = separatorBottom;
        this.separatorTop = separatorTop;
        this.title1 = title1;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static HomeCardMagazinesBinding inflate(@NonNull final LayoutInflater inflater) {
        return HomeCardMagazinesBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCardMagazinesBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches; this keeps the returned view the layout root that bind
        // expects.
        final View root = inflater.inflate(R.layout.home_card_magazines, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return HomeCardMagazinesBinding.bind(root);
    }

    @NonNull
    public static HomeCardMagazinesBinding bind(@NonNull final View rootView) {
        // Keeps the last id tried; the nested checks fall through to the throw below with it
        // unchanged.
        int viewId;
        viewId = R.id.card;
        final LinearLayout card = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (card != null) {
            viewId = R.id.list;
            final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
            if (list != null) {
                // This cast runs after card and list are found but before seeAll is checked, so a
                // root that is not a RelativeLayout fails here with a ClassCastException rather
                // than the missing-view error.
                final RelativeLayout parent = (RelativeLayout) rootView;
                viewId = R.id.seeAll;
                final TextView seeAll = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (seeAll != null) {
                    viewId = R.id.separatorBottom;
                    final ImageView separatorBottom = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (separatorBottom != null) {
                        viewId = R.id.separatorTop;
                        final ImageView separatorTop = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                        if (separatorTop != null) {
                            viewId = R.id.title1;
                            final TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (title1 != null) {
                                viewId = R.id.title2;
                                final TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (title2 != null) {
                                    // Passes rootView twice, once cast as root and once through
                                    // parent, which is why the two fields match.
                                    return new HomeCardMagazinesBinding((RelativeLayout) rootView, card, list, parent, seeAll, separatorBottom, separatorTop, title1, title2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if card, list and seeAll are found but separatorBottom is not, viewId is
        // R.id.separatorBottom, and only that name appears even if later views are also missing.
        final String missingResourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
