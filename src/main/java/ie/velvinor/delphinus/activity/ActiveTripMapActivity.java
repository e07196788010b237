/*
 * Shows the map for one trip. doCreate reads the trip id and tracking flag from the launching
 * intent, or from saved state after recreation, and passes them to an ActiveTripMapPresenter,
 * which renders the trip when the map is ready and again on every resume. While the screen is
 * resumed, a local broadcast receiver listens for "trip_in_progress_report" and triggers another
 * render plus a flag redraw. Nested classes build the current-position info window from the
 * presenter's latest ping, and hide or restore the map header when that window is tapped or
 * dismissed with back.
 */
package ie.velvinor.delphinus.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.ui.assistant.AppAssistant;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.delphinus.ui.assistant.Screen;
import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.delphinus.view.ActionBarItemOnTapListener;
import ie.velvinor.safetrx.widget.SafeTrxMapLayout;

import java.lang.ref.WeakReference;

import safetrx.R;

/**
 * Acts as the view for ActiveTripMapPresenter and receives map-ready, assistant and action-bar
 * callbacks, so most of its members are small hooks called from elsewhere.
 */
public class ActiveTripMapActivity extends DelphinusRoboSherlockMapActivity implements IActiveTripMapView, Assistable, ActionBarItemOnTapListener, SafeTrxMapLayout.SafetrxOnMapReadyListener{

    /**
     * Key for creating, showing and removing the help screen; initHelpScreen, displayHelp and
     * releaseResources must all use this same value.
     */
    final public static String HELP_SCREEN_NAME = "activeMapScreen";
    /**
     * Prefix placed before each value in the current-position info window.
     */
    final public static String WHITESPACE = " ";

    public ActiveTripMapPresenter presenter;
    public AppPreferences appPreferences;
    /**
     * Set in doCreate and written back in onSaveInstanceState under the same keys, so the trip
     * survives activity recreation.
     */
    public String tripId;
    public boolean isTrackingMode;
    public int mapZoom;
    public AppAssistant assistant;
    public RelativeLayout rootLayout;
    public ImageView pointIcon;
    public View helpBackground;
    public TextView mapHeaderTitle;
    public TextView mapHeaderAddress;
    public TextView mapHeaderCoords;
    public View encWarningContainer;
    public MapHelper mapHelper;
    
    /**
     * Used here only to check whether any trip is active when deciding to hide the ENC warning.
     */
    public TripDAO tripDao2; 
    
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Created once in doCreate, registered in onResume and unregistered in onPause, so updates
     * arrive only while the screen is in the foreground.
     */
    public LocationUpdateReceiver locationUpdateReceiver;


    /**
     * Keeps the presenter behind a weak reference so a pending broadcast does not keep it
     * reachable; the map layout is held directly.
     */
    public static class LocationUpdateReceiver extends BroadcastReceiver {
        public WeakReference<ActiveTripMapPresenter> activeTripMapPresenterWeakReference;
        public SafeTrxMapLayout safeTrxMapLayoutReference;

        public LocationUpdateReceiver(ActiveTripMapPresenter activeTripMapPresenter, SafeTrxMapLayout safeTrxMapLayout){
            this.activeTripMapPresenterWeakReference = new WeakReference<ActiveTripMapPresenter>(activeTripMapPresenter);
            safeTrxMapLayoutReference = safeTrxMapLayout;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // Skips rendering once the presenter has been collected; the flag redraw below still
            // runs.
            if (null != this.activeTripMapPresenterWeakReference.get()){
                this.activeTripMapPresenterWeakReference.get().renderTrip();
            }

            if (null != this.safeTrxMapLayoutReference  ){
                safeTrxMapLayoutReference.reDrawFlagAlpha();
            }
        }
    }


    public SafeTrxMapLayout safeTrxMapLayout;

    public ActiveTripMapActivity(){
        appPreferences = AppPreferences.getInstance(this);
    }

    @Override
    public boolean isHelpScreenSupported() {
        return true;
    }

    @Override
    public boolean disableDropPinOnLocation() {
        return false;
    }


    private void initializeResources() {
        // Read from a resource and handed to the presenter through setInAppZoomLevel in doCreate.
        mapZoom = this.getResources().getInteger(R.integer.inAppMapZoom);
    }


    /**
     * Uses findViewById, so it only finds views after the layout has been set; doCreate calls it
     * before touching any view field.
     */
    private void initializeView() {
        pointIcon = (ImageView)findViewById(R.id.pointIcon);
        mapHeaderTitle = (TextView)findViewById(R.id.mapHeaderTitle);
        mapHeaderAddress = (TextView)findViewById(R.id.mapHeaderAddress);
        mapHeaderCoords = (TextView)findViewById(R.id.mapHeaderCoords);
        helpBackground = findViewById(R.id.helpBackground);
        rootLayout = (RelativeLayout)findViewById(R.id.activeTripMapContainer);
        encWarningContainer = findViewById(R.id.encWarningContainer);

        safeTrxMapLayout = (SafeTrxMapLayout)findViewById(R.id.safetrxMap);

    }

    /**
     * Takes a View, which suits a layout onClick handler. It acts only while the warning is
     * visible: it stores a per-trip flag, for example key
     * "safetrx.PREFS_ENC_WARNING_SHOW_ACTIVE_TRIP_42" for trip "42", and also sets the global flag
     * that doCreate checks on later launches.
     */
    public void dismissEncWarning(View v){
        if (encWarningContainer.getVisibility() == View.VISIBLE){
            AppPreferences.getInstance(this).put("safetrx.PREFS_ENC_WARNING_SHOW_ACTIVE_TRIP_" + tripId, true);
            encWarningContainer.setVisibility(View.GONE);

            appPreferences.setENCWarningFlag(true);
        }
    }


    @Override
    public boolean doOnNavigationItemSelected(int i, long l) {
        return false;
    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void doOnRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void doSetContentView() {
        setContentView(R.layout.active_trip_map_layout);

    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        // Views and resources are loaded first because every later step reads these fields.
        initializeView();
        initializeResources();

        presenter = new ActiveTripMapPresenter(this, this);
        // The same presenter also serves as the inherited map-type presenter, so map-type buttons
        // and trip rendering share one state.
        mapTypePresenter = presenter;
        tripDao2 = TripDAO.getInstance(this);
        //Set the icon for the current position
        pointIcon.setImageResource(R.drawable.current_pos_sm);
        safeTrxMapLayout.showTapMapInfoPanel();

        mapHeaderTitle.setText(R.string.currentPositionTitle);
        //Get the tripId and tracking information included in the intent
        if (savedInstanceState == null) {
            // If the extras are missing, tripId becomes null and tracking mode defaults to false.
            // The keys match those written in onSaveInstanceState.
            tripId = getIntent().getStringExtra("TRIP_ID_EXTRA");
            isTrackingMode = getIntent().getBooleanExtra("safetrx.TRACKING_MODE_EXTRA", false);
        }else{
            tripId = savedInstanceState.getString("TRIP_ID_EXTRA");
            isTrackingMode = savedInstanceState.getBoolean("safetrx.TRACKING_MODE_EXTRA");
        }

        // Hide the warning if the user has already accepted it or a trip is active.
        if (appPreferences.hasAcceptedENCWarning() || tripDao2.getActiveTrip() != null){
            encWarningContainer.setVisibility(View.GONE);

        }

        // Picks the analytics event name by mode: tracking-only or sail plan.
        if (isTrackingMode) {
            this.flurryEvent = "TrackOnlyIn-AppMapScreen";
        } else {
            this.flurryEvent = "SailPlanIn-AppMapScreen";
        }

        //Presenter initialization
        presenter.setTripId(tripId);
        presenter.setIsTrackingMode(isTrackingMode);
        // The two buttons are inherited fields, passed on so the presenter can update them when
        // the map type changes.
        presenter.setMapTypeButtons(satTypeButton, rightMostTypeButton);
        presenter.setEncWarningContainer(encWarningContainer);

        // The adapter holds the activity, presenter and inflater only weakly.
        safeTrxMapLayout.setInfoWindowAdapter(new ActiveTripMapInfoWindowAdapter(this, presenter, this.getLayoutInflater()));

        presenter.setInAppZoomLevel(mapZoom);

        mapHelper = new MapHelper(this);

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Built here but not registered; registration happens in onResume, which runs after
        // creation.
        locationUpdateReceiver =  new LocationUpdateReceiver(presenter, safeTrxMapLayout);

        //Overwrite the layout defaults to position this individually
        this.safeTrxMapLayout.setCategorySelectorBottomMarginTo(DelphinusApplication.getPixelsFromDp(this, 40f));

        initAppAssistant();
    }

    private void initAppAssistant(){
        assistant = DelphinusApplication.getInstance(this).getAssistant();
    }

    @Override
    public boolean doOnBackPressed() {
        // The map layout decides whether back is consumed, which lets it close its own panels
        // first.
        return this.safeTrxMapLayout.doOnBackPressed();
    }

    /**
     * Always adds the current-position section; in sail-plan mode it adds start, end and signal
     * sections too, giving four sections instead of one.
     */
    private void initHelpScreen(boolean isAutoHelp){
        Screen helpScreen = assistant.newScreen(HELP_SCREEN_NAME, this, helpBackground, rootLayout, isAutoHelp);
        helpScreen.addSectionWithStringAndImage(null, R.string.inappmap_current, R.drawable.inappmap_current);
        if (!isTrackingMode){
            helpScreen.addSectionWithStringAndImage(null, R.string.inappmap_start, R.drawable.inappmap_start)
                    .addSectionWithStringAndImage(null, R.string.inappmap_end, R.drawable.inappmap_end)
                    .addSectionWithStringAndImage(null, R.string.inappmap_signal, R.drawable.inappmap_signal);
        }
    }



    @Override
    public void displayHelp(){
        // Builds and shows the screen only when it is not already showing, so repeated requests do
        // not stack screens.
        if (!assistant.isScreenShowing(HELP_SCREEN_NAME)){
            initHelpScreen(false);
            assistant.show(HELP_SCREEN_NAME);
        }
    }

    @Override
    public void releaseResources() {
        // The assistant is set in doCreate; the null check covers calls made before that.
        if (assistant != null){
            assistant.removeScreen(HELP_SCREEN_NAME);
        }
    }

    @Override
    public ProgressDialog getProgressDialog(int loadDataMessage) {
        // Returned without being shown, so the caller decides when to show and dismiss it.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(loadDataMessage));

        return dialog;
    }

    @Override
    public void handleError() {
        // The dialog cannot be cancelled, so OK is the only way out, and it closes the activity
        // after a load failure.
        new AlertDialog.Builder(this)
            .setMessage(R.string.loadDataInAppMapErrorMessage)
            .setTitle(R.string.loadDataInAppMapErrorTitle)
            .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            })
            .setCancelable(false)
            .create()
            .show();
    }

    /**
     * Allows action bar item taps only while the encryption warning is hidden.
     */
    @Override
    public boolean onActionBarItemTap() {
        return encWarningContainer.getVisibility()==View.GONE;
    }


    @Override
    public boolean ignoreNullUser(){
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so it stops calling back into this destroyed view.
        presenter.detach();
        if (this.safeTrxMapLayout != null){
            this.safeTrxMapLayout.destroy();
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        //Prepare the InfoWindow Adapters and Listeners
        mapInfoWindowClickListener = new ActiveTripMapOnInfoWindowClickListener(this);

        // The inherited listener field is cast to the map layout's listener type before
        // registration.
        safeTrxMapLayout.setInfoWindowClickListener((SafeTrxMapLayout.SafetrxMapInfoWindowClickListener)mapInfoWindowClickListener);
        // The presenter gets the map before the render call that follows.
        presenter.setSafetrxMap(safeTrxMapLayout);

        presenter.renderTrip();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; the null check covers a pause before doCreate
        // assigned the manager.
        if (this.localBroadcastManager != null){
            localBroadcastManager.unregisterReceiver(locationUpdateReceiver);
        }
        if (this.safeTrxMapLayout != null){
            this.safeTrxMapLayout.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Renders again on resume because broadcasts sent while paused were not received.
        presenter.renderTrip();

        if (this.localBroadcastManager != null) {
            localBroadcastManager.registerReceiver(locationUpdateReceiver, new IntentFilter("trip_in_progress_report"));
        }

        if (this.safeTrxMapLayout != null){
            this.safeTrxMapLayout.resume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Same keys that doCreate reads when savedInstanceState is not null.
        savedInstanceState.putString("TRIP_ID_EXTRA", tripId);
        savedInstanceState.putBoolean("safetrx.TRACKING_MODE_EXTRA", isTrackingMode);
    }

    @Override
    public void showNoPingsMessage() {
        // Informational only: OK just closes the dialog and the map stays open.
        new AlertDialog.Builder(this)
            .setMessage(R.string.inAppMapNoPingDataMessage)
            .setTitle(R.string.inAppMapNoPingDataTitle)
            .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            })
            .create()
            .show();
    }

    /**
     * Supplies a custom window only for the current-position marker, filled from the presenter's
     * latest ping.
     */
    public static final class ActiveTripMapInfoWindowAdapter implements SafeTrxMapLayout.SafetrxMapInfoWindowAdapter {

        public WeakReference<ActiveTripMapPresenter> activeTripMapPresenterWeakReference;
        public WeakReference<LayoutInflater> layoutInflaterWeakReference;
        public WeakReference<Activity> activityRef;


        public ActiveTripMapInfoWindowAdapter(Activity activity, ActiveTripMapPresenter activeTripMapPresenter, LayoutInflater layoutInflater){

            this.activeTripMapPresenterWeakReference = new WeakReference<ActiveTripMapPresenter>(activeTripMapPresenter);
            this.layoutInflaterWeakReference = new WeakReference<LayoutInflater>(layoutInflater);
            this.activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            View v = null;

            // Any marker with a different or null title gets null here.
            if (marker.getTitle() != null && marker.getTitle().equals("CURRENT_POSITION")){
                SinglePing ping = activeTripMapPresenterWeakReference.get().getCurrentPositionPing();

                v = layoutInflaterWeakReference.get().inflate(R.layout.marker_info_window, null);
                TextView speed = (TextView) v.findViewById(R.id.dataFieldValue4);
                TextView heading = (TextView) v.findViewById(R.id.heading);
                TextView signal = (TextView) v.findViewById(R.id.signal);
                TextView ppTime = (TextView) v.findViewById(R.id.latestPingTime);
                TextView hAcc = (TextView) v.findViewById(R.id.hAcc);

                // A helper is built on each call because printSpeed is an instance method, while
                // the other formatters are static.
                MapHelper mH = new MapHelper(activityRef.get());

                speed.setText(WHITESPACE + mH.printSpeed(ping.getSpeed()));
                heading.setText(WHITESPACE + MapHelper.printHeading(ping.getHeading()));
                signal.setText(WHITESPACE + MapHelper.printSignal(ping.getSignal()));
                ppTime.setText(WHITESPACE + MapHelper.printDateTime(ping.getDateTime()));
                hAcc.setText(WHITESPACE + MapHelper.printHAcc(ping.getHorizontalAccuracy()));

            }

            return v;
        }


        @Override
        public View getInfoContents(Marker marker) {
            // Always null, so all content comes from getInfoWindow.
            return null;
        }

    }


    /**
     * Hides the map header placeholder while an info window is open and restores it on back.
     */
    public static final class ActiveTripMapOnInfoWindowClickListener implements SafeTrxMapLayout.SafetrxMapInfoWindowClickListener {

        public WeakReference<ActiveTripMapActivity> activeTripMapActivityWeakReference;

        public ActiveTripMapOnInfoWindowClickListener(ActiveTripMapActivity activeTripMapActivity){
            this.activeTripMapActivityWeakReference = new WeakReference<ActiveTripMapActivity>(activeTripMapActivity);
        }

        @Override
        public boolean onInfoWindowClick(Marker marker) {
            if (activeTripMapActivityWeakReference.get() != null){
                // Does nothing once the activity has been collected.
                activeTripMapActivityWeakReference.get().findViewById(R.id.mapHeaderPlaceholder).setVisibility(View.GONE);;
            }
            return false;
        }

        @Override
        public void showOnBack() {
            // Restores the header that onInfoWindowClick hid.
            activeTripMapActivityWeakReference.get().findViewById(R.id.mapHeaderPlaceholder).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void updateMapHeader(LatLng position) {

        // Writes the position's address and coordinates into the two header text views; the last
        // argument is passed as null.
        mapHelper.displayLatLonProperties(position, mapHeaderAddress, mapHeaderCoords, null);


    }


}
