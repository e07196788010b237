/*
 * Configures the shared broadcast list adapter with the safety-info position action and extra
 * names, which are assigned right after the base constructor returns.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

/**
 * Broadcast list adapter for safety info positions.
 */
public class SafetyInfoListAdapter extends BasicSafetrxBroadcastListAdapter {
    public SafetyInfoListAdapter(Context context, int resourceId, List<String> items, LocalBroadcastManager localBroadcastManager) {
        super(context, resourceId, items, localBroadcastManager);
        this.actionName = "safetrx.ACTION_SAFETY_INFO_POSITION";
        this.extraName = "safetrx.EXTRA_SAFETY_INFO_POSITION";
    }
}
