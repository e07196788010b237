/*
 * Binds a layout whose root is itself a TextView with no child views. bind therefore checks only
 * that the view is non-null and casts it, and inflate passes the inflated root straight to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alraro.app.R;

public final class PreviewKeyBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public PreviewKeyBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PreviewKeyBinding bind(@NonNull View view) {
        // No child lookup is needed here; a null view throws with the message rootView.
        if (view != null) {
            // Any view that is not a TextView fails this cast with ClassCastException.
            return new PreviewKeyBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PreviewKeyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PreviewKeyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params; the attach happens below and needs a non-null
        // viewGroup when requested.
        View root = layoutInflater.inflate(R.layout.preview_key, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
