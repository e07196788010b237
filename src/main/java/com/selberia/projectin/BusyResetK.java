/*
 * Posted by GuidanceTask 13000 ms after zone 1 point1a audio starts; sets busyState to 0 so
 * scanning resumes.
 */
package com.selberia.projectin;

public class BusyResetK implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetK(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
