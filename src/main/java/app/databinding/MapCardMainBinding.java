/*
 * Wraps the item_map_card_main layout in one object that holds its RelativeLayout root and
 * nineteen required parts. These are a nested ViewMapCardActionBinding, two ImageViews, five
 * LinearLayouts, eleven TextViews and one plain View. Both inflate overloads send the inflated
 * root to bind. Bind finds each part by id in a fixed order, binds the nested part through
 * ViewMapCardActionBinding.bind, and builds this object only after all nineteen are found. Field
 * names drop the iv, ll, tv and v prefixes of the ids they come from, so markerIcon comes from
 * R.id.ivMarkerIcon. The first id not found is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class MapCardMainBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    /**
     * Not a raw view but a binding made from the child with id bottomActionView; its own lookups
     * run inside bind before any other child here is checked.
     */
    @NonNull
    public final ViewMapCardActionBinding bottomActionView;

    /**
     * Looked up with R.id.ivMarkerIcon.
     */
    @NonNull
    public final ImageView markerIcon;

    @NonNull
    public final ImageView markerInfoIcon;

    /**
     * Looked up with R.id.llCloseInfoWindow.
     */
    @NonNull
    public final LinearLayout closeInfoWindow;

    @NonNull
    public final LinearLayout mapCardBottom;

    @NonNull
    public final LinearLayout markerInfoTop;

    @NonNull
    public final LinearLayout normalCardTop;

    @NonNull
    public final LinearLayout roadCloseCardTop;

    /**
     * Looked up with R.id.tvDateTime; the other TextView fields follow the same pattern, each
     * dropping the tv prefix.
     */
    @NonNull
    public final TextView dateTime;

    @NonNull
    public final TextView markerInfoAddr;

    @NonNull
    public final TextView markerInfoDistance;

    @NonNull
    public final TextView markerInfoKm;

    @NonNull
    public final TextView markerInfoName;

    @NonNull
    public final TextView markerInfoTimeToReach;

    @NonNull
    public final TextView roadCloseComment;

    @NonNull
    public final TextView roadCloseEndDate;

    @NonNull
    public final TextView roadCloseNumOfLine;

    @NonNull
    public final TextView roadCloseStartDate;

    /**
     * Typed as plain View, so bind stores whatever view carries R.id.vSeperatorMarkerCard with no
     * cast.
     */
    @NonNull
    public final View separatorMarkerCard;

    /**
     * Parameters keep the prefixed id names while the fields below drop them; bind passes
     * arguments in this exact order, and swapping two views of the same type would compile but
     * wire the wrong view.
     */
    public MapCardMainBinding(@NonNull final RelativeLayout rootView,
            @NonNull final ViewMapCardActionBinding bottomActionView, @NonNull final ImageView ivMarkerIcon,
            @NonNull final ImageView ivMarkerInfoIcon, @NonNull final LinearLayout llCloseInfoWindow, @NonNull final LinearLayout mapCardBottom,
            @NonNull final LinearLayout markerInfoTop, @NonNull final LinearLayout normalCardTop, @NonNull final LinearLayout roadCloseCardTop,
            @NonNull final TextView tvDateTime, @NonNull final TextView tvMarkerInfoAddr, @NonNull final TextView tvMarkerInfoDistance,
            @NonNull final TextView tvMarkerInfoKm, @NonNull final TextView tvMarkerInfoName, @NonNull final TextView tvMarkerInfoTimeToReach,
            @NonNull final TextView tvRoadCloseComment, @NonNull final TextView tvRoadCloseEndDate, @NonNull final TextView tvRoadCloseNumOfLine,
            @NonNull final TextView tvRoadCloseStartDate, @NonNull final View vSeperatorMarkerCard) {
        this.root = rootView;
        this.bottomActionView = bottomActionView;
        this.markerIcon = ivMarkerIcon;
        this.markerInfoIcon = ivMarkerInfoIcon;
        this.closeInfoWindow = llCloseInfoWindow;
        this.mapCardBottom = mapCardBottom;
        this.markerInfoTop = markerInfoTop;
        this.normalCardTop = normalCardTop;
        this.roadCloseCardTop = roadCloseCardTop;
        this.dateTime = tvDateTime;
        this.markerInfoAddr = tvMarkerInfoAddr;
        this.markerInfoDistance = tvMarkerInfoDistance;
        this.markerInfoKm = tvMarkerInfoKm;
        this.markerInfoName = tvMarkerInfoName;
        this.markerInfoTimeToReach = tvMarkerInfoTimeToReach;
        this.roadCloseComment = tvRoadCloseComment;
        this.roadCloseEndDate = tvRoadCloseEndDate;
        this.roadCloseNumOfLine = tvRoadCloseNumOfLine;
        this.roadCloseStartDate = tvRoadCloseStartDate;
        this.separatorMarkerCard = vSeperatorMarkerCard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MapCardMainBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent means no container for layout params, and the root is returned detached.
        return MapCardMainBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static MapCardMainBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so the layout root, not parent, reaches bind; parent is used
        // only to build layout params.
        final View root = inflater.inflate(R.layout.item_map_card_main, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return MapCardMainBinding.bind(root);
    }

    @NonNull
    public static MapCardMainBinding bind(@NonNull final View rootView) {
        // Records the id being looked up; each failed check leaves the nested ifs with it still
        // set, and the throw below reports it.
        int viewId;
        final ViewMapCardActionBinding bottomActionView;
        viewId = R.id.bottomActionView;
        // Fetched as a plain View because it is handed on to another binding's bind rather than
        // cast here.
        final View bottomActionView2 = ViewBindings.findChildViewById(rootView, viewId);
        if (bottomActionView2 != null) {
            // Any exception from the nested bind propagates out of this method unchanged; it is
            // not turned into this method's missing-view message.
            bottomActionView = ViewMapCardActionBinding.bind(bottomActionView2);
            viewId = R.id.ivMarkerIcon;
            final ImageView markerIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (markerIcon != null) {
                viewId = R.id.ivMarkerInfoIcon;
                final ImageView markerInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (markerInfoIcon != null) {
                    viewId = R.id.llCloseInfoWindow;
                    final LinearLayout closeInfoWindow = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (closeInfoWindow != null) {
                        viewId = R.id.mapCardBottom;
                        final LinearLayout mapCardBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (mapCardBottom != null) {
                            viewId = R.id.markerInfoTop;
                            final LinearLayout markerInfoTop = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (markerInfoTop != null) {
                                viewId = R.id.normalCardTop;
                                final LinearLayout normalCardTop = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                if (normalCardTop != null) {
                                    viewId = R.id.roadCloseCardTop;
                                    final LinearLayout roadCloseCardTop = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                    if (roadCloseCardTop != null) {
                                        viewId = R.id.tvDateTime;
                                        final TextView dateTime = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (dateTime != null) {
                                            viewId = R.id.tvMarkerInfoAddr;
                                            final TextView markerInfoAddr = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (markerInfoAddr != null) {
                                                viewId = R.id.tvMarkerInfoDistance;
                                                final TextView markerInfoDistance = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (markerInfoDistance != null) {
                                                    viewId = R.id.tvMarkerInfoKm;
                                                    final TextView markerInfoKm = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (markerInfoKm != null) {
                                                        viewId = R.id.tvMarkerInfoName;
                                                        final TextView markerInfoName = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (markerInfoName != null) {
                                                            viewId = R.id.tvMarkerInfoTimeToReach;
                                                            final TextView markerInfoTimeToReach = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (markerInfoTimeToReach != null) {
                                                                viewId = R.id.tvRoadCloseComment;
                                                                final TextView roadCloseComment = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (roadCloseComment != null) {
                                                                    viewId = R.id.tvRoadCloseEndDate;
                                                                    final TextView roadCloseEndDate = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (roadCloseEndDate != null) {
                                                                        viewId = R.id.tvRoadCloseNumOfLine;
                                                                        final TextView roadCloseNumOfLine = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (roadCloseNumOfLine != null) {
                                                                            viewId = R.id.tvRoadCloseStartDate;
                                                                            final TextView roadCloseStartDate = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (roadCloseStartDate != null) {
                                                                                viewId = R.id.vSeperatorMarkerCard;
                                                                                // No cast is needed because the field is declared as
                                                                                // View.
                                                                                final View separatorMarkerCard = ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (separatorMarkerCard != null) {
                                                                                    // Reached only after all nineteen lookups succeed;
                                                                                    // the cast of rootView to RelativeLayout happens
                                                                                    // only at this point.
                                                                                    return new MapCardMainBinding((RelativeLayout) rootView, bottomActionView, markerIcon, markerInfoIcon, closeInfoWindow, mapCardBottom, markerInfoTop, normalCardTop, roadCloseCardTop, dateTime, markerInfoAddr, markerInfoDistance, markerInfoKm, markerInfoName, markerInfoTimeToReach, roadCloseComment, roadCloseEndDate, roadCloseNumOfLine, roadCloseStartDate, separatorMarkerCard);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if every lookup through tvMarkerInfoKm succeeds and tvMarkerInfoName fails,
        // viewId is R.id.tvMarkerInfoName here. The message then ends with that resource name, and
        // later ids such as tvRoadCloseComment are never checked. Only one missing id is ever
        // reported per call, whichever comes first in the checked order.
        final String missingResourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
