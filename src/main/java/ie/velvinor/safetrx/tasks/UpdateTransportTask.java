/*
 * Sends an UpdateTransportRequest to the service in the background; the task's Transport result is
 * always null.
 */
package ie.velvinor.safetrx.tasks;

import android.app.Activity;
import android.app.ProgressDialog;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.Transport;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.safetrx.model.UpdateTransportRequest;

import safetrx.R;

public class UpdateTransportTask extends DelphinusRoboAsyncTask<Transport> {

    public static final String TAG = "UpdateTransportTask";
    public UpdateTransportRequest transport;
    public String vehicleUpdateErrorMessage;

    public UpdateTransportTask(Activity activity, UpdateTransportRequest transport, PostActionCommand postCommand, ProgressDialog progressDialog) {
        // Uses the one-argument base constructor and then assigns the inherited progressDialog and
        // postCommand fields directly; the error text is looked up from the activity once, here.
        super(activity);
        this.vehicleUpdateErrorMessage = activity.getString(R.string.vehicleUpdateError);
        this.progressDialog = progressDialog;
        this.postCommand = postCommand;
        this.transport = transport;
    }

    @Override
    public Transport doCall() {
        transport.getName();
        serviceClient.updateTransport( transport);
        return null;
    }
}
