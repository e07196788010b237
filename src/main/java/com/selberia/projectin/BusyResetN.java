/*
 * Posted by GuidanceTask 9000 ms after zone 2 point2b audio starts; sets busyState to 0 so
 * scanning resumes.
 */
package com.selberia.projectin;

public class BusyResetN implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetN(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
