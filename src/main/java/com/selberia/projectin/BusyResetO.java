/*
 * Posted by GuidanceTask 8000 ms after zone 3 point3a audio starts; sets busyState to 0 so
 * scanning resumes.
 */
package com.selberia.projectin;

public class BusyResetO implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetO(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
