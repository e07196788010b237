package ie.velvinor.delphinus.view;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * A time picker with the title it is given.
 */
public class TitledTimePickerDialog extends TimePickerDialog {

    public TitledTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView, String title) {
        super(context, listener, hourOfDay, minute, is24HourView);
        setTitle(title);
    }
}
