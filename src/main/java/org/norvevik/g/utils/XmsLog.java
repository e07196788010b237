package org.norvevik.g.utils;

import android.util.Log;

/**
 * The wrapper's log: messages go to the interface handed to GlobalEnvSetting.init, or to the
 * Android log when none is given.
 */
public final class XmsLog {
    private static volatile XmsLogInterface logger;

    private XmsLog() {
    }

    /** Where the wrapper's messages go. */
    public interface XmsLogInterface {
        void log(String tag, String message);
    }

    public static void newInstance(XmsLogInterface log) {
        logger = log;
    }

    public static void log(String tag, String message) {
        XmsLogInterface current = logger;
        if (current != null) {
            current.log(tag, message);
        } else {
            Log.d(tag, message);
        }
    }
}
