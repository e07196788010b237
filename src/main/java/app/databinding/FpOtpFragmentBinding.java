/*
 * Holds typed references to the views of the fragment_fp_otp layout: three edit fields, fine and
 * ticket totals, the otp views, a send button and a nested binding for an included suggestions
 * layout. inflate builds the tree and passes its root to bind. bind looks up seventeen required
 * children in field order, wraps the suggestions view in SuggestionsLayoutBinding, and throws
 * naming the first missing id. The root object fills both rootView and parent, and every field is
 * final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class FpOtpFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText emailField;

    @NonNull
    public final LinearLayout emailLayout;

    @NonNull
    public final TextView fineAmount;

    @NonNull
    public final CardView fineDetailLayout;

    @NonNull
    public final LinearLayout finesDivisionLayout;

    @NonNull
    public final EditText mobileField;

    @NonNull
    public final LinearLayout mobileLayout;

    @NonNull
    public final EditText otpField;

    @NonNull
    public final CardView otpInputLayout;

    @NonNull
    public final LinearLayout otpLayout;

    /**
     * Same ConstraintLayout object as rootView.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final GreenButton sendOtp;

    /**
     * A binding object built in bind from the child view found under R.id.suggestionsLayout, not
     * the view itself.
     */
    @NonNull
    public final SuggestionsLayoutBinding suggestionsLayout;

    @NonNull
    public final TextView totalFineForImpounds;

    @NonNull
    public final TextView totalFineForPayWithoutLicense;

    @NonNull
    public final TextView totalFineForTickets;

    @NonNull
    public final TextView totalTickets;

    /**
     * Only stores its arguments. bind passes them in declared order, and because five are
     * TextViews, three are EditTexts and four are LinearLayouts, a swap between two same-typed
     * arguments would compile and bind the wrong views.
     */
    public FpOtpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText emailField,
                                @NonNull LinearLayout emailLayout, @NonNull TextView fineAmount,
                                @NonNull CardView fineDetailLayout,
                                @NonNull LinearLayout finesDivisionLayout,
                                @NonNull EditText mobileField, @NonNull LinearLayout mobileLayout,
                                @NonNull EditText otpField, @NonNull CardView otpInputLayout,
                                @NonNull LinearLayout otpLayout, @NonNull ConstraintLayout parent,
                                @NonNull ScrollView scrollView, @NonNull GreenButton sendOtp,
                                @NonNull SuggestionsLayoutBinding suggestionsLayout,
                                @NonNull TextView totalFineForImpounds,
                                @NonNull TextView totalFineForPayWithoutLicense,
                                @NonNull TextView totalFineForTickets,
                                @NonNull TextView totalTickets) {
        this.rootView = rootView;
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.fineAmount = fineAmount;
        this.fineDetailLayout = fineDetailLayout;
        this.finesDivisionLayout = finesDivisionLayout;
        this.mobileField = mobileField;
        this.mobileLayout = mobileLayout;
        this.otpField = otpField;
        this.otpInputLayout = otpInputLayout;
        this.otpLayout = otpLayout;
        this.parent = parent;
        this.scrollView = scrollView;
        this.sendOtp = sendOtp;
        this.suggestionsLayout = suggestionsLayout;
        this.totalFineForImpounds = totalFineForImpounds;
        this.totalFineForPayWithoutLicense = totalFineForPayWithoutLicense;
        this.totalFineForTickets = totalFineForTickets;
        this.totalTickets = totalTickets;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FpOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FpOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the result is the layout's own root. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_fp_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first sets id, then breaks out of the labeled block on null. Only when every
     * lookup succeeds does control reach the constructor; otherwise it falls to the throw with id
     * naming the view that failed. rootView must be a ConstraintLayout for the two casts to
     * succeed.
     */
    @NonNull
    public static FpOtpFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emailField;
            EditText emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.emailLayout;
            LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.fineAmount;
            TextView fineAmount = ViewBindings.findChildViewById(rootView, id);
            if (fineAmount == null) {
                break missingId;
            }

            id = R.id.fineDetailLayout;
            CardView fineDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (fineDetailLayout == null) {
                break missingId;
            }

            id = R.id.finesDivisionLayout;
            LinearLayout finesDivisionLayout = ViewBindings.findChildViewById(rootView, id);
            if (finesDivisionLayout == null) {
                break missingId;
            }

            id = R.id.mobileField;
            EditText mobileField = ViewBindings.findChildViewById(rootView, id);
            if (mobileField == null) {
                break missingId;
            }

            id = R.id.mobileLayout;
            LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
            if (mobileLayout == null) {
                break missingId;
            }

            id = R.id.otpField;
            EditText otpField = ViewBindings.findChildViewById(rootView, id);
            if (otpField == null) {
                break missingId;
            }

            id = R.id.otpInputLayout;
            CardView otpInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (otpInputLayout == null) {
                break missingId;
            }

            id = R.id.otpLayout;
            LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
            if (otpLayout == null) {
                break missingId;
            }

            // Placed between otpLayout and scrollView to keep field order. It needs no lookup, so
            // id still holds R.id.otpLayout until the next assignment.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sendOtp;
            // findChildViewById is generic, so if the view under this id is not a GreenButton, the
            // assignment throws ClassCastException before the null check runs.
            GreenButton sendOtp = ViewBindings.findChildViewById(rootView, id);
            if (sendOtp == null) {
                break missingId;
            }

            id = R.id.suggestionsLayout;
            // A missing suggestions view takes the same break path as the others, leaving id as
            // R.id.suggestionsLayout.
            View suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsLayout == null) {
                break missingId;
            }
            // Runs only after the null check, so SuggestionsLayoutBinding.bind is not handed null
            // from here.
            SuggestionsLayoutBinding binding_suggestionsLayout =
                    SuggestionsLayoutBinding.bind(suggestionsLayout);

            id = R.id.totalFineForImpounds;
            TextView totalFineForImpounds = ViewBindings.findChildViewById(rootView, id);
            if (totalFineForImpounds == null) {
                break missingId;
            }

            id = R.id.totalFineForPayWithoutLicense;
            TextView totalFineForPayWithoutLicense = ViewBindings.findChildViewById(rootView, id);
            if (totalFineForPayWithoutLicense == null) {
                break missingId;
            }

            id = R.id.totalFineForTickets;
            TextView totalFineForTickets = ViewBindings.findChildViewById(rootView, id);
            if (totalFineForTickets == null) {
                break missingId;
            }

            id = R.id.totalTickets;
            TextView totalTickets = ViewBindings.findChildViewById(rootView, id);
            if (totalTickets == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null views.
            return new FpOtpFragmentBinding((ConstraintLayout) rootView, emailField, emailLayout,
                    fineAmount, fineDetailLayout, finesDivisionLayout, mobileField, mobileLayout,
                    otpField, otpInputLayout, otpLayout, parent, scrollView, sendOtp,
                    binding_suggestionsLayout, totalFineForImpounds, totalFineForPayWithoutLicense,
                    totalFineForTickets, totalTickets);
        }
        // A required child view was not found; id holds the one that was looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a tree without totalTickets passes the first sixteen lookups, then breaks with
        // id equal to R.id.totalTickets, and the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
