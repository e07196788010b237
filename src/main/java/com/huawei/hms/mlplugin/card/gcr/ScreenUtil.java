/*
 * Classifies the display from its metrics and screen configuration, and tests a given size against
 * one fixed resolution.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.content.Context;
import android.util.DisplayMetrics;

import com.huawei.hms.ml.common.utils.SmartLog;

public class ScreenUtil {
    private static final String TAG = "n0";

    // 0: no valid display size, 2: height/width ratio above 8:7 or screen height under 400dp, 1: otherwise
    public static int getScreenStatus(Context context) {
        // For example, 2400x1080 pixels gives a ratio near 2.22, above 8:7, so the status is 2; a
        // 1000x1000 display 600dp high gives 1.
        int type = 0;
        if (context == null) {
            SmartLog.w(TAG, "context is null ", false);
            throw new IllegalArgumentException("getScreenStatus context is null");
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float height = dm.heightPixels;
        float width = dm.widthPixels;
        if (height > 0 && width > 0) {
            // A screenHeightDp under 400 gives status 2 even for a display whose ratio is below
            // 8:7.
            if (Float.compare(height / width, 1.1428572F) > 0 || context.getResources().getConfiguration().screenHeightDp < 400) {
                type = 2;
            } else {
                type = 1;
            }
        }

        SmartLog.i(TAG, "getScreenStatus：" + type);
        return type;
    }

    // True when the display size matches one specific device resolution in the given orientation
    public static boolean isTargetDevice(Boolean isPortrait , Integer dw, Integer dh, Context context){
        // isPortrait, dw and dh are unboxed, so they must be non-null; the context is only checked
        // for null. Portrait expects a width of 2480 and a height of 2200, and landscape the
        // swapped pair.
        boolean isTarget = false;
        if (context == null) {
            SmartLog.w(TAG, "context is null ", false);
            throw new IllegalArgumentException("getScreenStatus context is null");
        }
        if (dw > 0 && dh > 0){
            if (isPortrait){
                if (dw == 2480 && dh == 2200){
                    isTarget = true;
                }
            }else{
                if (dw == 2200 && dh == 2480){
                    isTarget = true;
                }
            }
        }
        SmartLog.i(TAG, "isTargetDevice: " +isTarget);
        return isTarget;
    }
}
