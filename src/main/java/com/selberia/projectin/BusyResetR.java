/*
 * Posted by GuidanceTask 4000 ms after the zone 4 elevator toast; sets busyState to 0 so
 * BleScanTask scans again.
 */
package com.selberia.projectin;

public class BusyResetR implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetR(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
