/*
 * Handles the result of HasActiveTripTask after an auto-login. A trip id result goes straight to
 * DeterminePostStartupActionTask. On a CONFLICT status, the body is compared as a trip id with the
 * trip stored on the device: a match resumes it, and anything else offers the active-trip dialog.
 * Other failures show a login error.
 */
package ie.velvinor.delphinus.activity;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.User;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class SplashscreenAutoLoginActiveTripCommand implements PostActionCommand<String> {
    public final SplashscreenAutoLoginCommand parent;
    public final User user;

    public SplashscreenAutoLoginActiveTripCommand(SplashscreenAutoLoginCommand parent, User user) {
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
        SplashscreenActivity.showMessageDialog(parent.activity, responseBody, new SplashscreenAutoLoginActiveTripErrorListener(this));
    }

    @Override
    public void onError(HttpStatus statusCode, String responseBody) {
        if (HttpStatus.CONFLICT.equals(statusCode)) {
            // The local candidate is the user's active regular trip, falling back to the active
            // performance trip; both may be null.
            String activeTripId = parent.activity.tripDAO.getActiveTripIdByUserId(user.getUserId());
            if (activeTripId == null) {
                BaseTrip performanceTrip = parent.activity.tripDAO.getActivePerformanceTrip();
                if (performanceTrip != null) {
                    activeTripId = performanceTrip.getTripId();
                }
            }
            // For example, a body of "42" with a local trip "42" continues without asking. A null
            // body or any mismatch, including having no local trip, asks whether to end the
            // reported trip.
            if (responseBody != null && responseBody.equals(activeTripId)) {
                SplashscreenActivity.createPostStartupActionTask(parent.activity, responseBody, user.getUserId()).execute();
            } else {
                SplashscreenActivity.showActiveTripDialog(parent.activity,
                    new SplashscreenAutoLoginActiveTripCancelListener(this),
                    new SplashscreenAutoLoginActiveTripEndListener(this, responseBody)
                );
            }
        } else {
            // Any status other than CONFLICT shows the login error, whose OK only finishes the
            // screen.
            SplashscreenActivity.showMessageDialog(parent.activity, parent.activity.getString(R.string.loginErrorMessage),
                    new SplashscreenAutoLoginActiveTripFailureListener(this));
        }
    }

}
