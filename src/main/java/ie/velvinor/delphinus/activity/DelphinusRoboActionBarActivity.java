/*
 * Base AppCompat activity that reads the flurryApiKey string in onCreate, keeps flurryEvent and
 * flurryParameters behind getters and setters, and offers shared alert dialogs plus a way back to
 * the login screen. The two-button alert is tied to goToLoginScreen, so its Cancel ends this
 * activity.
 */
package ie.velvinor.delphinus.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

import safetrx.R;

/**
 * Custom Activity extending AppCompatActivity that implements common Activity functionality.
 */
public class DelphinusRoboActionBarActivity extends AppCompatActivity implements StandardActivityBehaviour {

    public String flurryEvent;
    public Map<String, String> flurryParameters;
    public String flurryApiKey;

    private void initializeView() {
        // Called from onCreate, so the key is null until then.
        flurryApiKey = this.getResources().getString(R.string.flurryApiKey);
    }

    public String getFlurryEvent() {
        return this.flurryEvent;
    }



    public void goToLoginScreen() {

        // finish after startActivity keeps this screen out of the back stack, so Back from login
        // does not return here.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeView();

    }

    public String requiredFieldErrorMessage(String fieldName) {
        // Strips the * and † markers before formatting, so "Name *" becomes "Name " inside the
        // requiredField text; fieldName must not be null.
        return String.format(getString(R.string.requiredField), fieldName.replace("*", "").replace("†", ""));
    }

    public void setFlurryEvent(String flurryEvent) {
        this.flurryEvent = flurryEvent;
    }

    public void setFlurryParameters(Map flurryParameters) {
        this.flurryParameters = flurryParameters;
    }

    /**
     * Generic alert handler.
     *
     * @param message Used to set the dialog.setMessage.
     */
    @Override
    public void showAlertDialog(final String message) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // Not cancelable, so Back and taps outside do nothing and only OK closes it.
        dialog.setTitle(R.string.validationError)
                .setMessage(message)
                .setCancelable(false)
                .setNeutralButton(R.string.OK, null)
                .create()
                .show();
    }

    public void showGenericErrorMessage() {

        AlertDialog.Builder service = new AlertDialog.Builder(this);
        service.setTitle(R.string.unableToCompleteOperationTitle)
                .setMessage(R.string.unableToCompleteOperationMessage)
                .setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Generic alert handler.
     *
     * @param title   Used to set the dialog.setTitle.
     * @param message Used to set the dialog.setMessage.
     */
	@Override
    public void showAlertDialog(final int title, final int message) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // OK just closes the dialog; Cancel closes it and also leaves for the login screen,
        // finishing this activity.
        dialog.setTitle(title)
                .setMessage(message)
                .setNeutralButton(R.string.OK, null)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                        goToLoginScreen();
                    }

                })
                .create()
                .show();
    }



}
