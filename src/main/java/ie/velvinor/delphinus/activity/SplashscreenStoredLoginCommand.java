/*
 * Continues after a stored-credential LoginTask succeeds by storing the user in the application.
 * It then opens the message centre when a message id was passed, or else checks for an active
 * trip. No member update is sent on this path. Either login failure shows the login error, whose
 * OK opens the parent app.
 */
package ie.velvinor.delphinus.activity;

import android.content.Intent;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.HasActiveTripTask;
import ie.velvinor.safetrx.activities.MessageCentreListActivity;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class SplashscreenStoredLoginCommand implements PostActionCommand<User> {
    public final SplashscreenActivity activity;
    public final AppPreferences preferences;

    public SplashscreenStoredLoginCommand(SplashscreenActivity activity, AppPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void executeAction(User user) {
        DelphinusApplication.getInstance(activity).setUser(user);
        // A message id skips the active-trip check: the screen ends its analytics event, opens
        // MessageCentreListActivity and finishes.
        if (activity.messageId != null) {
            FlurryAgentUtils.endTimedEvent("SplashScreen");
            Intent intent = new Intent(activity, MessageCentreListActivity.class);
            intent.putExtra("safetrx.EXTRA_MESSAGE_CENTRE_MESSAGE_ID", activity.messageId);
            activity.startActivity(intent);
            activity.finish();
        } else {
            new HasActiveTripTask(activity, user.getUserId(), new SplashscreenStoredLoginActiveTripCommand(this, user),
                    activity.getString(R.string.hasActiveTripProgress)).execute();
        }
    }

    @Override
    public void onError(String responseBody) {
        // Both failure kinds show the same message. Their listeners open the parent app but do not
        // finish this screen.
        SplashscreenActivity.showMessageDialog(activity, activity.getString(R.string.loginErrorMessage),
                new SplashscreenStoredLoginErrorListener(this));
    }

    @Override
    public void onError(HttpStatus statusCode, String responseBody) {
        SplashscreenActivity.showMessageDialog(activity, activity.getString(R.string.loginErrorMessage),
                new SplashscreenStoredLoginStatusErrorListener(this));
    }

}
