/*
 * Wraps the dialog_fp_filters layout, whose root is a CoordinatorLayout holding thirteen required
 * child views: a RelativeLayout bottomSheet, cancel and done TextViews, five check ImageViews and
 * five filter LinearLayouts. inflate builds the tree and passes the root to bind, which finds each
 * child by ID and hands them to the constructor in one go. Callers then reach the views through
 * the public final fields; nothing here reads or changes their state.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogFpFiltersBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to CoordinatorLayout; getRoot returns it narrowed to
     * that type.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout bottomSheet;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView checkFilterAll;

    @NonNull
    public final ImageView checkFilterImpound;

    @NonNull
    public final ImageView checkFilterNonPayable;

    @NonNull
    public final ImageView checkFilterPayable;

    @NonNull
    public final ImageView checkFilterPayableWithLicense;

    @NonNull
    public final TextView done;

    @NonNull
    public final LinearLayout filterAll;

    @NonNull
    public final LinearLayout filterImpound;

    @NonNull
    public final LinearLayout filterNonPayable;

    @NonNull
    public final LinearLayout filterPayable;

    @NonNull
    public final LinearLayout filterPayableWithLicense;

    /**
     * Takes fourteen references in the order the fields are declared; since the parameters share a
     * few types, swapping two of the same type compiles but binds the wrong views.
     */
    public DialogFpFiltersBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout bottomSheet, @NonNull TextView cancel,
            @NonNull ImageView checkFilterAll, @NonNull ImageView checkFilterImpound,
            @NonNull ImageView checkFilterNonPayable, @NonNull ImageView checkFilterPayable,
            @NonNull ImageView checkFilterPayableWithLicense, @NonNull TextView done,
            @NonNull LinearLayout filterAll, @NonNull LinearLayout filterImpound,
            @NonNull LinearLayout filterNonPayable, @NonNull LinearLayout filterPayable,
            @NonNull LinearLayout filterPayableWithLicense) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.cancel = cancel;
        this.checkFilterAll = checkFilterAll;
        this.checkFilterImpound = checkFilterImpound;
        this.checkFilterNonPayable = checkFilterNonPayable;
        this.checkFilterPayable = checkFilterPayable;
        this.checkFilterPayableWithLicense = checkFilterPayableWithLicense;
        this.done = done;
        this.filterAll = filterAll;
        this.filterImpound = filterImpound;
        this.filterNonPayable = filterNonPayable;
        this.filterPayable = filterPayable;
        this.filterPayableWithLicense = filterPayableWithLicense;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFpFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the one combination that needs no
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFpFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root; the parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_fp_filters, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFpFiltersBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // IDs are checked in alphabetical order of their names and the first miss ends the search,
        // so only one ID is reported even if several are absent: with both cancel and done
        // missing, id is R.id.cancel when the block exits.
        missingId: {
            id = R.id.bottomSheet;
            RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.checkFilterAll;
            // findChildViewById returns the view typed as the declared local; a view with this ID
            // of a different class fails with ClassCastException here rather than breaking to the
            // error path.
            ImageView checkFilterAll = ViewBindings.findChildViewById(rootView, id);
            if (checkFilterAll == null) {
                break missingId;
            }

            id = R.id.checkFilterImpound;
            ImageView checkFilterImpound = ViewBindings.findChildViewById(rootView, id);
            if (checkFilterImpound == null) {
                break missingId;
            }

            id = R.id.checkFilterNonPayable;
            ImageView checkFilterNonPayable = ViewBindings.findChildViewById(rootView, id);
            if (checkFilterNonPayable == null) {
                break missingId;
            }

            id = R.id.checkFilterPayable;
            ImageView checkFilterPayable = ViewBindings.findChildViewById(rootView, id);
            if (checkFilterPayable == null) {
                break missingId;
            }

            id = R.id.checkFilterPayableWithLicense;
            ImageView checkFilterPayableWithLicense = ViewBindings.findChildViewById(rootView, id);
            if (checkFilterPayableWithLicense == null) {
                break missingId;
            }

            id = R.id.done;
            TextView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.filterAll;
            LinearLayout filterAll = ViewBindings.findChildViewById(rootView, id);
            if (filterAll == null) {
                break missingId;
            }

            id = R.id.filterImpound;
            LinearLayout filterImpound = ViewBindings.findChildViewById(rootView, id);
            if (filterImpound == null) {
                break missingId;
            }

            id = R.id.filterNonPayable;
            LinearLayout filterNonPayable = ViewBindings.findChildViewById(rootView, id);
            if (filterNonPayable == null) {
                break missingId;
            }

            id = R.id.filterPayable;
            LinearLayout filterPayable = ViewBindings.findChildViewById(rootView, id);
            if (filterPayable == null) {
                break missingId;
            }

            id = R.id.filterPayableWithLicense;
            LinearLayout filterPayableWithLicense = ViewBindings.findChildViewById(rootView, id);
            if (filterPayableWithLicense == null) {
                break missingId;
            }

            // All thirteen lookups passed, so each argument is non-null; the root itself is cast
            // to CoordinatorLayout and a root of another type throws ClassCastException.
            return new DialogFpFiltersBinding((CoordinatorLayout) rootView, bottomSheet, cancel,
                    checkFilterAll, checkFilterImpound, checkFilterNonPayable, checkFilterPayable,
                    checkFilterPayableWithLicense, done, filterAll, filterImpound, filterNonPayable,
                    filterPayable, filterPayableWithLicense);
        }
        // Converts the saved numeric ID to its resource name for the message; an ID unknown to
        // these resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers catching that type also catch a layout that
        // lacks one of the required views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
