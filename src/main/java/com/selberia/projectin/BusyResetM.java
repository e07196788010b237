/*
 * Posted by GuidanceTask 4000 ms after zone 2 point2a audio starts; sets busyState to 0 so
 * scanning resumes.
 */
package com.selberia.projectin;

public class BusyResetM implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetM(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
