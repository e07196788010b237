/*
 * Binds a financial case row: a RelativeLayout root whose required children are a card, an icon
 * and text fields for amount, date, time, title, description and reference id. inflate builds the
 * row layout and passes its root to bind. bind looks up the eight children by id and constructs
 * the binding only when every lookup succeeds. Callers read and set the row's widgets through the
 * final fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FinancialCaseRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView amount;

    /**
     * Bound as a CardView, so the layout's view with this id must be a CardView or a subclass of
     * it.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView referenceId;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Stores the views without checks; only bind confirms that each one was found in the layout.
     */
    public FinancialCaseRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView amount,
            @NonNull CardView card,
            @NonNull TextView date,
            @NonNull TextView description,
            @NonNull ImageView icon,
            @NonNull TextView referenceId,
            @NonNull TextView time,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.amount = amount;
        this.card = card;
        this.date = date;
        this.description = description;
        this.icon = icon;
        this.referenceId = referenceId;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FinancialCaseRowBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, and id is updated before each one. A null result leaves id
        // naming the child that failed. If amount and card are found but date is not, the
        // exception names date.
        int id = R.id.amount;
        TextView amount = ViewBindings.findChildViewById(view, id);
        if (amount != null) {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(view, id);
            if (card != null) {
                id = R.id.date;
                TextView date = ViewBindings.findChildViewById(view, id);
                if (date != null) {
                    id = R.id.description;
                    TextView description = ViewBindings.findChildViewById(view, id);
                    if (description != null) {
                        id = R.id.icon;
                        ImageView icon = ViewBindings.findChildViewById(view, id);
                        if (icon != null) {
                            id = R.id.referenceId;
                            TextView referenceId = ViewBindings.findChildViewById(view, id);
                            if (referenceId != null) {
                                id = R.id.time;
                                TextView time = ViewBindings.findChildViewById(view, id);
                                if (time != null) {
                                    id = R.id.title;
                                    TextView title = ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        // The root is cast to RelativeLayout, so binding any other
                                        // view type fails with ClassCastException after all the
                                        // children have been found.
                                        return new FinancialCaseRowBinding((RelativeLayout) view, amount, card, date, description, icon, referenceId, time, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing child is reported, because the lookups stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FinancialCaseRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FinancialCaseRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching is handled separately, so
        // attachToParent true needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.row_financial_cases, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
