/*
 * Posted by GuidanceTask 4000 ms after the zone 6 welcome toast; sets busyState to 0, re-enabling
 * BleScanTask scans.
 */
package com.selberia.projectin;

public class BusyResetB implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetB(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
