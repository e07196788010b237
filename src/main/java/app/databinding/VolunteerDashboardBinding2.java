/*
 * Binds R.layout.activity_volunteer_dashboard, whose root is a LinearLayout, holding sixteen child
 * views. Among them are three CardView and ImageView icon pairs, header views, a profile image and
 * a RelativeLayout container. inflate creates the tree from that layout and passes it to bind,
 * which looks up each child id in a fixed order and hands all of them to the constructor. A
 * missing id aborts with an exception naming the first one absent, so callers get either a
 * complete binding or none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alraro.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VolunteerDashboardBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * attendanceCard, dashboardCard and profileCard are CardViews, each with a matching ImageView
     * icon field. The binding does not connect them, so click handling and any selection state
     * belong to the caller.
     */
    @NonNull
    public final CardView attendanceCard;

    @NonNull
    public final ImageView attendanceIcon;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CardView dashboardCard;

    @NonNull
    public final ImageView dashboardIcon;

    @NonNull
    public final ImageView dpLogo;

    @NonNull
    public final TextView dpTitle;

    /**
     * Typed as a RelativeLayout and only exposed here; whatever is placed inside it is added by
     * other code.
     */
    @NonNull
    public final RelativeLayout fragmentContainer;

    /**
     * header is a LinearLayout and headerParent is a RelativeLayout. Each is found by id on its
     * own, so bind does not check how they are nested.
     */
    @NonNull
    public final LinearLayout header;

    @NonNull
    public final RelativeLayout headerParent;

    @NonNull
    public final CardView profileCard;

    @NonNull
    public final ImageView profileIcon;

    /**
     * profileImage is an ImageView and profileImageLayout is a CardView. Both are required, so a
     * layout without the card fails bind even when the image is present.
     */
    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final CardView profileImageLayout;

    @NonNull
    public final TextView profileTitle;

    @NonNull
    public final TextView screenTitle;

    public VolunteerDashboardBinding2(@NonNull LinearLayout rootView,
            @NonNull CardView attendanceCard, @NonNull ImageView attendanceIcon,
            @NonNull ImageView back, @NonNull CardView dashboardCard,
            @NonNull ImageView dashboardIcon, @NonNull ImageView dpLogo, @NonNull TextView dpTitle,
            @NonNull RelativeLayout fragmentContainer, @NonNull LinearLayout header,
            @NonNull RelativeLayout headerParent, @NonNull CardView profileCard,
            @NonNull ImageView profileIcon, @NonNull ImageView profileImage,
            @NonNull CardView profileImageLayout, @NonNull TextView profileTitle,
            @NonNull TextView screenTitle) {
        this.root = rootView;
        this.attendanceCard = attendanceCard;
        this.attendanceIcon = attendanceIcon;
        this.back = back;
        this.dashboardCard = dashboardCard;
        this.dashboardIcon = dashboardIcon;
        this.dpLogo = dpLogo;
        this.dpTitle = dpTitle;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.headerParent = headerParent;
        this.profileCard = profileCard;
        this.profileIcon = profileIcon;
        this.profileImage = profileImage;
        this.profileImageLayout = profileImageLayout;
        this.profileTitle = profileTitle;
        this.screenTitle = screenTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and no attachment, so the root's layout_ attributes get no
     * parent LayoutParams type to be applied through.
     */
    @NonNull
    public static VolunteerDashboardBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VolunteerDashboardBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so the returned view is the layout's own root, which bind
        // needs, instead of parent.
        View root = inflater.inflate(R.layout.activity_volunteer_dashboard, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout missing an id throws even though its root is
        // already in parent.
        return bind(root);
    }

    @NonNull
    public static VolunteerDashboardBinding2 bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // The labeled block holds every lookup. A null result breaks out with id unchanged, and
        // the only normal exit is the return at its end.
        missingId: {
            // For example, if attendanceCard and attendanceIcon are present but back is missing,
            // the third check breaks with id set to R.id.back, and later ids such as screenTitle
            // are never searched.
            id = R.id.attendanceCard;
            CardView attendanceCard = ViewBindings.findChildViewById(rootView, id);
            if (attendanceCard == null) {
                break missingId;
            }

            id = R.id.attendanceIcon;
            ImageView attendanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (attendanceIcon == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.dashboardCard;
            CardView dashboardCard = ViewBindings.findChildViewById(rootView, id);
            if (dashboardCard == null) {
                break missingId;
            }

            id = R.id.dashboardIcon;
            ImageView dashboardIcon = ViewBindings.findChildViewById(rootView, id);
            if (dashboardIcon == null) {
                break missingId;
            }

            id = R.id.dpLogo;
            ImageView dpLogo = ViewBindings.findChildViewById(rootView, id);
            if (dpLogo == null) {
                break missingId;
            }

            id = R.id.dpTitle;
            TextView dpTitle = ViewBindings.findChildViewById(rootView, id);
            if (dpTitle == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headerParent;
            RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
            if (headerParent == null) {
                break missingId;
            }

            id = R.id.profileCard;
            CardView profileCard = ViewBindings.findChildViewById(rootView, id);
            if (profileCard == null) {
                break missingId;
            }

            id = R.id.profileIcon;
            ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
            if (profileIcon == null) {
                break missingId;
            }

            id = R.id.profileImage;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.profileImageLayout;
            CardView profileImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileImageLayout == null) {
                break missingId;
            }

            id = R.id.profileTitle;
            TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
            if (profileTitle == null) {
                break missingId;
            }

            id = R.id.screenTitle;
            TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            // All sixteen children are known non-null at this point. The cast requires the root to
            // be a LinearLayout, or it throws a ClassCastException.
            return new VolunteerDashboardBinding2((LinearLayout) rootView, attendanceCard,
                    attendanceIcon, back, dashboardCard, dashboardIcon, dpLogo, dpTitle,
                    fragmentContainer, header, headerParent, profileCard, profileIcon, profileImage,
                    profileImageLayout, profileTitle, screenTitle);
        }
        // Reached only through a break. getResourceName gives the failing id's package:id/entry
        // name, and it is thrown as a NullPointerException rather than returned as null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
