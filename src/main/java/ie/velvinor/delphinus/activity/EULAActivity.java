/*
 * Shows the licence title and, when the user accepts, stores the installed version code as
 * accepted, then tries a silent login with stored credentials. A successful login leads to a check
 * for an active trip. That leads to a task that picks the next activity class, which is started
 * with REORDER_TO_FRONT while this screen finishes. Failures along the chain show dialogs that
 * lead to LoginActivity or close the screen, and missing credentials go straight to login. A local
 * logout broadcast, registered in onCreate and unregistered in onDestroy, finishes the screen at
 * any time.
 */
package ie.velvinor.delphinus.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.DeterminePostStartupActionTask;
import ie.velvinor.delphinus.task.HasActiveTripTask;
import ie.velvinor.delphinus.task.LoginTask;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;
import org.springframework.http.HttpStatus;

import safetrx.R;

public class EULAActivity extends AppCompatActivity {
    public TextView txt_eulaTitle;
    /**
     * Set in onCreate from the package info, falling back to 1; accept looks the version code up
     * again instead of reading this field.
     */
    public int currentVersion;
    public BroadcastReceiver logoutBroadcastReceiver;
    public TripDAO tripDAO;
    public AppPreferences prefs;
    public static final String TAG = EULAActivity.class.getSimpleName();

    /**
     * Builds the task that decides the next screen for the given trip and user; its progress text
     * comes from hasActiveTripProgress. Only executeAction and a CONFLICT error lead to
     * navigation.
     */
    private DeterminePostStartupActionTask getDeterminePostStartupActionTask(final String tripId, final String userId) {
        return new DeterminePostStartupActionTask(this, tripId, userId, new PostActionCommand<Class>() {
            public void executeAction(Class clazz) {
                startNextActivity(clazz);
            }

            public void onError(String message) {

            }

            private void startNextActivity(Class clazz) {
                Intent nextActivityIntent = new Intent(EULAActivity.this, clazz);
                // REORDER_TO_FRONT brings an existing instance of the target activity forward
                // instead of stacking a new one.
                nextActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(nextActivityIntent);
                // Finishing here keeps the licence screen out of the back stack once the next
                // screen is shown.
                finish();
            }

            // Only CONFLICT is handled: the second argument equal to "OPERATOR CLOSED" selects the
            // operator message, any other value keeps the member message, and OK leads to trip
            // creation. Other statuses show nothing.
            public void onError(HttpStatus status, String operatorId) {
                if (HttpStatus.CONFLICT.equals(status)) {
                    String message = getString(R.string.memberAlreadyClosedTripMessage);

                    if ("OPERATOR CLOSED".equals(operatorId)) {
                        message = getString(R.string.operatorAlreadyClosedTripMessage);
                    }
                    /*
                     * the trip has already been closed, so explain this to the
                     * user and then redirect to the trip creation screen.
                     */
                    showDialog(message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startNextActivity(TripCreationActivity.class);
                            dialogInterface.dismiss();
                        }
                    });
                }

            }

        }, getString(R.string.hasActiveTripProgress));
    }

    private void initializeView() {
        txt_eulaTitle = (TextView) findViewById(R.id.txt_eulaTitle);
    }

    private void registerForLogoutBroadcast() {
        IntentFilter logoutFilter = new IntentFilter();
        // Only broadcasts sent through LocalBroadcastManager with this exact action reach the
        // receiver.
        logoutFilter.addAction("safetrx.ACTION_LOGOUT");
        logoutBroadcastReceiver = new BroadcastReceiver() {
            //When Event is published, onReceive method is called
            @Override
            public void onReceive(Context c, Intent i) {
                finish();
            }
        };

        LocalBroadcastManager.getInstance(this).registerReceiver(logoutBroadcastReceiver, logoutFilter);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eula);

        initializeView();
        tripDAO = TripDAO.getInstance(this);
        FlurryAgentUtils.logEvent(this, "EULAScreen",
                ImmutableMap.<String, String>builder().put("Action", "Viewed").build());
        registerForLogoutBroadcast();
        // The client name is inserted into the eulaTitle format string first, and the result is
        // then parsed as HTML for display.
        Spanned txtEulaTitleHTML = Html.fromHtml(String.format(getString(R.string.eulaTitle), getString(R.string.client)));

        txt_eulaTitle.setText(txtEulaTitleHTML);

        prefs = AppPreferences.getInstance(this);
        try {
            // Reads the installed app's version code; if the package lookup fails, the version
            // falls back to 1.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);

            currentVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            //Should not get here
            currentVersion = 1;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the receiver cannot finish an activity that is
        // already being torn down.
        unregisterFromLogoutBroadcast();
        super.onDestroy();
    }

    private void unregisterFromLogoutBroadcast() {
        // The null check covers a destroy that happens before registerForLogoutBroadcast ran.
        if (logoutBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutBroadcastReceiver);
        }
    }


    /**
     * The dialog cannot be cancelled, so the user must pick one of the two caller-supplied
     * actions: Cancel, the negative button, or End trip, the positive one.
     */
    private void showActiveTripErrorDialog(DialogInterface.OnClickListener negativeListener,
                                           DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.activeTripErrorMessage).setTitle(R.string.activeTripErrorTitle)
                .setNegativeButton(R.string.cancel, negativeListener)
                .setPositiveButton(R.string.endTrip, positiveListener).setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showDialog(String message, DialogInterface.OnClickListener okClick) {
        // Skips the dialog while the activity is finishing, so no window is shown for an activity
        // that is going away; every message uses the login error title.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.loginErrorTitle).setMessage(message)
                    .setNeutralButton(R.string.OK, okClick);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    public void accept(View view) {
        try {
            // Flag value 1 is PackageManager.GET_ACTIVITIES. The version code stored here ties
            // acceptance to this build. If the lookup fails, nothing is stored and login still
            // proceeds.
            prefs.setAcceptedEULA(getPackageManager().getPackageInfo(getPackageName(), 1).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage(); //TODO: DO SOMETHING WITH THIS
        }

        final String username = prefs.getUsername();
        final String password = prefs.getPassword();

        // Both stored values must be non-null; empty strings still go through to the login task.
        if (prefs.getUsername() != null && prefs.getPassword() != null) {
            LoginTask loginTask = new LoginTask(this, username, password,
                    new PostActionCommand<User>() {

                        // Shows the task's own message, and OK opens LoginActivity while this
                        // screen stays in the back stack.
                        public void onError(String message) {

                            /*
                            * redirect the user to login on failure
                            */
                            showDialog(message, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent loginIntent = new Intent(EULAActivity.this, LoginActivity.class);
                                    startActivity(loginIntent);
                                }
                            });
                        }

                        // The status and message are ignored here, and a generic login error is
                        // shown instead.
                        @Override
                        public void onError(HttpStatus code, String message) {
                            /*
                            * redirect the user to login on failure
                            */
                            String failedLoginMessage = getString(R.string.loginErrorMessage);
                            showDialog(failedLoginMessage, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent loginIntent = new Intent(EULAActivity.this, LoginActivity.class);
                                    startActivity(loginIntent);
                                }
                            });
                        }

                        @Override
                        public void executeAction(User user) {

                            // The user is stored in the application before the active-trip check
                            // starts.
                            DelphinusApplication.getInstance(EULAActivity.this).setUser(user);

                            String message = getString(R.string.hasActiveTripProgress);
                            // Asks for the user's active trip and shows hasActiveTripProgress
                            // while it runs.
                            HasActiveTripTask hasActiveTripTask = new HasActiveTripTask(EULAActivity.this, user.getUserId(), new PostActionCommand<String>() {

                                public void onError(String message) {

                                    showDialog(message, new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            /*
                                             * redirect the user to login on failure
                                             */
                                            Intent loginIntent = new Intent(EULAActivity.this, LoginActivity.class);
                                            startActivity(loginIntent);
                                            dialog.dismiss();
                                        }
                                    });

                                }

                                @Override
                                public void executeAction(String tripId) {
                                    // The trip id from the check is passed straight to the
                                    // post-startup task for this user.
                                    getDeterminePostStartupActionTask(tripId, user.getUserId()).execute();
                                }

                                @Override
                                public void onError(HttpStatus status, final String tripId) {
                                    // CONFLICT is handled by comparing the server's trip id with
                                    // the one stored locally for this user. Server "t1" with local
                                    // "t1" continues directly; local null or "t2" shows the
                                    // active-trip dialog instead.
                                    if (HttpStatus.CONFLICT.equals(status)) {
                                        String activeTripId = tripDAO.getActiveTripIdByUserId(user.getUserId());
                                        /*
                                         * check that active tripId from server is the
							         * one the client believes it to be. if it is
							         * then determine what to do next with it.
							         * if the tripId returned by the server is
							         * different to the one the client has, then the
							         * client shows an error.
							         */
                                        if (tripId != null && tripId.equals(activeTripId)) {
                                            getDeterminePostStartupActionTask(tripId, user.getUserId()).execute();
                                        } else {
                                            // Cancel clears stored preferences, opens login and
                                            // finishes this screen; End trip continues with the
                                            // server's trip id through the post-startup task.
                                            showActiveTripErrorDialog(new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            prefs.clearOnLogout();
                                                            /*
                                                            * error when trying to login with a user id we
                                                            * have an activeTrip for.
                                                            */
                                                            Intent i = new Intent(EULAActivity.this, LoginActivity.class);
                                                            startActivity(i);
                                                            finish();
                                                        } //end onClick DialogInterface.OnClickListener()
                                                    },
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            getDeterminePostStartupActionTask(tripId, user.getUserId()).execute();
                                                        } //end onClick DialogInterface.OnClickListener()
                                                    });
                                        }
                                    } else {
                                        // Any status other than CONFLICT shows the generic login
                                        // error, and OK finishes this screen.
                                        String failedLoginMessage = getString(R.string.loginErrorMessage);
                                        showDialog(failedLoginMessage, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                finish();
                                            }
                                        });
                                    }
                                }

                            }, message);
                            hasActiveTripTask.execute();

                        }
                    }, getString(R.string.loginProgress));
            loginTask.execute();
        } else {
            // Without stored credentials the user goes straight to login; this activity is not
            // finished.
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
