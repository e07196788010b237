/*
 * End trip button of the active-trip dialog on the auto-login path. It dismisses the dialog and
 * runs DeterminePostStartupActionTask with the CONFLICT body's trip id, which may be null, and the
 * user's id.
 */
package ie.velvinor.delphinus.activity;

import android.content.DialogInterface;

public class SplashscreenAutoLoginActiveTripEndListener implements DialogInterface.OnClickListener {
    public final SplashscreenAutoLoginActiveTripCommand parent;
    public final String tripId;

    public SplashscreenAutoLoginActiveTripEndListener(SplashscreenAutoLoginActiveTripCommand parent, String tripId) {
        this.parent = parent;
        this.tripId = tripId;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        SplashscreenActivity.createPostStartupActionTask(parent.parent.activity, tripId, parent.user.getUserId()).execute();
    }

}
