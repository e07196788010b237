/*
 * Posted by GuidanceTask 4000 ms after the zone 8 from-reception toast; sets busyState to 0 for
 * the next scan.
 */
package com.selberia.projectin;

public class BusyResetF implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetF(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
