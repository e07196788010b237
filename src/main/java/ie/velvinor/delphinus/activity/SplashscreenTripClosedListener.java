/*
 * OK handler for the trip-closed message: opens TripCreationActivity through the post-startup
 * command, then dismisses the dialog.
 */
package ie.velvinor.delphinus.activity;

import android.content.DialogInterface;

public class SplashscreenTripClosedListener implements DialogInterface.OnClickListener {
    public final SplashscreenPostStartupCommand parent;

    public SplashscreenTripClosedListener(SplashscreenPostStartupCommand parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        SplashscreenPostStartupCommand.launchNextActivity(parent, TripCreationActivity.class);
        dialog.dismiss();
    }

}
