/*
 * Holds typed references to the views of R.layout.dialog_diplomatic_exchange_filter, whose root is
 * a RelativeLayout. inflate builds the tree and forwards it to bind. bind finds the ten required
 * children by id in a fixed order and passes them to the constructor, which stores them in final
 * fields. A missing id stops binding with an exception that names it, so a returned object always
 * has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDiplomaticExchangeFilterBinding implements ViewBinding {
    /**
     * Named root here, while the constructor parameter is rootView. getRoot returns it as a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * clear and done are looked up as GreenButton. If the layout declares either id on a view of
     * another class, the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final GreenButton clear;

    @NonNull
    public final GreenButton done;

    /**
     * Each of the three filterBy rows is a LinearLayout paired with a TextView whose name ends in
     * Value. The binding exposes the row and its value as separate fields.
     */
    @NonNull
    public final LinearLayout filterByEndDate;

    @NonNull
    public final TextView filterByEndDateValue;

    /**
     * The only EditText in this binding; the other filter values are held as TextView.
     */
    @NonNull
    public final EditText filterByReferenceNoField;

    @NonNull
    public final LinearLayout filterByRequestType;

    @NonNull
    public final TextView filterByRequestTypeValue;

    @NonNull
    public final LinearLayout filterByStartDate;

    @NonNull
    public final TextView filterByStartDateValue;

    @NonNull
    public final TextView screenTitle;

    /**
     * Assigns each argument to its field without checks. bind is the caller that ensures none is
     * null.
     */
    public DialogDiplomaticExchangeFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull GreenButton clear, @NonNull GreenButton done,
            @NonNull LinearLayout filterByEndDate, @NonNull TextView filterByEndDateValue,
            @NonNull EditText filterByReferenceNoField, @NonNull LinearLayout filterByRequestType,
            @NonNull TextView filterByRequestTypeValue, @NonNull LinearLayout filterByStartDate,
            @NonNull TextView filterByStartDateValue, @NonNull TextView screenTitle) {
        this.root = rootView;
        this.clear = clear;
        this.done = done;
        this.filterByEndDate = filterByEndDate;
        this.filterByEndDateValue = filterByEndDateValue;
        this.filterByReferenceNoField = filterByReferenceNoField;
        this.filterByRequestType = filterByRequestType;
        this.filterByRequestTypeValue = filterByRequestTypeValue;
        this.filterByStartDate = filterByStartDate;
        this.filterByStartDateValue = filterByStartDateValue;
        this.screenTitle = screenTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    @NonNull
    public static DialogDiplomaticExchangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiplomaticExchangeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false, so the return value is the dialog's own root, which bind
        // needs. parent only supplies the layout params type here.
        View root = inflater.inflate(R.layout.dialog_diplomatic_exchange_filter, parent, false);
        // When attachToParent is true, parent must not be null, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDiplomaticExchangeFilterBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup first stores its id and then breaks out on null. The code after this block
        // therefore runs only for a missing view.
        missingId: {
            // For instance, if clear and done are present but filterByEndDate is absent, the third
            // check breaks and the exception names filterByEndDate.
            id = R.id.clear;
            GreenButton clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.done;
            GreenButton done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.filterByEndDate;
            LinearLayout filterByEndDate = ViewBindings.findChildViewById(rootView, id);
            if (filterByEndDate == null) {
                break missingId;
            }

            id = R.id.filterByEndDateValue;
            TextView filterByEndDateValue = ViewBindings.findChildViewById(rootView, id);
            if (filterByEndDateValue == null) {
                break missingId;
            }

            id = R.id.filterByReferenceNoField;
            EditText filterByReferenceNoField = ViewBindings.findChildViewById(rootView, id);
            if (filterByReferenceNoField == null) {
                break missingId;
            }

            id = R.id.filterByRequestType;
            LinearLayout filterByRequestType = ViewBindings.findChildViewById(rootView, id);
            if (filterByRequestType == null) {
                break missingId;
            }

            id = R.id.filterByRequestTypeValue;
            TextView filterByRequestTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (filterByRequestTypeValue == null) {
                break missingId;
            }

            id = R.id.filterByStartDate;
            LinearLayout filterByStartDate = ViewBindings.findChildViewById(rootView, id);
            if (filterByStartDate == null) {
                break missingId;
            }

            id = R.id.filterByStartDateValue;
            TextView filterByStartDateValue = ViewBindings.findChildViewById(rootView, id);
            if (filterByStartDateValue == null) {
                break missingId;
            }

            id = R.id.screenTitle;
            TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws a ClassCastException if the layout's top
            // view has another type.
            return new DialogDiplomaticExchangeFilterBinding((RelativeLayout) rootView, clear, done,
                    filterByEndDate, filterByEndDateValue, filterByReferenceNoField,
                    filterByRequestType, filterByRequestTypeValue, filterByStartDate,
                    filterByStartDateValue, screenTitle);
        }
        // getResourceName converts the saved id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
