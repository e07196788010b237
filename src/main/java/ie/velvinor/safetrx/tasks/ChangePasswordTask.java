/*
 * Background task that passes the old and new password to the service client's changePassword
 * call; the post-action command and progress dialog go to the base task class, which handles them.
 */
package ie.velvinor.safetrx.tasks;

import android.app.ProgressDialog;
import android.content.Context;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;

public class ChangePasswordTask extends DelphinusRoboAsyncTask<Void> {

    public String oldPassword;
    public String newPassword;

    public ChangePasswordTask(Context context,PostActionCommand postCommand, ProgressDialog progressDialog, String oldPassword, String newPassword){
        super(context, postCommand, progressDialog);
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public Void doCall() {
        serviceClient.changePassword(oldPassword, newPassword);
        // Nothing is produced, which is why the task type is Void.
        return null;
    }
}
