/*
 * Wraps the contact_us_map layout in typed references: inflate builds the view tree and hands its
 * root to bind, which finds nine child views by ID, casts the root to LinearLayout and passes
 * everything to the constructor. The object only holds these references; callers set text and
 * listeners through the public fields and place getRoot on screen. If any listed ID is absent,
 * bind throws rather than returning a partly filled binding.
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

public final class ContactUsMapBinding implements ViewBinding {
    /**
     * Same view that bind received; bind casts it to LinearLayout, so a layout whose root is
     * another type fails with ClassCastException before any binding exists.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView distanceUnit;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final TextView nearestPoliceStation;

    @NonNull
    public final LinearLayout policationStationsCard;

    @NonNull
    public final ImageView separatorBottom;

    @NonNull
    public final ImageView separatorTop;

    @NonNull
    public final TextView viewPoliceStations;

    public ContactUsMapBinding(@NonNull LinearLayout rootView, @NonNull TextView distance,
            @NonNull TextView distanceUnit, @NonNull ImageView image,
            @NonNull RelativeLayout imageLayout, @NonNull TextView nearestPoliceStation,
            @NonNull LinearLayout policationStationsCard, @NonNull ImageView separatorBottom,
            @NonNull ImageView separatorTop, @NonNull TextView viewPoliceStations) {
        this.rootView = rootView;
        this.distance = distance;
        this.distanceUnit = distanceUnit;
        this.image = image;
        this.imageLayout = imageLayout;
        this.nearestPoliceStation = nearestPoliceStation;
        this.policationStationsCard = policationStationsCard;
        this.separatorBottom = separatorBottom;
        this.separatorTop = separatorTop;
        this.viewPoliceStations = viewPoliceStations;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container, and the caller must add
     * getRoot to a hierarchy itself.
     */
    @NonNull
    public static ContactUsMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactUsMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout's own root, not the parent;
        // passing the parent still lets the root take layout params suited to it.
        View root = inflater.inflate(R.layout.contact_us_map, parent, false);
        // Attaching is done by hand afterwards, so attachToParent true needs a non-null parent for
        // addView to be called on.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactUsMapBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Lookups run in a fixed order and stop at the first miss, leaving id on the ID being
        // searched; for example, if distance and distanceUnit are found but image is not, id is
        // R.id.image when the block exits and later IDs are never checked.
        missingId: {
            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.distanceUnit;
            TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (distanceUnit == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.nearestPoliceStation;
            TextView nearestPoliceStation = ViewBindings.findChildViewById(rootView, id);
            if (nearestPoliceStation == null) {
                break missingId;
            }

            id = R.id.policationStationsCard;
            LinearLayout policationStationsCard = ViewBindings.findChildViewById(rootView, id);
            if (policationStationsCard == null) {
                break missingId;
            }

            id = R.id.separatorBottom;
            ImageView separatorBottom = ViewBindings.findChildViewById(rootView, id);
            if (separatorBottom == null) {
                break missingId;
            }

            id = R.id.separatorTop;
            ImageView separatorTop = ViewBindings.findChildViewById(rootView, id);
            if (separatorTop == null) {
                break missingId;
            }

            id = R.id.viewPoliceStations;
            TextView viewPoliceStations = ViewBindings.findChildViewById(rootView, id);
            if (viewPoliceStations == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeeded, so every constructor argument is
            // non-null.
            return new ContactUsMapBinding((LinearLayout) rootView, distance, distanceUnit, image,
                    imageLayout, nearestPoliceStation, policationStationsCard, separatorBottom,
                    separatorTop, viewPoliceStations);
        }
        // getResourceName turns the numeric ID into its package:type/name text for the message,
        // and itself throws Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
