/*
 * Wraps the row_activity_feed_violation layout in one object that holds typed references to its
 * root RelativeLayout and nine child views. Both inflate overloads end in bind, which looks up
 * each required child by id in a fixed order. The binding is built only when all nine are found,
 * and every field is final, so the references never change afterwards. A missing child stops
 * binding with a NullPointerException that names the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ActivityFeedViolationBinding implements ViewBinding {
    
    /**
     * This is the same object as rootView in the constructor and is what getRoot returns; bind
     * gets it by casting the inflated view, so the layout's top element must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout root;
    
    @NonNull
    public final TextView amount;
    
    @NonNull
    public final CardView card;
    
    @NonNull
    public final TextView date;
    
    @NonNull
    public final ImageView icon;
    
    @NonNull
    public final FrameLayout plateLayout;
    
    @NonNull
    public final CardView plateNotAvailable;
    
    @NonNull
    public final TextView referenceId;
    
    @NonNull
    public final TextView time;
    
    @NonNull
    public final TextView title;
    
    /**
     * Stores the views as given without checking them; bind is the path that makes sure each one
     * is non-null before calling this.
     */
    public ActivityFeedViolationBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView amount, @NonNull final CardView card, @NonNull final TextView date, @NonNull final ImageView icon, @NonNull final FrameLayout plateLayout, @NonNull final CardView plateNotAvailable, @NonNull final TextView referenceId, @NonNull final TextView time, @NonNull final TextView title) {
        this.root = rootView;
        this.amount = amount;
        this.card = card;
        this.date = date;
        this.icon = icon;
        this.plateLayout = plateLayout;
        this.plateNotAvailable = plateNotAvailable;
        this.referenceId = referenceId;
        this.time = time;
        this.title = title;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
    
    @NonNull
    public static ActivityFeedViolationBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params from, and the root
        // comes back detached.
        return ActivityFeedViolationBinding.inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityFeedViolationBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always passes false for attaching, so the inflater returns the layout's own root rather
        // than parent; parent only supplies layout params, and attaching is done by hand below.
        final View root = inflater.inflate(R.layout.row_activity_feed_violation, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException before any binding exists.
            parent.addView(root);
        }
        return ActivityFeedViolationBinding.bind(root);
    }
    
    @NonNull
    public static ActivityFeedViolationBinding bind(@NonNull final View rootView) {
        // Holds the id being looked up; a failed check drops out of the nested ifs with viewId
        // still set to that id, and the error below reports it.
        int viewId;
        viewId = R.id.amount;
        final TextView amount = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (amount != null) {
            viewId = R.id.card;
            final CardView card = (CardView) ViewBindings.findChildViewById(rootView, viewId);
            if (card != null) {
                viewId = R.id.date;
                final TextView date = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (date != null) {
                    viewId = R.id.icon;
                    final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (icon != null) {
                        viewId = R.id.plateLayout;
                        final FrameLayout plateLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (plateLayout != null) {
                            viewId = R.id.plateNotAvailable;
                            final CardView plateNotAvailable = (CardView) ViewBindings.findChildViewById(rootView, viewId);
                            if (plateNotAvailable != null) {
                                viewId = R.id.referenceId;
                                final TextView referenceId = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (referenceId != null) {
                                    viewId = R.id.time;
                                    final TextView time = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (time != null) {
                                        viewId = R.id.title;
                                        final TextView title = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (title != null) {
                                            // Reached only when all nine lookups found a view; the
                                            // root cast comes last, after every child check.
                                            return new ActivityFeedViolationBinding((RelativeLayout)rootView, amount, card, date, icon, plateLayout, plateNotAvailable, referenceId, time, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if amount, card and date are found but icon is not, viewId is still
        // R.id.icon here, so the message ends with icon's resource name in the form
        // package:id/icon. Only the first missing id in the checked order is reported.
        final String missingResourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
