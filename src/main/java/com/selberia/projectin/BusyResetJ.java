/*
 * Posted 15000 ms after the zone 10 toast, or at once from the fallback branch; clears busyState
 * to resume scanning.
 */
package com.selberia.projectin;

public class BusyResetJ implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetJ(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
