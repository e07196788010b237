/*
 * Posted by GuidanceTask 4000 ms after the zone 8 natnav9 toast; sets busyState to 0 so
 * BleScanTask scans again.
 */
package com.selberia.projectin;

public class BusyResetH implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetH(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
