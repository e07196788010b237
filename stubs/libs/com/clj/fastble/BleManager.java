// Stand-in for FastBle's manager (com.clj.fastble, not served by Maven Central): scans with the
// platform's Bluetooth LE scanner for the rule's device address and names until the rule's
// time-out, then hands the devices found to the callback. Without a Bluetooth adapter the scan doesn't start.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One shared manager runs at most one scan at a time: running marks a scan in progress, and stop()
 * clears it and the pending finish. As a result, onScanFinished comes only from the time-out,
 * never after cancelScan.
 */
@SuppressWarnings("MissingPermission")
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application context;
    private boolean log;
    private BleScanRuleConfig rule = new BleScanRuleConfig.Builder().build();
    private ScanCallback running;
    private Runnable finish;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        rule = config;
    }

    public void scan(final BleScanCallback callback) {
        BluetoothAdapter adapter = adapter();
        final BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null || running != null) {
            callback.onScanStarted(false);
            return;
        }
        final List<BleDevice> found = new ArrayList<>();
        running = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (!nameMatches(result.getDevice().getName())) return;
                BleDevice device = new BleDevice(result.getDevice());
                // Every matching result is added and reported, so a device seen twice appears
                // twice, unlike FastBle, which reports each device once.
                found.add(device);
                callback.onScanning(device);
            }
        };
        List<ScanFilter> filters = rule.getDeviceMac() == null ? null
                : Collections.singletonList(new ScanFilter.Builder().setDeviceAddress(rule.getDeviceMac()).build());
        scanner.startScan(filters, new ScanSettings.Builder().build(), running);
        callback.onScanStarted(true);
        if (log) Log.d("BleManager", "scan started");
        finish = () -> {
            stop(scanner);
            callback.onScanFinished(found);
        };
        handler.postDelayed(finish, rule.getScanTimeOut());
    }

    public void cancelScan() {
        BluetoothAdapter adapter = adapter();
        if (adapter != null && adapter.getBluetoothLeScanner() != null) stop(adapter.getBluetoothLeScanner());
    }

    private boolean nameMatches(String name) {
        if (rule.getDeviceNames() == null) return true;
        for (String wanted : rule.getDeviceNames()) {
            if (name != null && (rule.isFuzzyName() ? name.contains(wanted) : name.equals(wanted))) return true;
        }
        return false;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = context == null ? null : (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    private void stop(BluetoothLeScanner scanner) {
        if (running == null) return;
        scanner.stopScan(running);
        running = null;
        handler.removeCallbacks(finish);
    }
}
