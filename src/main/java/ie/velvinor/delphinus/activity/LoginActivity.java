/*
 * Runs the login screen. It pre-fills saved credentials, checks that both fields are filled, and
 * runs a login task. It then runs a task that checks for an active trip, and finally runs a
 * post-startup task that picks which activity to open next. Each task reports back through a
 * PostActionCommand callback: executeAction on success, or one of two onError forms, one of which
 * carries an HTTP status. When the active-trip check returns a conflict, the trip id in its
 * message is compared with the locally stored active trip. If they differ, the user must choose to
 * end that trip or cancel before continuing.
 */
package ie.velvinor.delphinus.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.DelphinusConstants;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.DeterminePostStartupActionTask;
import ie.velvinor.delphinus.task.HasActiveTripTask;
import ie.velvinor.delphinus.task.LoginTask;
import ie.velvinor.delphinus.util.UIHelper;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import org.springframework.http.HttpStatus;

import safetrx.R;

import unnamed.StringBuilderFactory;

public class LoginActivity extends AppCompatActivity {

    public Button registerBtn;
    public EditText usernameET;
    public EditText passwordET;
    public Button loginButton;
    public Button longLoginButton;
    /**
     * Holds the same button as loginButton once onCreate runs; the login click listener is
     * attached through this field.
     */
    public Button theLoginButton;
    public TextView forgotPasswordText;
    public TextView helperMessageText;

    /**
     * Local trip store; consulted only when the server reports a conflicting active trip.
     */
    public TripDAO tripDAO;


    /**
     * Builds the task without starting it, so the caller must call execute. On success the
     * callback opens whichever activity class the task returns. On a conflict it explains who
     * closed the trip and then sends the user to trip creation.
     */
    private DeterminePostStartupActionTask getDeterminePostStartupActionTask(final String tripId, final String userId) {
        return new DeterminePostStartupActionTask(LoginActivity.this, tripId, userId, new PostActionCommand<Class>() {

            // Finishing here drops the login screen from the back stack, so pressing back from the
            // next screen does not return to login.
            private void startNextActivity(Class aClass) {
                Intent intent = new Intent(LoginActivity.this, aClass);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(HttpStatus errorCode, String errorMessage) {
                // A conflict means the trip was already closed. The exact message "OPERATOR
                // CLOSED" picks the operator wording, and any other message text picks the member
                // wording.
                if(HttpStatus.CONFLICT.equals(errorCode)) {
                    String message;
                    if("OPERATOR CLOSED".equals(errorMessage)) {
                        message = getString(R.string.operatorAlreadyClosedTripMessage);
                    } else {
                        message = getString(R.string.memberAlreadyClosedTripMessage);
                    }
                    showDialog(message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Leaving only happens when OK is pressed, so the user reads the
                            // message first.
                            startNextActivity(TripCreationActivity.class);
                        }
                    });
                } else {
                    // Any non-conflict status falls back to the generic login error, which has no
                    // follow-up action.
                    showAlertDialog(R.string.loginErrorMessage, null);
                }
            }

            @Override
            public void onError(String errorMessage) {
                showAlertDialog(R.string.loginErrorMessage, null);
            }

            @Override
            public void executeAction(Class aClass) {
                startNextActivity(aClass);
            }
        }, getString(R.string.hasActiveTripProgress));

    }

    /**
     * Must run after setContentView, because findViewById looks up views in the inflated layout.
     */
    private void initializeView() {
        usernameET = findViewById(R.id.usernameET);
        passwordET = findViewById(R.id.passwordET);
        loginButton = findViewById(R.id.loginBT);
        longLoginButton = findViewById(R.id.longLoginBT);
        registerBtn = findViewById(R.id.registerBtn);
        forgotPasswordText = findViewById(R.id.txt_forgot);
        helperMessageText = findViewById(R.id.txt_helperMessage);
    }

    /**
     * The dialog is not cancelable, so the user must press one of the two buttons. The negative
     * button cancels the login and the positive button ends the other trip and continues.
     */
    private void showActiveTripErrorDialog(DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener continueListener) {
        UIHelper.hideKeyboard(this, passwordET);
        new AlertDialog.Builder(this)
                .setMessage(R.string.activeTripErrorMessage)
                .setTitle(R.string.activeTripErrorTitle)
                .setNegativeButton(R.string.cancel, cancelListener)
                .setPositiveButton(R.string.endTrip, continueListener)
                .setCancelable(false)
                .create().show();
    }

    /**
     * Resolves the string resource and delegates, so every error shares the same title and button.
     */
    private void showAlertDialog(int messageId, DialogInterface.OnClickListener clickListener) {
        String message = getString(messageId);
        showDialog(message,clickListener);
    }

    /**
     * The callbacks arrive after background tasks complete, so the isFinishing check avoids
     * showing a dialog on an activity that is closing. A null listener leaves the OK button to
     * simply close the dialog.
     */
    private void showDialog(String message, DialogInterface.OnClickListener clickListener) {
        UIHelper.hideKeyboard(this, passwordET);
        if(!isFinishing()) {
            new AlertDialog.Builder(LoginActivity.this)
                    .setTitle(R.string.loginErrorTitle)
                    .setMessage(message)
                    .setNeutralButton(R.string.OK, clickListener)
                    .create().show();
        }
    }

    /**
     * Credentials are written only after both the login and the active-trip check have succeeded.
     * After that the post-startup task decides where to go.
     */
    private void storeCredentialsAndProceed(String username, String password, String tripId, User user) {
        AppPreferences appPreferences = AppPreferences.getInstance(LoginActivity.this);
        appPreferences.put("DELPHINUS_USERNAME", username);
        appPreferences.put(DelphinusConstants.PASSWORD,password);

        getDeterminePostStartupActionTask(tripId, user.getUserId()).execute();
    }

    /**
     * Opens the reset page from a string resource through a view intent, so it is handled outside
     * this app.
     */
    public void goToForgotPasswordPage(View v){
        FlurryAgentUtils.logEvent(LoginActivity.this, "ForgotPasswordButton",
                StringBuilderFactory.mapOf("Action", "Pressed", "CurrentScreen", "LoginScreen"));
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.forgotPasswordUrl))));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);

        initializeView();

        tripDAO = TripDAO.getInstance(this);

        // Later code refers to theLoginButton, so this alias must be set before the listener is
        // attached.
        theLoginButton = loginButton;
        final AppPreferences appPreferences = AppPreferences.getInstance(LoginActivity.this);
        String username = appPreferences.getUsername();
        String password = appPreferences.getPassword();

        // Fields are pre-filled only when both saved values are non-empty. Otherwise they keep
        // their layout defaults.
        if(username != null && username.length() > 0 && password != null && password.length() > 0) {
            usernameET.setText(username);
            passwordET.setText(password);
        }



        theLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FlurryAgentUtils.logEvent(LoginActivity.this, "LoginButton",
                        StringBuilderFactory.mapOf("Action", "Pressed", "CurrentScreen", "LoginScreen"));

                final String username = usernameET.getText().toString();
                final String password = passwordET.getText().toString();
                // TextUtils.isEmpty is true for null or zero length; a value of spaces only passes
                // this check and is sent to the server.
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                    showDialog(getString(R.string.missingCredentials), null);
                } else {
                    // The success path nests the active-trip check inside the login callback, so
                    // the two tasks always run in sequence.
                    new LoginTask(LoginActivity.this, username, password, new PostActionCommand<User>() {
                        @Override
                        public void onError(HttpStatus errorCode, String errorMessage) {
                            // Only 401 is treated as wrong credentials; every other status is
                            // shown as needing a connection.
                            if(HttpStatus.UNAUTHORIZED.equals(errorCode)) {
                                showAlertDialog(R.string.credentialsIssue, null);
                            } else {
                                showAlertDialog(R.string.connectionRequiredForFeature, null);
                            }

                        }

                        @Override
                        public void onError(String errorMessage) {
                            showDialog(getString(R.string.loginErrorMessage),null);
                        }

                        @Override
                        public void executeAction(final User user) {
                            final AppPreferences instance = AppPreferences.getInstance(LoginActivity.this);
                            // The user is set on the application object before the trip check, so
                            // later screens can read it even while the check is still running.
                            DelphinusApplication.getInstance(LoginActivity.this).setUser(user);

                            new HasActiveTripTask(LoginActivity.this, user.getUserId(), new PostActionCommand<String>() {

                                @Override
                                public void onError(String errorMessage) {
                                    showAlertDialog(R.string.loginErrorMessage,new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                }

                                @Override
                                public void executeAction(String tripId) {
                                    storeCredentialsAndProceed(username, password,tripId, user);
                                }

                                @Override
                                public void onError(HttpStatus errorCode, String errorMessage) {
                                    // On a conflict the server reports an existing active trip,
                                    // and the error message is used as that trip's id.
                                    if(HttpStatus.CONFLICT.equals(errorCode)) {
                                        // The local lookup tries the trip stored for this user
                                        // first, then falls back to any active performance trip.
                                        String activeTripId = tripDAO.getActiveTripIdByUserId(user.getUserId());
                                        if (activeTripId == null) {
                                            BaseTrip activeTrip = tripDAO.getActivePerformanceTrip();
                                            if (activeTrip != null) {
                                                activeTripId = activeTrip.getTripId();
                                            }
                                        }
                                        final String tripId = errorMessage;
                                        // Example: if the server says "T1" and the local store
                                        // also has "T1", login proceeds silently. If the local
                                        // store has "T2" or nothing, the user is asked what to do.
                                        if(tripId != null && tripId.equals(activeTripId)) {
                                            storeCredentialsAndProceed(username, password, tripId, user);
                                        } else {
                                            showActiveTripErrorDialog(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // Cancelling clears the stored session data and
                                                    // empties both fields, which leaves the screen ready
                                                    // for a different login.
                                                    instance.clearOnLogout();
                                                    usernameET.setText("");
                                                    usernameET.requestFocus();
                                                    passwordET.setText("");
                                                }
                                            }, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // Continuing uses the trip id the server reported,
                                                    // not the local one.
                                                    storeCredentialsAndProceed(username, password, tripId, user);
                                                }
                                            });
                                        }
                                    } else {
                                        // Statuses other than conflict get the generic error, and
                                        // pressing OK only closes the dialog.
                                        showAlertDialog(R.string.loginErrorMessage,new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                }
                            }, getString(R.string.hasActiveTripProgress)).execute();
                        }
                    }, getString(R.string.loginProgress)).execute();

                }
            }
        });


    }

    /**
     * Logged on every resume, so returning to this screen counts as another view.
     */
    @Override
    public void onResume(){
        super.onResume();

        FlurryAgentUtils.logEvent(LoginActivity.this, "LoginScreen",
                StringBuilderFactory.mapOf("Action", "Viewed", "Depth", "0"));
    }

    public void registerAccount(View v){

        FlurryAgentUtils.logEvent(LoginActivity.this, "RegisterButton",
                StringBuilderFactory.mapOf("Action", "Pressed", "CurrentScreen", "LoginScreen"));

        // Finishing after starting registration keeps back navigation from returning to this login
        // screen.
        startActivity(new Intent(this, RegisterAccountActivity.class));
        finish();
    }



}
