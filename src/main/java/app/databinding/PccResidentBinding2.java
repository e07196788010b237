/*
 * Wraps the custom_pccresident_new layout: inflate produces the root, and bind requires two
 * EditText views and two LinearLayouts, exposing all four plus the root as final fields. The
 * lookup order is r_email, r_emailParent, r_emiratesId, r_emiratesIdParent, and the first absent
 * id aborts with an exception carrying its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class PccResidentBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Field names come from the ids with each underscore dropped and the next letter capitalised,
     * for example r_emiratesId becomes rEmiratesId; a renamed id needs both the R.id reference in
     * bind and this field changed to match.
     */
    @NonNull
    public final EditText rEmail;

    @NonNull
    public final LinearLayout rEmailParent;

    @NonNull
    public final EditText rEmiratesId;

    @NonNull
    public final LinearLayout rEmiratesIdParent;

    public PccResidentBinding2(@NonNull LinearLayout rootView, @NonNull EditText rEmail,
            @NonNull LinearLayout rEmailParent, @NonNull EditText rEmiratesId,
            @NonNull LinearLayout rEmiratesIdParent) {
        this.rootView = rootView;
        this.rEmail = rEmail;
        this.rEmailParent = rEmailParent;
        this.rEmiratesId = rEmiratesId;
        this.rEmiratesIdParent = rEmiratesIdParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PccResidentBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PccResidentBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The one-argument overload passes a null parent, which drops the root's layout_
        // attributes; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.custom_pccresident_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PccResidentBinding2 bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            id = R.id.r_email;
            // The EditText type on the left fixes the cast applied to the search result, so a
            // differently typed view under r_email throws ClassCastException instead of breaking
            // out.
            EditText rEmail = ViewBindings.findChildViewById(rootView, id);
            if (rEmail == null) {
                break missingId;
            }

            id = R.id.r_emailParent;
            LinearLayout rEmailParent = ViewBindings.findChildViewById(rootView, id);
            if (rEmailParent == null) {
                break missingId;
            }

            id = R.id.r_emiratesId;
            EditText rEmiratesId = ViewBindings.findChildViewById(rootView, id);
            if (rEmiratesId == null) {
                break missingId;
            }

            id = R.id.r_emiratesIdParent;
            LinearLayout rEmiratesIdParent = ViewBindings.findChildViewById(rootView, id);
            if (rEmiratesIdParent == null) {
                break missingId;
            }

            return new PccResidentBinding2((LinearLayout) rootView, rEmail, rEmailParent,
                    rEmiratesId, rEmiratesIdParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
