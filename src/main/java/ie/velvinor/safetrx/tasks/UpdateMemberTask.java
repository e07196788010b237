/*
 * Sends a member update to the service, then logs in again with the username and password stored
 * in AppPreferences and returns the User from that login.
 */
package ie.velvinor.safetrx.tasks;

import android.app.ProgressDialog;
import android.content.Context;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.LoginRequest;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.safetrx.model.UpdateMemberRequest;

public class UpdateMemberTask extends DelphinusRoboAsyncTask<User> {

    public UpdateMemberRequest updateMemberRequest;

    public UpdateMemberTask(Context context,PostActionCommand postCommand, ProgressDialog progressDialog, UpdateMemberRequest updateMemberRequest ){
        super(context, postCommand, progressDialog);
        this.updateMemberRequest = updateMemberRequest;
    }

    @Override
    public User doCall() {
        serviceClient.updateMember(updateMemberRequest);
        AppPreferences appPreferences = AppPreferences.getInstance(context);
        // The login runs after updateMember, so the returned User is fetched only once the update
        // call has finished; it relies on the credentials saved in AppPreferences.
        User user = serviceClient.login(new LoginRequest(appPreferences.getUsername(), appPreferences.getPassword()));
        return user;
    }
}
