/*
 * Records diagnostic events against the active trip and uploads them in batches. Callers obtain a
 * LoggableEventMessageBuilder, set optional fields and call build. When logging is enabled, build
 * fills in device data on a background task and stores the event as JSON through tripDao, but only
 * if a trip is active. sendEvents later reads every stored event under eventsLock, posts them as
 * one JSON object and deletes the keys it sent. registerForCrashes routes uncaught exceptions
 * through the same builder before handing them on.
 */
package ie.velvinor.delphinus.logger;

import android.content.Context;

import com.google.gson.Gson;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.listeners.DelphinusPhoneStateListener;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.task.base.RoboAsyncTask;
import ie.velvinor.delphinus.util.BatteryLevelUtil;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.delphinus.util.DeviceDiagnostics;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import org.springframework.http.HttpStatus;

public class SafeTrxEventLogger {

	public static final String TAG = SafeTrxEventLogger.class.getSimpleName();
	
	/**
	 * In this file only sendEvents synchronizes on this lock.
	 */
	public static final Object eventsLock = new Object();

	/**
	 * Serialized by Gson from its fields, so field names become JSON keys; renaming a field
	 * changes the uploaded format.
	 */
	public static class LoggableEvent {
		
		public String tripId;
		public double latitude;
		public double longitude;
		public float battery;
		public int signal;
		public String timestamp;
		public String clientVersion;
		public String notificationType;
		public String event;
		public String reason;
		public String error;
		public String osVersion;
		public String deviceType;
		
		public LoggableEvent(String event){
			this.event = event;
		}
		
		public float getBattery() {
			return battery;
		}
		public String getClientVersion() {
			return clientVersion;
		}
		public String getDeviceType() {
			return deviceType;
		}
		public String getError() {
			return error;
		}
		public String getEvent() {
			return event;
		}
		public double getLatitude() {
			return latitude;
		}
		public double getLongitude() {
			return longitude;
		}
		public String getNotificationType() {
			return notificationType;
		}
		public String getOsVersion() {
			return osVersion;
		}
		public String getReason() {
			return reason;
		}
		public int getSignal() {
			return signal;
		}
		public String getTimestamp() {
			return timestamp;
		}
		public String getTripId() {
			return tripId;
		}
		public void setBattery(float battery) {
			this.battery = battery;
		}
		public void setClientVersion(String clientVersion) {
			this.clientVersion = clientVersion;
		}
		public void setDeviceType(String deviceType) {
			this.deviceType = deviceType;
		}
		public void setError(String error) {
			this.error = error;
		}
		public void setEvent(String event) {
			this.event = event;
		}	
		public void setLatitude(double latitude) {
			this.latitude = latitude;
		}
		public void setLongitude(double longitude) {
			this.longitude = longitude;
		}
		public void setNotificationType(String notificationType) {
			this.notificationType = notificationType;
		}
		public void setOsVersion(String osVersion) {
			this.osVersion = osVersion;
		}
		public void setReason(String reason) {
			this.reason = reason;
		}
		public void setSignal(int signal) {
			this.signal = signal;
		}
		public void setTimestamp(String timestamp) {
			this.timestamp = timestamp;
		}
		public void setTripId(String tripId) {
			this.tripId = tripId;
		}

	}
	
	/**
	 * Nothing is stored until build is called on the returned builder.
	 */
	public static LoggableEventMessageBuilder createNewLogEvent(LoggableEventEnum event){
        return new LoggableEventMessageBuilder(event);
    }
	
	/**
	 * Shorthand for an event with no caller-set fields.
	 */
	public static void logEvent(Context context, LoggableEventEnum event){
		new LoggableEventMessageBuilder(event).build(context);
	}

	/**
	 * The handler is installed only if logging is enabled at call time. It records the stack trace
	 * as the error and then passes the exception on to any previous default handler.
	 */
	public static void registerForCrashes(final Context context){

        if(DelphinusApplication.loggingEnabled()) {
            // Captured before replacing it, so crashes still reach the previous handler.
            final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

                @Override
                public void uncaughtException(Thread thread, Throwable e) {
                    try {
                        SafeTrxEventLogger.LoggableEventMessageBuilder sb =
                                SafeTrxEventLogger.createNewLogEvent(SafeTrxEventLogger.LoggableEventEnum.ON_APPLICATION_CRASH);

                        final StringWriter result = new StringWriter();
                        final PrintWriter printWriter = new PrintWriter(result);
                        e.printStackTrace(printWriter);
                        sb.setError(result.toString());
                        sb.build(context);
                    } finally {
                        if (previousHandler != null) {
                            previousHandler.uncaughtException(thread, e);
                        }
                    }
                }
            });
        }

	}
	
	/**
	 * The command's callbacks are empty, so the upload result and any errors are ignored.
	 */
	public static void sendEvents(Context context){
	    new DelphinusRoboAsyncTask<Void>(context, new PostActionCommand(){

            @Override
            public void executeAction(Object returnValue) {
            }

            @Override
            public void onError(HttpStatus status, String msg) {
            }

            @Override
            public void onError(String message) {
            }

        }) {

            @Override
	        public Void doCall() {
	            // Holding the lock across read, post and delete stops two concurrent calls from
	            // sending the same batch twice.
	            synchronized (eventsLock) {
	                HashMap events = tripDao.getAllEvents();
	                if (events != null && !events.isEmpty()) {
	                    // Builds the body by string concatenation; when each stored value is a
	                    // JSON object string, values {"event":"A"} and {"event":"B"} give
	                    // {"events":[{"event":"A"}, {"event":"B"}]}.
	                    String eventsJson = "{\"events\":" + events.values().toString() + "}";
	                    serviceClient.log(eventsJson);
	                    // Only the keys read earlier are deleted, and if log throws the delete is
	                    // skipped, so the events stay stored for the next call.
	                    tripDao.deleteEvents(new ArrayList(events.keySet()));
	                }
	            }
	            return null;
	        }
	    }.execute();
	}
	
	/**
	 * The constant's name() becomes the event string stored and uploaded, so renaming a constant
	 * changes the value sent.
	 */
	public static enum LoggableEventEnum {
		ON_DATA_CONNECTED,
		ON_DATA_DISCONNECTED, 
		ON_LOCATION_SERVICES_START, 
		ON_LOCATION_SERVICES_STOP, 
		ON_LOCATION_UPDATE,
		ON_LOCATION_REJECTED, 
		ON_LOCATION_ACCEPTED,
		ON_ERROR,
		ON_BATTERY_UPDATE,
		ON_CHARGING,
		ON_DISCHARGING, 
		ON_SYSTEM_BOOT,
		ON_SYSTEM_SHUTDOWN,
		ON_USER_START_APPLICATION,
		ON_USER_CLOSE_APPLICATION, 
		ON_APPLICATION_CRASH, 
		ON_LOCAL_NOTIFICATION;

        private LoggableEventEnum(){}
	}
	
	public static class LoggableEventMessageBuilder {
		
		public LoggableEvent loggableEvent;
		public Gson gson;
		
		public LoggableEventMessageBuilder(LoggableEventEnum event){
			this.loggableEvent = new LoggableEvent(event.name());
			this.gson = new Gson();
		}
		
		/**
		 * Does nothing when logging is disabled, and drops the event when no trip is active.
		 * Device fields are read when the task runs, not when build is called.
		 */
		public void build(final Context context){
		    
		    if(DelphinusApplication.loggingEnabled()) {

                new DelphinusRoboAsyncTask<Void>(context) {

                    @Override
                    public Void doCall() {
                        BaseTrip trip = tripDao.getActiveTrip();
                        if (trip != null) {
                            loggableEvent.setTimestamp(DateTimeFormatter.formatNow());
                            loggableEvent.setClientVersion(DelphinusApplication.getVersionName());
                            loggableEvent.setSignal(DelphinusPhoneStateListener.getSignalStrength());
                            // Reads the task's own context field through the RoboAsyncTask cast.
                            loggableEvent.setBattery(BatteryLevelUtil.getRealTimeBatteryLevel(((RoboAsyncTask) this).context));

                            DeviceDiagnostics deviceDiagnostics = DeviceDiagnostics.getInstance();
                            // Stored as the OS version and SDK joined by a comma, for example "10,
                            // 29".
                            loggableEvent.setOsVersion(deviceDiagnostics.getOsVersion() + ", " + deviceDiagnostics.getSdk());
                            loggableEvent.setDeviceType(deviceDiagnostics.getDeviceType());
                            loggableEvent.setTripId(trip.getTripId());

                            // Saved as a JSON string; these are the values sendEvents later reads
                            // and joins.
                            tripDao.saveLoggableEvent(gson.toJson(loggableEvent));

                        }
                        return null;
                    }
                }.execute();
            }
		    
		}

		/**
		 * build always replaces battery with a live reading, so a value set here does not reach
		 * the stored event.
		 */
		public LoggableEventMessageBuilder setBattery(int battery) {
			loggableEvent.setBattery(battery);
			return this;
		}
		public LoggableEventMessageBuilder setError(String error) {
			loggableEvent.setError(error);
			return this;
		}
		public LoggableEventMessageBuilder setLatitude(double latitude) {
			loggableEvent.setLatitude(latitude);
			return this;
		}
		public LoggableEventMessageBuilder setLongitude(double longitude) {
			loggableEvent.setLongitude(longitude);
			return this;
		}
		public LoggableEventMessageBuilder setNotificationType(String notificationType) {
			loggableEvent.setNotificationType(notificationType);
			return this;
		}
		public LoggableEventMessageBuilder setReason(String reason) {
			loggableEvent.setReason(reason);
			return this;
		}
		/**
		 * build always overwrites signal with the listener's static value, so this setting is not
		 * kept either.
		 */
		public LoggableEventMessageBuilder setSignal(int signal) {
			loggableEvent.setSignal(signal);
			return this;
		}
	    
	}
	
}
