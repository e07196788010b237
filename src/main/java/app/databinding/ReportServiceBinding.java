/*
 * Binds the activity_report_service layout: the twenty-eight views it needs under a RelativeLayout
 * root are looked up once and kept in final public fields, so screen code reads them directly
 * instead of searching by id each time. Both inflate overloads inflate the layout and pass its
 * root to bind, and bind also works on a root inflated elsewhere. The result is either a fully
 * populated binding or a NullPointerException naming the first absent id, so no field of a
 * returned instance is null. getRoot exposes the root for a host to display or add to a parent.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class ReportServiceBinding implements ViewBinding {
    /**
     * Root that getRoot returns; it is the object bind received, cast to RelativeLayout, and not
     * looked up by id.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * From here on, each field is assigned only in the constructor and, when the binding comes
     * from bind, holds a non-null view found under the matching id beneath the root.
     */
    @NonNull
    public final LinearLayout addAttachment;

    @NonNull
    public final ImageView addAttachmentIcon;

    @NonNull
    public final TextView addAttachmentLabel;

    @NonNull
    public final LinearLayout addComment;

    @NonNull
    public final ImageView addCommentIcon;

    @NonNull
    public final TextView addCommentLabel;

    @NonNull
    public final RelativeLayout addPlate;

    @NonNull
    public final TextView attachmentCount;

    @NonNull
    public final CardView attachmentCountLayout;

    @NonNull
    public final RelativeLayout attachmentLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout covidViolationsLayout;

    @NonNull
    public final RecyclerView covidViolationsList;

    @NonNull
    public final TextView descService;

    @NonNull
    public final CardView editLocation;

    @NonNull
    public final ImageView iconService;

    @NonNull
    public final LinearLayout iconServiceLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView info;

    @NonNull
    public final RelativeLayout mapContainer;

    /**
     * Typed as plain View, so bind accepts a view of any class under this id, and callers get only
     * View methods unless they cast.
     */
    @NonNull
    public final View marginBelowDecs;

    @NonNull
    public final LinearLayout menu;

    @NonNull
    public final RelativeLayout noAttachmentLayout;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final CardView plateEmpty;

    @NonNull
    public final LinearLayout plateFilled;

    /**
     * Declared with the app's own GreenButton type, so the view under this id must be that class
     * or a subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final GreenButton submit;

    @NonNull
    public final TextView titleService;

    /**
     * Assigns twenty-nine arguments in declared order. The order of arguments in bind's
     * constructor call must match this parameter list, because many neighbours share a type, such
     * as the several ImageView and LinearLayout parameters, and a swap would still compile.
     */
    public ReportServiceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addAttachment,
            @NonNull ImageView addAttachmentIcon, @NonNull TextView addAttachmentLabel,
            @NonNull LinearLayout addComment, @NonNull ImageView addCommentIcon,
            @NonNull TextView addCommentLabel, @NonNull RelativeLayout addPlate,
            @NonNull TextView attachmentCount, @NonNull CardView attachmentCountLayout,
            @NonNull RelativeLayout attachmentLayout, @NonNull ImageView back,
            @NonNull LinearLayout covidViolationsLayout, @NonNull RecyclerView covidViolationsList,
            @NonNull TextView descService, @NonNull CardView editLocation,
            @NonNull ImageView iconService, @NonNull LinearLayout iconServiceLayout,
            @NonNull ImageView image, @NonNull ImageView info, @NonNull RelativeLayout mapContainer,
            @NonNull View marginBelowDecs, @NonNull LinearLayout menu,
            @NonNull RelativeLayout noAttachmentLayout, @NonNull ConstraintLayout parentLayout,
            @NonNull CardView plateEmpty, @NonNull LinearLayout plateFilled,
            @NonNull GreenButton submit, @NonNull TextView titleService) {
        this.rootView = rootView;
        this.addAttachment = addAttachment;
        this.addAttachmentIcon = addAttachmentIcon;
        this.addAttachmentLabel = addAttachmentLabel;
        this.addComment = addComment;
        this.addCommentIcon = addCommentIcon;
        this.addCommentLabel = addCommentLabel;
        this.addPlate = addPlate;
        this.attachmentCount = attachmentCount;
        this.attachmentCountLayout = attachmentCountLayout;
        this.attachmentLayout = attachmentLayout;
        this.back = back;
        this.covidViolationsLayout = covidViolationsLayout;
        this.covidViolationsList = covidViolationsList;
        this.descService = descService;
        this.editLocation = editLocation;
        this.iconService = iconService;
        this.iconServiceLayout = iconServiceLayout;
        this.image = image;
        this.info = info;
        this.mapContainer = mapContainer;
        this.marginBelowDecs = marginBelowDecs;
        this.menu = menu;
        this.noAttachmentLayout = noAttachmentLayout;
        this.parentLayout = parentLayout;
        this.plateEmpty = plateEmpty;
        this.plateFilled = plateFilled;
        this.submit = submit;
        this.titleService = titleService;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching.
     */
    @NonNull
    public static ReportServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the caller passed, so inflate returns the layout's
        // own root and bind never receives the parent; attaching, when requested, is done by
        // addView below.
        View root = inflater.inflate(R.layout.activity_report_service, parent, false);
        // A true flag combined with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each generic lookup result is cast to the local's declared type, so a view of the wrong
     * class under a present id throws ClassCastException instead of producing the missing-view
     * message.
     */
    @NonNull
    public static ReportServiceBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id kept in id.
        int id;
        missingId: {
            id = R.id.addAttachment;
            // Lookups follow the alphabetical field order, so the order of these blocks decides
            // which id is named when several views are absent.
            LinearLayout addAttachment = ViewBindings.findChildViewById(rootView, id);
            if (addAttachment == null) {
                break missingId;
            }

            id = R.id.addAttachmentIcon;
            ImageView addAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (addAttachmentIcon == null) {
                break missingId;
            }

            id = R.id.addAttachmentLabel;
            TextView addAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (addAttachmentLabel == null) {
                break missingId;
            }

            id = R.id.addComment;
            LinearLayout addComment = ViewBindings.findChildViewById(rootView, id);
            if (addComment == null) {
                break missingId;
            }

            id = R.id.addCommentIcon;
            ImageView addCommentIcon = ViewBindings.findChildViewById(rootView, id);
            if (addCommentIcon == null) {
                break missingId;
            }

            id = R.id.addCommentLabel;
            TextView addCommentLabel = ViewBindings.findChildViewById(rootView, id);
            if (addCommentLabel == null) {
                break missingId;
            }

            id = R.id.addPlate;
            RelativeLayout addPlate = ViewBindings.findChildViewById(rootView, id);
            if (addPlate == null) {
                break missingId;
            }

            id = R.id.attachmentCount;
            TextView attachmentCount = ViewBindings.findChildViewById(rootView, id);
            if (attachmentCount == null) {
                break missingId;
            }

            id = R.id.attachmentCountLayout;
            CardView attachmentCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachmentCountLayout == null) {
                break missingId;
            }

            id = R.id.attachmentLayout;
            RelativeLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachmentLayout == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.covidViolationsLayout;
            LinearLayout covidViolationsLayout = ViewBindings.findChildViewById(rootView, id);
            if (covidViolationsLayout == null) {
                break missingId;
            }

            id = R.id.covidViolationsList;
            // Only found here, not configured; the binding attaches no adapter or layout manager
            // to this list.
            RecyclerView covidViolationsList = ViewBindings.findChildViewById(rootView, id);
            if (covidViolationsList == null) {
                break missingId;
            }

            id = R.id.descService;
            TextView descService = ViewBindings.findChildViewById(rootView, id);
            if (descService == null) {
                break missingId;
            }

            id = R.id.editLocation;
            CardView editLocation = ViewBindings.findChildViewById(rootView, id);
            if (editLocation == null) {
                break missingId;
            }

            id = R.id.iconService;
            ImageView iconService = ViewBindings.findChildViewById(rootView, id);
            if (iconService == null) {
                break missingId;
            }

            id = R.id.iconServiceLayout;
            LinearLayout iconServiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconServiceLayout == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.info;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.mapContainer;
            RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.marginBelowDecs;
            // Only a null result leaves the block here; any view class passes, since the local is
            // a plain View.
            View marginBelowDecs = ViewBindings.findChildViewById(rootView, id);
            if (marginBelowDecs == null) {
                break missingId;
            }

            id = R.id.menu;
            LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.noAttachmentLayout;
            RelativeLayout noAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (noAttachmentLayout == null) {
                break missingId;
            }

            id = R.id.parentLayout;
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.plateEmpty;
            CardView plateEmpty = ViewBindings.findChildViewById(rootView, id);
            if (plateEmpty == null) {
                break missingId;
            }

            id = R.id.plateFilled;
            LinearLayout plateFilled = ViewBindings.findChildViewById(rootView, id);
            if (plateFilled == null) {
                break missingId;
            }

            id = R.id.submit;
            // Unlike the other lookups, this one checks against the app's own GreenButton class,
            // so a plain button under this id fails at the cast.
            GreenButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.titleService;
            TextView titleService = ViewBindings.findChildViewById(rootView, id);
            if (titleService == null) {
                break missingId;
            }

            // Arguments follow the same alphabetical order as the lookups and fields; the root
            // cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ReportServiceBinding((RelativeLayout) rootView, addAttachment,
                    addAttachmentIcon, addAttachmentLabel, addComment, addCommentIcon,
                    addCommentLabel, addPlate, attachmentCount, attachmentCountLayout,
                    attachmentLayout, back, covidViolationsLayout, covidViolationsList,
                    descService, editLocation, iconService, iconServiceLayout, image, info,
                    mapContainer, marginBelowDecs, menu, noAttachmentLayout, parentLayout,
                    plateEmpty, plateFilled, submit, titleService);
        }
        // Reached only through a break; for example, if back and menu are both missing, the
        // lookups stop at back and the message names back alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
