/*
 * Wraps the inflated fragment_volunteer_profile layout and holds its LinearLayout root and its
 * RecyclerView. Callers either call inflate, which inflates unattached and adds the root to parent
 * if requested, or call bind on an existing tree. Both paths end in bind, which requires
 * recyclerView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Holds the views of the fragment_volunteer_profile layout: the rows of the volunteer's profile.
 */
public final class VolunteerProfileBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public VolunteerProfileBinding(@NonNull final LinearLayout rootView, @NonNull final RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static VolunteerProfileBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent resolves the root's layout parameters against it. A true attachToParent
        // needs parent to be non-null for addView.
        final View root = inflater.inflate(R.layout.fragment_volunteer_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return VolunteerProfileBinding.bind(root);
    }

    @NonNull
    public static VolunteerProfileBinding bind(@NonNull final View rootView) {
        // The lookup searches below the root. A null result throws with the resource name of
        // R.id.recyclerView, and the root must be a LinearLayout for the cast below.
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
        }
        return new VolunteerProfileBinding((LinearLayout) rootView, recyclerView);
    }
}
