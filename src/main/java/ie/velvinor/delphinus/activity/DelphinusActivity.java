/*
 * Provides the shared base for the app's screens. onCreate lets the subclass set its layout, looks
 * up common views and string templates, and then builds the weather, emergency-call, location,
 * action bar and navigation drawer helpers that the later handlers use. onResume runs setup again,
 * logs an analytics event and registers local broadcast receivers for weather-service errors,
 * notification counts and flag-alpha messages; onPause unregisters them. Button handlers either
 * run a navigation drawer action at once or first ask for a runtime permission, storing a pending
 * action or phone number that onRequestPermissionsResult picks up by request code. Incident photos
 * come from the camera or the photo library through startActivityForResult and end in a
 * confirmation dialog that starts IncidentPhotoUploadService.
 */
package ie.velvinor.delphinus.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.internal.DelphinusActionBar;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.receivers.FlagAlphaReceiver;
import ie.velvinor.delphinus.services.IncidentPhotoUploadService;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.ui.assistant.AppAssistant;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.delphinus.util.NullUserHelper;
import ie.velvinor.delphinus.view.HighResImageContentProvider;
import ie.velvinor.delphinus.view.TypefacedTextView;
import ie.velvinor.delphinus.weather.IWeatherPresenter;
import ie.velvinor.delphinus.weather.IWeatherView;
import ie.velvinor.delphinus.weather.WeatherPresenterFactory;
import ie.velvinor.safetrx.SafeTrxNavigationDrawer;
import ie.velvinor.safetrx.activities.MessageCentreListActivity;
import ie.velvinor.safetrx.activities.WeatherWebActivity;
import androidx.annotation.Nullable;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;
import ie.velvinor.safetrx.model.SafeTrxBroadcast;
import ie.velvinor.safetrx.model.SharePointRequest;
import ie.velvinor.safetrx.widget.SafeTrxMapLayout;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;
import org.springframework.http.HttpStatus;

import safetrx.R;

/**
 * Subclasses supply the layout, back handling and help support through the abstract do* hooks, and
 * this class drives the lifecycle around them. It implements IWeatherView, and onCreate passes
 * this activity to WeatherPresenterFactory when it builds the weather presenter.
 */
public abstract class DelphinusActivity extends DelphinusRoboActionBarActivity implements
        IWeatherView {

    /**
     * Fallback help screen name. initHelpScreen assigns it when helpScreenName is still null.
     */
    public static final String HELP_SCREEN_GENERIC = "HELP_SCREEN_GENERIC";

    /**
     * Badge that shows the unread notification count. It is looked up in initializeView, and
     * updateNavigationMenuBadge uses it without a null check, so every subclass layout must
     * contain it.
     */
    public TextView navigationCountTextView;

    public NavigationView navigationView;

    public DelphinusApplication application;
    public DelphinusActionBar actionBar;
    /**
     * onPause dismisses this dialog if it is still showing, so it does not stay attached to a
     * paused screen.
     */
    public AlertDialog messageDialog;
    public NullUserHelper nullUserHelper;
    public PanPanPresenter panPanPresenter;
    /**
     * Optional map listener. When it is set, closing the weather or emergency-call panel (by back
     * press or by button) and each weather-service error broadcast call its showOnBack.
     */
    public SafeTrxMapLayout.SafetrxMapInfoWindowClickListener mapInfoWindowClickListener;
    public IWeatherPresenter weatherPresenter;

    public SafeTrxLocationClient safeTrxLocationClient;

    public TripDAO tripDao;

    /**
     * Present only in layouts that show the current location. shareLocation returns early when it
     * is null and reads its text as the location part of the shared message.
     */
    @Nullable
    public TypefacedTextView currentLocationValue;

    public ConnectivityManager connectivityManager;

    public WebView dpWeatherWebView;

    /**
     * Navigation drawer action id waiting for the location permission; -1 means none. explorer,
     * sailPlan and trackOnly park their id here before they ask, and the request-code-1 branch of
     * onRequestPermissionsResult runs it and resets it to -1 once fine location is granted.
     */
    public int pendingNavigationAction = -1;
    /**
     * Number to dial once CALL_PHONE is granted. requestMakeCallPermission sets it, and the
     * request-code-2 result clears it after placing the call.
     */
    public String pendingCallNumber;

    public abstract void doOnRestoreInstanceState(Bundle savedInstanceState);
    /**
     * Called first in onCreate, before any view lookup, so it must set a layout that holds the ids
     * initializeView resolves.
     */
    public abstract void doSetContentView();
    public abstract void doCreate(Bundle savedInstanceState);
    public abstract boolean doCreateOptionsMenu(Menu menu);
    /**
     * Asked only after the drawer, the weather panel and the emergency-call panel have all
     * declined the back press. Returning true stops the default back behaviour.
     */
    public abstract boolean doOnBackPressed();
    public abstract boolean doOnNavigationItemSelected(int itemId, long timestamp);
    /**
     * Gates initHelpScreen; when this returns false, no help screen is registered with the
     * assistant.
     */
    public abstract boolean isHelpScreenSupported();

    /**
     * Fallback container for the help overlay when rootLayout is missing from the layout.
     */
    @Nullable
    public ViewGroup viewContainer;

    @Nullable
    public RelativeLayout rootLayout;

    /**
     * displayHelp does nothing unless this view exists and rootLayout or viewContainer exists too.
     */
    @Nullable
    public View helpBackgroundView;

    public AppAssistant assistant;

    public SafeTrxNavigationDrawer navigationDrawer;
    /**
     * Null until the first onResume creates it; onPause checks it before unregistering.
     */
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Registered with localBroadcastManager in every onResume and unregistered in onPause. The
     * weather error receiver is created once, together with the manager, on the first resume; the
     * flag-alpha receiver is created in onCreate.
     */
    public BroadcastReceiver weatherServiceErrorBroadcastReceiver;
    public BroadcastReceiver flagAlphaBroadcastReceiver;

    /**
     * Latest fix, pushed in through setLastLocation. shareLocation needs it to be non-null, while
     * the incident photo upload intent carries it even when it is null.
     */
    public Location lastLocation;

    /**
     * The share templates below are loaded in initializeResources and filled with String.format.
     * shareUrlTemplate takes the server url, trip id and trip token; shareTripMessage takes the
     * user name, app name and trip url; shareLocationMessage takes the location text, date,
     * accuracy and share url.
     */
    public String shareLocationMessage;

    public String shareTripMessage;

    public String shareTripFromSummaryMessage;
    public String shareUrlTemplate;

    /**
     * Refreshed from the current user each time shareTrack runs.
     */
    public String userFullName;
    public String appName;

    public String shareLocationUrl;
    public String safetrxServerUrl;

    /**
     * Label of the chosen photo source. It is set to the camera or photo library string just
     * before that picker is launched.
     */
    public String incidentPhotoUserChoice;

    /**
     * Name under which the assistant registers and shows this screen's help. The first
     * initHelpScreen call defaults it to HELP_SCREEN_GENERIC.
     */
    public String helpScreenName;

    /**
     * Loads the share templates and server urls once per onCreate, so the share methods can format
     * them later without going back to Resources.
     */
    private void initializeResources() {
        Resources resources = getResources();
        shareLocationMessage = resources.getString(R.string.shareLocationMessage);

        appName = resources.getString(R.string.app_name);
        shareTripMessage = resources.getString(R.string.shareTripMessage);
        shareTripFromSummaryMessage = resources.getString(R.string.shareTripFromSummaryMessage);
        shareUrlTemplate = resources.getString(R.string.shareTripUrl);

        shareLocationUrl = resources.getString(R.string.shareLocationUrl);
        safetrxServerUrl = resources.getString(R.string.safetrxServerUrl);
    }

    /**
     * Resolves the views shared across layouts. The nullable ones may be absent from a subclass
     * layout and then stay null, which the help and share code checks for.
     */
    private void initializeView() {
        navigationCountTextView = findViewById(R.id.navigationCountTextPanel);
        navigationView = findViewById(R.id.safetrxNavigationView);

        helpBackgroundView = findViewById(R.id.helpBackground);
        viewContainer = findViewById(R.id.viewContainer);
        rootLayout = findViewById(R.id.rootLayout);
        currentLocationValue = findViewById(R.id.currentLocationValue);

        helpBackgroundView = findViewById(R.id.helpBackground);
        viewContainer = findViewById(R.id.viewContainer);
        rootLayout = findViewById(R.id.rootLayout);
        currentLocationValue = findViewById(R.id.currentLocationValue);
    }

    /**
     * Registers a help screen with the assistant, anchored on helpBackgroundView and placed in
     * rootLayout or, when that is null, in viewContainer, with one feedback section.
     * addCloseButton is passed straight to the assistant.
     */
    private void initHelpScreen(boolean addCloseButton) {
        if (isHelpScreenSupported()) {
            if (null == helpScreenName) {
                helpScreenName = HELP_SCREEN_GENERIC;
            }
            assistant.newScreen( helpScreenName, this, helpBackgroundView, rootLayout != null ? rootLayout : viewContainer, addCloseButton)
                .addSectionString(null, R.string.feedback);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order below matters. The subclass layout must exist before views are looked up, and
        // actionBar and panPanPresenter must be constructed before their setUp calls further down.
        super.onCreate(savedInstanceState);
        doSetContentView();
        initializeView();  // must be called before initHelpScreen
        initializeResources();

        // Created before the other helpers. onBackPressed uses it without a null check, so it must
        // exist before any back press.
        weatherPresenter = WeatherPresenterFactory.newWeatherPresenter(this, this);

        flagAlphaBroadcastReceiver = new FlagAlphaReceiver(this);
        nullUserHelper = new NullUserHelper();
        panPanPresenter = new PanPanPresenter(this);
        actionBar = new DelphinusActionBar(this);
        safeTrxLocationClient = new SafeTrxLocationClient(this);
        // onResume fetches this again each time the screen returns.
        application = DelphinusApplication.getInstance(this);
        assistant = application.getAssistant();
        navigationDrawer = new SafeTrxNavigationDrawer(this);
        tripDao = TripDAO.getInstance(this);
        actionBar.setUp(this);
        panPanPresenter.setUp();
        // Cached for isNetworkConnected, which sailPlan and shareLocation consult before doing
        // network work.
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public void onDestroy() {
        // Each helper is null-checked, so destroy does not fail on a field that was never
        // assigned.
        super.onDestroy();
        if (safeTrxLocationClient != null) {
            safeTrxLocationClient.detach();
            safeTrxLocationClient.disconnect();
        }
        if (panPanPresenter != null) {
            panPanPresenter.detach();
        }
        if (weatherPresenter != null) {
            weatherPresenter.detach();
        }
        if (navigationDrawer != null) {
            navigationDrawer.deregisterBroadcastReceivers();
            navigationDrawer.destroy();
        }
    }

    @Override
    public void onPause() {
        // Stops location updates, closes the message dialog and unregisters the receivers that
        // onResume registered, so none of them fire while the screen is in the background.
        super.onPause();
        if (safeTrxLocationClient != null) {
            safeTrxLocationClient.detach();
            safeTrxLocationClient.disconnect();
        }
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        if (localBroadcastManager != null) {
            if (weatherServiceErrorBroadcastReceiver != null) {
                localBroadcastManager.unregisterReceiver(weatherServiceErrorBroadcastReceiver);
            }
            if(flagAlphaBroadcastReceiver != null) {
                localBroadcastManager.unregisterReceiver(flagAlphaBroadcastReceiver);
            }
        }
        // notificationCountReceiver is registered and unregistered through getInstance(this)
        // rather than the cached manager. LocalBroadcastManager.getInstance returns one
        // process-wide instance, so both refer to the same manager.
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(notificationCountReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the screen fetches the application singleton again and reruns setup on
        // the action bar and the emergency-call presenter.
        application = DelphinusApplication.getInstance(this);
        actionBar.setUp(this);
        panPanPresenter.setUp();
        // flurryParameters and flurryEvent are inherited fields. When the parameters are null, the
        // event is logged with the single pair Action=Viewed.
        Map<String, String> params = flurryParameters == null?
                ImmutableMap.<String, String>builder().put("Action", "Viewed").build() : flurryParameters;
        FlurryAgentUtils.logEvent(this, flurryEvent, params);
        // The manager and the weather error receiver are created only on the first resume. Later
        // resumes re-register the same receiver instance that onPause removed.
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
            weatherServiceErrorBroadcastReceiver = new WeatherServiceErrorBroadcastReceiver(this);
        }
        localBroadcastManager.registerReceiver(weatherServiceErrorBroadcastReceiver,
            new IntentFilter("safetrx.ACTION_WEATHER_SERVICE_ERROR"));

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(notificationCountReceiver,
                        new IntentFilter("safetrx.BROADCAST_NOTIFICATION_COUNT_UPDATE"));
        localBroadcastManager.registerReceiver(flagAlphaBroadcastReceiver,
                new IntentFilter("safetrx.BROADCAST_NOTIFICATION_FLAG_ALPHA"));
        // Syncs the badge with the stored count, so a count saved while the screen was paused
        // shows at once.
        updateNavigationMenuBadge();
    }

    /**
     * Returns true only when every permission is granted. After the first failing check, granted
     * stays false and the && skips any further checks; for example, [granted, denied, granted]
     * yields true, false, false. An empty array returns true.
     */
    public boolean permissionGranted(String[] permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (granted && permissionGranted(permission)) {
                granted = true;
            } else {
                granted = false;
            }
        }
        return granted;
    }

    /**
     * Checks the current grant state without prompting the user.
     */
    public boolean permissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stores 4 as the pending navigation action and also uses 4 as the request code. The matching
     * case in onRequestPermissionsResult launches the emergency call after a grant if the
     * emergency panel is hidden.
     */
    public void requestEmergencyCallPermission() {
        setPendingNavigationAction(4);
        requestPermissions(4, requiredEmergencyCallPermissions());
    }

    /**
     * Request code 1 routes the answer to the branch that runs pendingNavigationAction.
     */
    public void requestFineLocationPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
            1);
    }

    /**
     * Request code 8 makes a grant open the photo library picker for an incident photo.
     */
    public void requestIncidentPhotoLibraryPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                8);

    }
    /**
     * Request code 7 makes a grant open the camera for an incident photo.
     */
    public void requestIncidentPhotoCameraPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                7);

    }

    /**
     * Uses request code 5, which has no case in onRequestPermissionsResult, so a grant triggers no
     * follow-up here.
     */
    public void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                5);
    }

    public void requestReadContactsPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},
                3);
    }

    /**
     * Remembers the number first, so the request-code-2 result can dial it once CALL_PHONE is
     * granted.
     */
    public void requestMakeCallPermission(String number) {
        setPendingCallNumber(number);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                2);
    }

    /**
     * Holds only CALL_PHONE. requiredPermissions and emergencyCallPermissionGranted both build on
     * this list.
     */
    private String[] requiredEmergencyCallPermissions() {
        return new String[]{Manifest.permission.CALL_PHONE};
    }

    // The emergency call permissions followed by location, camera and storage access.
    private String[] requiredPermissions() {

        String[] emergencyCallPermissions = requiredEmergencyCallPermissions();
        // Copies the call permissions into an array three slots longer, so the three extra
        // permissions always fill the tail whatever the call list length. With the one call
        // permission, the result has four entries at indexes 0 to 3, and the extras land at 1, 2
        // and 3.
        String[] permissions = Arrays.copyOf(emergencyCallPermissions, emergencyCallPermissions.length + 3);

        permissions[permissions.length - 3] = Manifest.permission.ACCESS_FINE_LOCATION;
        permissions[permissions.length - 2] = Manifest.permission.CAMERA;
        permissions[permissions.length - 1] = Manifest.permission.READ_EXTERNAL_STORAGE;

        return permissions;
    }

    /**
     * Asks for the whole list at once with request code 0, which onRequestPermissionsResult does
     * not act on.
     */
    public void requestRequiredPermissions() {
        ActivityCompat.requestPermissions(this, requiredPermissions(),
                0);
    }

    public void requestPermissions(int requestCode, String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /**
     * Returns true as soon as any permission in requiredPermissions is not granted, and false only
     * when all of them are.
     */
    public boolean requiredPermissionsMissing() {
        for (String permission : requiredPermissions()) {
            if (!permissionGranted(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to the array overload, so every call permission must be granted.
     */
    public boolean emergencyCallPermissionGranted() {
        return permissionGranted(requiredEmergencyCallPermissions());
    }

    /**
     * True only when both fine and coarse location are granted. explorer, sailPlan and trackOnly
     * use it to choose between acting now and asking first.
     */
    public boolean hasFineLocationPermission() {
        return ContextCompat.checkSelfPermission(this,
            Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions,
        int[] grantResults) {
        // grantResults is not read; each branch checks the live permission state again and then
        // resumes the action that caused the request. Codes with no case, such as 0 and 5, have no
        // effect.
        switch (requestCode) {
            case 4:
                // The visibility check stops a second launch while the emergency panel is already
                // open.
                if (emergencyCallPermissionGranted() && !panPanPresenter.isVisible()) {
                    panPanPresenter.launchEmergencyCallImmediately();
                }
                break;

            case 1:
                if (permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    getPendingNavigationAction() != -1) {
                    // Runs the action that explorer, sailPlan or trackOnly parked, then resets it
                    // to -1 so a later grant does not repeat it.
                    navigationDrawer.doAction(this, getPendingNavigationAction());
                    setPendingNavigationAction(-1);
                }
                break;
            case 8:
                if (permissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    usePhotoLibraryForIncidentPhoto();
                }
                break;
            case 7:
                if (permissionGranted(Manifest.permission.CAMERA)) {
                    useCameraForIncidentPhoto();
                }
                break;
            case 3:
                permissionGranted(Manifest.permission.CALL_PHONE);
                break;
            case 2:
                if (permissionGranted(Manifest.permission.CALL_PHONE)) {
                    // The number is cleared after use, so a later grant without a new request
                    // places no call.
                    if (getPendingCallNumber() != null) {
                        panPanPresenter.makeCall(getPendingCallNumber());
                        setPendingCallNumber(null);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the two incident photo pickers: 12000 is the camera started by
        // useCameraForIncidentPhoto and 12001 is the library chooser started by
        // usePhotoLibraryForIncidentPhoto. Any cancelled result is passed on as this activity's
        // own cancelled result.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_CANCELED) {
            if (requestCode == 12000) {
                // No path is passed here, so getImageFilePath in the confirmation step substitutes
                // tripImage.jpg in the app files directory.
                showSendPhotoConfirmationDialog(this, null);
            } else if (requestCode == 12001) {
                // The library returns a content URI, which getRealPathFromURI turns into a file
                // path; the path is null when its document query finds no row.
                Uri chosenImageUri = data.getData();
                String fileName = getRealPathFromURI(chosenImageUri);
                showSendPhotoConfirmationDialog(this, fileName);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        // Offers the back press in turn to the drawer, the weather panel, the emergency-call panel
        // and the subclass. The default behaviour runs only if none of them handles it, and
        // closing either panel also lets the map listener show itself again.
        boolean handled = navigationDrawer.closeIfNecessary();
        if (!handled) {
            if (weatherPresenter.isVisible()) {
                weatherPresenter.close();
                handled = true;
                if (mapInfoWindowClickListener != null) {
                    mapInfoWindowClickListener.showOnBack();
                }
            } else if (panPanPresenter.isVisible()) {
                panPanPresenter.close();
                handled = true;
                if (mapInfoWindowClickListener != null) {
                    mapInfoWindowClickListener.showOnBack();
                }
            }
            if (!handled) {
                handled = doOnBackPressed();
            }
        }
        if(!handled) {
            super.onBackPressed();
        }
    }

    public void updateNavigationMenuBadge() {
        // Reads NOTIFICATION_COUNT from the default shared preferences, using 0 when it is absent.
        // Zero hides the badge; any other value shows it as text, so a stored 3 makes the badge
        // visible with the text 3.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int unread = preferences.getInt("NOTIFICATION_COUNT", 0);
        if (unread == 0) {
            navigationCountTextView.setVisibility(View.GONE);
        } else {
            navigationCountTextView.setVisibility(View.VISIBLE);
            navigationCountTextView.setText("" + unread);
        }
    }

    /**
     * Every non-null intent refreshes the badge. An intent whose extras carry a SafeTrxBroadcast
     * under safetrx.BROADCAST_MESSAGE also opens a dialog for it, while missing extras just skip
     * the dialog.
     */
    public BroadcastReceiver notificationCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                SafeTrxBroadcast safeTrxBroadcast = bundle != null ?
                        (SafeTrxBroadcast)bundle.get("safetrx.BROADCAST_MESSAGE") : null;
                updateNavigationMenuBadge();
                if (safeTrxBroadcast != null) {
                    displayBroadcastDialog(safeTrxBroadcast);
                }
            }
        }
    };

    public void displayBroadcastDialog(SafeTrxBroadcast safeTrxBroadcast) {

        // Shows the broadcast's title and message text, so the broadcast must carry a non-null
        // message. View opens the message centre with this broadcast's id; Cancel only dismisses.
        Dialog dialog = new android.app.AlertDialog.Builder(this)
                .setTitle(safeTrxBroadcast.getTitle())
                .setMessage(safeTrxBroadcast.getMessage().getMessage())
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.view, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent messageIntent = new Intent(DelphinusActivity.this, MessageCentreListActivity.class);
                        messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        messageIntent.putExtra("safetrx.EXTRA_MESSAGE_CENTRE_MESSAGE_ID", safeTrxBroadcast.get_id());
                        startActivity(messageIntent);
                    }
                })
                .create();
        dialog.show();
    }

    public String getPendingCallNumber() {
        return pendingCallNumber;
    }

    public int getPendingNavigationAction() {
        return pendingNavigationAction;
    }

    public void setPendingCallNumber(String pendingCallNumber) {
        this.pendingCallNumber = pendingCallNumber;
    }

    /**
     * Stores a navigation drawer action id; -1 clears it.
     */
    public void setPendingNavigationAction(int menuId) {
        pendingNavigationAction = menuId;
    }

    public void about(View view) {
        // Each plain button handler logs a Pressed analytics event tagged with the current
        // screen's event name, then asks the navigation drawer to run its numeric action.
        FlurryAgentUtils.logEvent(this, "AboutButton", ImmutableMap.builder()
                .put("Action","Pressed")
                .put("CurrentScreen", flurryEvent)
                .build());
        navigationDrawer.doAction(this, 12);
    }

    public void closePanPan(View view) {
        // Unlike onBackPressed, this closes the emergency-call panel without first checking
        // whether it is visible.
        if (panPanPresenter != null) {
            panPanPresenter.close();
            if (mapInfoWindowClickListener != null) {
                mapInfoWindowClickListener.showOnBack();
            }
        }
    }

    public void closeWeather(View view) {
        if (weatherPresenter != null) {
            weatherPresenter.close();
            if (mapInfoWindowClickListener != null) {
                mapInfoWindowClickListener.showOnBack();
            }
        }
    }

    public boolean isWeatherAvailable() {
        // Weather needs both a weather feature on the current user and a non-empty
        // weatherServiceUrl resource. If either is missing, showWeather and showWeatherForLocation
        // only log their event.
        return DelphinusApplication.getInstance(this).getUser().getFeatures().getWeather() != null &&
                !TextUtils.isEmpty(getString(R.string.weatherServiceUrl));
    }

    public void emergencyCall(View view) {
        // With the call permission, this logs the press and launches the call unless the panel
        // already shows. Without it, the request-code-4 result launches the call after a grant,
        // and no press event is logged.
        if (emergencyCallPermissionGranted()) {
            FlurryAgentUtils.logEvent(this, "EmergencyCallButton", ImmutableMap.builder()
                    .put("Action","Pressed")
                    .put("CurrentScreen", flurryEvent)
                    .build());
            if (!panPanPresenter.isVisible()) {
                panPanPresenter.launchEmergencyCallImmediately();
            }
        } else {
            requestEmergencyCallPermission();
        }
    }

    public void explorer(View view) {
        // With the location permission, the action runs now and any parked action is cleared.
        // Without it, action 5 is parked and runs from onRequestPermissionsResult after a grant.
        if (hasFineLocationPermission()) {
            FlurryAgentUtils.logEvent(this, "ExplorerButton", ImmutableMap.builder()
                    .put("Action","Pressed")
                    .put("CurrentScreen", flurryEvent)
                    .build());
            navigationDrawer.doAction(this, 5);
            setPendingNavigationAction(-1);
        } else {
            setPendingNavigationAction(5);
            requestFineLocationPermission();
        }
    }

    public void home(View view) {
        FlurryAgentUtils.logEvent(this, "HomeButton", ImmutableMap.builder()
                .put("Action","Pressed")
                .put("CurrentScreen", flurryEvent)
                .build());
        navigationDrawer.doAction(this, 0);
    }

    public void lockNavDrawer() {
        navigationDrawer.lock();
    }

    public void logout(View view) {
        FlurryAgentUtils.logEvent(this, "LogOutButton", ImmutableMap.builder()
                .put("Action","Pressed")
                .put("CurrentScreen", flurryEvent)
                .build());
        navigationDrawer.doAction(this, 13);
    }

    public void messageCentre(View view) {
        FlurryAgentUtils.logEvent(this, "MessageCenterButton", ImmutableMap.builder()
                .put("Action","Pressed")
                .put("CurrentScreen", flurryEvent)
                .build());
        navigationDrawer.doAction(this, 9);
    }

    public void myProfile(View view) {
        FlurryAgentUtils.logEvent(this, "MyProfileButton", ImmutableMap.builder()
                .put("Action","Pressed")
                .put("CurrentScreen", flurryEvent)
                .build());
        navigationDrawer.doAction(this, 3);
    }

    public void nearbyInformation(View view) {
        FlurryAgentUtils.logEvent(this, "NearbyInformationButton", ImmutableMap.builder()
                .put("Action","Pressed")
                .put("CurrentScreen", flurryEvent)
                .build());
        navigationDrawer.doAction(this, 7);
    }

    public void safetyInformation(View view) {
        FlurryAgentUtils.logEvent(this, "SafetyInformationButton", ImmutableMap.builder()
                .put("Action","Pressed")
                .put("CurrentScreen", flurryEvent)
                .build());
        navigationDrawer.doAction(this, 8);
    }

    public void sailPlan(View view) {
        if (hasFineLocationPermission()) {
            // A missing connection shows the blocking dialog and returns before logging or
            // navigating, which leaves pendingNavigationAction unchanged.
            if (!isNetworkConnected()) {
                showNetworkConnectionRequiredDialog(this, R.string.dataConnectionRequiredToStartTripMessage);
                return;
            }

            FlurryAgentUtils.logEvent(this, "SailPlanButton", ImmutableMap.builder()
                    .put("Action","Pressed")
                    .put("CurrentScreen", flurryEvent)
                    .build());
            navigationDrawer.doAction(this, 1);
            setPendingNavigationAction(-1);
        } else {
            setPendingNavigationAction(1);
            requestFineLocationPermission();
        }
    }

    public void shareTrack(View view) {
        // Builds a share link for the active performance trip and hands it to the system share
        // chooser. For example, the template is filled with the server url, trip id and token, and
        // that url, the user's full name and the app name go into shareTripMessage. With no active
        // performance trip, only the analytics event is logged.
        FlurryAgentUtils.logEvent(this, "SharePerformanceTripInProgressButton", ImmutableMap.builder()
                .put("Action","Pressed")
                .put("CurrentScreen", getFlurryEvent())
                .build());

        BaseTrip trip = tripDao.getActivePerformanceTrip();
        if (trip != null) {
            String tripToken = trip.getTripToken();
            String tripUrl = String.format(
                    shareUrlTemplate, safetrxServerUrl, trip.getTripId(),
                    tripToken);
            userFullName = DelphinusApplication.getInstance(this).getUser().getFullUserName();
            String message = String.format(shareTripMessage, userFullName, appName, tripUrl);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(intent, null));
        }
    }

    /**
     * Uses a caller-chosen message resource. Because the dialog is not cancelable, only the OK
     * button closes it.
     */
    public static void showNetworkConnectionRequiredDialog(Context context, int resId) {
        new android.app.AlertDialog.Builder(context)
                .setTitle(R.string.dataConnectionRequiredTitle)
                .setMessage(resId)
                .setCancelable(false)
                .setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show()
                .show();
    }

    /**
     * Static, so callers with any context can show it; OK only dismisses.
     */
    public static void showUnableToCompleteOperationDialog(Context context) {
        new android.app.AlertDialog.Builder(context)
                .setMessage(R.string.unableToCompleteOperationMessage)
                .setTitle(R.string.unableToCompleteOperationTitle)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    public static void unableToDeleteLastEmergencyContactDialog(Context context) {
        new android.app.AlertDialog.Builder(context)
                .setMessage(R.string.unableToDeleteLastEmergencyContactMessage)
                .setTitle(R.string.unableToDeleteLastEmergencyContactTitle)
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
     * View-click entry point for layouts; it delegates to the private chooser dialog.
     */
    public void showIncidentPhotoDialog(View view) {
        showIncidentPhotoDialog();
    }

    public void displayHelp() {
        // Shows help only when the layout has a help background and a container for it, and only
        // when that screen is not already showing. The screen is registered again without a close
        // button each time before it is shown; helpScreenName may still be null at the first
        // isScreenShowing check because initHelpScreen sets the default.
        if ((rootLayout != null ||
                viewContainer != null)
                && helpBackgroundView != null) {
            if (!assistant.isScreenShowing( helpScreenName)) {
                initHelpScreen( false);
                assistant.show( helpScreenName);
            }
        }
    }

    public boolean isNetworkConnected() {
        // Uses the ConnectivityManager cached in onCreate, so it needs onCreate to have run. No
        // active network counts as disconnected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private void showIncidentPhotoDialog() {
        // The tapped label is compared with the same string resources to pick a branch. With the
        // matching permission the picker starts at once; otherwise the permission is requested and
        // onRequestPermissionsResult starts the picker after a grant. The dialog is not
        // cancelable, so Cancel is the way to close it without choosing.
        final CharSequence items[] = {getString(R.string.camera), getString(R.string.photoLibrary)};
        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(this)
                .setCancelable(false)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (items[which].equals(getString(R.string.camera))) {
                            if (permissionGranted(Manifest.permission.CAMERA)) {
                                launchCameraForIncidentPhoto(DelphinusActivity.this);
                            } else {
                                requestIncidentPhotoCameraPermissions();
                            }
                        } else if (items[which].equals(getString(R.string.photoLibrary))) {
                            if (permissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                launchPhotoLibraryForIncidentPhoto(DelphinusActivity.this);
                            } else {
                                requestIncidentPhotoLibraryPermissions();
                            }
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * Static entry points that start the private camera or library flow on the given activity.
     */
    public static void launchCameraForIncidentPhoto(DelphinusActivity activity) {
        activity.useCameraForIncidentPhoto();
    }

    public static void launchPhotoLibraryForIncidentPhoto(DelphinusActivity activity) {
        activity.usePhotoLibraryForIncidentPhoto();
    }

    private void useCameraForIncidentPhoto() {
        incidentPhotoUserChoice = getString(R.string.camera);
        // Asks the camera app to write the picture to HighResImageContentProvider.CONTENT_URI; the
        // result returns to onActivityResult under code 12000.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, HighResImageContentProvider.CONTENT_URI);
        startActivityForResult(intent, 12000);
    }

    private void usePhotoLibraryForIncidentPhoto() {
        incidentPhotoUserChoice = getString(R.string.photoLibrary);
        // Accepts any image type through a chooser; the picked URI arrives in onActivityResult
        // under code 12001.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.photoSelection)),
                12001);
    }

    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public void shareLocation(View view) {
        // Without the on-screen location text or a last fix, the tap is ignored. Offline, a dialog
        // says a connection is needed. Online, the fix goes out as a share-point request on a
        // DelphinusRoboAsyncTask with a progress dialog, and executeAction builds the shared text
        // from the response.
        if (currentLocationValue == null || lastLocation == null) {
            return;
        }
        if (isNetworkConnected()) {
            final SharePointRequest sharePointRequest = new SharePointRequest();
            sharePointRequest.setFirstName(DelphinusApplication.getInstance(this).getUser().getFirstName());
            sharePointRequest.setLastName(DelphinusApplication.getInstance(this).getUser().getLastName());
            sharePointRequest.setDateTime(DateTimeFormatter.formatDate(new Date(lastLocation.getTime())));
            // Latitude and longitude are narrowed to float, so the position is sent at float
            // precision.
            sharePointRequest.setPosition(new float[]{(float) lastLocation.getLatitude(), (float) lastLocation.getLongitude()});
            // Accuracy is sent as a string; for example, 12.5 becomes "12.5" and is parsed back to
            // a Float for the message.
            sharePointRequest.setHorizontalAccuracy(lastLocation.getAccuracy() + "");
            String message = getResources().getString(R.string.shareCurrentLocationProgressDialog);
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(message);
            new DelphinusRoboAsyncTask<String>(this, new PostActionCommand<String>() {
                @Override
                public void executeAction(String sharePointResponse) {
                    FlurryAgentUtils.logEvent(DelphinusActivity.this, "SharePositionButton", ImmutableMap.builder()
                            .put("Action","Pressed")
                            .put("CurrentScreen", getFlurryEvent())
                            .build());

                    // shareLocationUrl is filled with the server url and the response string
                    // passed to executeAction.
                    String shareLocationUrlFormatted = String.format(shareLocationUrl, safetrxServerUrl, sharePointResponse);
                    String location = currentLocationValue.getText().toString();
                    String dateTime = DateTimeFormatter.formatDate(new Date(lastLocation.getTime()));
                    Float accuracy = Float.valueOf(sharePointRequest.getHorizontalAccuracy());
                    String message = String.format(shareLocationMessage, location, dateTime, accuracy, shareLocationUrlFormatted);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    startActivity(Intent.createChooser(intent, null));
                }

                @Override
                public void onError(String error) {

                }

                @Override
                public void onError(HttpStatus status, String error) {

                }
            }, progressDialog) {
                @Override
                public String doCall() {
                    return serviceClient.getSharePoint(sharePointRequest);
                }
            }.execute();
        } else {
            showNetworkConnectionRequiredDialog(this, R.string.connectionRequiredForFeature);
        }
    }

    public void trackOnly(View view) {
        // Same pattern as explorer, using navigation action 2.
        if (hasFineLocationPermission()) {
            FlurryAgentUtils.logEvent(this, "TrackOnlyButton", ImmutableMap.builder()
                    .put("Action","Pressed")
                    .put("CurrentScreen", flurryEvent)
                    .build());
            navigationDrawer.doAction(this, 2);
            setPendingNavigationAction(-1);
        } else {
            setPendingNavigationAction(2);
            requestFineLocationPermission();
        }
    }

    public void unlockNavDrawer() {
        navigationDrawer.unlock();
    }

    public void weather(View view) {
        FlurryAgentUtils.logEvent(this, "LocalWeatherButton", ImmutableMap.builder()
                .put("Action","Pressed")
                .put("CurrentScreen", flurryEvent)
                .build());
        navigationDrawer.doAction(this, 6);
    }

    @Override
    public void showWeather(View view) {
        // Opens WeatherWebActivity only when weather is available, but the Viewed event is logged
        // either way.
        if (isWeatherAvailable()) {
            showWeatherUrl();
        }

        FlurryAgentUtils.logEvent(this, "WeatherScreen", ImmutableMap.builder()
                .put("Action","Viewed")
                .build());
    }

    @Override
    public void showWeatherForLocation(LatLng latLng) {
        // Same availability check, screen and logging as showWeather.
        if (isWeatherAvailable()) {
            showWeatherUrl();
        }

        FlurryAgentUtils.logEvent(this, "WeatherScreen", ImmutableMap.builder()
                .put("Action","Viewed")
                .build());
    }

    private void showWeatherUrl() {
        startActivity(new Intent(this, WeatherWebActivity.class));
    }

    public void showSendPhotoConfirmationDialog(final Context context, String fileName) {
        // Prepares the upload intent before asking. The active trip's id comes first, then the
        // active performance trip's id, and with neither the user id is sent instead. The intent
        // also carries the last location and the current time. Since getImageFilePath never
        // returns null, FILE_PATH is always set, and the service starts only when OK is pressed.
        final Intent intent = new Intent(context, IncidentPhotoUploadService.class);
        BaseTrip trip = tripDao.getActiveTrip();
        fileName = getImageFilePath(fileName);
        if (trip == null) {
            trip = tripDao.getActivePerformanceTrip();
            if (trip != null) {
                intent.putExtra("TRIP_ID", trip.getTripId());
            } else {
                intent.putExtra("user_id", DelphinusApplication.getInstance(this).getUser().getUserId());
            }
        } else {
            intent.putExtra("TRIP_ID", trip.getTripId());
        }
        intent.putExtra("location", lastLocation);
        intent.putExtra("DATE_TIME", DateTimeFormatter.formatNow());
        if (fileName != null) {
            intent.putExtra("FILE_PATH", fileName);
        }
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context)
                .setMessage(R.string.sendIncidentPhotoConfirmationMessage)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.okBtnLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startService(intent);
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * A null name becomes the absolute path of tripImage.jpg in the app's private files directory;
     * any other name is returned unchanged.
     */
    private String getImageFilePath(String fileName) {
        if (fileName == null) {
            File file = new File(getFilesDir(), "tripImage.jpg");
            return file.getAbsolutePath();
        }
        return fileName;
    }

    public String getRealPathFromURI(Uri contentUri) {
        // Resolves a picked image URI to a file path through the MediaStore DATA column. A
        // document URI whose id contains a colon is split at the colon, and the part after it is
        // looked up as an image _ID, so an id of image:42 queries _ID = 42. Other URIs are queried
        // directly through a CursorLoader. Returns null when the document query has no row or the
        // loader gives no cursor.
        String result = null;
        boolean isKitKat = DocumentsContract.isDocumentUri(this, contentUri)
                && DocumentsContract.getDocumentId(contentUri).contains(":");
        if (isKitKat) {
            String wholeID = DocumentsContract.getDocumentId(contentUri);
            String id = wholeID.split(":")[1];
            String[] column = {MediaStore.Images.Media.DATA};
            String selection = MediaStore.Images.Media._ID + "=?";
            Cursor cursor = getContentResolver().
                    query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column,
                            selection, new String[]{id}, null);
            int columnIndex = cursor.getColumnIndex(column[0]);
            if (cursor.moveToFirst()) {
                result = cursor.getString(columnIndex);
            }
            cursor.close();
        } else {
            String column[] = {MediaStore.Images.Media.DATA};
            CursorLoader cursorLoader = new CursorLoader(this, contentUri, column,
                    null, null, null);
            Cursor cursor = cursorLoader.loadInBackground();
            if (cursor != null) {
                int colIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                result = cursor.getString(colIndex);
            }
        }
        return result;
    }

    /**
     * Holds the activity through a WeakReference, so a registered receiver does not keep the
     * activity from being collected. On a weather-service error, it asks the activity's map
     * listener, if there is one, to show itself again.
     */
    public static final class WeatherServiceErrorBroadcastReceiver extends BroadcastReceiver {
        public WeakReference<DelphinusActivity> delphinusActivityWeakReference;
        public WeatherServiceErrorBroadcastReceiver(DelphinusActivity delphinusActivity) {
            delphinusActivityWeakReference = new WeakReference<>(delphinusActivity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both the activity and its listener must be present; if the activity was collected or
            // has no listener, the broadcast is ignored.
            if (delphinusActivityWeakReference.get() != null &&
                    delphinusActivityWeakReference.get().mapInfoWindowClickListener != null) {
                delphinusActivityWeakReference.get().mapInfoWindowClickListener.showOnBack();
            }
        }
    }
}
