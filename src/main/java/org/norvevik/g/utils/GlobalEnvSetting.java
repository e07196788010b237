/*
 * Holds a process-wide flag that picks Huawei or Google mobile services. init installs the log and
 * sets the flag from Google Play services availability. useHms and useGms override it later.
 * MapUtils reads the flag on each call, so init or an override must run first.
 */
package org.norvevik.g.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiApiAvailability;

import java.util.ArrayList;
import java.util.List;

public class GlobalEnvSetting {
    private static boolean isHms = false;

    public static void init(Context context, XmsLog.XmsLogInterface log) {
        XmsLog.newInstance(log);

        // Availability codes meaning the services cannot be used
        List<Integer> ret = new ArrayList<Integer>() {{
            add(ConnectionResult.SERVICE_DISABLED);
            add(ConnectionResult.SERVICE_MISSING);
            add(ConnectionResult.SERVICE_INVALID);
        }};

        // For example, a result of SERVICE_MISSING selects HMS, while SUCCESS or any code outside
        // these three selects GMS.
        boolean gmsUnavailable = ret.contains(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context));
        // The HMS availability result is not used for the decision
        ret.contains(HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context));
        isHms = gmsUnavailable;
    }

    public static void useHms() {
        isHms = true;
    }

    public static void useGms() {
        isHms = false;
    }

    public static boolean isHms() {
        return isHms;
    }
}
