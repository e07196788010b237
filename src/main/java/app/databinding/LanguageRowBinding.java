/*
 * Binds a language row: a RelativeLayout root with a check image and a title label. inflate builds
 * the row and passes its root to bind. bind requires both children and constructs the binding from
 * them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class LanguageRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView check;

    @NonNull
    public final TextView title;

    public LanguageRowBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView check,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.check = check;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LanguageRowBinding bind(@NonNull View view) {
        // check is searched first. If it is missing, the exception names check and title is never
        // looked up. If check is found but title is missing, id has moved on and the message names
        // title.
        int id = R.id.check;
        ImageView check = ViewBindings.findChildViewById(view, id);
        if (check != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                // A root that is not a RelativeLayout fails here with ClassCastException.
                return new LanguageRowBinding((RelativeLayout) view, check, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LanguageRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LanguageRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true with a null viewGroup fails on the addView call.
        View root = layoutInflater.inflate(R.layout.row_language, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
