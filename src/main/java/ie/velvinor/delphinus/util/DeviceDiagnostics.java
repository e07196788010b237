/*
 * Describes the device a trip is recorded on, built once from the platform's build values and then
 * shared. The first getInstance() call fills every field, later calls return that same object.
 */
package ie.velvinor.delphinus.util;

import android.os.Build;

/**
 * The device a trip is recorded on, sent with the trip. One instance, filled from the platform's
 * build values.
 */
public class DeviceDiagnostics {

    /**
     * Public and non-final, so code that assigns it directly replaces what getInstance() hands
     * out.
     */
    public static DeviceDiagnostics instance;

    public String deviceType;
    public String modelAndProduct;
    public String osVersion;
    public int sdk;

    /**
     * Synchronized so two threads calling it at once cannot each build an instance.
     */
    public static synchronized DeviceDiagnostics getInstance() {
        if (instance == null) {
            instance = new DeviceDiagnostics();
            instance.deviceType = Build.MANUFACTURER;
            // For example, model "Pixel 7" and product "panther" give "Pixel 7 (panther)".
            instance.modelAndProduct = Build.MODEL + " (" + Build.PRODUCT + ")";
            instance.osVersion = Build.VERSION.RELEASE;
            instance.sdk = Build.VERSION.SDK_INT;
        }
        return instance;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * The setters change the shared instance for every caller, not a copy.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getModelAndProduct() {
        return modelAndProduct;
    }

    public void setModelAndProduct(String modelAndProduct) {
        this.modelAndProduct = modelAndProduct;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public int getSdk() {
        return sdk;
    }

    public void setSdk(int sdk) {
        this.sdk = sdk;
    }
}
