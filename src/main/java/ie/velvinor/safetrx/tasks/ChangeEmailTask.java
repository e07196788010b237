/*
 * Background task that sends a new e-mail address through the inherited serviceClient; the
 * post-action command and progress dialog go to the base task class.
 */
package ie.velvinor.safetrx.tasks;

import android.app.ProgressDialog;
import android.content.Context;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;

public class ChangeEmailTask extends DelphinusRoboAsyncTask<Void> {

    public String newEmail;

    public ChangeEmailTask(Context context,PostActionCommand postCommand, ProgressDialog progressDialog, String newEmail){
        super(context, postCommand, progressDialog);
        this.newEmail = newEmail;
    }

    @Override
    public Void doCall() {
        serviceClient.changeEmail(newEmail);
        // The task has no value to return; only whether the call completes matters.
        return null;
    }
}
