/*
 * OK handler for the dialog shown when the auto-login active-trip check fails without a status:
 * opens the parent app, finishes the splash screen, then dismisses the dialog.
 */
package ie.velvinor.delphinus.activity;

import android.content.DialogInterface;

import safetrx.R;

public class SplashscreenAutoLoginActiveTripErrorListener implements DialogInterface.OnClickListener {
    public final SplashscreenAutoLoginActiveTripCommand parent;

    public SplashscreenAutoLoginActiveTripErrorListener(SplashscreenAutoLoginActiveTripCommand parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        parent.parent.activity.startParentActivity(parent.parent.activity.getApplicationContext(), parent.parent.activity.getResources().getString(R.string.parentAppPackageName));
        parent.parent.activity.finish();
        dialog.dismiss();
    }

}
