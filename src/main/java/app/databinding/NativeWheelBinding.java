/*
 * Wraps the native_wheel layout, a RelativeLayout root holding one RecyclerView, in an object with
 * final references to both. Both inflate overloads end in bind, which looks up the RecyclerView
 * and throws if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class NativeWheelBinding implements ViewBinding {
    
    /**
     * Named rootView rather than root, unlike the other fields here; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    public NativeWheelBinding(@NonNull final RelativeLayout rootView, @NonNull final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static NativeWheelBinding inflate(@NonNull final LayoutInflater inflater) {
        return NativeWheelBinding.inflate(inflater, null, false);
    }
    
    @NonNull
    public static NativeWheelBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attaching is done by hand below, so bind always gets the inflated root rather than
        // parent.
        final View root = inflater.inflate(R.layout.native_wheel, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return NativeWheelBinding.bind(root);
    }
    
    @NonNull
    public static NativeWheelBinding bind(@NonNull final View rootView) {
        // Only one child is required, so the id can be final and no nested checks are needed.
        final int viewId = R.id.recyclerView;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (recyclerView == null) {
            // The message names the recyclerView id, the only one this bind can report.
            final String missingResourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The root cast runs only after the child is found, so a layout whose root is not a
        // RelativeLayout fails here with a ClassCastException.
        return new NativeWheelBinding((RelativeLayout) rootView, recyclerView);
    }
}
