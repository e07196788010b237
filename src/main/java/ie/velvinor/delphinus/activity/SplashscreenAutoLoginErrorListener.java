/*
 * OK handler for the login error after an auto-login failure without a status: opens the parent
 * app, leaving the dialog and this screen as they are.
 */
package ie.velvinor.delphinus.activity;

import android.content.DialogInterface;

import safetrx.R;

public class SplashscreenAutoLoginErrorListener implements DialogInterface.OnClickListener {
    public final SplashscreenAutoLoginCommand parent;

    public SplashscreenAutoLoginErrorListener(SplashscreenAutoLoginCommand parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        parent.activity.startParentActivity(parent.activity.getApplicationContext(), parent.activity.getResources().getString(R.string.parentAppPackageName));
    }

}
