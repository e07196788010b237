/*
 * Posted by GuidanceTask 4000 ms after zone 1 point1b audio starts; sets busyState to 0 so
 * scanning resumes.
 */
package com.selberia.projectin;

public class BusyResetL implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetL(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
