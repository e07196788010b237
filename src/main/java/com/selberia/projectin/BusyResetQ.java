/*
 * Posted 10000 ms after zone 3 point3b audio for a natnav4 name; sets busyState to 0 so scanning
 * resumes.
 */
package com.selberia.projectin;

public class BusyResetQ implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetQ(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
