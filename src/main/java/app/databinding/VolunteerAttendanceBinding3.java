/*
 * Wraps the fragment_volunteer_attendance layout in an object with final references to its
 * LinearLayout root, a RecyclerView, a TextView and a LinearLayout. Both inflate overloads pass
 * the inflated root to bind. Bind looks up the three children in order and returns the binding
 * only when all are present, and otherwise throws with the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class VolunteerAttendanceBinding3 implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final RecyclerView list;
    
    @NonNull
    public final TextView noDataLabel;
    
    @NonNull
    public final LinearLayout noDataLayout;
    
    public VolunteerAttendanceBinding3(@NonNull final LinearLayout rootView, @NonNull final RecyclerView list, @NonNull final TextView noDataLabel, @NonNull final LinearLayout noDataLayout) {
        this.root = rootView;
        this.list = list;
        this.noDataLabel = noDataLabel;
        this.noDataLayout = noDataLayout;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
    
    @NonNull
    public static VolunteerAttendanceBinding3 inflate(@NonNull final LayoutInflater inflater) {
        return VolunteerAttendanceBinding3.inflate(inflater, null, false);
    }
    
    @NonNull
    public static VolunteerAttendanceBinding3 inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passes false for attaching so the layout root, not parent, reaches bind; parent only
        // shapes layout params.
        final View root = inflater.inflate(R.layout.fragment_volunteer_attendance, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return VolunteerAttendanceBinding3.bind(root);
    }
    
    @NonNull
    public static VolunteerAttendanceBinding3 bind(@NonNull final View rootView) {
        // Keeps the id of the current lookup for the error message below.
        int viewId;
        viewId = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (list != null) {
            viewId = R.id.noDataLabel;
            final TextView noDataLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (noDataLabel != null) {
                viewId = R.id.noDataLayout;
                final LinearLayout noDataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (noDataLayout != null) {
                    // The root is cast only after all three children are found.
                    return new VolunteerAttendanceBinding3((LinearLayout) rootView, list, noDataLabel, noDataLayout);
                }
            }
        }
        // Worked case: if list is found but noDataLabel is not, viewId is R.id.noDataLabel and the
        // message names that id, while noDataLayout is never checked.
        final String missingResourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
