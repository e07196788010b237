/*
 * Wraps a form layout in an object that holds typed references to eighteen of its views: the root
 * plus seventeen children found by id. Callers either let inflate build the view tree from
 * R.layout.custom_pccoutsider_new or pass an existing tree to bind. Both paths end in bind, which
 * looks up each child id in a fixed order and hands the results to the constructor. Every field is
 * final, so a binding always points at the same views of one tree. A tree lacking any required id
 * yields an exception rather than a partly filled object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.alraro.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the tree through
 * getRoot.
 */
public final class CustomPccOutsiderBinding implements ViewBinding {
    /**
     * Top of the bound tree. bind casts the view it receives to LinearLayout, so a layout whose
     * root has another type fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The five EditText fields (email, emiratesId, mobileNumber, name, nationality) are only held
     * here; reading or checking their text is left to callers.
     */
    @NonNull
    public final EditText email;

    @NonNull
    public final LinearLayout emailParent;

    @NonNull
    public final EditText emiratesId;

    @NonNull
    public final LinearLayout emiratesIdParent;

    @NonNull
    public final TextView hasEidAsterisk;

    /**
     * A ConstraintLayout Guideline is not drawn; it serves as a position other views can be
     * constrained to, yet bind still requires it to be present.
     */
    @NonNull
    public final Guideline hasEidBoundary;

    /**
     * hasEidNegative and hasEidPositive are LinearLayouts, each with its own ImageView check
     * field. Nothing here links the two, so any choice between them is kept in step by the caller.
     */
    @NonNull
    public final LinearLayout hasEidNegative;

    @NonNull
    public final ImageView hasEidNegativeCheck;

    @NonNull
    public final LinearLayout hasEidPositive;

    @NonNull
    public final ImageView hasEidPositiveCheck;

    @NonNull
    public final TextView hasEidTitle;

    @NonNull
    public final LinearLayout mobileParent;

    @NonNull
    public final EditText mobileNumber;

    @NonNull
    public final EditText name;

    @NonNull
    public final LinearLayout nameParent;

    @NonNull
    public final EditText nationality;

    @NonNull
    public final LinearLayout nationalityParent;

    public CustomPccOutsiderBinding(@NonNull LinearLayout rootView, @NonNull EditText oEmail,
            @NonNull LinearLayout oEmailParent, @NonNull EditText oEmiratesId,
            @NonNull LinearLayout oEmiratesIdParent, @NonNull TextView oHasEidAsterisk,
            @NonNull Guideline oHasEidBoundry, @NonNull LinearLayout oHasEidNegative,
            @NonNull ImageView oHasEidNegativeCheck, @NonNull LinearLayout oHasEidPositive,
            @NonNull ImageView oHasEidPositiveCheck, @NonNull TextView oHasEidTitle,
            @NonNull LinearLayout oMobileParent, @NonNull EditText oMobilenumber,
            @NonNull EditText oName, @NonNull LinearLayout oNameparent,
            @NonNull EditText oNationality, @NonNull LinearLayout oNationalityparent) {
        this.rootView = rootView;
        this.email = oEmail;
        this.emailParent = oEmailParent;
        this.emiratesId = oEmiratesId;
        this.emiratesIdParent = oEmiratesIdParent;
        this.hasEidAsterisk = oHasEidAsterisk;
        this.hasEidBoundary = oHasEidBoundry;
        this.hasEidNegative = oHasEidNegative;
        this.hasEidNegativeCheck = oHasEidNegativeCheck;
        this.hasEidPositive = oHasEidPositive;
        this.hasEidPositiveCheck = oHasEidPositiveCheck;
        this.hasEidTitle = oHasEidTitle;
        this.mobileParent = oMobileParent;
        this.mobileNumber = oMobilenumber;
        this.name = oName;
        this.nameParent = oNameparent;
        this.nationality = oNationality;
        this.nationalityParent = oNationalityparent;
    }

    /**
     * Returns the stored root typed as LinearLayout rather than the View that ViewBinding
     * declares, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment. With no parent the inflater has no container
     * to build LayoutParams from, so layout_ attributes on the XML root are not applied.
     */
    @NonNull
    public static CustomPccOutsiderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPccOutsiderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root, which bind
        // needs, instead of parent. Passing parent still lets its LayoutParams type be used for
        // the root.
        View root = inflater.inflate(R.layout.custom_pccoutsider_new, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs in both cases, so a layout missing an id throws here even after its root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Returns only when all seventeen lookups succeed. The first absent id ends the search, so
     * later ids are never checked and the error names only that first one.
     */
    @NonNull
    public static CustomPccOutsiderBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump with break straight to the error code
        // below while id still holds the failing id. The normal way out is the return inside the
        // block.
        missingId: {
            // For example, if o_email is found but o_emailParent is not, the second check breaks
            // with id equal to R.id.o_emailParent, and the message names that entry.
            id = R.id.o_email;
            EditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.o_emailParent;
            LinearLayout emailParent = ViewBindings.findChildViewById(rootView, id);
            if (emailParent == null) {
                break missingId;
            }

            id = R.id.o_emiratesId;
            EditText emiratesId = ViewBindings.findChildViewById(rootView, id);
            if (emiratesId == null) {
                break missingId;
            }

            id = R.id.o_emiratesIdParent;
            LinearLayout emiratesIdParent = ViewBindings.findChildViewById(rootView, id);
            if (emiratesIdParent == null) {
                break missingId;
            }

            id = R.id.o_hasEidAsterisk;
            TextView hasEidAsterisk = ViewBindings.findChildViewById(rootView, id);
            if (hasEidAsterisk == null) {
                break missingId;
            }

            id = R.id.o_hasEidBoundry;
            Guideline hasEidBoundary = ViewBindings.findChildViewById(rootView, id);
            if (hasEidBoundary == null) {
                break missingId;
            }

            id = R.id.o_hasEidNegative;
            LinearLayout hasEidNegative = ViewBindings.findChildViewById(rootView, id);
            if (hasEidNegative == null) {
                break missingId;
            }

            id = R.id.o_hasEidNegativeCheck;
            ImageView hasEidNegativeCheck = ViewBindings.findChildViewById(rootView, id);
            if (hasEidNegativeCheck == null) {
                break missingId;
            }

            id = R.id.o_hasEidPositive;
            LinearLayout hasEidPositive = ViewBindings.findChildViewById(rootView, id);
            if (hasEidPositive == null) {
                break missingId;
            }

            id = R.id.o_hasEidPositiveCheck;
            ImageView hasEidPositiveCheck = ViewBindings.findChildViewById(rootView, id);
            if (hasEidPositiveCheck == null) {
                break missingId;
            }

            id = R.id.o_hasEidTitle;
            TextView hasEidTitle = ViewBindings.findChildViewById(rootView, id);
            if (hasEidTitle == null) {
                break missingId;
            }

            id = R.id.o_mobileParent;
            LinearLayout mobileParent = ViewBindings.findChildViewById(rootView, id);
            if (mobileParent == null) {
                break missingId;
            }

            id = R.id.o_mobilenumber;
            EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumber == null) {
                break missingId;
            }

            id = R.id.o_name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.o_nameparent;
            LinearLayout nameParent = ViewBindings.findChildViewById(rootView, id);
            if (nameParent == null) {
                break missingId;
            }

            id = R.id.o_nationality;
            EditText nationality = ViewBindings.findChildViewById(rootView, id);
            if (nationality == null) {
                break missingId;
            }

            id = R.id.o_nationalityparent;
            LinearLayout nationalityParent = ViewBindings.findChildViewById(rootView, id);
            if (nationalityParent == null) {
                break missingId;
            }

            // Every child passed here has been checked non-null, which is what lets the final
            // fields keep their @NonNull promise. The cast is where a root of the wrong type
            // fails.
            return new CustomPccOutsiderBinding((LinearLayout) rootView, email, emailParent,
                    emiratesId, emiratesIdParent, hasEidAsterisk, hasEidBoundary, hasEidNegative,
                    hasEidNegativeCheck, hasEidPositive, hasEidPositiveCheck, hasEidTitle,
                    mobileParent, mobileNumber, name, nameParent, nationality, nationalityParent);
        }
        // Reached only through a break. getResourceName turns the numeric id into its readable
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException rather than returned as null, so callers
        // never hold a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
