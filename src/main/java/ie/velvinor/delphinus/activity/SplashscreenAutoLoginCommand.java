/*
 * Continues the auto-login after LoginTask succeeds. It sends the account from the launching
 * intent as a member update and stores the logged-in user in the application. It then either opens
 * the message centre or checks for an active trip. Either login failure shows the login error
 * dialog, whose OK opens the parent app without finishing the screen.
 */
package ie.velvinor.delphinus.activity;

import android.app.ProgressDialog;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.task.HasActiveTripTask;
import ie.velvinor.safetrx.activities.MessageCentreListActivity;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;
import ie.velvinor.safetrx.model.UpdateMemberRequest;
import ie.velvinor.safetrx.tasks.UpdateMemberTask;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class SplashscreenAutoLoginCommand implements PostActionCommand<User> {
    public final SplashscreenActivity activity;
    public final User initialUser;
    /**
     * Starts as initialUser and is not reassigned here. The executeAction parameter shadows it, so
     * this.user is the intent account and the bare user is the login result.
     */
    public User user;

    public SplashscreenAutoLoginCommand(SplashscreenActivity activity, User intialUser) {
        this.activity = activity;
        this.initialUser = intialUser;
        this.user = initialUser;
    }

    @Override
    public void executeAction(User user) {
        // The request is built from the intent account (this.user), not from the login result, so
        // the names and phone number from the extras are what gets updated.
        UpdateMemberRequest updateMemberRequest = UpdateMemberRequest.from(this.user);
        // Broadcasts the user id from the login result to local receivers.
        Intent localIntent = new Intent("safetrx.BROADCAST_USER_ID");
        localIntent.putExtra("safetrx.EXTRA_AUTO_USER_ID", user.getUserId());
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(localIntent);
        // Non-cancelable progress dialog handed to UpdateMemberTask;
        // SplashscreenUpdateMemberCommand handles the update's outcome.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.updatingAccount));
        dialog.setCancelable(false);
        new UpdateMemberTask(activity, new SplashscreenUpdateMemberCommand(this), dialog, updateMemberRequest).execute();
        DelphinusApplication.getInstance(activity).setUser(user);
        // With a message id, the screen switches to MessageCentreListActivity and finishes,
        // skipping the active-trip check. Otherwise HasActiveTripTask decides the next step
        // through SplashscreenAutoLoginActiveTripCommand.
        if (activity.messageId != null) {
            FlurryAgentUtils.endTimedEvent("SplashScreen");
            Intent intent = new Intent(activity, MessageCentreListActivity.class);
            intent.putExtra("safetrx.EXTRA_MESSAGE_CENTRE_MESSAGE_ID", activity.messageId);
            activity.startActivity(intent);
            activity.finish();
        } else {
            new HasActiveTripTask(activity, user.getUserId(), new SplashscreenAutoLoginActiveTripCommand(this, user),
                    activity.getString(R.string.hasActiveTripProgress)).execute();
        }
    }

    @Override
    public void onError(String responseBody) {
        SplashscreenActivity.showMessageDialog(activity, activity.getString(R.string.loginErrorMessage),
                new SplashscreenAutoLoginErrorListener(this));
    }

    @Override
    public void onError(HttpStatus statusCode, String responseBody) {
        SplashscreenActivity.showMessageDialog(activity, activity.getString(R.string.loginErrorMessage),
                new SplashscreenAutoLoginStatusErrorListener(this));
    }

}
