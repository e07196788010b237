/*
 * Lets the user choose between two modes and moves to the chosen one. The first option opens
 * TripCreationActivity at once, while the second asks for a yes or no before opening
 * PerformanceModeActivity. Both paths go through startChosenMode, which closes this screen after
 * starting the next. The other overrides are hooks of the base activity and return fixed values.
 */
package ie.velvinor.delphinus.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import safetrx.R;

public class ModeSelectionActivity extends DelphinusRoboSherlockActivity {


    public TextView safeTrxModeOptionTV;
    public TextView performanceModeOptionTV;

    /**
     * Looks views up in the layout set by doSetContentView, so that layout must be in place before
     * doCreate runs.
     */
    private void initializeView() {
        safeTrxModeOptionTV = (TextView) findViewById(R.id.safeTrxModeOptionTV);
        performanceModeOptionTV = (TextView) findViewById(R.id.performanceModeOptionTV);
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
        return true;
    }

    @Override
    public void doOnRestoreInstanceState(Bundle bundle) {

    }

    @Override
    public boolean doOnBackPressed() {
        return false;
    }

    @Override
    public boolean isHelpScreenSupported() {
        return true;
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        initializeView();
        safeTrxModeOptionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSafeTrxMode(null);
            }
        });

        performanceModeOptionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPerformanceMode(null);
            }
        });
    }

    @Override
    public void doSetContentView() {
        setContentView(R.layout.activity_mode_selection);
    }

    @Override
    public boolean ignoreNullUser() {
        return false;
    }

    /**
     * The View argument is not read, so the listeners in doCreate pass null.
     */
    public void startSafeTrxMode(View v) {
        startChosenMode(TripCreationActivity.class);
    }

    /**
     * Saying no only closes the dialog and leaves the user on this screen to choose again.
     */
    public void startPerformanceMode(View v) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.confirmModeSelectionTitle)
                .setMessage(R.string.confirmModeSelectionMessage)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startChosenMode(PerformanceModeActivity.class);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    private void startChosenMode(Class mode) {
        startActivity(new Intent(getApplicationContext(), mode));
        this.overridePendingTransition(R.anim.from_left, R.anim.from_right);
        // Finishing here takes this screen off the back stack, so going back from the chosen mode
        // does not return to it.
        finish();
    }
}
