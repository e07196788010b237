/*
 * Cancel button of the active-trip dialog on the auto-login path: dismisses the dialog and opens
 * the parent app. Unlike its stored-login counterpart, it leaves stored preferences untouched.
 */
package ie.velvinor.delphinus.activity;

import android.content.DialogInterface;

import safetrx.R;

public class SplashscreenAutoLoginActiveTripCancelListener implements DialogInterface.OnClickListener {
    public final SplashscreenAutoLoginActiveTripCommand parent;

    public SplashscreenAutoLoginActiveTripCancelListener(SplashscreenAutoLoginActiveTripCommand parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        parent.parent.activity.startParentActivity(parent.parent.activity.getApplicationContext(), parent.parent.activity.getResources().getString(R.string.parentAppPackageName));
    }

}
