/*
 * Binds a profile row: a LinearLayout root with an arrow image, a title label and a value label.
 * inflate builds the row and passes its root to bind. bind looks up the three children in turn and
 * builds the binding only when all are found. Otherwise it throws, naming the first missing id.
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

public final class VolunteerProfileRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    public VolunteerProfileRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow, @NonNull TextView title, @NonNull TextView value) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VolunteerProfileRowBinding bind(@NonNull View view) {
        // id follows each lookup, so a failure names the child just searched. If arrow and title
        // are found but value is missing, the exception names value.
        int id = R.id.arrow;
        ImageView arrow = ViewBindings.findChildViewById(view, id);
        if (arrow != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.value;
                TextView value = ViewBindings.findChildViewById(view, id);
                if (value != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new VolunteerProfileRowBinding((LinearLayout) view, arrow, title, value);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VolunteerProfileRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VolunteerProfileRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used for layout params only; attaching is done separately below, so
        // attachToParent true requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.row_volunteer_profile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
