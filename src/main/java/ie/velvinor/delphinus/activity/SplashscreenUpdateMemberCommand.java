/*
 * Handles the outcome of the member update that SplashscreenAutoLoginCommand starts after an
 * auto-login. On success it replaces the application's user and notifies local receivers. On
 * failure it shows the generic service error.
 */
package ie.velvinor.delphinus.activity;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.User;

import org.springframework.http.HttpStatus;

public class SplashscreenUpdateMemberCommand implements PostActionCommand<User> {
    public final SplashscreenAutoLoginCommand parent;

    public SplashscreenUpdateMemberCommand(SplashscreenAutoLoginCommand parent) {
        this.parent = parent;
    }

    @Override
    public void executeAction(User param) {
        // Stores the user returned by the update, replacing the one set after login, and
        // broadcasts that the account changed.
        DelphinusApplication.getInstance(parent.activity.getApplicationContext()).setUser(param);
        LocalBroadcastManager.getInstance(parent.activity.getApplicationContext()).sendBroadcast(new Intent("safetrx.BROADCAST_ACCOUNT_UPDATED"));
    }

    @Override
    public void onError(HttpStatus statusCode, String responseBody) {
        // The error dialog is skipped when the splash screen is already finishing, for example
        // after it switched to another activity.
        if (!parent.activity.isFinishing()) {
            parent.activity.showGenericErrorMessage();
        }
    }

    @Override
    public void onError(String responseBody) {
        if (!parent.activity.isFinishing()) {
            parent.activity.showGenericErrorMessage();
        }
    }

}
