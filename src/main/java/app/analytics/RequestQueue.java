/*
 * Sends queued EngagementRequests on a worker thread. enqueue adds a request under lock and starts
 * a worker if none is running; the worker waits waitInterval milliseconds or until wakeUp, sends
 * everything queued, and stops once the queue is empty.
 */
package app.analytics;

import java.util.LinkedList;
import java.util.Queue;

public class RequestQueue implements Runnable {
    public final Object lock = new Object();
    public Queue<EngagementRequest> pending;
    public volatile boolean idle = true;
    public long interval;
    public long waitInterval;

    public RequestQueue(long interval_msec) {
        // 0 is turned into 1 because Object.wait(0) would wait with no timeout.
        interval = ((interval_msec == 0)? 1 : interval_msec);
        waitInterval = interval;
        pending = new LinkedList<>();
    }

    public void enqueue(EngagementRequest request) {
        synchronized (lock) {
            pending.add(request);
        }
        startWorker();
    }

    public void markIdle() {
        idle = true;
    }

    public void wakeUp() {
        synchronized (lock) {
            // Shortens the wait to 1 ms and notifies the worker, so queued requests go out almost
            // at once.
            waitInterval = 1;
            lock.notify();
        }
    }

    public boolean isIdle() {
        return idle;
    }

    public void startWorker() {
        if (idle) {
            synchronized (lock) {
                // idle is checked again under the lock so that two concurrent callers cannot start
                // two workers.
                if (idle) {
                    idle = false;
                    waitInterval = interval;
                    Thread thread = new Thread(this);
                    thread.start();
                }
            }
        }
    }

    @Override
    public void run() {
        // Waits, sends everything queued, then stops once the queue is empty
        while (!idle) {
            try {
                synchronized (lock) {
                    lock.wait(waitInterval);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            while (true) {
                EngagementRequest engagementRequest;
                synchronized (lock) {
                    engagementRequest = pending.poll();
                }
                if (engagementRequest == null) {
                    break;
                }
                engagementRequest.send(null,null);
            }
            synchronized (lock) {
                if(pending.isEmpty()) {
                    idle = true;
                    break;
                }
            }
        }
    }
}
