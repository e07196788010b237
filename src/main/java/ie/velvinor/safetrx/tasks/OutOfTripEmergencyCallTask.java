/*
 * Reports an emergency or assistance call placed outside a trip. The constructor fixes the call
 * type, location, dialled number and timestamps; doCall then builds an OutOfTripEmergencyCall from
 * these plus live battery level, signal strength, network description and the logged-in user's id,
 * and posts it through the service client.
 */
package ie.velvinor.safetrx.tasks;

import android.content.Context;
import android.location.Location;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator;
import ie.velvinor.delphinus.listeners.DelphinusPhoneStateListener;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.util.BatteryLevelUtil;
import ie.velvinor.safetrx.model.Loc;
import ie.velvinor.safetrx.model.OutOfTripEmergencyCall;
import ie.velvinor.safetrx.utils.SMSClient;

public class OutOfTripEmergencyCallTask extends DelphinusRoboAsyncTask<Void> {

    public static final String TAG = "OutOfTripEmergencyCallTask";
    public final int type;
    public final String typeString;
    public final Location location;
    public final String number;
    public final String appVersion;
    public final String locationDateTime;


    public OutOfTripEmergencyCallTask(final Context context, final Location location, final String appVersion,final String locationDateTime, final int type, final String number) {
        super(context);
        this.location = location;
        this.type = type;
        // type is read as a bit mask: "EMERGENCY_SERVICE" only when every bit of EMERGENCY_CALL is
        // set in type, otherwise "ASSISTIVE_SERVICE".
        this.typeString = (type & PingStateDecorator.EMERGENCY_CALL) == PingStateDecorator.EMERGENCY_CALL ? "EMERGENCY_SERVICE" : "ASSISTIVE_SERVICE";
        this.number = number;
        this.appVersion = appVersion;
        this.locationDateTime = locationDateTime;
        // Creates the shared SMSClient if none exists yet; the returned instance is not kept here.
        SMSClient.getInstance(getContext());
    }

    @Override
    public Void doCall()  {
        OutOfTripEmergencyCall call = new OutOfTripEmergencyCall();
        call.setBattery(BatteryLevelUtil.getRealTimeBatteryLevel(context));
        // Heading is set only when the fix carries a bearing, so it stays unset otherwise;
        // location must be non-null by this point.
        if (location.hasBearing()) {
            call.setHeading(location.getBearing());
        }
        call.setHorizontalAccuracy(location.getAccuracy());
        call.setLocation(new Loc(location.getLatitude(), location.getLongitude()));
        call.setNetwork(describeNetwork());
        call.setNumberDialled(number);
        call.setSignalStrength(DelphinusPhoneStateListener.getSignalStrength());
        call.setType(typeString);
        call.setAppVersion(appVersion);
        call.setLocationDateTime(locationDateTime);
        call.setUserId(DelphinusApplication.getInstance(getContext()).getUser().getUserId());

        serviceClient.createOutOfTripEmergencyCall(call);
        return null;
    }

}
