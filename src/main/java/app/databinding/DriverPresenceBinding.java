/*
 * Wraps the twelve child views of the custom_ra_driverpresence layout, together with its
 * RelativeLayout root, in one object whose fields are set once and never reassigned. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * hand an already inflated root straight to bind. bind looks each view up by id. It either returns
 * a binding with every field set or throws, so a binding built this way holds no null view.
 * getRoot hands back the root for a host to display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DriverPresenceBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the very view bind received, cast to RelativeLayout, not a
     * child found by id.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Each child field is final and set only by the constructor; when built through bind, each
     * holds the non-null view found under its own id below the root.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView confirmOwnershipText;

    @NonNull
    public final ConstraintLayout contents;

    @NonNull
    public final TextView driverNotPresent;

    @NonNull
    public final TextView driverPresent;

    @NonNull
    public final LinearLayout instructions;

    @NonNull
    public final RelativeLayout noImgParent;

    @NonNull
    public final RelativeLayout noParent;

    @NonNull
    public final TextView ownershipText;

    @NonNull
    public final LinearLayout presenceContent;

    @NonNull
    public final RelativeLayout yesImgParent;

    @NonNull
    public final RelativeLayout yesParent;

    /**
     * Only stores its arguments with no checks; bind is the path that confirms each view exists
     * first, so direct callers get no such guarantee.
     */
    public DriverPresenceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
            @NonNull TextView confirmOwnershipText, @NonNull ConstraintLayout contents,
            @NonNull TextView driverNotPresent, @NonNull TextView driverPresent,
            @NonNull LinearLayout instructions, @NonNull RelativeLayout noImgParent,
            @NonNull RelativeLayout noParent, @NonNull TextView ownershipText,
            @NonNull LinearLayout presenceContent, @NonNull RelativeLayout yesImgParent,
            @NonNull RelativeLayout yesParent) {
        this.rootView = rootView;
        this.close = close;
        this.confirmOwnershipText = confirmOwnershipText;
        this.contents = contents;
        this.driverNotPresent = driverNotPresent;
        this.driverPresent = driverPresent;
        this.instructions = instructions;
        this.noImgParent = noImgParent;
        this.noParent = noParent;
        this.ownershipText = ownershipText;
        this.presenceContent = presenceContent;
        this.yesImgParent = yesImgParent;
        this.yesParent = yesParent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is detached and gets no layout params
     * derived from a parent.
     */
    @NonNull
    public static DriverPresenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriverPresenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so the inflater may build layout params from parent
        // while returning the layout's own root rather than parent; attaching happens only through
        // the explicit addView below.
        View root = inflater.inflate(R.layout.custom_ra_driverpresence, parent, false);
        // A true flag with a null parent reaches parent.addView and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the same alphabetical order as the fields, and the first null result skips
     * all later ones; for example, with both contents and noParent absent, the error names
     * contents only.
     */
    @NonNull
    public static DriverPresenceBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id kept in id.
        int id;
        missingId: {
            id = R.id.close;
            // The generic lookup result is cast to the local's declared type, so a view of the
            // wrong class under a present id throws ClassCastException rather than being reported
            // as missing.
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.confirmOwnershipText;
            TextView confirmOwnershipText = ViewBindings.findChildViewById(rootView, id);
            if (confirmOwnershipText == null) {
                break missingId;
            }

            id = R.id.contents;
            ConstraintLayout contents = ViewBindings.findChildViewById(rootView, id);
            if (contents == null) {
                break missingId;
            }

            id = R.id.driverNotPresent;
            TextView driverNotPresent = ViewBindings.findChildViewById(rootView, id);
            if (driverNotPresent == null) {
                break missingId;
            }

            id = R.id.driverPresent;
            TextView driverPresent = ViewBindings.findChildViewById(rootView, id);
            if (driverPresent == null) {
                break missingId;
            }

            id = R.id.instructions;
            LinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
            if (instructions == null) {
                break missingId;
            }

            id = R.id.noImgParent;
            RelativeLayout noImgParent = ViewBindings.findChildViewById(rootView, id);
            if (noImgParent == null) {
                break missingId;
            }

            id = R.id.noParent;
            RelativeLayout noParent = ViewBindings.findChildViewById(rootView, id);
            if (noParent == null) {
                break missingId;
            }

            id = R.id.ownershipText;
            TextView ownershipText = ViewBindings.findChildViewById(rootView, id);
            if (ownershipText == null) {
                break missingId;
            }

            id = R.id.presenceContent;
            LinearLayout presenceContent = ViewBindings.findChildViewById(rootView, id);
            if (presenceContent == null) {
                break missingId;
            }

            id = R.id.yesImgParent;
            RelativeLayout yesImgParent = ViewBindings.findChildViewById(rootView, id);
            if (yesImgParent == null) {
                break missingId;
            }

            id = R.id.yesParent;
            RelativeLayout yesParent = ViewBindings.findChildViewById(rootView, id);
            if (yesParent == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the given root is not a RelativeLayout, and
            // it is reached only after all twelve lookups have succeeded.
            return new DriverPresenceBinding((RelativeLayout) rootView, close, confirmOwnershipText,
                    contents, driverNotPresent, driverPresent, instructions, noImgParent, noParent,
                    ownershipText, presenceContent, yesImgParent, yesParent);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the exception
        // message shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
