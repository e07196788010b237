/*
 * Runs in the background, scanning for BLE beacons named natnav on a fixed timer, mapping the
 * first beacon found to a zone from 1 to 10 and driving audio or toast guidance for it.
 * BleScanTask runs every 3000 ms on the static Timer thread and starts a 2000 ms FastBle scan
 * unless busyState is 1. onScanFinished sets zoneIndex, notificationTitle and beaconName, then
 * calls showNotification, which raises busyState, posts a vibrating notification and posts a
 * GuidanceTask 2000 ms later. That task's BusyReset later lowers busyState so scanning resumes.
 * onStartCommand sets the language, and onDestroy cancels the scan task.
 */
package com.selberia.projectin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.alraro.app.utils.NotificationChannelUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import bluetooth.BluetoothUtils;
import bluetooth.NoOp;
import bluetooth.NotificationFactory;

/**
 * A started service whose fields are public so that GuidanceTask and the BusyReset runnables can
 * read and write them directly.
 */
public class ScanService extends Service {
    /**
     * Static, so one Timer thread serves every instance of the service; onCreate adds a task to
     * it, and onDestroy cancels that task but not the Timer.
     */
    public static Timer scanTimer = new Timer();
    public BluetoothAdapter bluetoothAdapter;
    /**
     * 1 while guidance is pending or running, 0 otherwise; volatile because the Timer thread reads
     * it while Handler-posted code writes it from another thread.
     */
    public volatile int busyState = 0;
    /**
     * Zone of the most recent recognised beacon, from 1 to 10; it stays 0 until the first one is
     * seen.
     */
    public int zoneIndex = 0;
    public String notificationTitle = null;
    /**
     * Prefix for asset names and selector of toast text in GuidanceTask; onStartCommand sets it
     * from the start intent.
     */
    public String language = "ar";
    public  MediaPlayer introPlayer;
    /**
     * Reused by GuidanceTask, which releases the old instance before assigning a new one.
     */
    public MediaPlayer audioPlayer;
    public MediaPlayer alertPlayer;
    /**
     * Assigned right after showNotification returns; GuidanceTask tests substrings of it to choose
     * a branch.
     */
    public String beaconName = "natnav0";// name of the last beacon seen
    private BleScanTask scanTask;

    /**
     * Leaves bluetoothAdapter null when the device lacks BLE or no BluetoothManager is returned;
     * BleScanTask scans through BleManager and does not read this field.
     */
    public final void initBluetooth() {
        // use this to check if BLE is supported on the device
        if (!BluetoothUtils.isBleSupported(this)) {
            return;
        }
        // initializes Bluetooth adapter
        BluetoothManager bluetoothManager = BluetoothUtils.getBluetoothManager(this);
        if (bluetoothManager != null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
    }

    //scan timer and scan params are done here
    public class BleScanTask extends TimerTask {
        @Override
        public void run() {
            // Skips the whole tick while guidance is busy, so no new scan can start while a
            // GuidanceTask is pending or its reset delay is running.
            if(busyState == 1)
            {
                return;
            }
            // The BleManager singleton is initialised, and its scan rule is reset, on every tick
            // before scanning.
            BleManager.getInstance().init(getApplication());
            BleManager.getInstance().enableLog(false);
            // Name filter "natnav" with the fuzzy flag and a 2000 ms timeout; against the 3000 ms
            // timer period this leaves about 1000 ms between the end of one scan and the next
            // tick.
            BleScanRuleConfig.Builder scanRuleBuilder = new BleScanRuleConfig.Builder().setDeviceName(true, "natnav").setScanTimeOut(2000L);
            BleScanRuleConfig scanRule = scanRuleBuilder.build();
            BleManager.getInstance().initScanRule(scanRule);
            BleManager.getInstance().scan(new BleScanCallback()
            {
                @Override
                public void onScanFinished(List<BleDevice> scanResultList) {
                    // An empty result leaves every field unchanged and busyState at 0, so the next
                    // tick simply scans again.
                    if(scanResultList.size() > 0)
                    {
                        scanResultList.get(0).getName();

                        // Only the first device in the list is used. Each check maps natnavN to
                        // zone N+1; for example, a device named natnav3 gives zoneIndex 4 and the
                        // title "4th NatNav". Checks run in order, so a name containing two of
                        // these substrings takes the earlier one.
                        if(scanResultList.get(0).getName().contains("natnav0"))
                        {
                            notificationTitle = "1st NatNav";
                            zoneIndex = 1;
                            // showNotification reads zoneIndex and notificationTitle at once, so
                            // both are set before the call, while beaconName is only assigned
                            // afterwards.
                            showNotification();
                            beaconName = scanResultList.get(0).getName();
                        }

                        else if(scanResultList.get(0).getName().contains("natnav1"))
                        {
                            notificationTitle = "2nd NatNav";
                            zoneIndex = 2;
                            showNotification();
                            beaconName = scanResultList.get(0).getName();
                        }
                        else if(scanResultList.get(0).getName().contains("natnav2"))
                        {
                            notificationTitle = "3rd NatNav";
                            zoneIndex = 3;
                            showNotification();
                            beaconName = scanResultList.get(0).getName();
                        }
                        else if(scanResultList.get(0).getName().contains("natnav3"))
                        {
                            notificationTitle = "4th NatNav";
                            zoneIndex = 4;
                            showNotification();
                            beaconName = scanResultList.get(0).getName();
                        }
                        else if(scanResultList.get(0).getName().contains("natnav4"))
                        {
                            notificationTitle = "5th NatNav";
                            zoneIndex = 5;
                            showNotification();
                            beaconName = scanResultList.get(0).getName();
                        }
                        else if(scanResultList.get(0).getName().contains("natnav5"))
                        {
                            notificationTitle = "6th NatNav";
                            zoneIndex = 6;
                            showNotification();
                            beaconName = scanResultList.get(0).getName();
                        }
                        else if(scanResultList.get(0).getName().contains("natnav6"))
                        {
                            notificationTitle = "7th NatNav";
                            zoneIndex = 7;
                            showNotification();
                            beaconName = scanResultList.get(0).getName();
                        }
                        else if(scanResultList.get(0).getName().contains("natnav7"))
                        {
                            notificationTitle = "8th NatNav";
                            zoneIndex = 8;
                            showNotification();
                            beaconName = scanResultList.get(0).getName();
                        }
                        else if(scanResultList.get(0).getName().contains("natnav8"))
                        {
                            notificationTitle = "9th NatNav";
                            zoneIndex = 9;
                            showNotification();
                            beaconName = scanResultList.get(0).getName();
                        }
                        else if(scanResultList.get(0).getName().contains("natnav9"))
                        {
                            notificationTitle = "10th NatNav";
                            zoneIndex = 10;
                            showNotification();
                            beaconName = scanResultList.get(0).getName();
                        }
                        // Also reached when the first name contains none of natnav0 to natnav9; in
                        // that case no notification is shown and busyState stays 0.
                        BleManager.getInstance().cancelScan();
                    }

                }

                @Override
                public void onScanStarted(boolean success) {

                }

                @Override
                public void onScanning(BleDevice bleDevice) {

                }
            });
        }
    }

    /**
     * zoneIndex and notificationTitle must already be set, and the caller must be on a thread with
     * a Looper, because new Handler() at the end binds to the calling thread's looper.
     */
    public void showNotification()
    {
        // Index 0 keeps its default 0, so vibration starts at once. The rest alternates on and
        // off: 300 on, 50 off, 200 on, 100 off, 300 on, 50 off, 200 on, 1200 ms in total.
        long[] notificationBuzzPattern = new long[8];
        notificationBuzzPattern[1] = 300;
        notificationBuzzPattern[2] = 50;
        notificationBuzzPattern[3] = 200;
        notificationBuzzPattern[4] = 100;
        notificationBuzzPattern[5] = 300;
        notificationBuzzPattern[6] = 50;
        notificationBuzzPattern[7] = 200;
        busyState = 1;//this is important to not interrupt the audio guidance if the user passes by two or more nodes, too many audio guidances will eventually overlap and interrupt one another. the busy state is reset after the guidance delay
        String title = notificationTitle;
        // Copied now, so the GuidanceTask built below receives this zone even if zoneIndex is
        // later overwritten.
        int nodeIndex = zoneIndex;
        ClassLoader classLoader = ScanService.class.getClassLoader();
        // Loaded as a classpath resource; if it is absent, icon stays null and the notification
        // gets no decoded bitmap.
        InputStream inputStream = classLoader.getResourceAsStream("com/selberia/projectin/natnav.png");
        //don't forget to import your images with right package name/reference
        Bitmap icon = null;
        if (inputStream != null) {
            icon = BitmapFactory.decodeStream(inputStream);
            try {
                inputStream.close();
            } catch (IOException e) {
                // nothing more to release
            }
        }
        NotificationManager m_notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist from API 26; on older versions the vibration pattern is set
        // on the notification itself instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String NOTIFICATION_CHANNEL_ID = "NatNav";//this is the developer channel, user won't see it, user will only see what's here in the String title

            String channelName = "NatNav";
            NotificationChannel notificationChannel = NotificationChannelUtils.createNotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setDescription("Selberia Indoor Navigation");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);

            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(notificationBuzzPattern);
            notificationChannel.setShowBadge(false);

            // After a channel's first creation the system keeps its vibration and light settings,
            // so later calls with this id only update its name and description.
            m_notificationManager.createNotificationChannel(notificationChannel);
            NoOp.doNothing();

            // The fixed id 1 makes each new zone notification replace the previous one instead of
            // stacking.
            m_notificationManager.notify(1, NotificationFactory.createBuilder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                    .setLargeIcon(icon)
                    .setSmallIcon(android.R.color.white)
                    .setContentTitle(title)
                    .build());
        } else {// if SDK version is below 26 "Oreo" we give it a simpler notification
            // Before API 26 the Context-only Notification.Builder constructor is used, and the
            // vibration pattern goes directly on the notification.
            m_notificationManager.notify(1, new Notification.Builder(getApplicationContext())
                    .setVibrate(notificationBuzzPattern)
                    .setLargeIcon(icon)
                    .setSmallIcon(android.R.color.white)
                    .setContentTitle(title)
                    .build());
        }
        // GuidanceTask starts 2000 ms after the notification, after the 1200 ms vibration pattern
        // has ended; its BusyReset later returns busyState to 0.
        new Handler().postDelayed(new GuidanceTask(ScanService.this, nodeIndex), 2000);
    }

    @Override
    public void onCreate()
    {
        // The "NatNav 1" toast marks creation; onDestroy shows "NatNav 0".
        Toast.makeText(this, "NatNav "+ String.valueOf(1), Toast.LENGTH_SHORT).show();
        initBluetooth();

          scanTask = new BleScanTask();
          // The first tick comes after 1000 ms, then one every 3000 ms, measured from the
          // scheduled start times rather than from the end of each tick.
          scanTimer.scheduleAtFixedRate(scanTask, 1000, 3000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without the extra, language keeps its previous value, which is "ar" for a fresh
        // instance; with it, toString turns the value into its string form, such as "en".
        if (intent.hasExtra("language"))
        {
            language = intent.getExtras().get("language").toString();
            if(language == null)// if we failed or didn't receive the language for some reason
            {
                language = "ar";
            }
        }
        // If the system kills the service, it is not recreated unless new start intents are
        // pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Toast.makeText(this, "NatNav "+ String.valueOf(0), Toast.LENGTH_SHORT).show();
        // Cancelling the task stops future ticks; the static Timer and its thread remain.
        if (scanTask != null) {
            scanTask.cancel();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }
}
