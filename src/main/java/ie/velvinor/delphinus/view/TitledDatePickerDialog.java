package ie.velvinor.delphinus.view;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * A date picker that keeps the title it is given (the platform's replaces it with the date).
 */
public class TitledDatePickerDialog extends DatePickerDialog {

    public final String title;

    public TitledDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth, String title) {
        super(context, listener, year, monthOfYear, dayOfMonth);
        this.title = title;
        setTitle(title);
    }

    @Override
    public void onDateChanged(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
        super.onDateChanged(view, year, month, dayOfMonth);
        setTitle(title);
    }
}
