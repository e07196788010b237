package com.ixnotec.Listener;

import java.util.HashMap;

/**
 * Engagement requests coming from a hybrid web page through the JavaScript bridge.
 */
public interface OnHybridEngageListener {

    void onPendingAsyncMessages(int pendingCount);

    void onEngageCall(HashMap<String, String> params, HashMap<String, String> engagementData, HashMap<String, String> passedData);

    void onEngageRequest(HashMap<String, String> params, HashMap<String, String> engagementData, HashMap<String, String> passedData);
}
