/*
 * Wraps the dialog_sail_permit_terms layout under a RelativeLayout root: eighteen required
 * children, made up of a cancel Button, seven CheckBoxes check1 to check7, seven LinearLayouts
 * term1 to term7, dialogTitle and dialogMessage TextViews and an ok view of type GreenButton.
 * inflate builds the tree and bind collects every child by ID before constructing the binding, so
 * a caller either gets all eighteen references or an exception naming the first missing ID. The
 * class only stores references and does not link any CheckBox to any term row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class DialogSailPermitTermsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button cancel;

    /**
     * check1 to check7 are separate fields rather than an array; code that handles all seven must
     * name each one.
     */
    @NonNull
    public final CheckBox check1;

    @NonNull
    public final CheckBox check2;

    @NonNull
    public final CheckBox check3;

    @NonNull
    public final CheckBox check4;

    @NonNull
    public final CheckBox check5;

    @NonNull
    public final CheckBox check6;

    @NonNull
    public final CheckBox check7;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final TextView dialogTitle;

    /**
     * Typed as GreenButton from the app's utils package; bind fails with ClassCastException if the
     * view with ID ok is of another class.
     */
    @NonNull
    public final GreenButton ok;

    @NonNull
    public final LinearLayout term1;

    @NonNull
    public final LinearLayout term2;

    @NonNull
    public final LinearLayout term3;

    @NonNull
    public final LinearLayout term4;

    @NonNull
    public final LinearLayout term5;

    @NonNull
    public final LinearLayout term6;

    @NonNull
    public final LinearLayout term7;

    /**
     * Nineteen parameters in field order, with runs of the same type; swapping two CheckBoxes or
     * two LinearLayouts compiles but binds the wrong views.
     */
    public DialogSailPermitTermsBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
            @NonNull CheckBox check1, @NonNull CheckBox check2, @NonNull CheckBox check3,
            @NonNull CheckBox check4, @NonNull CheckBox check5, @NonNull CheckBox check6,
            @NonNull CheckBox check7, @NonNull TextView dialogMessage,
            @NonNull TextView dialogTitle, @NonNull GreenButton ok, @NonNull LinearLayout term1,
            @NonNull LinearLayout term2, @NonNull LinearLayout term3,
            @NonNull LinearLayout term4, @NonNull LinearLayout term5,
            @NonNull LinearLayout term6, @NonNull LinearLayout term7) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.check1 = check1;
        this.check2 = check2;
        this.check3 = check3;
        this.check4 = check4;
        this.check5 = check5;
        this.check6 = check6;
        this.check7 = check7;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.ok = ok;
        this.term1 = term1;
        this.term2 = term2;
        this.term3 = term3;
        this.term4 = term4;
        this.term5 = term5;
        this.term6 = term6;
        this.term7 = term7;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSailPermitTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSailPermitTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back; a non-null parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_sail_permit_terms, parent, false);
        // addView runs on the parent directly, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSailPermitTermsBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Search order follows the ID names alphabetically: cancel, check1 to check7,
        // dialogMessage, dialogTitle, ok, then term1 to term7. With check3 and term2 both absent,
        // the block exits with id equal to R.id.check3 and term2 is never searched.
        missingId: {
            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.check1;
            CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
            if (check1 == null) {
                break missingId;
            }

            id = R.id.check2;
            CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
            if (check2 == null) {
                break missingId;
            }

            id = R.id.check3;
            CheckBox check3 = ViewBindings.findChildViewById(rootView, id);
            if (check3 == null) {
                break missingId;
            }

            id = R.id.check4;
            CheckBox check4 = ViewBindings.findChildViewById(rootView, id);
            if (check4 == null) {
                break missingId;
            }

            id = R.id.check5;
            CheckBox check5 = ViewBindings.findChildViewById(rootView, id);
            if (check5 == null) {
                break missingId;
            }

            id = R.id.check6;
            CheckBox check6 = ViewBindings.findChildViewById(rootView, id);
            if (check6 == null) {
                break missingId;
            }

            id = R.id.check7;
            CheckBox check7 = ViewBindings.findChildViewById(rootView, id);
            if (check7 == null) {
                break missingId;
            }

            id = R.id.dialogMessage;
            TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.ok;
            GreenButton ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.term1;
            LinearLayout term1 = ViewBindings.findChildViewById(rootView, id);
            if (term1 == null) {
                break missingId;
            }

            id = R.id.term2;
            LinearLayout term2 = ViewBindings.findChildViewById(rootView, id);
            if (term2 == null) {
                break missingId;
            }

            id = R.id.term3;
            LinearLayout term3 = ViewBindings.findChildViewById(rootView, id);
            if (term3 == null) {
                break missingId;
            }

            id = R.id.term4;
            LinearLayout term4 = ViewBindings.findChildViewById(rootView, id);
            if (term4 == null) {
                break missingId;
            }

            id = R.id.term5;
            LinearLayout term5 = ViewBindings.findChildViewById(rootView, id);
            if (term5 == null) {
                break missingId;
            }

            id = R.id.term6;
            LinearLayout term6 = ViewBindings.findChildViewById(rootView, id);
            if (term6 == null) {
                break missingId;
            }

            id = R.id.term7;
            LinearLayout term7 = ViewBindings.findChildViewById(rootView, id);
            if (term7 == null) {
                break missingId;
            }

            // Every one of the eighteen lookups succeeded; the root view is then cast to
            // RelativeLayout, which throws ClassCastException for any other root type.
            return new DialogSailPermitTermsBinding((RelativeLayout) rootView, cancel, check1, check2,
                    check3, check4, check5, check6, check7, dialogMessage, dialogTitle, ok, term1,
                    term2, term3, term4, term5, term6, term7);
        }
        // Converts the saved ID to its resource name so the message reads as a name;
        // getResourceName throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // String.concat joins the fixed prefix and the name; the exception type is
        // NullPointerException even though no null was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
