/*
 * Asks the server whether the given user has an active trip and returns the server's string answer
 * unchanged. A progress dialog shows the caller's message, and the caller's command receives the
 * result.
 */
package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.ProgressDialog;

import ie.velvinor.delphinus.command.PostActionCommand;

public class HasActiveTripTask extends DelphinusRoboAsyncTask<String> {
    public static final String TAG = HasActiveTripTask.class.getName();

	public String userId;

    public HasActiveTripTask(Activity activity, String userId, @SuppressWarnings("rawtypes") PostActionCommand command, String progressDialogMessage) {

        super(activity);
        
        this.userId = userId;
        
        this.postCommand = command;
    
        /*
         * Initialize the progress dialog with the supplied message
         */
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(progressDialogMessage);
        // The user cannot dismiss the dialog while the check runs.
        progressDialog.setCancelable(false);        
    }
    
	@Override
	public String doCall() {
		return serviceClient.hasActiveTrip(userId);
	}
}
