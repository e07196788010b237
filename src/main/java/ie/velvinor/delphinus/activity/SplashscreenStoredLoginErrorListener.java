/*
 * OK handler for the login error after a stored-login failure without a status: opens the parent
 * app, leaving the dialog and this screen as they are.
 */
package ie.velvinor.delphinus.activity;

import android.content.DialogInterface;

import safetrx.R;

public class SplashscreenStoredLoginErrorListener implements DialogInterface.OnClickListener {
    public final SplashscreenStoredLoginCommand parent;

    public SplashscreenStoredLoginErrorListener(SplashscreenStoredLoginCommand parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        parent.activity.startParentActivity(parent.activity.getApplicationContext(), parent.activity.getResources().getString(R.string.parentAppPackageName));
    }

}
