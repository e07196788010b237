/*
 * Fetches a fixed set of header values from another component over local broadcasts, using a
 * request id to match each reply to its caller. loadHeaders sends a request broadcast carrying a
 * fresh UUID and waits on a one-slot queue stored in activeRequests under that id. The receiver
 * registered in the constructor picks up replies, removes the queue by id and offers it the
 * headers found in the reply. The caller waits up to ten seconds, then drops its entry either way.
 * After destroy() nothing listens, so any later request times out.
 */
package ie.velvinor.delphinus.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

public class DxbHeaderHandler {

    public static final String LOG_TAG = "DxbHeaderHandler";

    public final Context context;

    public static final String INTENT_NAME = "com.alraro.app.api.data.receiver";
    public static final String REQUEST_ID_NAME = "safeTrxRequestId";

    /**
     * Only these extras are copied from a reply; any other extras are ignored.
     */
    public final static List<String> DXB_HEADERS =
            Arrays.asList("req_timestamp", "AuthUser", "SRC-Location", "device_id", "app_secret",
                    "channel_id", "subChannel", "sessionToken");
    /**
     * Maps each pending request id to its one-slot result queue; an entry lives from sending until
     * a reply or the caller's timeout removes it.
     */
    public final ConcurrentMap<String, BlockingQueue<Map<String, String>>> activeRequests = new ConcurrentHashMap<>();

    public DxbHeaderHandler(Context context) {
        this.context = context;
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(headerReceiver, new IntentFilter(INTENT_NAME));
    }

    private BlockingQueue<Map<String, String>> broadcastForDXBHeader() {
        Intent intent = new Intent("com.alraro.app.api.data.provider");

        String requestId = UUID.randomUUID().toString();
        BlockingQueue<Map<String, String>> resultContainer = new ArrayBlockingQueue<>(1);
        intent.putExtra(REQUEST_ID_NAME, requestId);
        // Stored before sending, so a reply can never look up an id that is not yet mapped.
        activeRequests.put(requestId, resultContainer);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        return resultContainer;
    }

    //Instantiate broadcast receiver with handle action broadcast.
    public final BroadcastReceiver headerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleBroadcastResponse(intent);
        }
    };

    public void destroy() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(headerReceiver);
    }

    private static Map<String, String> extractHeaders(Intent intent) {
        Map<String, String> headers = new HashMap<>();
        for (String headerName : DXB_HEADERS) {
            String header = intent.getStringExtra(headerName);
            // Absent headers are skipped, so the map may be partial or empty rather than holding
            // nulls.
            if (header != null) {
                headers.put(headerName, header);
            }
        }
        return headers;
    }

    private void handleBroadcastResponse(Intent intent) {
        String requestId = intent.getStringExtra(REQUEST_ID_NAME);

        if (requestId == null) {
            Bundle extras = intent.getExtras();
            String msg = "no " + REQUEST_ID_NAME + " in intent with extras " + (extras != null ? extras.keySet() : Collections.emptySet());
            return;
        }

        // Uses remove rather than get, so a second reply with the same id finds nothing and is
        // dropped.
        BlockingQueue<Map<String, String>> result = activeRequests.remove(requestId);

        if (result == null) {
            String msg = "no resultContainer found for requestId " + requestId;
            return;
        }

        Map<String, String> headers = extractHeaders(intent);

        String msg = "requestId: " + requestId + " headers: " + headers.keySet() + headers.values();
        // offer- is a non blocking operation- useful in the main loop
        // It will return false if the value is not added. However, in this particular case we can ignore it since we have set the bound size to 1 and we are not updating it with multiple values
        result.offer(headers);
        return;
    }

    public Map<String, String> loadHeaders() throws ServiceException {
        final BlockingQueue<Map<String, String>> result = broadcastForDXBHeader();

        try {
            // If no reply arrives within 10 seconds, this gives null, which becomes a
            // ServiceException.
            Map<String, String> response = result.poll(10, TimeUnit.SECONDS);
            if (response == null) {
                throw new ServiceException("loadHeaders timeout");
            }
            return response;
        } catch (InterruptedException e) {
            throw new ServiceException("poll failed - " + e.getMessage(), e);
        } finally {
            // On timeout or interrupt the entry is still mapped, so it is removed here by value;
            // after a reply it is already gone and this does nothing.
            activeRequests.values().remove(result);
        }
    }
}
