/*
 * Cancel button of the active-trip dialog on the stored-login path. It dismisses the dialog,
 * clears preferences through clearOnLogout and then opens the parent app. The auto-login
 * counterpart clears nothing.
 */
package ie.velvinor.delphinus.activity;

import android.content.DialogInterface;

import safetrx.R;

public class SplashscreenStoredLoginActiveTripCancelListener implements DialogInterface.OnClickListener {
    public final SplashscreenStoredLoginActiveTripCommand parent;

    public SplashscreenStoredLoginActiveTripCancelListener(SplashscreenStoredLoginActiveTripCommand parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        parent.parent.preferences.clearOnLogout();
        parent.parent.activity.startParentActivity(parent.parent.activity.getApplicationContext(), parent.parent.activity.getResources().getString(R.string.parentAppPackageName));
    }

}
