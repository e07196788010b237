/*
 * Submits a user registration request through the service client behind a progress dialog built
 * from the given message. The result is null, so the post-action command is only told that the
 * call finished.
 */
package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.ProgressDialog;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.RegisterUserRequest;

import safetrx.R;

public class CreateUserTask extends DelphinusRoboAsyncTask<Void> {
    public static final String TAG = AddVesselTask.class.getName();

    public RegisterUserRequest user;

    public String userCreationErrorMessage;

    public CreateUserTask(Activity activity, RegisterUserRequest user,
                          PostActionCommand command, String message) {
        super(activity);
        // The error text is read from the activity's resources once, at construction.
        userCreationErrorMessage = activity.getString(R.string.userCreationError);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        this.postCommand = command;
        this.user = user;
    }

    @Override
    public Void doCall() {
        user.getName();

        serviceClient.createUser(user);

        return null;
    }
}
