// Stand-in for Huawei Mobile Services' ML Kit log helper (HMS is not served by Maven Central): only
// the members the card-reader plugin calls. It writes through android.util.Log.
package com.huawei.hms.ml.common.utils;

import android.util.Log;

public final class SmartLog {
    private SmartLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** The flag is accepted and not used; the message is logged as by w(tag, msg). */
    public static void w(String tag, String msg, boolean flag) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
