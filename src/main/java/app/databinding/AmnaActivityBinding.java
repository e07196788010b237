/*
 * Wraps the inflated activity_amna layout and exposes its LinearLayout root, the back ImageView
 * and the amnaVAcontainer FrameLayout. Both inflate overloads inflate without attaching, add the
 * root to parent when asked, then hand off to bind. bind resolves the two children and can also be
 * used on an existing tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Holds the views of layout activity_amna: the back button and the container of the chat.
 */
public final class AmnaActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout amnaVAcontainer;

    public AmnaActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull FrameLayout amnaVAcontainer) {
        this.rootView = rootView;
        this.back = back;
        this.amnaVAcontainer = amnaVAcontainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmnaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmnaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_amna, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmnaActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the message below names the view that was
        // missing. If back is found but amnaVAcontainer is not, id is R.id.amnaVAcontainer and the
        // error reports that resource's name.
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.amnaVAcontainer;
            FrameLayout amnaVAcontainer = ViewBindings.findChildViewById(rootView, id);
            if (amnaVAcontainer != null) {
                // The cast assumes the layout root is a LinearLayout; any other root type throws
                // ClassCastException here.
                return new AmnaActivityBinding((LinearLayout) rootView, back, amnaVAcontainer);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
