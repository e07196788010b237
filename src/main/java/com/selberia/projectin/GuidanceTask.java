/*
 * Plays a recorded clip or shows a toast for the zone ScanService just reported, then schedules a
 * BusyReset runnable that clears service.busyState after a fixed delay.
 * ScanService.showNotification sets busyState to 1 and posts a GuidanceTask 2000 ms later. run()
 * picks a branch from the zone number and from substrings of service.beaconName, and the reset it
 * posts lets BleScanTask resume scanning. service.language prefixes each asset name and selects
 * Arabic or English toast text. Every branch, the fallback included, posts a reset.
 */
package com.selberia.projectin;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.Toast;

import java.io.IOException;

/**
 * Holds the service and the zone captured when the notification fired; showNotification creates
 * each instance and posts it to a Handler once.
 */
public class GuidanceTask implements Runnable {// this is where you provide data for your audio output service. mp3 files for each case.
    /**
     * Every BusyReset posted from run() reaches this service through getOuterService to clear
     * busyState.
     */
    public final ScanService service;
    /**
     * Zone number copied from zoneIndex when showNotification ran; values outside 1 to 10 fall
     * through to the final else branch.
     */
    public final int zone;

    public GuidanceTask(ScanService service, int zone) {
        this.service = service;
        this.zone = zone;
    }

    /**
     * Branches are tried in order, so within a zone the first beaconName test that matches wins;
     * for example, zone 3 with a name containing both natnav2 and natnav3 takes the point3a
     * branch. run() executes on the looper of the Handler that posted it, and the Handlers created
     * here bind to that same looper.
     */
    @Override
    public void run()
        {
        // Zone 1: natnav0 in beaconName selects point1a, and any other name selects point1b. In
        // this case busyState stays 1 for 13000 ms, which spans roughly four 3000 ms timer ticks
        // that BleScanTask skips.
        if(zone == 1 && service.beaconName.contains("natnav0")) {
            // audioPlayer is one shared field on the service, so the previous player is released
            // first; otherwise it would keep playing under the new clip and hold its native
            // resources.
            if(service.audioPlayer != null) service.audioPlayer.release();
            service.audioPlayer = new MediaPlayer();
            // Assets are looked up by language prefix plus clip name; for example, language "en"
            // gives "enpoint1a.mp3" and the default "ar" gives "arpoint1a.mp3".
            AssetManager assetManager = service.getAssets();
            try
            {
                // openFd only works for assets stored uncompressed in the APK; a compressed or
                // absent file throws an IOException, which the catch below handles.
                AssetFileDescriptor assetFileDescriptor = assetManager.openFd(service.language + "point1a.mp3");
                // The start offset and length confine playback to this asset's bytes inside the
                // APK file the descriptor points into.
                service.audioPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                // MediaPlayer allows the caller to close the descriptor as soon as setDataSource
                // returns, so it is closed here, before prepare.
                assetFileDescriptor.close();
                // prepare is synchronous and blocks this looper thread until the clip is ready,
                // and start is only valid after it.
                service.audioPlayer.prepare();
                service.audioPlayer.start();
            }
            catch (IOException e)
            {
                // On failure nothing plays, but the reset below is still posted, so scanning
                // resumes after the same delay.
                e.printStackTrace();
            }
            // new Handler() binds to this thread's looper; BusyResetK runs 13000 ms later, about
            // 15000 ms after the notification, and sets busyState back to 0.
            new Handler().postDelayed(new BusyResetK(this), 13000);
        }
        else if(zone == 1 && !service.beaconName.contains("natnav0")) {
            if(service.audioPlayer != null) service.audioPlayer.release();
            service.audioPlayer = new MediaPlayer();
            AssetManager assetManager = service.getAssets();
            try
            {
                AssetFileDescriptor assetFileDescriptor = assetManager.openFd(service.language + "point1b.mp3");
                service.audioPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                service.audioPlayer.prepare();
                service.audioPlayer.start();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            new Handler().postDelayed(new BusyResetL(this), 4000);
        }
        else if(zone == 2 && (service.beaconName.contains("natnav1") || service.beaconName.contains("natnav0"))) {
            if(service.audioPlayer != null) service.audioPlayer.release();
            service.audioPlayer = new MediaPlayer();
            AssetManager assetManager = service.getAssets();
            try {
                AssetFileDescriptor assetFileDescriptor = assetManager.openFd(service.language + "point2a.mp3");
                service.audioPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                service.audioPlayer.prepare();
                service.audioPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            new Handler().postDelayed(new BusyResetM(this), 4000);
        }
        else if(zone == 2 && !service.beaconName.contains("natnav1") && !service.beaconName.contains("natnav0")) {
            if(service.audioPlayer != null) service.audioPlayer.release();
            service.audioPlayer = new MediaPlayer();
            AssetManager assetManager = service.getAssets();
            try {
                AssetFileDescriptor assetFileDescriptor = assetManager.openFd(service.language + "point2b.mp3");
                service.audioPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                service.audioPlayer.prepare();
                service.audioPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            new Handler().postDelayed(new BusyResetN(this), 9000);
        }
        else if(zone == 3 && (service.beaconName.contains("natnav1") || service.beaconName.contains("natnav2") || service.beaconName.contains("natnav0"))) {
            if(service.audioPlayer != null) service.audioPlayer.release();
            service.audioPlayer = new MediaPlayer();
            AssetManager assetManager = service.getAssets();
            try {
                AssetFileDescriptor assetFileDescriptor = assetManager.openFd(service.language + "point3a.mp3");
                service.audioPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                service.audioPlayer.prepare();
                service.audioPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            new Handler().postDelayed(new BusyResetO(this), 8000);
        }
        else if(zone == 3 && service.beaconName.contains("natnav3")) {
            if(service.audioPlayer != null) service.audioPlayer.release();
            service.audioPlayer = new MediaPlayer();
            AssetManager assetManager = service.getAssets();
            try {
                AssetFileDescriptor assetFileDescriptor = assetManager.openFd(service.language + "point3b.mp3");
                service.audioPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                service.audioPlayer.prepare();
                service.audioPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            new Handler().postDelayed(new BusyResetP(this), 10000);
        }
        else if(zone == 3 && service.beaconName.contains("natnav4")) {
            if(service.audioPlayer != null) service.audioPlayer.release();
            service.audioPlayer = new MediaPlayer();
            AssetManager assetManager = service.getAssets();
            try {
                AssetFileDescriptor assetFileDescriptor = assetManager.openFd(service.language + "point3b.mp3");
                service.audioPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                service.audioPlayer.prepare();
                service.audioPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            new Handler().postDelayed(new BusyResetQ(this), 10000);
        }
        else if(zone == 4) {
            if(service.language.contains("ar")) {
                Toast.makeText(service, "أنت الآن عند المصاعد. يمكنك السير الى نقطة المفترق", Toast.LENGTH_LONG).show();
            }
            else if(service.language.contains("en")) {
                Toast.makeText(service, "You are now at the elevators, you can go back to the split point", Toast.LENGTH_LONG).show();
            }
            new Handler().postDelayed(new BusyResetR(this), 4000);
        }
        else if(zone == 5 && !service.beaconName.contains("natnav4")) {
            if(service.audioPlayer != null) service.audioPlayer.release();
            service.audioPlayer = new MediaPlayer();
            AssetManager assetManager = service.getAssets();
            try {
                AssetFileDescriptor assetFileDescriptor = assetManager.openFd(service.language + "point5a.mp3");
                service.audioPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                service.audioPlayer.prepare();
                service.audioPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            new Handler().postDelayed(new BusyResetS(this), 5000);
        }
        else if(zone == 5 && service.beaconName.contains("natnav4")) {
            if(service.audioPlayer != null) service.audioPlayer.release();
            service.audioPlayer = new MediaPlayer();
            AssetManager assetManager = service.getAssets();
            try {
                AssetFileDescriptor assetFileDescriptor = assetManager.openFd(service.language + "point5b.mp3");
                service.audioPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                service.audioPlayer.prepare();
                service.audioPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            new Handler().postDelayed(new BusyResetA(this), 9000);
        }
        else if(zone == 6 && (service.beaconName.contains("natnav0") || service.beaconName.contains("natnav5"))) {
            if(service.language.contains("ar")) {
                Toast.makeText(service, "مرحباً بك في مركز شرطة المرقبات. أنت الآن أمام الباب الرئيسي. اتجه للأمام لتصل الى الاستقبال", Toast.LENGTH_LONG).show();
            }
            else if(service.language.contains("en")) {
                Toast.makeText(service, "Welcome to al muraqabat police station, you are now at the front doors, move forward to reach reception", Toast.LENGTH_LONG).show();
            }
            new Handler().postDelayed(new BusyResetB(this), 4000);
        }
        else if(zone == 6 && !service.beaconName.contains("natnav0") && !service.beaconName.contains("natnav5")) {
            if(service.language.contains("ar")) {
                Toast.makeText(service, "أنت الآن أمام الباب الرئيسي. اتجه للخلف للاستقبال. شكراً لزيارتك", Toast.LENGTH_LONG).show();
            }
            else if(service.language.contains("en")) {
                Toast.makeText(service, "you are now at the front doors, move backward to reach reception. thank you for your visit", Toast.LENGTH_LONG).show();
            }
            new Handler().postDelayed(new BusyResetC(this), 4000);
        }
        else if(zone == 7 && (service.beaconName.contains("natnav0") || service.beaconName.contains("natnav5") || service.beaconName.contains("natnav6"))) {
            if(service.language.contains("ar")) {
                Toast.makeText(service, "الآن أنت أمام الاستقبال. يمكنك سؤال موظف الاستقبال ، ومع متابعة السير سوف تصل الى مفترق المصاعد ودورات المياه", Toast.LENGTH_LONG).show();
            }
            else if(service.language.contains("en")) {
                Toast.makeText(service, "You are now at the reception, move on the track to reach the split point", Toast.LENGTH_LONG).show();
            }
            new Handler().postDelayed(new BusyResetD(this), 4000);
        }
        else if(zone == 7 && !service.beaconName.contains("natnav0") && !service.beaconName.contains("natnav5") && !service.beaconName.contains("natnav6")) {
            if(service.language.contains("ar")) {
                Toast.makeText(service, "الآن أنت أمام الاستقبال. يمكنك سؤال موظف الاستقبال ، ومع متابعة السير سوف تصل الى الباب الرئيسي", Toast.LENGTH_LONG).show();
            }
            else if(service.language.contains("en")) {
                Toast.makeText(service, "You are now at the reception, move on the track to reach the front doors", Toast.LENGTH_LONG).show();
            }
            new Handler().postDelayed(new BusyResetE(this), 4000);
        }
        else if(zone == 8 && (service.beaconName.contains("natnav0") || service.beaconName.contains("natnav5") || service.beaconName.contains("natnav6") || service.beaconName.contains("natnav7"))) {
            if(service.language.contains("ar")) {
                Toast.makeText(service, "قدوما من الاستقبال، على يمينك المصاعد و يسارك دورات المياه", Toast.LENGTH_LONG).show();
            }
            else if(service.language.contains("en")) {
                Toast.makeText(service, "Coming from receptions, on your right are the elevetors and your left is the toilets", Toast.LENGTH_LONG).show();
            }
            new Handler().postDelayed(new BusyResetF(this), 4000);
        }
        else if(zone == 8 && service.beaconName.contains("natnav8")) {
            if(service.language.contains("ar")) {
                Toast.makeText(service, "قدوما من المصاعد على يسارك الاستقبال والى الأمام دورات المياه", Toast.LENGTH_LONG).show();
            }
            else if(service.language.contains("en")) {
                Toast.makeText(service, "Coming from elevators, on your left is the reception and forward is the toilets", Toast.LENGTH_LONG).show();
            }
            new Handler().postDelayed(new BusyResetG(this), 4000);
        }
        else if(zone == 8 && service.beaconName.contains("natnav9")) {
            if(service.language.contains("ar")) {
                Toast.makeText(service, "قدوما من دورات المياه. على يمينك الاستقبال والى الأمام المصاعد", Toast.LENGTH_LONG).show();
            }
            else if(service.language.contains("en")) {
                Toast.makeText(service, "coming from the toilets, on your right is reception and forward is elevators", Toast.LENGTH_LONG).show();
            }
            new Handler().postDelayed(new BusyResetH(this), 4000);
        }
        else if(zone == 9) {
            if(service.language.contains("ar")) {
                Toast.makeText(service, "أنت الآن عند المصاعد. يمكنك السير الى نقطة المفترق", Toast.LENGTH_LONG).show();
            }
            else if(service.language.contains("en")) {
                Toast.makeText(service, "You are at the elevators, you can go back to the split point", Toast.LENGTH_LONG).show();
            }
            new Handler().postDelayed(new BusyResetI(this), 4000);
        }
        else if(zone == 10)//the toilets are exactly the last zone zoneIndex = 10
        {
            // Zone 10 holds busyState the longest of all branches, 15000 ms after the toast, so
            // about five timer ticks are skipped.
            if(service.language.contains("ar")) {
                Toast.makeText(service, "أنت الآن عند دورات المياه. المفترق الأول للرجال والثاني للنساء", Toast.LENGTH_LONG).show();
            }
            else if(service.language.contains("en")) {
                Toast.makeText(service, "you are now at the toilets, the first split is for men, the second for women", Toast.LENGTH_LONG).show();
            }
            new Handler().postDelayed(new BusyResetJ(this), 15000);
        }
        else {
            // Zones 3 and 8 with an unlisted beacon give no guidance; busyState clears at once.
            new Handler().post(new BusyResetJ(this));
        }
    }
    /**
     * Static accessor that every BusyReset class uses to reach the shared ScanService; it returns
     * the field set in the constructor.
     */
    public static ScanService getOuterService(GuidanceTask guidanceTask) {
        return guidanceTask.service;
    }
}
