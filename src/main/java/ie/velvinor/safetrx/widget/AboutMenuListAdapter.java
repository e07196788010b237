/*
 * Specialises the broadcast list adapter for the about menu, so that touching a row sends a local
 * broadcast with this action and the row position as the int extra.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

public class AboutMenuListAdapter extends BasicSafetrxBroadcastListAdapter {

    public AboutMenuListAdapter(Context context, int viewResourceId, List<String> strings, LocalBroadcastManager localBroadcastManager) {
        super(context, viewResourceId, strings, localBroadcastManager);
        // These are assigned after super returns, which is early enough because the base class
        // reads them only when a touch on a row ends.
        actionName = "safetrx.ACTION_ABOUT_MENU_POSITION";
        extraName  = "safetrx.EXTRA_ABOUT_MENU_POSITION";
    }

}
