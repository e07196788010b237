package bluetooth;

/**
 * Bluetooth GATT UUID strings.
 */
public class BleUuids {

    // Device Information Service (org.bluetooth.service.device_information)
    public static final String DEVICE_INFO_SERVICE = "0000180a-0000-1000-8000-00805f9b34fb";
    // Manufacturer Name String (org.bluetooth.characteristic.manufacturer_name_string)
    public static final String MANUFACTURER_NAME_CHAR = "00002a29-0000-1000-8000-00805f9b34fb";
    // Model Number String (org.bluetooth.characteristic.model_number_string)
    public static final String MODEL_NUMBER_CHAR = "00002a24-0000-1000-8000-00805f9b34fb";
    // Serial Number String (org.bluetooth.characteristic.serial_number_string)
    public static final String SERIAL_NUMBER_CHAR = "00002a25-0000-1000-8000-00805f9b34fb";

    // Immediate Alert Service (org.bluetooth.service.immediate_alert)
    public static final String IMMEDIATE_ALERT_SERVICE = "00001802-0000-1000-8000-00805f9b34fb";
    // Alert Level characteristic (org.bluetooth.characteristic.alert_level)
    public static final String ALERT_LEVEL_CHAR = "00002a06-0000-1000-8000-00805f9b34fb";

    // Battery Service (org.bluetooth.service.battery_service)
    public static final String BATTERY_SERVICE = "0000180F-0000-1000-8000-00805f9b34fb";
    // Battery Level characteristic (org.bluetooth.characteristic.battery_level)
    public static final String BATTERY_LEVEL_CHAR = "00002a19-0000-1000-8000-00805f9b34fb";
}
