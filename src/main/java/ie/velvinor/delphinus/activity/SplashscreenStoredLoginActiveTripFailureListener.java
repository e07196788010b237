/*
 * OK handler for the login-error dialog after a non-CONFLICT active-trip failure on the
 * stored-login path: dismisses it and finishes the splash screen.
 */
package ie.velvinor.delphinus.activity;

import android.content.DialogInterface;

public class SplashscreenStoredLoginActiveTripFailureListener implements DialogInterface.OnClickListener {
    public final SplashscreenStoredLoginActiveTripCommand parent;

    public SplashscreenStoredLoginActiveTripFailureListener(SplashscreenStoredLoginActiveTripCommand parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        parent.parent.activity.finish();
    }

}
