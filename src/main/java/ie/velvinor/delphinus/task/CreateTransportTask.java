/*
 * Registers a vehicle, with optional image bytes, through the service client. The result is null,
 * so the post-action command only learns that the call completed. The caller supplies the progress
 * dialog, and the base task shows and dismisses it.
 */
package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.ProgressDialog;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.RegisterTransportRequest;

import safetrx.R;

public class CreateTransportTask extends DelphinusRoboAsyncTask<Void> {
    public static final String TAG = "CreateTransportTask";

    public RegisterTransportRequest vehicle;

    public byte[] imageData;

    public String vehicleCreationErrorMessage;

    public CreateTransportTask(Activity activity, RegisterTransportRequest vehicle,
                               PostActionCommand command, ProgressDialog progressDialog, byte[] imageData) {
        super(activity);
        // The error text is read from the activity's resources once, at construction.
        vehicleCreationErrorMessage = activity.getString(R.string.vehicleCreationError);
        this.progressDialog = progressDialog;
        this.postCommand = command;
        this.vehicle = vehicle;
        this.imageData = imageData;
    }

    @Override
    public Void doCall() {
        vehicle.getName();

        serviceClient.createTransport(vehicle, imageData);

        return null;
    }
}
