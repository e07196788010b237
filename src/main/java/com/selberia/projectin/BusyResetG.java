/*
 * Posted by GuidanceTask 4000 ms after the zone 8 natnav8 toast; sets busyState to 0 so
 * BleScanTask scans again.
 */
package com.selberia.projectin;

public class BusyResetG implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetG(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
