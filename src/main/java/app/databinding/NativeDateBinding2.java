/*
 * Wraps the native_date_new layout in an object whose root is a ConstraintLayout, with final
 * references to two ImageViews, a LinearLayout and two TextViews. Both inflate overloads pass the
 * inflated root to bind. Bind checks the five children in order and builds the binding only when
 * all are present. The parent field is filled from the root itself, so parent and root always hold
 * the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class NativeDateBinding2 implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView calendar;
    
    @NonNull
    public final LinearLayout clickAble;
    
    @NonNull
    public final TextView dateTitle;
    
    @NonNull
    public final TextView label;
    
    @NonNull
    public final ImageView line;
    
    /**
     * Not found by id: bind sets it by casting rootView, making it identical to root.
     */
    @NonNull
    public final ConstraintLayout parent;
    
    public NativeDateBinding2(@NonNull final ConstraintLayout rootView, @NonNull final ImageView calendar, @NonNull final LinearLayout clickAble, @NonNull final TextView dateTitle, @NonNull final TextView label, @NonNull final ImageView line, @NonNull final ConstraintLayout parent) {
        this.root = rootView;
        this.calendar = calendar;
        this.clickAble = clickAble;
        this.dateTitle = dateTitle;
        this.label = label;
        this.line = line;
        this.parent = parent;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
    
    @NonNull
    public static NativeDateBinding2 inflate(@NonNull final LayoutInflater inflater) {
        return NativeDateBinding2.inflate(inflater, null, false);
    }
    
    @NonNull
    public static NativeDateBinding2 inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Never lets the inflater attach, so bind receives the layout's own root; parent only
        // supplies layout params.
        final View root = inflater.inflate(R.layout.native_date_new, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return NativeDateBinding2.bind(root);
    }
    
    @NonNull
    public static NativeDateBinding2 bind(@NonNull final View rootView) {
        // Holds the id being looked up so the error message can name the one that failed.
        int viewId;
        viewId = R.id.calendar;
        final ImageView calendar = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (calendar != null) {
            viewId = R.id.clickAble;
            final LinearLayout clickAble = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (clickAble != null) {
                viewId = R.id.dateTitle;
                final TextView dateTitle = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (dateTitle != null) {
                    viewId = R.id.label;
                    final TextView label = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (label != null) {
                        viewId = R.id.line;
                        final ImageView line = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                        if (line != null) {
                            // Cast only after all five children are found, so a missing child is
                            // always reported before a wrong root type could surface.
                            final ConstraintLayout parent = (ConstraintLayout) rootView;
                            return new NativeDateBinding2((ConstraintLayout) rootView, calendar, clickAble, dateTitle, label, line, parent);
                        }
                    }
                }
            }
        }
        // Worked case: if calendar and clickAble are found but dateTitle is not, viewId is
        // R.id.dateTitle and the message names dateTitle; label and line are never checked.
        final String missingResourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
