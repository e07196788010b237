/*
 * Resumes the stop-trip flow once TripServicesHttpErrorHandler reports a resolved conflict. It
 * calls StopTripResultCommand.continueToNextScreen, which opens the end-trip SMS dialog for the
 * wrapped command.
 */
package ie.velvinor.delphinus.activity;

import ie.velvinor.delphinus.task.TripServicesHttpErrorHandler;

public class TripConflictResolvedCallback implements TripServicesHttpErrorHandler.IContinueOnTripConflictCallback {

    private final StopTripResultCommand stopTripResultCommand;

    public TripConflictResolvedCallback(StopTripResultCommand stopTripResultCommand) {
        this.stopTripResultCommand = stopTripResultCommand;
    }

    @Override
    public void doOnConflictResolved() {
        StopTripResultCommand.continueToNextScreen(this.stopTripResultCommand);
    }
}
