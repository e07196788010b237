/*
 * Runs the home launch pad screen. doCreate finds the views, starts the weather and phone
 * verification presenters, and shows or hides launch pad items according to which features the
 * current user has. Location tracking follows the activity lifecycle: onResume connects the
 * location client when fine location is granted, and the connect callback asks for high accuracy
 * updates. Each update is written as degrees and decimal minutes into the current location text.
 * onPause and onDestroy detach and disconnect the client. The static nested listener and callback
 * classes reach the activity or presenter only through weak references, and the listeners forward
 * clicks and updates through static invoke methods.
 */
package ie.velvinor.safetrx.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusActivity;
import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.activity.IPanPanModeView;
import ie.velvinor.delphinus.activity.ITripModeView;
import ie.velvinor.delphinus.activity.IVerifyPhoneNumberView;
import ie.velvinor.delphinus.activity.VerifyPhoneNumberPresenter;
import ie.velvinor.delphinus.domain.Features;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.delphinus.ui.assistant.Screen;
import ie.velvinor.delphinus.util.GeneralUtil;
import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.delphinus.weather.IWeatherView;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import safetrx.R;

import unnamed.StringBuilderFactory;

/**
 * Acts as the weather, phone verification and pan-pan view for its presenters, and as an
 * Assistable so the assistant can show the launch pad help screen.
 */
public class SafeTrxActivity extends DelphinusRoboSherlockActivity implements IWeatherView, IVerifyPhoneNumberView, IPanPanModeView, Assistable
{
    /**
     * Key under which the help screen is built, checked and shown; initHelpScreen and displayHelp
     * must use the same value.
     */
    public static final String HELP_SCREEN_LAUNCH_PAD = "HELP_SCREEN_LAUNCH_PAD";

    public AppPreferences prefs;
    public View messageDialogView;
    public Dialog welcomeMessageAlertDialog;
    /**
     * Receives the location updates requested in LaunchPadLocationClientOnConnectedAction, which
     * reads this field at connect time, so it must already be assigned when the client connects.
     */
    public SafetrxOnLocationChangeListener safetrxOnLocationChangeListener;

    public View helpBackground;
    public RelativeLayout rootLayout;
    public RelativeLayout emergencyCallLaunchPadItem;

    public RelativeLayout explorerLaunchPadItem;
    public RelativeLayout sailPlanLongLaunchPadItem;
    public RelativeLayout trackModeLongLaunchPadItem;
    
    public TextView currentLocationValue;
    public LinearLayout sailAndTrackModeContainer;
    
    /**
     * Created in doCreate and created again in registerForLocationUpdates only if null; onPause
     * and onDestroy both detach and disconnect it.
     */
    public SafeTrxLocationClient safeTrxLocationClient;
    
    public VerifyPhoneNumberPresenter verifyPhoneNumberPresenter;
    public ViewGroup shareLocationContainer;
    public String welcomeTextTemplate;

    /**
     * Builds the launch pad help screen as four string and image sections in the order home1 to
     * home4; isForListItem is passed straight to the assistant.
     */
    private void initHelpScreen(boolean isForListItem) 
    {
        Screen screen = assistant.newScreen(
            HELP_SCREEN_LAUNCH_PAD, this, helpBackground, rootLayout, isForListItem);

        screen.addSectionWithStringAndImage(null, R.string.home1, R.drawable.home_1);
        screen.addSectionWithStringAndImage(null, R.string.home2, R.drawable.home_2);
        screen.addSectionWithStringAndImage(null, R.string.home3, R.drawable.home_3);
        screen.addSectionWithStringAndImage(null, R.string.home4, R.drawable.home_4);
    }

    @Override
    public void displayHelp()
    {
        // Builds and shows the screen only when it is not already showing, so a repeated call
        // while it is up does nothing.
        if (!assistant.isScreenShowing(HELP_SCREEN_LAUNCH_PAD))
        {
            initHelpScreen(false);
            assistant.show(HELP_SCREEN_LAUNCH_PAD);
        }
    }
    
    @Override
    public boolean isHelpScreenSupported()
    {
        return true;
    }
    
    private void initializeResources()
    {
        welcomeTextTemplate = getResources().getString(R.string.welcomeBodyMessage);
    }
    
    private void initializeShareLocation()
    {
        // The share location container is visible only while fine location is granted; this runs
        // from initializeView and again on every onResume, because the permission can change while
        // the activity is paused.
        if(hasFineLocationPermission())
        {
            showShareLocation();
        }
        else
        {
            hideShareLocation();
        }
    }

    public void hideShareLocation()
    {
        // INVISIBLE rather than GONE, so the container keeps its space in the layout.
        shareLocationContainer.setVisibility(View.INVISIBLE);
    }

    public void showShareLocation()
    {
        shareLocationContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Caches the layout's views in fields; it needs safetrx_activity_layout to be set already, or
     * each findViewById returns null.
     */
    private void initializeView()
    {
        helpBackground = findViewById(R.id.helpBackground);
        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);

        currentLocationValue = (TextView) findViewById(R.id.currentLocationValue);

        sailAndTrackModeContainer = (LinearLayout) findViewById(R.id.sailAndTrackModeContainer);

        explorerLaunchPadItem = (RelativeLayout) findViewById(R.id.explorerLaunchPadItem);
        sailPlanLongLaunchPadItem = (RelativeLayout) findViewById(R.id.sailPlanLongLaunchPadItem);
        trackModeLongLaunchPadItem = (RelativeLayout) findViewById(R.id.trackModeLongLaunchPadItem);
        emergencyCallLaunchPadItem = (RelativeLayout) findViewById(R.id.emergencyCallLaunchPadItem);

        shareLocationContainer = (ViewGroup) findViewById(R.id.shareLocationContainer);
        // Must follow the lookup of shareLocationContainer, which it reads.
        initializeShareLocation();
    }

    @Override
    public void doCreate(Bundle savedInstanceState)
    {

        // Views come first because the share location check inside initializeView and the feature
        // checks further down use the fields it sets.
        initializeView();

        initializeResources();
        // The activity is both the context and the view for this presenter.
        verifyPhoneNumberPresenter = new VerifyPhoneNumberPresenter(this, this);

        prefs = AppPreferences.getInstance(this);


        flurryEvent = "HomeScreen";
        flurryParameters = StringBuilderFactory.mapOf("Action", "Viewed", "Depth", "0"); 

        weatherPresenter.doOnCreate();
        verifyPhoneNumberPresenter.doOnCreate();
        // When verification is needed, the nav drawer stays locked until
        // VerifyPhoneTripModeViewCallback unlocks it and removes the verification screen;
        // otherwise the presenter's screen is removed at once.
        if (verifyPhoneNumberPresenter.phoneVerificationRequired())
        {
            lockNavDrawer();
            verifyPhoneNumberPresenter.showPhoneVerificationScreen(
                    new VerifyPhoneTripModeViewCallback(verifyPhoneNumberPresenter)
            );

        }
        else
        {
            verifyPhoneNumberPresenter.remove();
        }

        // getVersion gives 0 when the package lookup fails, so the acknowledgement check then runs
        // for version 0.
        int version = getVersion();
        if (!prefs.acknowledgedWelcomeForVersion(version))
        {
            showUpdateMessageDialog(String.valueOf(version));
        }

        // The assistant must be set here before displayHelp can use it.
        assistant = DelphinusApplication.getInstance(this).getAssistant();

        safeTrxLocationClient = new SafeTrxLocationClient(this);

        Features userFeatures = DelphinusApplication.getInstance(this).getUser().getFeatures();

        // The combined sail and track container stays only when explorer, sailing and performance
        // are all present; if any is null it is removed with GONE. For example, with sailing set
        // and performance null the container goes, the separate long sail plan item is made
        // visible below, and the long track mode item is not touched.
        if ((userFeatures.getExplorer() == null) || (userFeatures.getSailing() == null)
                || (userFeatures.getPerformance() == null))
        {
            sailAndTrackModeContainer.setVisibility(View.GONE);
        }

        if (userFeatures.getExplorer() == null)
        {
            explorerLaunchPadItem.setVisibility(View.GONE);
        }

        // The long items stand in for the combined container, so each is shown only when its
        // feature exists and the container was just removed.
        if ((userFeatures.getSailing() != null)
                && (sailAndTrackModeContainer.getVisibility() == View.GONE))
        {
            sailPlanLongLaunchPadItem.setVisibility(View.VISIBLE);
        }

        if ((userFeatures.getPerformance() != null)
                && (sailAndTrackModeContainer.getVisibility() == View.GONE))
        {
            trackModeLongLaunchPadItem.setVisibility(View.VISIBLE);
        }

        // INVISIBLE keeps the item's space in the layout.
        if (userFeatures.getEmergencyCall() == null)
        {
            emergencyCallLaunchPadItem.setVisibility(View.INVISIBLE);
        }

        // Created before any connect can happen, because the connect action hands this field to
        // requestLocationUpdates.
        safetrxOnLocationChangeListener = new SafetrxOnLocationChangeListener(this);

        // The result comes back in onRequestPermissionsResult.
        if(requiredPermissionsMissing())
        {
            requestRequiredPermissions();
        }
    }
    
    private void showUpdateMessageDialog(String version)
    {
    }
    
    @Override
    public void doOnRestoreInstanceState(Bundle savedInstanceState)
    {
        // Do nothing.
    }

    @Override
    public boolean doOnNavigationItemSelected(int itemPosition, long itemId)
    {
        return false;
    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu)
    {
        return true;
    }

    @Override
    public void doSetContentView()
    {
        setContentView(R.layout.safetrx_activity_layout);        
    }


    @Override
    public void releaseResources()
    {
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The same detach and disconnect pair that onPause runs is repeated for the location
        // client here, after the presenters are detached.
        verifyPhoneNumberPresenter.detach();
        weatherPresenter.detach();
        currentLocationValue = null;
        safeTrxLocationClient.detach();
        safeTrxLocationClient.disconnect();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops location updates while paused; onResume reconnects, so updates only arrive while
        // the activity is in the foreground.
        safeTrxLocationClient.detach();
        safeTrxLocationClient.disconnect();

    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        // Both steps repeat on each resume so that a permission granted or revoked while away
        // takes effect.
        registerForLocationUpdates();
        initializeShareLocation();
    }
    
    private void registerForLocationUpdates()
    {
        // Without fine location permission nothing connects, and the location text keeps whatever
        // it last showed.
        if(hasFineLocationPermission())
        {
            if (safeTrxLocationClient == null) 
            {
                safeTrxLocationClient = new SafeTrxLocationClient(this);
            }

            // Updates are requested only after the client reports it is connected, through the
            // action's executeAction.
            safeTrxLocationClient.connect(new LaunchPadLocationClientOnConnectedAction(this));
        }
    }
    
    private void updateCurrentLocation(Location location)
    {
        // Latitude and longitude are formatted separately, the boolean telling decimalToDDM which
        // axis it gets (true for latitude, false for longitude), and joined as "lat | lon"; the
        // location is then also passed to setLastLocation.
        MapHelper mapHelper = new MapHelper(this);
        currentLocationValue.setText(mapHelper.decimalToDDM(location.getLatitude(), true) 
                + " | " + mapHelper.decimalToDDM(location.getLongitude(), false));        
        setLastLocation(location);
    }

    /**
     * Static, so it holds no hidden reference to the activity; once the activity has been
     * collected the weak reference is empty and updates are dropped.
     */
    public static class SafetrxOnLocationChangeListener implements LocationListener 
    {
        public WeakReference<SafeTrxActivity> safeTrxActivityRef;
                
        public SafetrxOnLocationChangeListener(SafeTrxActivity safeTrxActivity)
        {
            this.safeTrxActivityRef = new WeakReference<SafeTrxActivity>(safeTrxActivity);
        }
        
        @Override
        public void onLocationChanged(Location location)
        {
            if (safeTrxActivityRef.get() != null) 
            {
                invokeLocationUpdate(safeTrxActivityRef.get(), location);
            }
        }
    }
    
    /**
     * Static bridge that lets the static nested listeners call the private updateCurrentLocation.
     */
    public static void invokeLocationUpdate(SafeTrxActivity thisObj, Location location) 
    {
        thisObj.updateCurrentLocation(location);        
    }


    
    @Override
    public boolean doOnBackPressed()
    {
        // An open weather panel is closed first and the press counts as handled; otherwise false
        // leaves the back press unhandled here.
        if (weatherPresenter.isVisible()) 
        {
            weatherPresenter.close();
            return true;
        }

        return false;
    }

    /**
     * Reads the versionCode of this app's own package; it returns 0 when NameNotFoundException is
     * thrown.
     */
    public int getVersion()
    {
        int versionCode = 0;
        try
        {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pinfo.versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // Ignore.
        }

        return versionCode;
    }
    
    /**
     * Dismisses the welcome dialog and records the acknowledgement under "MESSAGE_" plus the
     * version, so version 42 is stored as "MESSAGE_42".
     */
    private void onClickContinue(String version)
    {
        welcomeMessageAlertDialog.dismiss();
        prefs.setAcknowledgedWelcome("MESSAGE_" + version);
    }
    
    /**
     * Opens the privacy charter link with ACTION_VIEW, usually in a browser.
     */
    private void onClickMessageImage()
    {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, 
            Uri.parse(getString(R.string.privacyCharterLink)));
        startActivity(browserIntent);
    }
    
    /**
     * Carries the message id into onClickContinue through invokeContinue; a click after the
     * activity has been collected is ignored.
     */
    public static final class ContinueBtnOnClickListener implements View.OnClickListener
    {
        public String messageId;
        public WeakReference<SafeTrxActivity> safeTrxActivityWeakReference;
        
        public ContinueBtnOnClickListener(SafeTrxActivity safeTrxActivity, String messageId)
        {
            this.messageId = messageId;
            this.safeTrxActivityWeakReference = new WeakReference<SafeTrxActivity>(safeTrxActivity);
        }
        
        @Override
        public void onClick(View v)
        {
            if (safeTrxActivityWeakReference.get() != null) 
            {
                invokeContinue(safeTrxActivityWeakReference.get(), messageId);
            }
        }
    }
    
    public static void invokeContinue(SafeTrxActivity thisObj, String version)
    {
        thisObj.onClickContinue(version);
    }
    
    /**
     * Forwards a tap on the message image to onClickMessageImage through invokeMessageImageClick,
     * and does nothing once the activity has been collected.
     */
    public static final class MessageImageOnClickListener implements View.OnClickListener
    {
        public WeakReference<SafeTrxActivity> safeTrxActivityWeakReference;
        
        public MessageImageOnClickListener(SafeTrxActivity safeTrxActivity)
        {
            this.safeTrxActivityWeakReference = new WeakReference<SafeTrxActivity>(safeTrxActivity);
        }

        @Override
        public void onClick(View v)
        {
            if (safeTrxActivityWeakReference.get() != null) 
            {
                invokeMessageImageClick(safeTrxActivityWeakReference.get());
            }            
        }
    }
    
    public static void invokeMessageImageClick(SafeTrxActivity thisObj)
    {
        thisObj.onClickMessageImage();
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {

        // When fine location was part of the request, its grant result decides the share location
        // visibility. Its entry is then removed from both arrays at the same index so each
        // permission stays paired with its result. For example, permissions [FINE, P] with results
        // [GRANTED, DENIED] reach super as [P] and [DENIED].
        if (Arrays.asList(permissions).contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            int index = Arrays.asList(permissions).indexOf(Manifest.permission.ACCESS_FINE_LOCATION);
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                showShareLocation();
            }
            else
            {
                hideShareLocation();
            }
            permissions = GeneralUtil.removeByIndex(permissions, index);
            grantResults = GeneralUtil.removeByIndex(grantResults, index);

            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Requests without fine location go to super unchanged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs once the location client is connected. It asks for high accuracy updates every 60000 ms
     * (one minute) and sends them to the activity's safetrxOnLocationChangeListener.
     */
    public static final class LaunchPadLocationClientOnConnectedAction implements SafeTrxLocationClient.IOnConnectedAction
    {
        public WeakReference<SafeTrxActivity> safeTrxActivityRef;

        public LaunchPadLocationClientOnConnectedAction(SafeTrxActivity safeTrxActivity) {
            this.safeTrxActivityRef = new WeakReference<SafeTrxActivity>(safeTrxActivity);
        }

        @Override
        public void executeAction()
        {
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setInterval(60000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            safeTrxActivityRef.get().safeTrxLocationClient.requestLocationUpdates(locationRequest,
                    safeTrxActivityRef.get().safetrxOnLocationChangeListener);
        }
    }

    @Override
    public void editPhoneNumber(View v)
    {
        verifyPhoneNumberPresenter.editPhoneNumber();
    }

    @Override
    public void showPhoneNumberRequiredWarning()
    {

    }

    @Override
    public void onLayoutPhoneVerificationScreen()
    {

    }

    @Override
    public boolean ignoreNullUser()
    {
        return false;
    }

    @Override
	public void showTripCreationView(boolean hasFeatures, boolean hasError)
    {

    }

    /**
     * Runs when phone verification finishes. It unlocks the nav drawer on the presenter's view,
     * which the cast requires to be a DelphinusActivity, and then removes the verification screen.
     * The presenter is held weakly.
     */
    public static final class VerifyPhoneTripModeViewCallback implements ITripModeView.ITripModeViewCallback
    {
        public WeakReference<VerifyPhoneNumberPresenter> verifyPhoneNumberPresenterWeakReference;

        public VerifyPhoneTripModeViewCallback(VerifyPhoneNumberPresenter verifyPhoneNumberPresenter)
        {
            this.verifyPhoneNumberPresenterWeakReference
                    = new WeakReference<VerifyPhoneNumberPresenter>(verifyPhoneNumberPresenter);
        }

        @Override
        public void doCallback()
        {
            // A null view skips the unlock, but the verification screen is still removed.
            IVerifyPhoneNumberView verifyPhoneNumberView = verifyPhoneNumberPresenterWeakReference.get().getView();
            if (verifyPhoneNumberView != null) {
                ((DelphinusActivity) verifyPhoneNumberView).unlockNavDrawer();
            }
            verifyPhoneNumberPresenterWeakReference.get().remove();
        }
    }
}
