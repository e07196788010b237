/*
 * Posted by GuidanceTask 5000 ms after zone 5 point5a audio starts; sets busyState to 0 so
 * scanning resumes.
 */
package com.selberia.projectin;

public class BusyResetS implements Runnable {
    public final GuidanceTask guidanceTask;

    public BusyResetS(GuidanceTask guidanceTask) {
        this.guidanceTask = guidanceTask;
    }

    @Override
    public void run()
    {
        GuidanceTask.getOuterService(guidanceTask).busyState = 0;
    }
}
