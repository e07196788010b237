// Stand-in for Huawei Mobile Services' availability check (HMS is not served by Maven Central). No
// HMS core is installed on this host, so it answers SERVICE_MISSING (1), as HMS does on a device
// without it.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
  private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

  /** HMS core is not installed. */
  private static final int SERVICE_MISSING = 1;

  public static HuaweiApiAvailability getInstance() {
    return INSTANCE;
  }

  public int isHuaweiMobileServicesAvailable(Context context) {
    return SERVICE_MISSING;
  }
}
