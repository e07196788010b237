/*
 * Shows the signed-in user's vessels in a list and opens the vessel editor when a new one is to be
 * added. doCreate finds the list view, makes sure the user holds a vessel list (an empty one if
 * none was set) and binds that list through a VesselsListAdapter. onResume asks the adapter to
 * redraw each time the screen comes back. The add screen is reached either through the
 * View-argument handler or after a permission result.
 */
package ie.velvinor.safetrx.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusRoboActionBarActivity;
import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.safetrx.widget.VesselsListAdapter;

import java.util.ArrayList;

import safetrx.R;

public class VesselListActivity extends DelphinusRoboSherlockActivity implements Assistable {

    public static final String HELP_SCREEN_VESSEL_LIST = "HELP_SCREEN_VESSEL_LIST";

    public ListView vesselsListView;

    private void initializeView() {

        vesselsListView = (ListView) findViewById(R.id.vesselsListView);
    }

    /**
     * Starts ManageTransportActivity with a plain intent that carries no extras.
     */
    private void showAddNewVessel() {

        Intent addVesselManuallyIntent = new Intent(this, ManageTransportActivity.class);
        startActivity(addVesselManuallyIntent);
    }

    /**
     * Has the single-View signature that a layout onClick attribute requires; the view argument is
     * not used.
     */
    public void addNewVessel(View view) {

        showAddNewVessel();
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {

        // findViewById only finds the list once the content layout has been set, and the adapter
        // below is set on this view.
        initializeView();
        User user = DelphinusApplication.getInstance(this).getUser();
        // A user with no vessels gets an empty list stored back on the user, so the adapter is
        // never handed null.
        if (user.getVessels() == null) {
            user.setVessels(new ArrayList<>());
        }
        VesselsListAdapter vesselAdapter = new VesselsListAdapter(this, R.layout.vessel_list_row, user.getVessels());
        vesselsListView.setAdapter(vesselAdapter);
        this.helpScreenName = HELP_SCREEN_VESSEL_LIST;
        ((DelphinusRoboActionBarActivity) this).flurryEvent = "Vessels/CraftsListScreen";
    }

    @Override
    public void doSetContentView() {

        setContentView(R.layout.activity_vessels_list_layout);
    }

    @Override
    public void doOnRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean doOnBackPressed() {
        return false;
    }

    @Override
    public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
        return false;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public boolean ignoreNullUser() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Whatever the requestCode, the add screen opens only when both camera and
        // external-storage read are granted; any other outcome goes to the base class.
        String neededPermissions[] = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

        if (permissionGranted(neededPermissions)) {
            showAddNewVessel();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast depends on the adapter set in doCreate; redrawing here refreshes the rows on
        // every return to this screen, for example after the add screen closes.
        BaseAdapter vesselAdapter = (BaseAdapter) vesselsListView.getAdapter();
        vesselAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isHelpScreenSupported() {
        return false;
    }
}
