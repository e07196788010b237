/*
 * Binds the views of R.layout.fragment_fp_success, whose root is a ConstraintLayout, to twenty-two
 * typed final fields plus the root. inflate creates the tree and passes its root to bind. bind
 * checks ids one by one in a fixed order, takes the root itself as the parent field, and either
 * returns an instance holding every view or throws NullPointerException naming the first id it
 * could not find. No view is changed here; bind only collects references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FpSuccessBinding implements ViewBinding {
    /**
     * The inflated root; for instances made by bind, the same object is stored again in parent.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout amountLayout;

    @NonNull
    public final TextView amountPending;

    /**
     * The view with this id must be a GreenButton or a subclass of it, or the assignment in bind
     * fails with ClassCastException.
     */
    @NonNull
    public final GreenButton checkInstallments;

    @NonNull
    public final TextView congratulations;

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final GreenButton done;

    @NonNull
    public final TextView dsgNo;

    @NonNull
    public final TextView fineAmount;

    @NonNull
    public final CardView fineDetailLayout;

    @NonNull
    public final TextView installmentAmountMonthly;

    @NonNull
    public final TextView installmentAmountTotal;

    @NonNull
    public final TextView installmentTransactionNo;

    /**
     * Not a separate view: bind sets it to the root, so parent == rootView for every instance bind
     * returns.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView smartImpoundSuccess;

    @NonNull
    public final LinearLayout successLayoutInstallment;

    @NonNull
    public final LinearLayout successLayoutNormal;

    @NonNull
    public final TextView ticketsPending;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView transactionId;

    @NonNull
    public final TextView transactionIdTitle;

    public FpSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout amountLayout,
            @NonNull TextView amountPending, @NonNull GreenButton checkInstallments,
            @NonNull TextView congratulations, @NonNull TextView date,
            @NonNull LinearLayout detailsLayout, @NonNull GreenButton done, @NonNull TextView dsgNo,
            @NonNull TextView fineAmount, @NonNull CardView fineDetailLayout,
            @NonNull TextView installmentAmountMonthly, @NonNull TextView installmentAmountTotal,
            @NonNull TextView installmentTransactionNo, @NonNull ConstraintLayout parent,
            @NonNull ScrollView scrollView, @NonNull TextView smartImpoundSuccess,
            @NonNull LinearLayout successLayoutInstallment,
            @NonNull LinearLayout successLayoutNormal, @NonNull TextView ticketsPending,
            @NonNull TextView time, @NonNull TextView transactionId,
            @NonNull TextView transactionIdTitle) {
        this.rootView = rootView;
        this.amountLayout = amountLayout;
        this.amountPending = amountPending;
        this.checkInstallments = checkInstallments;
        this.congratulations = congratulations;
        this.date = date;
        this.detailsLayout = detailsLayout;
        this.done = done;
        this.dsgNo = dsgNo;
        this.fineAmount = fineAmount;
        this.fineDetailLayout = fineDetailLayout;
        this.installmentAmountMonthly = installmentAmountMonthly;
        this.installmentAmountTotal = installmentAmountTotal;
        this.installmentTransactionNo = installmentTransactionNo;
        this.parent = parent;
        this.scrollView = scrollView;
        this.smartImpoundSuccess = smartImpoundSuccess;
        this.successLayoutInstallment = successLayoutInstallment;
        this.successLayoutNormal = successLayoutNormal;
        this.ticketsPending = ticketsPending;
        this.time = time;
        this.transactionId = transactionId;
        this.transactionIdTitle = transactionIdTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root typed as ConstraintLayout; ViewBinding declares View, and this narrower
        // return type spares callers a cast.
        return rootView;
    }

    @NonNull
    public static FpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes have no container to build params from,
        // so the returned tree carries no layout params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the inflated ConstraintLayout rather than parent; parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_fp_success, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null; otherwise
            // the view is added after the parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FpSuccessBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block exits early at the first null, and id then still holds that lookup's
        // id. For example, if done is absent, the six views before it were found, nothing after it
        // is searched, and the exception names done's id.
        missingId: {
            id = R.id.amountLayout;
            LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.amountPending;
            TextView amountPending = ViewBindings.findChildViewById(rootView, id);
            if (amountPending == null) {
                break missingId;
            }

            id = R.id.checkInstallments;
            // findChildViewById takes its type from this variable, so a view with this id that is
            // not a GreenButton raises ClassCastException here rather than reaching the null
            // check.
            GreenButton checkInstallments = ViewBindings.findChildViewById(rootView, id);
            if (checkInstallments == null) {
                break missingId;
            }

            id = R.id.congratulations;
            TextView congratulations = ViewBindings.findChildViewById(rootView, id);
            if (congratulations == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.detailsLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.done;
            GreenButton done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.dsgNo;
            TextView dsgNo = ViewBindings.findChildViewById(rootView, id);
            if (dsgNo == null) {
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

            id = R.id.installmentAmountMonthly;
            TextView installmentAmountMonthly = ViewBindings.findChildViewById(rootView, id);
            if (installmentAmountMonthly == null) {
                break missingId;
            }

            id = R.id.installmentAmountTotal;
            TextView installmentAmountTotal = ViewBindings.findChildViewById(rootView, id);
            if (installmentAmountTotal == null) {
                break missingId;
            }

            id = R.id.installmentTransactionNo;
            TextView installmentTransactionNo = ViewBindings.findChildViewById(rootView, id);
            if (installmentTransactionNo == null) {
                break missingId;
            }

            // The root itself serves as parent, so it is cast rather than searched by id; if the
            // root is not a ConstraintLayout, this throws ClassCastException before the remaining
            // ids are checked.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.smartImpoundSuccess;
            TextView smartImpoundSuccess = ViewBindings.findChildViewById(rootView, id);
            if (smartImpoundSuccess == null) {
                break missingId;
            }

            id = R.id.successLayoutInstallment;
            LinearLayout successLayoutInstallment = ViewBindings.findChildViewById(rootView, id);
            if (successLayoutInstallment == null) {
                break missingId;
            }

            id = R.id.successLayoutNormal;
            LinearLayout successLayoutNormal = ViewBindings.findChildViewById(rootView, id);
            if (successLayoutNormal == null) {
                break missingId;
            }

            id = R.id.ticketsPending;
            TextView ticketsPending = ViewBindings.findChildViewById(rootView, id);
            if (ticketsPending == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.transactionId;
            TextView transactionId = ViewBindings.findChildViewById(rootView, id);
            if (transactionId == null) {
                break missingId;
            }

            id = R.id.transactionIdTitle;
            TextView transactionIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (transactionIdTitle == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field; the earlier cast for parent has
            // already succeeded on the same object, so this one cannot fail.
            return new FpSuccessBinding((ConstraintLayout) rootView, amountLayout, amountPending,
                    checkInstallments, congratulations, date, detailsLayout, done, dsgNo, fineAmount,
                    fineDetailLayout, installmentAmountMonthly, installmentAmountTotal,
                    installmentTransactionNo, parent, scrollView, smartImpoundSuccess,
                    successLayoutInstallment, successLayoutNormal, ticketsPending, time,
                    transactionId, transactionIdTitle);
        }
        // Reached only by a break; getResourceName gives the package:type/entry form of id, so
        // with done missing, the message ends in the done id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
