/*
 * Posted by GuidanceTask 9000 ms after zone 5 point5b audio; sets busyState to 0 so BleScanTask
 * scans again.
 */
package com.selberia.projectin;

public class BusyResetA implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetA(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
