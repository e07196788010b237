/*
 * Stores a journey-log entry in the local trip store: a photo ping with comment, incident type and
 * media time. If a photo path is given, the file is first added to the gallery, and any failure
 * there is ignored. With a supplied location the entry is built and stored at once. Without one, a
 * location client is connected and one high-accuracy fix is requested; the entry is built when the
 * fix arrives, with a 20 s fallback posted on a main-thread handler. On that path doCall returns
 * before the entry is stored.
 */
package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.SinglePhotoPing;
import ie.velvinor.delphinus.listeners.DelphinusPhoneStateListener;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.util.BatteryLevelUtil;
import ie.velvinor.delphinus.util.PhotoHelper;

import java.util.UUID;

import safetrx.R;

public class SaveJourneyLogForUploadTask extends DelphinusRoboAsyncTask<Void> {
	
	public String TAG = SaveJourneyLogForUploadTask.class.getSimpleName();
	
	public final Location location;
	public final String tripId;
	public final String comment;
	public String filePath;
	public final String incidentType;
	public final String mediaDateTime;
	
	public SaveJourneyLogForUploadTask(final Activity ctx, final String comment, final String incidentType, 
			final String filePath, String tripId, PostActionCommand postCommand, Location location, String dateString) {

		super(ctx);

		this.comment = comment;
		this.filePath = filePath;
		this.tripId = tripId;
		// The incident type is translated to English once, at construction, and that form goes
		// into the entry.
		this.incidentType = DelphinusApplication.translateTagTypeToEnglish(ctx, incidentType);
		progressDialog = new ProgressDialog(ctx);
		progressDialog.setMessage( ctx.getString(R.string.simpleOneMomentPlease) );
		this.postCommand = postCommand;
		this.location = location;
		this.mediaDateTime = dateString;
	}
	
	@Override
	public Void doCall( ) {
		
		if( filePath != null ) {

            // addPic can throw
            try {
                PhotoHelper.getInstance().galleryAddPic( context, filePath );
            }
            catch(Exception ignored) {
            }
		}
		
		// Made final before either branch, so the immediate path and the location callbacks use
		// the same id and recording interval.
		final String tempUuid = UUID.randomUUID().toString();
		
        final int interval = DelphinusApplication.getInstance(context).getTrackModeRecordingInterval();

		if (location != null ) {
			// Battery level is read when the entry is built, which on the callback path is when
			// the fix arrives, not when the task ran.
			SinglePhotoPing photoPing = new SinglePhotoPing(location, tripId, 
					BatteryLevelUtil.getRealTimeBatteryLevel(context),
					describeNetwork(), tempUuid, DelphinusPhoneStateListener.getSignalStrength(), 
					incidentType, DelphinusApplication.getVersionName(), mediaDateTime, interval);
			photoPing.setComment(comment);
			
			tripDao.addJourneyLogEntry( photoPing, filePath );
		} else {
			// The client is given the application context rather than the activity that started
			// the task.
			final SafeTrxLocationClient client = new SafeTrxLocationClient( (Context) context.getApplicationContext());
			client.connect(new SafeTrxLocationClient.IOnConnectedAction() {


                @Override
                public void executeAction() {
                    LocationRequest request = LocationRequest.create();
					// Zero intervals with a single update ask for one fix as soon as possible
					// rather than a stream of them.
					request.setInterval(0);
					request.setFastestInterval(0);
					request.setNumUpdates(1);
					request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    final LocationListener listener = new LocationListener() {

                        @Override
                        public void onLocationChanged(Location location) {
                            SinglePhotoPing photoPing = new SinglePhotoPing(location, tripId,
                                    BatteryLevelUtil.getRealTimeBatteryLevel(context),
                                    describeNetwork(), tempUuid, DelphinusPhoneStateListener.getSignalStrength(),
                                    incidentType, DelphinusApplication.getVersionName(), mediaDateTime, interval);
                            photoPing.setComment(comment);

                            tripDao.addJourneyLogEntry(photoPing, filePath);
                            client.detach();
                            client.disconnect();
                        }
                    };
                    client.requestLocationUpdates(request, listener);
                    // Without a fix within 20 s the client is released, and the entry takes the
                    // last known location; with none either, no entry is stored.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // Runs on the main thread because the handler is bound to the main
                            // looper, and does nothing once the client no longer reports
                            // registered updates.
                            if (client.hasLocationUpdatesRegistered()) {
                                Location lastLocation = client.getLastLocation();
                                if (lastLocation != null) {
                                    // The fallback reuses the same listener, so an entry from the
                                    // last known location is built, stored and followed by detach
                                    // and disconnect exactly as for a live fix.
                                    listener.onLocationChanged(lastLocation);
                                } else {
                                    client.detach();
                                    client.disconnect();
                                }
                            }
                        }
                    }, 20000L);
                }
            });
		}
		return null;
	}

}
