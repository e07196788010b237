/*
 * End trip button of the active-trip dialog on the stored-login path. It dismisses the dialog and
 * runs DeterminePostStartupActionTask with the CONFLICT body's trip id, which may be null, and the
 * user's id.
 */
package ie.velvinor.delphinus.activity;

import android.content.DialogInterface;

public class SplashscreenStoredLoginActiveTripEndListener implements DialogInterface.OnClickListener {
    public final SplashscreenStoredLoginActiveTripCommand parent;
    public final String tripId;

    public SplashscreenStoredLoginActiveTripEndListener(SplashscreenStoredLoginActiveTripCommand parent, String tripId) {
        this.parent = parent;
        this.tripId = tripId;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        SplashscreenActivity.createPostStartupActionTask(parent.parent.activity, tripId, parent.user.getUserId()).execute();
    }

}
