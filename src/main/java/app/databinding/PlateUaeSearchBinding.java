/*
 * Holds typed references to the four child views of the fp_plate_uae_search_view layout: two text
 * views, a card and an image. inflate builds the tree and hands its root to bind. bind finds each
 * child by id and returns the binding, or throws with the name of the first id it did not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class PlateUaeSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView plateCodeUAEFilled;

    @NonNull
    public final CardView plateLayout;

    @NonNull
    public final TextView plateNumberUAEFilled;

    @NonNull
    public final ImageView plateSourceUAEFilled;

    /**
     * plateCodeUAEFilled and plateNumberUAEFilled are both TextViews, so swapping those two
     * arguments would compile and bind the wrong views.
     */
    public PlateUaeSearchBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView plateCodeUAEFilled, @NonNull CardView plateLayout,
                                 @NonNull TextView plateNumberUAEFilled,
                                 @NonNull ImageView plateSourceUAEFilled) {
        this.rootView = rootView;
        this.plateCodeUAEFilled = plateCodeUAEFilled;
        this.plateLayout = plateLayout;
        this.plateNumberUAEFilled = plateNumberUAEFilled;
        this.plateSourceUAEFilled = plateSourceUAEFilled;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlateUaeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlateUaeSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached: a given parent only supplies layout params until addView attaches the
        // root, and that call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fp_plate_uae_search_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout that holds all four ids. A missing id ends in the throw
     * below, and a root of another type fails the cast at construction with ClassCastException.
     */
    @NonNull
    public static PlateUaeSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.plateCodeUAEFilled;
            TextView plateCodeUAEFilled = ViewBindings.findChildViewById(rootView, id);
            if (plateCodeUAEFilled == null) {
                break missingId;
            }

            id = R.id.plateLayout;
            CardView plateLayout = ViewBindings.findChildViewById(rootView, id);
            if (plateLayout == null) {
                break missingId;
            }

            id = R.id.plateNumberUAEFilled;
            TextView plateNumberUAEFilled = ViewBindings.findChildViewById(rootView, id);
            if (plateNumberUAEFilled == null) {
                break missingId;
            }

            id = R.id.plateSourceUAEFilled;
            ImageView plateSourceUAEFilled = ViewBindings.findChildViewById(rootView, id);
            if (plateSourceUAEFilled == null) {
                break missingId;
            }

            return new PlateUaeSearchBinding((LinearLayout) rootView, plateCodeUAEFilled, plateLayout,
                    plateNumberUAEFilled, plateSourceUAEFilled);
        }
        // A required child view was not found; id holds the one that was looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only plateSourceUAEFilled is absent, the first three lookups succeed and the
        // message names R.id.plateSourceUAEFilled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
