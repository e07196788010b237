/*
 * Carries a device's type, model and product, OS version and SDK level, and copies them into a
 * DeviceDiagnostics when a trip is mapped to the domain.
 */
package ie.velvinor.delphinus.net.model;

import ie.velvinor.delphinus.util.DeviceDiagnostics;

public class ClientDevice {

    public String deviceType;
    public String modelAndProduct;
    public String osVersion;
    /**
     * An int, so if it is never set it stays 0.
     */
    public int sdk;

    public String getDeviceType() {
        return deviceType;
    }

    public String getModelAndProduct() {
        return modelAndProduct;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getSdk() {
        return sdk;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setModelAndProduct(String modelAndProduct) {
        this.modelAndProduct = modelAndProduct;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSdk(int sdk) {
        this.sdk = sdk;
    }

    public DeviceDiagnostics toDeviceDiagnostics() {
        // The four values are written onto a new object built here, not onto the one getInstance
        // returns, which stays this device's own.
        DeviceDiagnostics diagnostics = new DeviceDiagnostics();
        diagnostics.setDeviceType(this.deviceType);
        diagnostics.setModelAndProduct(this.modelAndProduct);
        diagnostics.setOsVersion(this.osVersion);
        diagnostics.setSdk(this.sdk);

        return diagnostics;
    }
}
