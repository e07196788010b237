/*
 * Ends the trip screen once the end-trip SMS dialog closes. It packs the active trip's id, vessel
 * name, start time, the current time as end time, start and end coordinates and token into an
 * intent for TripSummaryActivity, then starts that screen and finishes the trip activity.
 * StopTripResultCommand creates it and passes it to showEndTripSmsDialog, whose buttons both call
 * onCloseDialog.
 */
package ie.velvinor.delphinus.activity;

import android.content.Intent;

import ie.velvinor.delphinus.util.DateTimeFormatter;

public class EndTripSmsCloseListener implements TripInProgressActivity.IOnCloseEndTripSmsDialogListener {

    private final StopTripResultCommand resultCommand;

    public EndTripSmsCloseListener(StopTripResultCommand stopTripResultCommand) {
        this.resultCommand = stopTripResultCommand;
    }

    @Override
    public void onCloseDialog() {

        Intent intent = new Intent(resultCommand.activity, TripSummaryActivity.class);
        intent.putExtra("safetrx.TRACKING_MODE_EXTRA", "safetrx.SAFETRX_MODE");
        intent.putExtra("TRIP_ID_EXTRA", resultCommand.activity.activeTrip.getTripId());
        intent.putExtra("ie.velvinor.delphinus.NAME_EXTRA", resultCommand.activity.activeTrip.getVesselName());
        intent.putExtra("safetrx.TRIP_START_TIME_EXTRA", resultCommand.activity.activeTrip.getStartDateTime());
        intent.putExtra("safetrx.TRIP_END_TIME_EXTRA", DateTimeFormatter.formatNow());

        // Each point travels as a two-element String array, latitude first then longitude, read
        // from the trip's start point and endpoint.
        String[] startPoint = {resultCommand.activity.activeTrip.getStartPoint().getLatitude(), resultCommand.activity.activeTrip.getStartPoint().getLongitude()};
        String[] endPoint = {resultCommand.activity.activeTrip.getEndpoint().getLatitude(), resultCommand.activity.activeTrip.getEndpoint().getLongitude()};
        intent.putExtra("safetrx.START_POINT_EXTRA", startPoint);
        intent.putExtra("safetrx.END_POINT_EXTRA", endPoint);
        intent.putExtra("safetrx.TRIP_TOKEN_EXTRA", resultCommand.activity.activeTrip.getTripToken());

        resultCommand.activity.startActivity(intent);
        // Finishing after starting the summary takes the trip screen off the back stack, so going
        // back from the summary does not return to it.
        resultCommand.activity.finish();
    }
}
