/*
 * Sends recorded location pings to the server and reports the results to the rest of the app
 * through local broadcasts. submitAllPendingPings reads every pending ping from tripDao and wraps
 * them in a Transaction built with 500. For each batch of that Transaction it sends a Ping through
 * serviceClient, broadcasts a trip report and any notification code, and then marks the batch
 * submitted. submitFilteredPings and submitPerformanceTransaction make up the performance path:
 * they keep only pings timestamped after the active PerformanceTrip's start time, flag them with
 * PERF_MODE, and record each batch before sending it. tripDao, serviceClient and context are
 * inherited from DelphinusRoboAsyncTask.
 */
package ie.velvinor.delphinus.domain;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.safetrx.model.PingResponse;
import ie.velvinor.safetrx.utils.Transaction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import safetrx.R;

public abstract class PendingPingsSubmitterTask<T>  extends DelphinusRoboAsyncTask {
	
	/**
	 * Static, so every instance shares it; it holds the simple class name of whichever subclass
	 * was constructed most recently.
	 */
	public static String className = null;

	public PendingPingsSubmitterTask(Context context) {
		super(context);
		className = getClass().getSimpleName();
	}
	
	/**
	 * With a ping, the "trip_in_progress_report" broadcast carries a time, latitude, longitude and
	 * horizontal accuracy. With null it carries only REPORT_INTENT_PENDING=true and no position.
	 */
	public void broadcastTripReport(SinglePing activePing) {
		Intent intent = new Intent("trip_in_progress_report");
		
		if (activePing != null) {
			SimpleDateFormat formatter = new SimpleDateFormat(context.getString(R.string.reportDateFormat));
			// The reported time is the moment of broadcasting, formatted with the reportDateFormat
			// resource, not the ping's own timestamp.
			Calendar date = Calendar.getInstance();
			intent.putExtra("time", formatter.format(date.getTime()));
			intent.putExtra("lat", activePing.getLatitude());
			intent.putExtra("long", activePing.getLongitude());
			intent.putExtra("accuracy", activePing.getHorizontalAccuracy());
		} else {
			intent.putExtra("REPORT_INTENT_PENDING", true);
		}
		
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);	
	}
	
	/**
	 * Nothing is sent when the code list is null or empty, and only the first code is forwarded.
	 * isTracking is false from submitAllPendingPings and true from the performance path.
	 */
	public void broadcastNotificationFlag(PingResponse ret, String tripId, boolean isTracking) {
		if (ret.getNotificationCodes() != null && ret.getNotificationCodes().size() > 0) {
			Intent intent = new Intent("safetrx.BROADCAST_NOTIFICATION_FLAG_ALPHA");
			intent.putExtra("TRIP_ID_EXTRA", tripId);
			intent.putExtra("safetrx.TRACKING_MODE_EXTRA", isTracking);
			Integer notificationCode = ret.getNotificationCodes().get(0);
			intent.putExtra("safetrx.BROADCAST_EXTRA_FLAG_ALPHA_CODE", notificationCode);
			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
		}
	}
	
    /**
     * Filters the caller's list in place. Pings dated at or before the start time are removed
     * because the comparison is strictly greater; for a start of 10:00:00, pings at 09:59:59,
     * 10:00:00 and 10:00:01 leave only the last.
     */
    public void submitFilteredPings(String tripId, List<SinglePing> pings) throws Exception {
    	PerformanceTrip perf = tripDao.getActivePerformanceTrip();
    	long cb = perf.getStartTime();
    	int i = 0;
    	
    	while (i < pings.size()) {
    		SinglePing sp = pings.get(i);
    		String dt = sp.getDateTime();
    		// Ping date strings must match dd/MM/yyyy HH:mm:ss. They are parsed in the device's
    		// default time zone and compared with the start time as epoch milliseconds.
    		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    		Date date = null;
			try {
				date = sdf.parse(dt);
			} catch (ParseException e) {
				e.getMessage();
			}
			if (date.getTime() > cb) {			
				PingStateDecorator psd = PingStateDecorator.getPendingInstance(sp);
				// add perf code
				int pingState = sp.getPingState();
				// decorate is called only when the ping's state does not already contain every
				// PERF_MODE bit.
				if ((pingState & PingStateDecorator.PERF_MODE) != PingStateDecorator.PERF_MODE) {
					psd.decorate(PingStateDecorator.PERF_MODE);
				}

			} else {
				// Removing shifts later elements down by one, so i-- followed by i++ makes the
				// next pass read the same index again.
				pings.remove(i);
				i--;
			}
			i++;
    	}
    	
		// No transaction is built or sent when every ping was filtered out.
		if (!pings.isEmpty()) {
			int numPointsTotal = pings.size();
			Transaction<SinglePing> pingTransaction = new Transaction<SinglePing>(500, pings);
			submitPerformanceTransaction(pingTransaction, tripId);
		}
    }
    
	/**
	 * A failure in sending or broadcasting becomes one Exception naming the transId and stops the
	 * loop. Batches already sent stay marked submitted and later batches are left unmarked. Every
	 * batch reuses the same transId.
	 */
	public void submitAllPendingPings(Trip trip, String transId)	throws Exception {
		Ping ping;
		int numPointsTotal;
		List<SinglePing> pendingPings;
		String tripId = trip.getTripId();
	
		pendingPings = tripDao.getAllPendingPings();
		
		if (pendingPings != null && !pendingPings.isEmpty())	{	
			numPointsTotal = pendingPings.size();
			Transaction<SinglePing> pingTransaction = new Transaction<SinglePing>(500, pendingPings);
			
			for (int i = 0; i < pingTransaction.getNumberOfBatches(); i++) {
	
				List<SinglePing> chunk = pingTransaction.getBatch(i);
				ping = new Ping(trip.getTripId(),transId);
				ping.setClientVersion(DelphinusApplication.getVersionName());
				ping.addPings(chunk);
				try {
					ping.toString();
					PingResponse ret = serviceClient.ping(ping);
					// Ping.addPings reverses the chunk in place, so chunk.get(0) is the batch's
					// original last ping.
					broadcastTripReport(chunk.get(0));
					broadcastNotificationFlag(ret, trip.getTripId(), false);
					if(ping.getTripPoints().size() > 1) {
						ping.getTripPoints().size();
					} else {
						ping.getTransId();
					}
				}catch (Exception e) {
					throw new Exception("Failed to send ping to server with transId " + ping.getTransId() + ". Logging ping for future submission to server.");
					}
				// Reached only after the server call and both broadcasts finished without
				// throwing.
				tripDao.updatePendingPingsToSubmitted(chunk,trip.getTripId());
			}		
		}		
	}
	
	/**
	 * Each batch is checked against the start time again, so pings dated at or before it are left
	 * out even when the transaction was not pre-filtered.
	 */
	public void submitPerformanceTransaction(Transaction<SinglePing> pingTransaction, String tripId) throws Exception {
		List<SinglePing> batch;
		Ping ping;
		PerformanceTrip perf = tripDao.getActivePerformanceTrip();
    	long cb = perf.getStartTime();
		
		for (int i = 0; i < pingTransaction.getNumberOfBatches(); i++) {
			batch = pingTransaction.getBatch(i);
			List<SinglePing> ins = new ArrayList<SinglePing>();
			for (int c = 0; c < batch.size(); c++) {
				SinglePing sp = batch.get(c);
				String dt = sp.getDateTime();
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
				Date date = null;
				try {
					date = sdf.parse(dt);
				} catch (ParseException e) {
					e.getMessage();
				}
				if (date.getTime() > cb) {			
					ins.add(sp);
				}
				
			}
			
			
			// The batch is recorded under the transaction id and its batch index as text ("0",
			// "1", …) before sending. A failed send leaves it recorded but without the "submitted"
			// mark.
			tripDao.setPendingPerfPingTransaction(ins, tripId, pingTransaction.getTransactionId(), String.valueOf(i));
			// A fresh random transId is made for each batch, so the id sent to the server differs
			// from the stored transaction id.
			String transId = UUID.randomUUID().toString();
			ping = new Ping(tripId, transId);
			ping.setClientVersion(DelphinusApplication.getVersionName());
			ping.addPings(ins);
			try {
				ping.toString();
				PingResponse ret = serviceClient.ping(ping);
				broadcastNotificationFlag(ret, tripId, true);
				if(ping.getTripPoints().size() > 1) {
					ping.getTripPoints().size();
				} else {
					ping.getTransId();
				}
				
			}catch (Exception e) {
				e.getMessage();
				throw new Exception("Failed to send ping to server with transId " + ping.getTransId() + ". Logging ping for future submission to server.");
				}
			tripDao.markPendingPerfPingsAs(ins, tripId, "submitted");
		}
	}
}
