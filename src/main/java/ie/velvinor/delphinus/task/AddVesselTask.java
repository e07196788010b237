/*
 * Background task that sends a vessel, its owning user and optional image bytes to the service
 * client, then hands the returned string to the post-action command. The constructor builds a
 * progress dialog showing the given message, and the base class shows it before the call and
 * dismisses it afterwards.
 */
package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.ProgressDialog;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.domain.Vessel;

import safetrx.R;

public class AddVesselTask extends DelphinusRoboAsyncTask<String> {
    public static final String TAG = AddVesselTask.class.getName();

    public Vessel vessel;
    public byte[] imageData;
    public User user;
    public String vesselCreationErrorMessage;

    public AddVesselTask(Activity activity, User user, Vessel vessel, byte[] imageData,
                         PostActionCommand command, String message) {
        super(activity);

        // The error text is read from the activity's resources once, at construction.
        vesselCreationErrorMessage = activity.getString(R.string.vesselCreationError);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);

        this.postCommand = command;
        this.vessel = vessel;
        this.imageData = imageData;
        this.user = user;
    }


    @Override
    public String doCall() {
        vessel.getName();
        return serviceClient.addVessel(user, vessel, imageData);
    }


}
