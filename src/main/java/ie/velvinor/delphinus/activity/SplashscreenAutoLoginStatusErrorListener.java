/*
 * OK handler for the login error after an auto-login failure with an HTTP status: opens the parent
 * app without finishing this screen.
 */
package ie.velvinor.delphinus.activity;

import android.content.DialogInterface;

import safetrx.R;

public class SplashscreenAutoLoginStatusErrorListener implements DialogInterface.OnClickListener {
    public final SplashscreenAutoLoginCommand parent;

    public SplashscreenAutoLoginStatusErrorListener(SplashscreenAutoLoginCommand parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        parent.activity.startParentActivity(parent.activity.getApplicationContext(), parent.activity.getResources().getString(R.string.parentAppPackageName));
    }

}
