/*
 * Builds and runs the side navigation drawer for a DelphinusActivity. setUp finds the option
 * views, reads flags and strings from resources, gives each option a click listener and hides the
 * options whose feature the current user lacks. Every option click goes through doAction. doAction
 * closes the drawer and then starts, reorders or reuses the target screen, asks for location
 * permission, or runs the two-step logout. Local broadcasts, registered by the constructor, swap
 * the menu between its normal groups and its trip-in-progress group, and refresh feature
 * visibility when the account changes. Owners call deregisterBroadcastReceivers before destroy,
 * because destroy drops the receiver references that deregistration uses.
 */
package ie.velvinor.safetrx;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusActivity;
import ie.velvinor.delphinus.activity.DonateActivity;
import ie.velvinor.delphinus.activity.LoginActivity;
import ie.velvinor.delphinus.activity.PerformanceModeActivity;
import ie.velvinor.delphinus.activity.TripCreationActivity;
import ie.velvinor.delphinus.activity.TripInProgressActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.Features;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.StopCurrentlyActiveOrPendingTripTask;
import ie.velvinor.delphinus.services.TrackTripService;
import ie.velvinor.safetrx.activities.AboutActivity;
import ie.velvinor.safetrx.activities.AppAndLinksActivity;
import ie.velvinor.safetrx.activities.ExplorerActivity;
import ie.velvinor.safetrx.activities.MessageCentreListActivity;
import ie.velvinor.safetrx.activities.NearbyInformationActivity;
import ie.velvinor.safetrx.activities.ProfileActivity;
import ie.velvinor.safetrx.activities.SafeTrxActivity;
import ie.velvinor.safetrx.activities.SafetyInformationActivity;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;
import ie.velvinor.safetrx.model.AppAndLinks;

import java.lang.ref.WeakReference;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;
import org.springframework.http.HttpStatus;

import safetrx.R;

/**
 * Holds the drawer's view references for one activity's layout. setUp must run before doAction,
 * the trip updates, lock, unlock or the toggle methods, because all of them dereference fields
 * that setUp fills.
 */
public class SafeTrxNavigationDrawer {

    /**
     * Action ids passed to doAction. The same ids are stored through setPendingNavigationAction
     * when a location permission request replaces navigation, and -1 clears that pending value.
     */
    public static final int ACTION_HOME = 0;
    public static final int ACTION_SAIL_PLAN = 1;
    public static final int ACTION_TRACK_ONLY = 2;
    public static final int ACTION_MY_PROFILE = 3;
    public static final int ACTION_EMERGENCY_CALL = 4;
    public static final int ACTION_EXPLORER = 5;
    public static final int ACTION_WEATHER = 6;
    public static final int ACTION_NEARBY_INFO = 7;
    public static final int ACTION_SAFETY_INFO = 8;
    public static final int ACTION_MESSAGE_CENTRE = 9;
    public static final int ACTION_DONATE = 10;
    public static final int ACTION_APPS_AND_INFO = 11;
    public static final int ACTION_ABOUT = 12;
    public static final int ACTION_LOGOUT = 13;
    public static final int ACTION_TRIP_IN_PROGRESS = 14;
    public static final int ACTION_BACK = 15;

    /**
     * Queried on logout to decide whether an active or pending trip must be stopped before signing
     * out.
     */
    public TripDAO tripDAO;
    /**
     * Context given to the constructor. It is used for the application singleton, the local
     * broadcast manager and the ACTION_BACK launch, while per-click work uses the calling
     * activity.
     */
    public Context context;

    // navigation option views
    public View tripInProgressNavOption;
    public View emergencyCallNavOption;
    public View emergencyCallNavOptionGroup;
    public View trackOnlyNavOption;
    public View sailPlanNavOption;
    public View explorerNavOption;
    public View weatherNavOption;
    public View nearbyInfoNavOption;
    public View safetyInfoNavOption;
    public View messageCentreNavOption;
    public View donateNavOption;
    public View homeNavOption;
    public View profileNavOption;
    public View appAndLinksNavOption;
    public View aboutNavOption;
    public View logoutNavOption;
    /**
     * Second emergency option, inside the trip-in-progress group; it is bound to the same
     * ACTION_EMERGENCY_CALL as emergencyCallNavOption.
     */
    public View tripInProgressEmergencyCallNavOption;

    /**
     * Groups one and two are hidden in favour of navGroupTripInProgress while a trip runs, and
     * groups three and four are left as they are. setFeatureVisibility shows or hides each divider
     * together with its neighbouring option.
     */
    public LinearLayout navGroupOne;
    public LinearLayout navGroupTwo;
    public View navGroupTwoDividerOne;
    public View navGroupTwoDividerTwo;
    public LinearLayout navGroupThree;
    public View navGroupThreeDividerOne;
    public View navGroupThreeDividerTwo;
    public View navGroupThreeDividerThree;
    public LinearLayout navGroupFour;
    public View navGroupFourDividerOne;
    public View navGroupFourDividerTwo;
    public View navGroupFourDividerThree;
    public View navGroupTripInProgress;

    public DrawerLayout drawerLayout;
    public ScrollView navigationScrollView;
    /**
     * Created in setUp; onOptionsItemSelected and onPostCreate dereference it, so they need setUp
     * to have run first.
     */
    public ActionBarDrawerToggle mDrawerToggle;

    /**
     * Kept so deregisterBroadcastReceivers can unregister the same instances that
     * registerBroadcastReceivers registered.
     */
    public StartTripBroadcastReceiver startTripBroadcastReceiver;
    public StopTripBroadcastReceiver stopTripBroadcastReceiver;
    public AccountUpdatedBroadcastReceiver accountUpdatedBroadcastReceiver;

    /**
     * Parsed in setUp from a raw JSON resource. setFeatureVisibility shows the apps-and-links
     * option only when its list is non-empty.
     */
    public AppAndLinks appAndLinks;
    /**
     * When true, the donate option hands donateUrl to an ACTION_VIEW intent instead of opening
     * DonateActivity.
     */
    public boolean basicDonateView;
    public String loggingOutMessage;
    public String closingActiveTripOnLogoutMessage;
    public String donateUrl;

    /**
     * Receivers are registered here, before setUp has found the views they update, so setUp should
     * follow construction before any trip or account broadcast can arrive.
     */
    public SafeTrxNavigationDrawer(Context context) {
        tripDAO = TripDAO.getInstance(context);
        this.context = context;
        registerBroadcastReceivers();
    }

    /**
     * Static forwarders to the private methods below; the anonymous logout listeners and the
     * nested receiver class call them, passing the drawer instance.
     */
    public static void showConfirmationDialog(final SafeTrxNavigationDrawer safeTrxNavigationDrawer, final String closingActiveTripOnLogoutMessage, final DialogInterface.OnClickListener onClickListener, Activity activity) {
        safeTrxNavigationDrawer.showDialog(closingActiveTripOnLogoutMessage, onClickListener, activity);
    }

    public static void logOutToLoginScreen(final SafeTrxNavigationDrawer safeTrxNavigationDrawer, Context context) {
        safeTrxNavigationDrawer.goToLoginScreen(context);
    }

    public static void refreshFeatureVisibility(final SafeTrxNavigationDrawer safeTrxNavigationDrawer) {
        safeTrxNavigationDrawer.setFeatureVisibility();
    }

    /**
     * Each listener keeps only weak references to the drawer and the activity, and carries the
     * analytics button name it logs on click.
     */
    private View.OnClickListener createOnClickListenerForAction(int action, DelphinusActivity caller, String flurryBtn) {
        return new LaunchPadActionOnClickListener(this, caller, action, flurryBtn);
    }

    /**
     * REORDER_TO_FRONT brings an existing instance of the target activity in this task to the top
     * instead of stacking a second copy; a new one is created when none exists.
     */
    private Intent createReorderToFrontActivity(Context context, Class klass) {
        Intent intent = new Intent(context, klass);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    /**
     * Preferences are cleared first. LoginActivity is then started with CLEAR_TOP, which removes
     * any activities above an existing LoginActivity in the task.
     */
    private void goToLoginScreen(Context context) {
        AppPreferences.getInstance(context).clearOnLogout();

        Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);

        // The local logout broadcast goes out after the login screen has been requested, for any
        // receivers registered on this action string.
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("safetrx.ACTION_LOGOUT");
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
    }

    /**
     * Each option gets its own listener carrying its action id and analytics name. initializeView
     * must have run first, or the null view fields make these calls throw NullPointerException.
     */
    private void initialiseOnClickListenersForNavOptions(DelphinusActivity caller) {
        tripInProgressNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_TRIP_IN_PROGRESS, caller, "TripInProgressButton"));
        homeNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_HOME, caller, "HomeButton"));
        profileNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_MY_PROFILE, caller, "MyProfileButton"));
        emergencyCallNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_EMERGENCY_CALL, caller, "EmergencyCallButton"));
        trackOnlyNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_TRACK_ONLY, caller, "TrackOnlyButton"));
        sailPlanNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_SAIL_PLAN, caller, "SailPlanButton"));
        explorerNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_EXPLORER, caller, "ExplorerButton"));
        weatherNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_WEATHER, caller, "LocalWeatherButton"));
        nearbyInfoNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_NEARBY_INFO, caller, "NearbyInformationButton"));
        safetyInfoNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_SAFETY_INFO, caller, "SafetyInformationButton"));
        messageCentreNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_MESSAGE_CENTRE, caller, "MessageCenterButton"));
        donateNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_DONATE, caller, "DonateButton"));
        appAndLinksNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_APPS_AND_INFO, caller, "AppAndLinksButton"));
        aboutNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_ABOUT, caller, "AboutButton"));
        logoutNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_LOGOUT, caller, "LogOutButton"));
        tripInProgressEmergencyCallNavOption.setOnClickListener(createOnClickListenerForAction(ACTION_EMERGENCY_CALL, caller, "EmergencyCallButton"));
    }

    /**
     * These flags and strings are read once here and used later by doAction for donate and logout.
     */
    private void initializeResources(Activity activity) {
        basicDonateView = activity.getResources().getBoolean(R.bool.basicDonateView);
        loggingOutMessage = activity.getResources().getString(R.string.loggingOutMessage);
        closingActiveTripOnLogoutMessage = activity.getResources().getString(R.string.closingActiveTripOnLogoutMessage);
        donateUrl = activity.getResources().getString(R.string.donateUrl);
    }

    /**
     * Only looks the views up; visibility is set later by setFeatureVisibility and the trip
     * updates. The casts expect the groups to be LinearLayouts, the drawer a DrawerLayout and the
     * scroller a ScrollView.
     */
    private void initializeView(Activity activity) {
        navGroupTripInProgress = activity.findViewById(R.id.navGroupTripInProgress);
        emergencyCallNavOption = activity.findViewById(R.id.emergencyCallNavOption);
        emergencyCallNavOptionGroup = activity.findViewById(R.id.emergencyCallNavOptionGroup);
        trackOnlyNavOption = activity.findViewById(R.id.trackOnlyNavOption);
        sailPlanNavOption = activity.findViewById(R.id.sailPlanNavOption);
        explorerNavOption = activity.findViewById(R.id.explorerNavOption);
        weatherNavOption = activity.findViewById(R.id.weatherNavOption);
        nearbyInfoNavOption = activity.findViewById(R.id.nearbyInfoNavOption);
        safetyInfoNavOption = activity.findViewById(R.id.safetyInfoNavOption);
        messageCentreNavOption = activity.findViewById(R.id.messageCentreNavOption);
        donateNavOption = activity.findViewById(R.id.donateNavOption);
        tripInProgressNavOption = activity.findViewById(R.id.tripInProgressNavOption);
        homeNavOption = activity.findViewById(R.id.homeNavOption);
        profileNavOption = activity.findViewById(R.id.profileNavOption);
        appAndLinksNavOption = activity.findViewById(R.id.appAndLinksNavOption);
        aboutNavOption = activity.findViewById(R.id.aboutNavOption);
        logoutNavOption = activity.findViewById(R.id.logoutNavOption);
        tripInProgressEmergencyCallNavOption = activity.findViewById(R.id.tripInProgressEmergencyCallNavOption);

        navGroupOne = (LinearLayout) activity.findViewById(R.id.navGroupOne);
        navGroupTwo = (LinearLayout) activity.findViewById(R.id.navGroupTwo);
        navGroupTwoDividerOne = activity.findViewById(R.id.navGroupTwoDividerOne);
        navGroupTwoDividerTwo = activity.findViewById(R.id.navGroupTwoDividerTwo);
        navGroupThree = (LinearLayout) activity.findViewById(R.id.navGroupThree);
        navGroupThreeDividerOne = activity.findViewById(R.id.navGroupThreeDividerOne);
        navGroupThreeDividerTwo = activity.findViewById(R.id.navGroupThreeDividerTwo);
        navGroupThreeDividerThree = activity.findViewById(R.id.navGroupThreeDividerThree);
        navGroupFour = (LinearLayout) activity.findViewById(R.id.navGroupFour);
        navGroupFourDividerOne = activity.findViewById(R.id.navGroupFourDividerOne);
        navGroupFourDividerTwo = activity.findViewById(R.id.navGroupFourDividerTwo);
        navGroupFourDividerThree = activity.findViewById(R.id.navGroupFourDividerThree);

        drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        navigationScrollView = (ScrollView) activity.findViewById(R.id.navigationScrollView);
    }

    /**
     * A feature counts as enabled when its getter returns non-null. Each option is switched
     * together with the divider beside it. This runs from setUp and again on every account-updated
     * broadcast, so each branch sets both states instead of only hiding.
     */
    private void setFeatureVisibility() {
        Features features = DelphinusApplication.getInstance(context).getUser().getFeatures();

        // GROUP ONE
        if (features.getEmergencyCall() == null) emergencyCallNavOptionGroup.setVisibility(View.GONE);
        else emergencyCallNavOptionGroup.setVisibility(View.VISIBLE);

        // GROUP TWO
        if (features.getExplorer() == null) {
            explorerNavOption.setVisibility(View.GONE);
            navGroupTwoDividerTwo.setVisibility(View.GONE);
        } else {
            explorerNavOption.setVisibility(View.VISIBLE);
            navGroupTwoDividerTwo.setVisibility(View.VISIBLE);
        }
        if (features.getSailing() == null) {
            sailPlanNavOption.setVisibility(View.GONE);
            navGroupTwoDividerOne.setVisibility(View.GONE);
        } else {
            sailPlanNavOption.setVisibility(View.VISIBLE);
            navGroupTwoDividerOne.setVisibility(View.VISIBLE);
        }
        if (features.getPerformance() == null) {
            trackOnlyNavOption.setVisibility(View.GONE);

            // Without the performance feature, the divider state left by the sailing branch is
            // replaced. With sailing and explorer both null the divider is made visible; if either
            // is present it is hidden. With performance present, the sailing branch's value
            // stands.
            if (features.getSailing() == null && features.getExplorer() == null) navGroupTwoDividerOne.setVisibility(View.VISIBLE);
            else navGroupTwoDividerOne.setVisibility(View.GONE);
        } else {
            trackOnlyNavOption.setVisibility(View.VISIBLE);
        }

        // GROUP THREE
        if (features.getMessageCentre() == null) {
            messageCentreNavOption.setVisibility(View.GONE);
            navGroupThreeDividerThree.setVisibility(View.GONE);
        } else {
            messageCentreNavOption.setVisibility(View.VISIBLE);
            navGroupThreeDividerThree.setVisibility(View.VISIBLE);
        }
        if (features.getSafetyInformation() == null) {
            safetyInfoNavOption.setVisibility(View.GONE);
            navGroupThreeDividerTwo.setVisibility(View.GONE);
        } else {
            safetyInfoNavOption.setVisibility(View.VISIBLE);
            navGroupThreeDividerTwo.setVisibility(View.VISIBLE);
        }

        // nearby information is never shown
        features.getNearbyInformation();
        // The divider hidden here is set again by the weather branch just below, so in the end it
        // follows the weather feature alone.
        nearbyInfoNavOption.setVisibility(View.GONE);
        navGroupThreeDividerOne.setVisibility(View.GONE);

        if (features.getWeather() == null) {
            weatherNavOption.setVisibility(View.GONE);
            navGroupThreeDividerOne.setVisibility(View.GONE);
        } else {
            weatherNavOption.setVisibility(View.VISIBLE);
            navGroupThreeDividerOne.setVisibility(View.VISIBLE);
        }

        // GROUP FOUR
        if (features.getSmsDonate() == null) {
            donateNavOption.setVisibility(View.GONE);
            navGroupFourDividerOne.setVisibility(View.GONE);
        } else {
            donateNavOption.setVisibility(View.VISIBLE);
            navGroupFourDividerOne.setVisibility(View.VISIBLE);
        }

        // A null object, a null list and an empty list all hide the option; appAndLinks is still
        // null if setUp has not parsed it yet.
        if (appAndLinks == null || appAndLinks.getList() == null || appAndLinks.getList().isEmpty()) {
            appAndLinksNavOption.setVisibility(View.GONE);
            navGroupFourDividerTwo.setVisibility(View.GONE);
        } else {
            appAndLinksNavOption.setVisibility(View.VISIBLE);
            navGroupFourDividerTwo.setVisibility(View.VISIBLE);
        }
        // These two are hidden on every call whatever the features say; the logout listener stays
        // attached to the hidden view.
        navGroupFourDividerThree.setVisibility(View.GONE);
        logoutNavOption.setVisibility(View.GONE);
    }

    /**
     * OK is a neutral button that runs the caller's listener; cancel only dismisses, so nothing
     * else happens on cancel.
     */
    private void showDialog(String message, final DialogInterface.OnClickListener onClickListener, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(message)
            .setNeutralButton(R.string.OK, onClickListener)
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Returns true only when the start-edge drawer was open and a close was requested; otherwise
     * nothing changes and the result is false.
     */
    public boolean closeIfNecessary() {
        boolean navOptionsVisible = false;
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers();
            navOptionsVisible = true;
        }
        return navOptionsVisible;
    }

    /**
     * Uses the three receiver fields, so it must run before destroy sets the start and stop
     * receivers to null.
     */
    public void deregisterBroadcastReceivers() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(startTripBroadcastReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(stopTripBroadcastReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(accountUpdatedBroadcastReceiver);
    }

    /**
     * Detaches the click listeners and drops the view, toggle and DAO references held here. After
     * this, doAction, lock, unlock and the trip updates would dereference null fields.
     */
    public void destroy() {
        navGroupTripInProgress = null;

        emergencyCallNavOption.setOnClickListener(null);
        emergencyCallNavOption = null;

        emergencyCallNavOptionGroup = null;

        trackOnlyNavOption.setOnClickListener(null);
        trackOnlyNavOption = null;

        sailPlanNavOption.setOnClickListener(null);
        sailPlanNavOption = null;

        explorerNavOption.setOnClickListener(null);
        explorerNavOption = null;

        weatherNavOption.setOnClickListener(null);
        weatherNavOption = null;

        nearbyInfoNavOption.setOnClickListener(null);
        nearbyInfoNavOption = null;

        safetyInfoNavOption.setOnClickListener(null);
        safetyInfoNavOption = null;

        messageCentreNavOption.setOnClickListener(null);
        messageCentreNavOption = null;

        donateNavOption.setOnClickListener(null);
        donateNavOption = null;

        tripInProgressNavOption.setOnClickListener(null);
        tripInProgressNavOption = null;

        homeNavOption.setOnClickListener(null);
        homeNavOption = null;

        profileNavOption.setOnClickListener(null);
        profileNavOption = null;

        appAndLinksNavOption.setOnClickListener(null);
        appAndLinksNavOption = null;

        aboutNavOption.setOnClickListener(null);
        aboutNavOption = null;

        logoutNavOption.setOnClickListener(null);
        logoutNavOption = null;

        tripInProgressEmergencyCallNavOption.setOnClickListener(null);
        tripInProgressEmergencyCallNavOption = null;

        navGroupOne = null;

        navGroupTwo = null;

        navGroupTwoDividerOne = null;
        navGroupTwoDividerTwo = null;

        navGroupThree = null;

        navGroupThreeDividerOne = null;
        navGroupThreeDividerTwo = null;
        navGroupThreeDividerThree = null;

        navGroupFour = null;

        navGroupFourDividerOne = null;

        drawerLayout = null;
        navigationScrollView = null;
        mDrawerToggle = null;

        startTripBroadcastReceiver = null;
        stopTripBroadcastReceiver = null;
        tripDAO = null;
    }

    /**
     * Each action first closes the drawer and the activity's pan-pan and weather panels. It then
     * starts another screen, reuses the current one (showedInApp), calls an activity method, or
     * requests location permission with the action stored as pending. The flags each branch sets
     * decide at the end whether the caller finishes.
     */
    public void doAction(final DelphinusActivity activity, int action) {
        if (drawerLayout.isDrawerOpen(Gravity.START)) drawerLayout.closeDrawers();
        activity.closePanPan(null);
        activity.closeWeather(null);
        // finishActivity starts true and is only adjusted by the rule at the end of this method.
        boolean finishActivity = true;
        boolean startedExternalActivity = false;
        boolean showedInApp = false;

        // A track-only trip goes to PerformanceModeActivity and any other trip to
        // TripInProgressActivity; nothing starts if the caller already is that screen.
        if (action == ACTION_TRIP_IN_PROGRESS) {
            if (DelphinusApplication.getInstance(context).hasActiveTrackOnlyTrip()) {
                if (!(activity instanceof PerformanceModeActivity)) {
                    activity.startActivity(createReorderToFrontActivity(activity, PerformanceModeActivity.class));
                    startedExternalActivity = true;
                }
            } else if (!(activity instanceof TripInProgressActivity)) {
                activity.startActivity(createReorderToFrontActivity(activity, TripInProgressActivity.class));
                startedExternalActivity = true;
            }
        } else if (action == ACTION_SAIL_PLAN) {
            // Without fine location permission, the action is stored as pending on the activity
            // and the permission is requested instead of navigating.
            if (activity.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (!(activity instanceof TripCreationActivity)) {
                    activity.startActivity(createReorderToFrontActivity(activity, TripCreationActivity.class));
                    startedExternalActivity = true;
                } else {
                    showedInApp = true;
                }
            } else {
                activity.setPendingNavigationAction(ACTION_SAIL_PLAN);
                activity.requestFineLocationPermission();
            }
        } else if (action == ACTION_WEATHER) {
            activity.showWeather(null);
        } else if (action == ACTION_HOME) {
            // Home uses CLEAR_TOP, so activities stacked above an existing SafeTrxActivity are
            // removed.
            if (!(activity instanceof SafeTrxActivity)) {
                Intent intent = new Intent(activity, SafeTrxActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                startedExternalActivity = true;
            } else {
                showedInApp = true;
            }
        } else if (action == ACTION_LOGOUT) {
            // Logout takes up to two confirmations: this yes/no dialog and then, if a trip is
            // active or pending, a second dialog before that trip is stopped.
            new AlertDialog.Builder(activity).setTitle(R.string.logout).setMessage(R.string.logoutConfirmationMessage)

                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })

                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Tracking is stopped only on the paths that go on to log out.
                        final Intent intent = new Intent(activity, TrackTripService.class);

                        // Read once here and captured by the stop task created below.
                        final String userId = DelphinusApplication.getInstance(context).getUser().getUserId();
                        // The second dialog's OK runs the stop path; its cancel only dismisses,
                        // which leaves the user logged in with tracking untouched.
                        if (tripDAO.getActiveOrPendingTrip() != null) showConfirmationDialog(SafeTrxNavigationDrawer.this, closingActiveTripOnLogoutMessage, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The tracking service is stopped before the stop task is started.
                                activity.stopService(intent);

                                // Success and both error callbacks log out, so logout goes ahead
                                // whatever the task reports.
                                PostActionCommand<Void> postActionCommand = new PostActionCommand<Void>() {
                                    @Override
                                    public void executeAction(Void value) {
                                        logOutToLoginScreen(SafeTrxNavigationDrawer.this, activity);
                                    }

                                    @Override
                                    public void onError(String message) {
                                        logOutToLoginScreen(SafeTrxNavigationDrawer.this, activity);
                                    }

                                    @Override
                                    public void onError(HttpStatus status, String message) {
                                        logOutToLoginScreen(SafeTrxNavigationDrawer.this, activity);
                                    }
                                };

                                // loggingOutMessage comes from resources read in setUp, so it is
                                // null if setUp has not run.
                                new StopCurrentlyActiveOrPendingTripTask(activity, userId, postActionCommand, loggingOutMessage).execute();

                            } }, activity);
                        else {
                            // With no trip to close, tracking is stopped and logout happens at
                            // once.
                            activity.stopService(intent);
                            logOutToLoginScreen(SafeTrxNavigationDrawer.this, activity);
                        }
                    }
                })

            .create().show();
        } else if (action == ACTION_TRACK_ONLY) {
            // Track-only mode uses CLEAR_TOP rather than reorder, and needs the same location
            // permission as the sail plan.
            if (activity.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (!(activity instanceof PerformanceModeActivity)) {
                    Intent intent = new Intent(activity, PerformanceModeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    startedExternalActivity = true;
                } else {
                    showedInApp = true;
                }
            } else {
                activity.setPendingNavigationAction(ACTION_TRACK_ONLY);
                activity.requestFineLocationPermission();
            }

        } else if (action == ACTION_EMERGENCY_CALL) {
            // Emergency call and weather are handled by the current activity, so no new screen is
            // started for them.
            activity.emergencyCall(null);

        } else if (action == ACTION_MY_PROFILE) {
            // Profile and the information screens below start without setting
            // startedExternalActivity; the finish rule at the end covers them.
            if (!(activity instanceof ProfileActivity)) {
                activity.startActivity(createReorderToFrontActivity(activity, ProfileActivity.class));
            } else {
                showedInApp = true;
            }

        } else if (action == ACTION_EXPLORER) {
            if (activity.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (!(activity instanceof ExplorerActivity)) {
                    activity.startActivity(createReorderToFrontActivity(activity, ExplorerActivity.class));
                } else {
                    showedInApp = true;
                }
                // The pending action is cleared with -1 once permission is present, so an earlier
                // recorded action is not left in place.
                activity.setPendingNavigationAction(-1);
            } else {
                activity.setPendingNavigationAction(ACTION_EXPLORER);
                activity.requestFineLocationPermission();
            }

        } else if (action == ACTION_NEARBY_INFO) {
            // Unlike explorer, the current-screen check comes before the permission check, so an
            // open nearby screen never leads to a permission request.
            if (activity instanceof NearbyInformationActivity) {
                showedInApp = true;
            } else {
                if (activity.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    activity.startActivity(createReorderToFrontActivity(activity, NearbyInformationActivity.class));
                    activity.setPendingNavigationAction(-1);
                } else {
                    activity.setPendingNavigationAction(ACTION_NEARBY_INFO);
                    activity.requestFineLocationPermission();
                }
            }

        } else if (action == ACTION_MESSAGE_CENTRE) {
            if (!(activity instanceof MessageCentreListActivity)) {
                activity.startActivity(createReorderToFrontActivity(activity, MessageCentreListActivity.class));
            } else {
                showedInApp = true;
            }

        } else if (action == ACTION_SAFETY_INFO) {
            if (!(activity instanceof SafetyInformationActivity)) {
                activity.startActivity(createReorderToFrontActivity(activity, SafetyInformationActivity.class));
            } else {
                showedInApp = true;
            }

        } else if (action == ACTION_APPS_AND_INFO) {
            if (!(activity instanceof AppAndLinksActivity)) {
                activity.startActivity(createReorderToFrontActivity(activity, AppAndLinksActivity.class));
            } else {
                showedInApp = true;
            }

        } else if (action == ACTION_ABOUT) {
            if (!(activity instanceof AboutActivity)) {
                activity.startActivity(createReorderToFrontActivity(activity, AboutActivity.class));
            } else {
                showedInApp = true;
            }

        } else if (action == ACTION_DONATE) {
            // With basicDonateView false, the in-app DonateActivity opens; with true, donateUrl
            // goes to whatever handles ACTION_VIEW for it.
            if (!basicDonateView) {
                activity.startActivity(new Intent(activity, DonateActivity.class));
            } else {
                Uri uri = Uri.parse(donateUrl);
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }

        } else if (action == ACTION_BACK) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(activity.getResources().getString(R.string.parentAppPackageName));
            if (intent == null) {
                intent = new Intent(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + "com.example.parentapp"));
            }
            // CLEAR_TOP is added to whichever of the two intents results.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }

        // Logout never finishes the caller. Otherwise, if any listed condition holds, the caller
        // finishes only when startedExternalActivity was set; if none holds, it finishes anyway.
        // Example: Profile pressed on SafeTrxActivity matches the SafeTrxActivity test with
        // started false, so home stays. Profile pressed on AboutActivity matches nothing, so About
        // finishes after ProfileActivity starts.
        if (action == ACTION_LOGOUT) finishActivity = false;
        else if (startedExternalActivity || action == ACTION_WEATHER || action == ACTION_EMERGENCY_CALL || showedInApp || action == ACTION_DONATE
            || activity instanceof TripInProgressActivity || activity instanceof SafeTrxActivity || (DelphinusApplication.getInstance(context).hasActiveTrackOnlyTrip() && activity instanceof PerformanceModeActivity)) {
            finishActivity = startedExternalActivity;
        }

        if (finishActivity) activity.finish();
    }

    /**
     * Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED: the drawer is closed and the user
     * cannot open it.
     */
    public void lock() {
        drawerLayout.setDrawerLockMode(1);
    }

    /**
     * Lets the toggle consume the home icon press that opens or closes the drawer; false leaves
     * the item to the activity.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mDrawerToggle.onOptionsItemSelected(item)) return true;
        return false;
    }

    /**
     * Syncs the toggle's indicator with the drawer's current open state; it needs the
     * mDrawerToggle that setUp creates.
     */
    public void onPostCreate() {
        mDrawerToggle.syncState();
    }

    /**
     * The local broadcast manager holds each receiver, and each receiver holds the drawer weakly.
     * The action strings must match those the trip-start, trip-stop and account-updated senders
     * use.
     */
    public void registerBroadcastReceivers() {
        startTripBroadcastReceiver = new StartTripBroadcastReceiver(this);
        stopTripBroadcastReceiver = new StopTripBroadcastReceiver(this);
        LocalBroadcastManager.getInstance(context).registerReceiver(startTripBroadcastReceiver, new IntentFilter("safetrx.BROADCAST_TRIP_STARTED"));
        LocalBroadcastManager.getInstance(context).registerReceiver(stopTripBroadcastReceiver, new IntentFilter("safetrx.BROADCAST_TRIP_STOPPED"));

        accountUpdatedBroadcastReceiver = new AccountUpdatedBroadcastReceiver(this);
        LocalBroadcastManager.getInstance(context).registerReceiver(accountUpdatedBroadcastReceiver, new IntentFilter("safetrx.BROADCAST_ACCOUNT_UPDATED"));
    }

    /**
     * Order matters here: views are found before listeners attach to them, and appAndLinks is
     * parsed before setFeatureVisibility reads it. The toggle is built once drawerLayout exists.
     */
    public void setUp(final DelphinusActivity activity) {
        initializeView(activity);
        initializeResources(activity);
        initialiseOnClickListenersForNavOptions(activity);

        Gson gson = new Gson();
        // The raw resource must parse as AppAndLinks JSON; an empty resource leaves appAndLinks
        // null, which hides the apps-and-links option.
        String json = DelphinusApplication.resourceToString(activity, R.raw.app_and_links);
        appAndLinks = gson.fromJson(json, AppAndLinks.class);

        setFeatureVisibility();
        mDrawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                // Each opening logs two analytics events: the drawer screen view, and the menu
                // button press with the activity's current screen name.
                FlurryAgentUtils.logViewedActionEvent(activity,"BurgerMenuScreen");

                ImmutableMap.Builder<String, String> immutableMapBuilder = new ImmutableMap.Builder<>();
                immutableMapBuilder.put("Action", "Pressed").put("CurrentScreen", activity.getFlurryEvent());
                FlurryAgentUtils.logEvent(activity,"BurgerMenuButton", immutableMapBuilder.build());
            }
        };

        // Registering the toggle as a drawer listener lets its indicator follow open and close
        // events, and lets the opening analytics above run.
        drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.setDrawerIndicatorEnabled(true);

        // A trip that is already active switches the groups at once instead of waiting for a start
        // broadcast.
        if (DelphinusApplication.getInstance(activity).hasActiveTrip()) updateOnStartTrip();
    }

    /**
     * Lock mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED.
     */
    public void unlock() {
        drawerLayout.setDrawerLockMode(0);
    }

    /**
     * Only groups one and two swap with the trip group; groups three and four are not touched.
     * updateOnStopTrip reverses exactly these three changes.
     */
    public void updateOnStartTrip() {
        navGroupOne.setVisibility(View.GONE);
        navGroupTwo.setVisibility(View.GONE);
        navGroupTripInProgress.setVisibility(View.VISIBLE);
    }

    public void updateOnStopTrip() {
        navGroupOne.setVisibility(View.VISIBLE);
        navGroupTwo.setVisibility(View.VISIBLE);
        navGroupTripInProgress.setVisibility(View.GONE);
    }

    /**
     * Re-applies option visibility from the user's current features when an account-updated local
     * broadcast arrives.
     */
    public static class AccountUpdatedBroadcastReceiver extends BroadcastReceiver {

        public WeakReference<SafeTrxNavigationDrawer> safeTrxNavigationDrawerWeakReference;

        public AccountUpdatedBroadcastReceiver(SafeTrxNavigationDrawer safeTrxNavigationDrawer) {
            this.safeTrxNavigationDrawerWeakReference = new WeakReference<SafeTrxNavigationDrawer>(safeTrxNavigationDrawer);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            refreshFeatureVisibility(safeTrxNavigationDrawerWeakReference.get());
        }
    }

    /**
     * Click handler for one drawer option. It holds the activity and the drawer weakly, so a
     * listener left on a view does not keep them alive.
     */
    public static class LaunchPadActionOnClickListener implements View.OnClickListener {

        public final int action;
        public final String flurryBtn;
        public final WeakReference<DelphinusActivity> contextWeakReference;
        public final WeakReference<SafeTrxNavigationDrawer> safeTrxNavigationDrawerWeakReference;

        public LaunchPadActionOnClickListener(SafeTrxNavigationDrawer safeTrxNavigationDrawer, DelphinusActivity context, int action, String flurryBtn) {
            this.safeTrxNavigationDrawerWeakReference = new WeakReference<SafeTrxNavigationDrawer>(safeTrxNavigationDrawer);
            this.contextWeakReference = new WeakReference<DelphinusActivity>(context);
            this.action = action;
            this.flurryBtn = flurryBtn;
        }

        @Override
        public void onClick(View view) {
            // Logs the button's analytics name with the current screen, then passes the action to
            // doAction with the same activity.
            ImmutableMap.Builder<String, String> immutableMapBuilder = new ImmutableMap.Builder<>();
            immutableMapBuilder.put("Action", "Pressed").put("CurrentScreen", contextWeakReference.get().getFlurryEvent());
            FlurryAgentUtils.logEvent(contextWeakReference.get(), flurryBtn, immutableMapBuilder.build());

            safeTrxNavigationDrawerWeakReference.get().doAction(contextWeakReference.get(), action);
        }
    }

    /**
     * Switches the drawer to its trip-in-progress group when a trip-started local broadcast
     * arrives.
     */
    public static class StartTripBroadcastReceiver extends BroadcastReceiver {

        public WeakReference<SafeTrxNavigationDrawer> safeTrxNavigationDrawerWeakReference;

        public StartTripBroadcastReceiver(SafeTrxNavigationDrawer safeTrxNavigationDrawer) {
            this.safeTrxNavigationDrawerWeakReference = new WeakReference<SafeTrxNavigationDrawer>(safeTrxNavigationDrawer);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            safeTrxNavigationDrawerWeakReference.get().updateOnStartTrip();
        }
    }

    /**
     * Restores the normal groups one and two when a trip-stopped local broadcast arrives.
     */
    public static class StopTripBroadcastReceiver extends BroadcastReceiver {

        public WeakReference<SafeTrxNavigationDrawer> safeTrxNavigationDrawerWeakReference;

        public StopTripBroadcastReceiver(SafeTrxNavigationDrawer safeTrxNavigationDrawer) {
            this.safeTrxNavigationDrawerWeakReference = new WeakReference<SafeTrxNavigationDrawer>(safeTrxNavigationDrawer);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            safeTrxNavigationDrawerWeakReference.get().updateOnStopTrip();
        }
    }
}
