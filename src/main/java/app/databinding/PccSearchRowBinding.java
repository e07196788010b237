/*
 * Binds a search row with a single itemName label under a LinearLayout root. inflate builds the
 * row layout and passes its root to bind. bind succeeds only if the itemName child is found and
 * the root is a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class PccSearchRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView itemName;

    public PccSearchRowBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName) {
        this.rootView = rootView;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PccSearchRowBinding bind(@NonNull View view) {
        // With a single required child, a failed lookup always reports itemName as the missing id.
        int id = R.id.itemName;
        TextView itemName = ViewBindings.findChildViewById(view, id);
        if (itemName != null) {
            return new PccSearchRowBinding((LinearLayout) view, itemName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PccSearchRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PccSearchRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true with a null viewGroup fails when addView is called.
        View root = layoutInflater.inflate(R.layout.row_pcc_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
