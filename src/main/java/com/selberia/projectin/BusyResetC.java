/*
 * Posted by GuidanceTask 4000 ms after the zone 6 front-door toast; clears busyState so the next
 * timer tick scans.
 */
package com.selberia.projectin;

public class BusyResetC implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetC(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
