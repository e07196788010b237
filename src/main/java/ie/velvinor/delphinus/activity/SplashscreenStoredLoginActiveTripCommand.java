/*
 * Handles the result of HasActiveTripTask after a stored-credential login. A trip id result goes
 * straight to DeterminePostStartupActionTask. On a CONFLICT status, the body is compared as a trip
 * id with the trip on the device: a match resumes it, and anything else offers the active-trip
 * dialog, whose Cancel also clears preferences. Other failures show a login error.
 */
package ie.velvinor.delphinus.activity;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.User;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class SplashscreenStoredLoginActiveTripCommand implements PostActionCommand<String> {
    public final SplashscreenStoredLoginCommand parent;
    public final User user;

    public SplashscreenStoredLoginActiveTripCommand(SplashscreenStoredLoginCommand parent, User user) {
        this.parent = parent;
        this.user = user;
    }

    @Override
    public void executeAction(String param) {
        SplashscreenActivity.createPostStartupActionTask(parent.activity, param, user.getUserId()).execute();
    }

    @Override
    public void onError(String responseBody) {
        // The raw response body becomes the dialog message. Its OK opens the parent app and
        // finishes the splash screen.
        SplashscreenActivity.showMessageDialog(parent.activity, responseBody, new SplashscreenStoredLoginActiveTripErrorListener(this));
    }

    @Override
    public void onError(HttpStatus statusCode, String responseBody) {
        if (HttpStatus.CONFLICT.equals(statusCode)) {
            // The user's active regular trip is the first choice, with the active performance trip
            // as fallback; both may be null.
            String activeTripId = parent.activity.tripDAO.getActiveTripIdByUserId(user.getUserId());
            if (activeTripId == null) {
                BaseTrip performanceTrip = parent.activity.tripDAO.getActivePerformanceTrip();
                if (performanceTrip != null) {
                    activeTripId = performanceTrip.getTripId();
                }
            }
            // For example, a body of "42" with a local trip "42" resumes directly. A null body, no
            // local trip or a different id asks whether to end the reported trip.
            if (responseBody != null && responseBody.equals(activeTripId)) {
                SplashscreenActivity.createPostStartupActionTask(parent.activity, responseBody, user.getUserId()).execute();
            } else {
                SplashscreenActivity.showActiveTripDialog(parent.activity,
                    new SplashscreenStoredLoginActiveTripCancelListener(this),
                    new SplashscreenStoredLoginActiveTripEndListener(this, responseBody)
                );
            }
        } else {
            // Any status other than CONFLICT shows the login error, whose OK only finishes the
            // screen.
            SplashscreenActivity.showMessageDialog(parent.activity, parent.activity.getString(R.string.loginErrorMessage),
                    new SplashscreenStoredLoginActiveTripFailureListener(this));
        }
    }

}
