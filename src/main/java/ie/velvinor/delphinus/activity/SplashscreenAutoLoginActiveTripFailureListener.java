/*
 * OK handler for the login-error dialog after a non-CONFLICT active-trip failure: dismisses it and
 * finishes the splash screen without opening the parent app.
 */
package ie.velvinor.delphinus.activity;

import android.content.DialogInterface;

public class SplashscreenAutoLoginActiveTripFailureListener implements DialogInterface.OnClickListener {
    public final SplashscreenAutoLoginActiveTripCommand parent;

    public SplashscreenAutoLoginActiveTripFailureListener(SplashscreenAutoLoginActiveTripCommand parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        parent.parent.activity.finish();
    }

}
