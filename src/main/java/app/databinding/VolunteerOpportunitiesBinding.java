/*
 * Binds the activity_volunteer_opportunities layout, whose root must be a CoordinatorLayout, to
 * fourteen typed fields plus the root. inflate inflates the layout, attaches it to a parent when
 * asked and calls bind. bind searches the root's descendants for thirteen ids in a fixed order,
 * takes rootLayout directly from the root instead of searching, and throws with the resource name
 * of the first id not found. The constructor stores everything once in final fields, and getRoot
 * returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class VolunteerOpportunitiesBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView dashboard;

    @NonNull
    public final ImageView iconReport;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final GreenButton register;

    /**
     * Refers to the same object as rootView, since bind assigns the cast root to both; changing
     * one changes the other.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final TextView serviceDescription;

    @NonNull
    public final TextView serviceTitle;

    @NonNull
    public final TextView tabActive;

    @NonNull
    public final TextView tabExpired;

    @NonNull
    public final ImageView tabIndicatorPlaceholder;

    @NonNull
    public final CardView tabLayout;

    /**
     * Parameter order must match the argument list in bind. rootView and rootLayout share a type
     * and receive the same object, so swapping them changes nothing, but swapping two ImageView or
     * TextView parameters still compiles and binds the wrong views.
     */
    public VolunteerOpportunitiesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ImageView back,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView dashboard,
            @NonNull ImageView iconReport, @NonNull RecyclerView list,
            @NonNull GreenButton register, @NonNull CoordinatorLayout rootLayout,
            @NonNull TextView serviceDescription, @NonNull TextView serviceTitle,
            @NonNull TextView tabActive, @NonNull TextView tabExpired,
            @NonNull ImageView tabIndicatorPlaceholder, @NonNull CardView tabLayout) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.back = back;
        this.collapsingToolbar = collapsingToolbar;
        this.dashboard = dashboard;
        this.iconReport = iconReport;
        this.list = list;
        this.register = register;
        this.rootLayout = rootLayout;
        this.serviceDescription = serviceDescription;
        this.serviceTitle = serviceTitle;
        this.tabActive = tabActive;
        this.tabExpired = tabExpired;
        this.tabIndicatorPlaceholder = tabIndicatorPlaceholder;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VolunteerOpportunitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VolunteerOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the call returns the inflated
        // CoordinatorLayout itself and the parent only supplies layout params; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_volunteer_opportunities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VolunteerOpportunitiesBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            id = R.id.appbar;
            // findChildViewById looks only below rootView and returns null when rootView is not a
            // ViewGroup, so such a root fails on this first lookup with appbar named in the
            // message.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            // The id is collapsing_toolbar while the field is collapsingToolbar; the field name
            // drops the underscore and capitalises the next letter.
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.dashboard;
            ImageView dashboard = ViewBindings.findChildViewById(rootView, id);
            if (dashboard == null) {
                break missingId;
            }

            id = R.id.iconReport;
            ImageView iconReport = ViewBindings.findChildViewById(rootView, id);
            if (iconReport == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.register;
            GreenButton register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            // The root is cast instead of looked up because findChildViewById never matches the
            // root itself; a root that is not a CoordinatorLayout throws ClassCastException here,
            // before the later lookups run.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            id = R.id.serviceDescription;
            TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
            if (serviceDescription == null) {
                break missingId;
            }

            id = R.id.serviceTitle;
            TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceTitle == null) {
                break missingId;
            }

            id = R.id.tabActive;
            TextView tabActive = ViewBindings.findChildViewById(rootView, id);
            if (tabActive == null) {
                break missingId;
            }

            id = R.id.tabExpired;
            TextView tabExpired = ViewBindings.findChildViewById(rootView, id);
            if (tabExpired == null) {
                break missingId;
            }

            id = R.id.tabIndicatorPlaceholder;
            ImageView tabIndicatorPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicatorPlaceholder == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            CardView tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only after all thirteen searches succeed; this cast of rootView matches the
            // one used for rootLayout, so both fields hold one object.
            return new VolunteerOpportunitiesBinding((CoordinatorLayout) rootView, appbar, back,
                    collapsingToolbar, dashboard, iconReport, list, register, rootLayout,
                    serviceDescription, serviceTitle, tabActive, tabExpired,
                    tabIndicatorPlaceholder, tabLayout);
        }
        // id names the lookup that broke out, for example R.id.tabActive when tabActive was the
        // first missing view; rootLayout is never the reported id since it has no lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
