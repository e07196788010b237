package com.ixnotec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Helper to register for and send broadcasts of Intents to local objects
 * within your process.  This has a number of advantages over sending
 * global broadcasts with {@link android.content.Context#sendBroadcast}:
 * <ul>
 * <li> You know that the data you are broadcasting won't leave your app, so don't need to worry about leaking private data.
 * <li> It is not possible for other applications to send these broadcasts to your app, so you don't need to worry about having security holes they can exploit.
 * <li> It is more efficient than sending a global broadcast through the system.
 * </ul>
 *
 * <p>Use this by getting an instance with {@link #getInstance} and call {@link
 * #registerReceiver} to register interest in receiving broadcasts and {@link #sendBroadcast}
 * to send broadcasts to listeners.
 */
public class NuanceBroadcastManager {
    public static final String TAG = "LocalBroadcastManager";
    public static final boolean DEBUG = false;

    public static class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        public boolean dispatched;

        public ReceiverRecord(IntentFilter _filter, BroadcastReceiver _receiver) {
            filter = _filter;
            receiver = _receiver;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(128);
            builder.append("Receiver{");
            builder.append(receiver);
            builder.append(" filter=");
            builder.append(filter);
            builder.append("}");
            return builder.toString();
        }
    }

    public static class BroadcastRecord {
        public final Intent intent;
        public final ArrayList<ReceiverRecord> receivers;


        public BroadcastRecord(Intent _intent, ArrayList<ReceiverRecord> _receivers) {
            intent = _intent;
            receivers = _receivers;
        }
    }

    public static final Object mLock = new Object();
    public static NuanceBroadcastManager mInstance;
    public final Context mAppContext;

    public final ArrayList<BroadcastRecord> mPendingBroadcasts
            = new ArrayList<BroadcastRecord>();


    public final HashMap<BroadcastReceiver, ArrayList<IntentFilter>>
            mReceivers = new HashMap<BroadcastReceiver, ArrayList<IntentFilter>>();
    public final HashMap<String, ArrayList<ReceiverRecord>>
            mActions = new HashMap<String, ArrayList<ReceiverRecord>>();

    public final Handler mHandler;

    /**
     * Get the singleton instance.
     */
    public static NuanceBroadcastManager getInstance(Context context) {
        // The lock makes concurrent first calls share one instance. Holding the application
        // context keeps the singleton from retaining an Activity.
        synchronized (mLock) {
            if (mInstance == null) {
                mInstance = new NuanceBroadcastManager(context.getApplicationContext());
            }
            return mInstance;
        }
    }

    public NuanceBroadcastManager(Context context) {
        mAppContext = context;
        // The handler is bound to the main looper, so receivers always run on the main thread
        // whichever thread sent the broadcast.
        mHandler = new Handler(context.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // What 1 means the pending queue should be drained. sendBroadcast posts the
                    // same value.
                    case 1:
                        drainPendingBroadcasts(NuanceBroadcastManager.this);
                        break;
                    default:
                        super.handleMessage(msg);
                }
            }
        };
    }

    /**
     * Register a receive for any local broadcasts that match the given IntentFilter.
     *
     * @param receiver The BroadcastReceiver to handle the broadcast.
     * @param filter   Selects the Intent broadcasts to be received.
     * @see #unregisterReceiver
     */
    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // All access to mReceivers, mActions and mPendingBroadcasts is guarded by the mReceivers
        // lock.
        synchronized (mReceivers) {
            // One record is shared by every action of this filter. Registering the same receiver
            // twice creates two records and two deliveries.
            ReceiverRecord entry = new ReceiverRecord(filter, receiver);
            ArrayList<IntentFilter> filters = mReceivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<IntentFilter>(1);
                mReceivers.put(receiver, filters);
            }
            filters.add(filter);
            // A filter with no actions is stored but can never be matched, because lookup is by
            // action.
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverRecord> entries = mActions.get(action);
                if (entries == null) {
                    entries = new ArrayList<ReceiverRecord>(1);
                    mActions.put(action, entries);
                }
                entries.add(entry);
            }
        }
    }


    /**
     * Broadcast the given intent to all interested BroadcastReceivers.  This
     * call is asynchronous; it returns immediately, and you will continue
     * executing while the receivers are run.
     *
     * @param intent The Intent to broadcast; all receivers matching this
     *               Intent will receive the broadcast.
     * @see #registerReceiver
     */
    public boolean sendBroadcast(Intent intent) {
        synchronized (mReceivers) {
            final String action = intent.getAction();
            final String type = intent.resolveTypeIfNeeded(mAppContext.getContentResolver());
            final Uri data = intent.getData();
            final String scheme = intent.getScheme();
            final Set<String> categories = intent.getCategories();

            final boolean debug = DEBUG ||
                    ((intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0);
            if (debug) String.format("Resolving type %s scheme %s of intent %s",
                    type, scheme, intent);

            // The action only narrows the candidates. The full filter match below also checks
            // type, scheme, data and categories.
            ArrayList<ReceiverRecord> entries = mActions.get(intent.getAction());
            if (entries != null) {
                if (debug) String.format("Action list: %s", entries);

                ArrayList<ReceiverRecord> receivers = null;
                for (int i = 0; i < entries.size(); i++) {
                    ReceiverRecord receiver = entries.get(i);
                    if (debug) String.format("Matching against filter %s", receiver.filter);

                    // This skips a record already chosen in this pass, for example one listed
                    // twice because its filter repeats the action.
                    if (receiver.dispatched) {
                        continue;
                    }

                    int match = receiver.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                    if (match >= 0) {
                        if (debug) String.format("  Filter matched!  match=0x%s", Integer.toHexString(match));
                        if (receivers == null) {
                            receivers = new ArrayList<ReceiverRecord>();
                        }
                        receivers.add(receiver);
                        receiver.dispatched = true;
                    }
                }

                if (receivers != null) {
                    for (int i = 0; i < receivers.size(); i++) {
                        // Flags are reset before the lock is released, so the next send starts
                        // clean.
                        receivers.get(i).dispatched = false;
                    }
                    mPendingBroadcasts.add(new BroadcastRecord(intent, receivers));
                    // At most one drain message is queued. The drain empties the whole queue, so
                    // several sends are delivered together.
                    if (!mHandler.hasMessages(1)) {
                        mHandler.sendEmptyMessage(1);
                    }
                    // true means at least one receiver matched and delivery is queued, not that it
                    // has happened.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unregister a previously registered BroadcastReceiver.  <em>All</em> filters that have been registered for this BroadcastReceiver will be removed.
     *
     * @param receiver The BroadcastReceiver to unregister.
     * @see #registerReceiver
     */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (mReceivers) {
            // Removing the receiver drops all of its filters at once. An unknown receiver is a
            // no-op.
            final ArrayList<IntentFilter> filters = mReceivers.remove(receiver);
            if (filters == null) {
                return;
            }
            for (int i = 0; i < filters.size(); i++) {
                IntentFilter filter = filters.get(i);
                for (int j = 0; j < filter.countActions(); j++) {
                    String action = filter.getAction(j);
                    ArrayList<ReceiverRecord> receivers = mActions.get(action);
                    if (receivers != null) {
                        for (int k = 0; k < receivers.size(); k++) {
                            if (receivers.get(k).receiver == receiver) {
                                receivers.remove(k);
                                // The index steps back after a removal so the element shifted into
                                // slot k is still checked.
                                k--;
                            }
                        }
                        // Empty action lists are removed, so mActions never holds an empty entry.
                        if (receivers.size() <= 0) {
                            mActions.remove(action);
                        }
                    }
                }
            }
        }
    }

    public static void drainPendingBroadcasts(NuanceBroadcastManager in) {
        in.executePendingBroadcasts();
    }

    private void executePendingBroadcasts() {
        while (true) {
            final BroadcastRecord[] brs;
            final int N;
            synchronized (mReceivers) {
                // The queue is copied and cleared under the lock, but delivered outside it.
                // Receivers may therefore register, unregister or send without deadlock, and
                // broadcasts sent during delivery are handled on the next loop pass.
                N = mPendingBroadcasts.size();
                if (N <= 0) {
                    return;
                }
                brs = new BroadcastRecord[N];
                mPendingBroadcasts.toArray(brs);
                mPendingBroadcasts.clear();
            }
            for (int i = 0; i < N; i++) {
                final BroadcastRecord br = brs[i];
                // The receiver list was fixed at send time. A receiver unregistered before the
                // drain still gets the broadcast.
                final int nbr = br.receivers.size();
                for (int j = 0; j < nbr; j++) {
                    final ReceiverRecord rec = br.receivers.get(j);
                    rec.receiver.onReceive(mAppContext, br.intent);
                }
            }
        }
    }
}
