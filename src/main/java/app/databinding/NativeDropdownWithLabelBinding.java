/*
 * Binds a labelled dropdown: a LinearLayout root with three TextViews for the asterisk, the
 * dropdown title and the label. inflate builds the layout and passes its root to bind. bind
 * requires all three children and builds the binding only when each is found. Otherwise it throws
 * with the name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class NativeDropdownWithLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView asterisk;

    @NonNull
    public final TextView dropdownTitle;

    @NonNull
    public final TextView label;

    /**
     * Stores the three views unchanged; bind is what ensures none of them is missing.
     */
    public NativeDropdownWithLabelBinding(@NonNull LinearLayout rootView,
            @NonNull TextView asterisk,
            @NonNull TextView dropdownTitle,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.asterisk = asterisk;
        this.dropdownTitle = dropdownTitle;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NativeDropdownWithLabelBinding bind(@NonNull View view) {
        // Order matters for the error message: asterisk, then dropdownTitle, then label. With
        // asterisk present and dropdownTitle absent, the exception names dropdownTitle.
        int id = R.id.asterisk;
        TextView asterisk = ViewBindings.findChildViewById(view, id);
        if (asterisk != null) {
            id = R.id.dropdownTitle;
            TextView dropdownTitle = ViewBindings.findChildViewById(view, id);
            if (dropdownTitle != null) {
                id = R.id.label;
                TextView label = ViewBindings.findChildViewById(view, id);
                if (label != null) {
                    // The root is cast to LinearLayout, so a root of any other type throws
                    // ClassCastException.
                    return new NativeDropdownWithLabelBinding((LinearLayout) view, asterisk, dropdownTitle, label);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NativeDropdownWithLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NativeDropdownWithLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only provides layout params; the attach happens separately and needs a
        // non-null viewGroup when requested.
        View root = layoutInflater.inflate(R.layout.native_dropdown_with_label, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
