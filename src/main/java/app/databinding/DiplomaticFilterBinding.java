/*
 * Exposes the five required views of the dialog_diplomatic_looup_filter layout as final typed
 * fields. inflate inflates that layout without attaching, optionally adds the root to a parent,
 * then calls bind. bind looks up cancel, card, done, filtersLayout and outsideArea in that order
 * and throws on the first one absent, naming its resource.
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

public final class DiplomaticFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final LinearLayout card;

    @NonNull
    public final TextView done;

    @NonNull
    public final LinearLayout filtersLayout;

    @NonNull
    public final ImageView outsideArea;

    public DiplomaticFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull LinearLayout card, @NonNull TextView done,
            @NonNull LinearLayout filtersLayout, @NonNull ImageView outsideArea) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.card = card;
        this.done = done;
        this.filtersLayout = filtersLayout;
        this.outsideArea = outsideArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiplomaticFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiplomaticFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent resolve the root's layout params
        // while the inflater still returns the inflated LinearLayout. addView then attaches it
        // only when requested, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_diplomatic_looup_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiplomaticFilterBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cancel;
            // Finds only descendants of rootView, so an id on the root itself is never matched; a
            // rootView that is not a ViewGroup makes this first lookup return null and fail.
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

            id = R.id.filtersLayout;
            LinearLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
            if (filtersLayout == null) {
                break missingId;
            }

            id = R.id.outsideArea;
            ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
            if (outsideArea == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all lookups, so a root of a different class throws
            // ClassCastException only once every child is found.
            return new DiplomaticFilterBinding((LinearLayout) rootView, cancel, card, done,
                    filtersLayout, outsideArea);
        }
        // id still holds the failed lookup's id here, for example R.id.done when done was the
        // first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
