/*
 * Posted by GuidanceTask 4000 ms after the zone 7 split-point toast; clears busyState so scanning
 * can resume.
 */
package com.selberia.projectin;

public class BusyResetD implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetD(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
