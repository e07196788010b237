package ie.velvinor.delphinus.activity;

import android.app.ProgressDialog;

/**
 * The summary of an ended trip, as its presenter drives it.
 */
public interface ITripSummaryView {

    void finish();

    ProgressDialog getProgressDialog(int messageResId);

    void goToTripCreationScreen();

    void handleError();

    void handleNothingToShare();

    void showAnalyticsHelpIfRequired();

    void showNoPingsMessage();
}
