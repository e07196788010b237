package ie.velvinor.delphinus.util;

import android.app.Activity;

public class ActionBarHelper {

    /** Has the activity build its action bar menu again (e.g. after the badge count changed). */
    public static void refreshActionBarMenu(Activity activity) {
        activity.invalidateOptionsMenu();
    }
}
