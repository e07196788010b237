/*
 * Uploads a single incident photo together with its location and device context, then tells the
 * user the outcome through a notification. onHandleIntent builds a SinglePhotoPing from the
 * intent's extras, the battery level, network and signal details and the recording interval. It
 * wraps that ping in a PhotoPing and posts it, with the compressed image, through
 * callUploadService. On success the server's media id and transaction id are copied back, and the
 * ping is saved through tripDao when it belongs to a trip. A static flag stops a second upload
 * from starting while one runs; an intent that arrives then is dropped, not queued.
 */
package ie.velvinor.delphinus.services;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.IncidentPhotoResponse;
import ie.velvinor.delphinus.domain.PhotoPing;
import ie.velvinor.delphinus.domain.PhotoTripPoint;
import ie.velvinor.delphinus.domain.SinglePhotoPing;
import ie.velvinor.delphinus.listeners.DelphinusPhoneStateListener;
import ie.velvinor.delphinus.net.ServiceClient;
import ie.velvinor.delphinus.util.BatteryLevelUtil;
import ie.velvinor.delphinus.util.BitmapUtils;

import java.io.File;
import java.util.UUID;

import safetrx.R;

public class IncidentPhotoUploadService extends IntentService {
    public static final String TAG = IncidentPhotoUploadService.class.getSimpleName();
    /**
     * Static, so it is shared across service instances; set when an upload starts and cleared in
     * the finally block.
     */
    public static boolean uploadInProcess;
    public TripDAO tripDao;

    public IncidentPhotoUploadService(){
        super("IncidentPhotoUploadService");
        this.tripDao = new TripDAO(this);
    }


    /**
     * Resolves the base URL from resources on each call, posts the ping with the bitmap decoded
     * and compressed from the given path, and returns the server's response for the caller to read
     * ids from.
     */
    private IncidentPhotoResponse callUploadService(String image, PhotoPing incidentPhotoTripPoint){

        ServiceClient serviceClient = new ServiceClient(getApplicationContext());

        String baseUrl = getString(R.string.baseUrl);
        serviceClient.setBaseServiceUrl(baseUrl);
        return serviceClient.postPhoto(incidentPhotoTripPoint, BitmapUtils.decodeAndCompressSampledBitmapFromFile(image));

    }

    /**
     * Image location used when the intent carries no FILE_PATH: tripImage.jpg in the app's private
     * files directory.
     */
    private String cameraImageFilePath(){
        File  dir = this.getFilesDir();
        File f = new File(dir, "tripImage.jpg");
        return f.getAbsolutePath();

    }


    /**
     * Posts on the "Informational" channel under a fixed notification id, so each new result
     * replaces the previous incident photo notification instead of stacking. The later setStyle
     * call is the one that takes effect, so the expanded view shows the given text.
     */
    private void showIncidentPhotoNotification(String text){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Informational")
                .setSmallIcon(R.drawable.notification)
                .setContentTitle(getString(R.string.incidentPhotoNotificationTitle))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(getString(R.string.incidentPhotoNotificationTitle)))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(R.id.incident_photo_notification, builder.build());
    }



    /**
     * Returns the operator name, a comma and the TelephonyManager network type constant as a
     * number.
     */
    public String getNetworkDetails(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getNetworkOperatorName() + ", " + tm.getNetworkType();
    }



    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();

        Location location = (Location) extras.get("location");
        String tripId = intent.getStringExtra("TRIP_ID");
        String userId = intent.getStringExtra("user_id");
        float batteryLevel = BatteryLevelUtil.getRealTimeBatteryLevel(getApplicationContext());
        // A fresh transaction id for each upload; on success it is replaced by the one the server
        // returns.
        String transId = UUID.randomUUID().toString();
        String dateTime = intent.getStringExtra("DATE_TIME");
        String imageFilePath = intent.getStringExtra("FILE_PATH");

        SinglePhotoPing incidentPhotoTripPoint;
        // While another upload is running, this intent is ignored entirely, so its photo is not
        // uploaded by this call.
        if(!uploadInProcess){
            try{
                uploadInProcess = true;
                DelphinusApplication delph =DelphinusApplication.getInstance(this);
                int recordingInterval = delph.getTrackModeRecordingInterval();
                incidentPhotoTripPoint = new SinglePhotoPing(location, tripId, batteryLevel,
                        getNetworkDetails(this), transId,
                        DelphinusPhoneStateListener.getSignalStrength(), "PHOTO_INCIDENT",
                        DelphinusApplication.getVersionName(), dateTime, recordingInterval);
                // A path from the intent takes precedence; otherwise the fixed camera file is
                // used.
                if (imageFilePath != null){
                    incidentPhotoTripPoint.setFilePath(imageFilePath);
                } else {
                    incidentPhotoTripPoint.setFilePath(cameraImageFilePath());
                }

                try {
                    PhotoTripPoint tripPoint = new PhotoTripPoint(incidentPhotoTripPoint);
                    PhotoPing incidentPhotoPing = new PhotoPing(tripPoint, incidentPhotoTripPoint.getTripId(), userId,
                            incidentPhotoTripPoint.getTransId(),
                            incidentPhotoTripPoint.getClientVersion());

                    // Any failure from here on, such as a network error, lands in the inner catch
                    // and shows the failure notification; the ping is saved only if every earlier
                    // step succeeded.
                    IncidentPhotoResponse incidentPhotoResponse = callUploadService(incidentPhotoTripPoint.getFilePath(), incidentPhotoPing);
                    showIncidentPhotoNotification(getString(R.string.incidentPhotoNotificationSuccess ));
                    incidentPhotoTripPoint.setStatus("submitted");
                    incidentPhotoTripPoint.setPhotoId(incidentPhotoResponse.getMediaId());
                    // update transId
                    incidentPhotoTripPoint.setTransId(incidentPhotoResponse.getTransId());
                    // Pings without a trip id are uploaded but not stored locally.
                    if(incidentPhotoTripPoint.getTripId() != null) {
                        tripDao.saveIncidentPhotoPing(incidentPhotoTripPoint);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    incidentPhotoTripPoint.getComment();
                    incidentPhotoTripPoint.getFilePath();
                    showIncidentPhotoNotification(getString(R.string.incidentPhotoNotificationFailure));
                }
            }catch (Exception ex) {
                // Covers failures while the ping is being built, for example when reading the
                // recording interval or the signal details.
                showIncidentPhotoNotification(getString(R.string.incidentPhotoNotificationFailure));
            }finally {
                // Runs on every path, so a failed upload does not block later ones.
                uploadInProcess=false;
            }
        }
    }

    }
