/*
 * Binds the activity_what_new layout, a ConstraintLayout root with four required children, so code
 * showing the screen can use typed fields instead of repeated id lookups. Both inflate methods end
 * in bind. bind returns a fully set binding or throws a NullPointerException naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class WhatNewBinding implements ViewBinding {
    /**
     * rootView and headerLayout are both ConstraintLayout: rootView is the root bind was given,
     * while headerLayout is found by id beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageButton whatNewBackButton;

    @NonNull
    public final RecyclerView whatsNewhRecylerView;

    /**
     * Only assigns; no argument is checked here, unlike the lookups in bind.
     */
    public WhatNewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerLayout,
            @NonNull TextView title, @NonNull ImageButton whatNewBackButton,
            @NonNull RecyclerView whatsNewhRecylerView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.title = title;
        this.whatNewBackButton = whatNewBackButton;
        this.whatsNewhRecylerView = whatsNewhRecylerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent and no attaching.
     */
    @NonNull
    public static WhatNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; true with a null parent fails at
     * addView.
     */
    @NonNull
    public static WhatNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout's own root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.activity_what_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With, say, title and whatNewBackButton both missing, the search stops at title and the
     * exception names only that id.
     */
    @NonNull
    public static WhatNewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id kept in id.
        int id;
        missingId: {
            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.whatNewBackButton;
            ImageButton whatNewBackButton = ViewBindings.findChildViewById(rootView, id);
            if (whatNewBackButton == null) {
                break missingId;
            }

            id = R.id.whatsNewhRecylerView;
            RecyclerView whatsNewhRecylerView = ViewBindings.findChildViewById(rootView, id);
            if (whatsNewhRecylerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, and this point is
            // reached only after all four lookups succeed.
            return new WhatNewBinding((ConstraintLayout) rootView, headerLayout, title,
                    whatNewBackButton, whatsNewhRecylerView);
        }
        // Converts the failed numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
