/*
 * Posted by GuidanceTask 4000 ms after the zone 7 front-doors toast; clears busyState so scanning
 * can resume.
 */
package com.selberia.projectin;

public class BusyResetE implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetE(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
