/*
 * Holds SyncRequests and sends them from a Runnable after a wait. run waits currentWait on lock,
 * sends every queued request, then sets stopped and returns. stopped starts true, so it must be
 * cleared before run is called.
 */
package com.ixnotec.profile;

import java.util.LinkedList;
import java.util.Queue;

public class SyncQueue implements Runnable {

    public long initialWait;
    public long currentWait;

    public Queue<SyncRequest> pendingRequests;

    public SyncQueue(long initialWait) {
        // Object.wait(0) would wait with no timeout, so zero becomes 1 ms.
        if (initialWait == 0) {
            initialWait = 1;
        }
        this.initialWait = initialWait;
        this.currentWait = initialWait;

        pendingRequests = new LinkedList<SyncRequest>();
    }


    public final Object lock = new Object();
    public volatile boolean stopped = true;

    @Override
    public void run() {
        while (!stopped) {
            try {
                synchronized (lock) {
                    lock.wait(currentWait);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            while (!pendingRequests.isEmpty()) {
                pendingRequests.poll().send(null);
            }

            if (pendingRequests.isEmpty()) {
                stopped = true;
                break;
            }

        }
    }

}
