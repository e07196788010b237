/*
 * Receives the activity class chosen by DeterminePostStartupActionTask, switches to it and
 * finishes the splash screen. A CONFLICT response shows a trip-closed message that depends on the
 * body. Its OK, through SplashscreenTripClosedListener, moves on to TripCreationActivity.
 */
package ie.velvinor.delphinus.activity;

import android.content.Intent;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class SplashscreenPostStartupCommand implements PostActionCommand<Class> {
    public final SplashscreenActivity activity;

    public SplashscreenPostStartupCommand(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void executeAction(Class param) {
        startNextActivity(param);
    }

    @Override
    public void onError(String responseBody) {
        activity.showGenericErrorMessage();
    }

    @Override
    public void onError(HttpStatus statusCode, String responseBody) {
        if (HttpStatus.CONFLICT.equals(statusCode)) {
            String msg;
            // Only the exact body "OPERATOR CLOSED" picks the operator message. Any other body,
            // including null, picks the member message. Only CONFLICT is handled in this method.
            if ("OPERATOR CLOSED".equals(responseBody)) {
                msg = activity.getString(R.string.operatorAlreadyClosedTripMessage);
            } else {
                msg = activity.getString(R.string.memberAlreadyClosedTripMessage);
            }
            SplashscreenActivity.showMessageDialog(activity, msg, new SplashscreenTripClosedListener(this));
        }
    }

    public static void launchNextActivity(SplashscreenPostStartupCommand command, Class activityToLaunch) {
        command.startNextActivity(activityToLaunch);
    }

    private void startNextActivity(Class activityToLaunch) {
        Intent intent = new Intent(activity, activityToLaunch);
        // Resuming TripInProgressActivity or PerformanceModeActivity uses CLEAR_TOP. Any other
        // destination reorders an existing instance to the front and stops both tracking services
        // first.
        if (activityToLaunch.equals(TripInProgressActivity.class) || activityToLaunch.equals(PerformanceModeActivity.class)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            SplashscreenActivity.stopTripServices(activity);
        }
        FlurryAgentUtils.endTimedEvent("SplashScreen");
        activity.startActivity(intent);
        activity.finish();
    }

}
