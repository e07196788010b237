/*
 * Binds the dialog_dp_spinner layout: seven views under a LinearLayout root are found once by id
 * and kept in final fields for the code that drives the dialog. inflate creates the layout and
 * hands its root to bind. bind either returns a complete binding or throws a NullPointerException
 * naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class SpinnerDialogBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the view it is given to LinearLayout to fill it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView noDataFound;

    @NonNull
    public final TextView ok;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final CardView searchLayout;

    /**
     * Stores its arguments without checks. card and searchLayout share the CardView type, and
     * dialogTitle, noDataFound and ok share TextView, so swapped arguments would still compile.
     */
    public SpinnerDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
            @NonNull TextView dialogTitle, @NonNull RecyclerView list, @NonNull TextView noDataFound,
            @NonNull TextView ok, @NonNull EditText searchField, @NonNull CardView searchLayout) {
        this.rootView = rootView;
        this.card = card;
        this.dialogTitle = dialogTitle;
        this.list = list;
        this.noDataFound = noDataFound;
        this.ok = ok;
        this.searchField = searchField;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false).
     */
    @NonNull
    public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so inflate returns the layout root; a given parent only
        // supplies layout params, and the flag below decides attaching.
        View root = inflater.inflate(R.layout.dialog_dp_spinner, parent, false);
        // Passing true with no parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go card, dialogTitle, list, noDataFound, ok, searchField, searchLayout, and the
     * first null result stops the rest. A view of the wrong class under a present id throws
     * ClassCastException instead.
     */
    @NonNull
    public static SpinnerDialogBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id kept in id.
        int id;
        missingId: {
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

            id = R.id.noDataFound;
            TextView noDataFound = ViewBindings.findChildViewById(rootView, id);
            if (noDataFound == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.searchField;
            EditText searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            CardView searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; this point is reached only
            // after all seven lookups found a view.
            return new SpinnerDialogBinding((LinearLayout) rootView, card, dialogTitle, list,
                    noDataFound, ok, searchField, searchLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
