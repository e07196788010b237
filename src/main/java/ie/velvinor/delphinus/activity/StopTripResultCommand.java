/*
 * Acts on the result of the stop-trip task. A SUCCESS code or a plain error message leads to the
 * end-trip SMS dialog, and a FAILURE code shows a non-cancellable failure alert. An HTTP error
 * goes to TripServicesHttpErrorHandler with a TripConflictResolvedCallback that can later resume
 * the same path. Every route onward runs through moveToNextScreen, which binds a new
 * EndTripSmsCloseListener to this command so the listener can reach the activity and its active
 * trip through the public activity field.
 */
package ie.velvinor.delphinus.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.task.StopCurrentlyActiveOrPendingTripTask;
import ie.velvinor.delphinus.task.TripServicesHttpErrorHandler;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class StopTripResultCommand implements PostActionCommand<StopCurrentlyActiveOrPendingTripTask.StopSailPlanResults> {

    public final TripInProgressActivity activity;

    public StopTripResultCommand(TripInProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void executeAction(StopCurrentlyActiveOrPendingTripTask.StopSailPlanResults resultCode) {

        // Codes other than SUCCESS and FAILURE leave the screen unchanged.
        switch (resultCode.getCode()) {
            case SUCCESS:
                moveToNextScreen();
                break;
            case FAILURE:
                showFailureDialog();
                break;
        }
    }

    @Override
    public void onError(String message) {
        // A plain error still moves on, so the user reaches the SMS dialog and then the summary
        // even when the stop request reported an error.
        moveToNextScreen();
    }

    @Override
    public void onError(HttpStatus httpStatus, String errorMessage) {
        TripServicesHttpErrorHandler.onStopError(new TripConflictResolvedCallback(this), this.activity, httpStatus, errorMessage);
    }

    private void moveToNextScreen() {
        activity.showEndTripSmsDialog(new EndTripSmsCloseListener(this));
    }

    private void showFailureDialog() {
        AlertDialog builder = new AlertDialog.Builder(activity)
                .setMessage(R.string.failedToEndActiveTripMessage).setTitle(R.string.failedToEndActiveTripTitle).setCancelable(false)
                .setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).create();
        builder.show();
    }

    /**
     * Package-level hook that lets TripConflictResolvedCallback reach the private
     * moveToNextScreen.
     */
    static void continueToNextScreen(StopTripResultCommand stopTripResultCommand) {
        stopTripResultCommand.moveToNextScreen();
    }
}
