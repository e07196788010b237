/*
 * Base for the app's background tasks. It wires in the service client, trip DAO and telephony and
 * connectivity services, shows an optional progress bar or dialog before running, and calls the
 * subclass's doCall unless cancelled. On completion it routes the result or error to a post-action
 * command and then hides the progress UI. Cancelling clears the command, so a cancelled task
 * reports nothing back.
 */
package ie.velvinor.delphinus.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ProgressBar;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.GeneralException;
import ie.velvinor.delphinus.logger.SafeTrxEventLogger;
import ie.velvinor.delphinus.net.ServiceClient;
import ie.velvinor.delphinus.task.base.RoboAsyncTask;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;

public abstract class DelphinusRoboAsyncTask<T>
        extends RoboAsyncTask<T> {

    public TripDAO tripDao;
    /**
     * Static, so it holds the simple class name of the most recently constructed task of any
     * subclass, not of this instance.
     */
    public static String taskClassName;
    /**
     * Set by cancelTask and checked before running, before showing progress, and before reporting
     * success or errors.
     */
    public boolean cancelled;
    public ServiceClient serviceClient;
    public PostActionCommand<T> postCommand;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public TelephonyManager telephonyManager;
    public ConnectivityManager connectivityManager;

    /**
     * Passes the application context to the superclass rather than the caller's context.
     * initialize depends on the superclass having stored that context first.
     */
    public DelphinusRoboAsyncTask(final Context context) {
        super(context.getApplicationContext());
        initialize();
        taskClassName = getClass().getSimpleName();
    }

    /**
     * Unlike the other constructors, this one passes the given context through unchanged.
     */
    public DelphinusRoboAsyncTask(final Context context, final PostActionCommand command) {
        super(context);
        initialize();
        postCommand = command;
        taskClassName = getClass().getSimpleName();
    }

    public DelphinusRoboAsyncTask(final Context context, final PostActionCommand command, final ProgressDialog progressDialog) {
        super(context.getApplicationContext());
        initialize();
        postCommand = command;
        this.progressDialog = progressDialog;
        taskClassName = getClass().getSimpleName();
    }

    public DelphinusRoboAsyncTask(final Context context, final PostActionCommand command, final ProgressBar progressBar) {
        super(context.getApplicationContext());
        initialize();
        postCommand = command;
        this.progressBar = progressBar;
        taskClassName = getClass().getSimpleName();
    }


    /**
     * Fetches singletons and system services through the stored context, so it must run after
     * super(...) has set that context.
     */
    private void initialize() {
        serviceClient = ServiceClient.getInstance(this.context);
        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        tripDao = TripDAO.getInstance(getContext());
    }

    @Override
    public void onException(Exception e) {
        e.getMessage();
        // record the error event
        SafeTrxEventLogger.LoggableEventMessageBuilder logEvent = SafeTrxEventLogger.createNewLogEvent(SafeTrxEventLogger.LoggableEventEnum.ON_ERROR);
        StringWriter errors = new StringWriter();
        e.printStackTrace(new PrintWriter(errors));
        logEvent.setError(errors.toString());
        logEvent.build(getContext());
        if (!cancelled) {
            e.getMessage();
            boolean handled = false;
            if (e instanceof RestClientException) {
                Exception mostSpecific = (Exception) ((RestClientException) e).getMostSpecificCause();
                if ((mostSpecific instanceof HttpStatusCodeException) &&
                        (postCommand != null)) {
                    postCommand.onError(((HttpStatusCodeException) mostSpecific).getStatusCode(),
                            ((HttpStatusCodeException) mostSpecific).getResponseBodyAsString());
                    handled = true;
                }
            }
            if ((postCommand != null) && (!handled)) {
                postCommand.onError(e.getMessage());
            }
        }
    }

    @Override
    public void onFinally() {
        if ((progressBar != null) && (progressBar.isShown())) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        if ((progressDialog != null) && (progressDialog.isShowing())) {
            if (getContext() != null) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Returns null without calling doCall when the task was cancelled beforehand.
     */
    public T call() throws GeneralException {
        T result = null;
        if (!cancelled) {
            result = doCall();
        }
        return result;
    }

    public abstract T doCall() throws GeneralException;

    /**
     * The command is cleared before cancel(true), so any later success or error callback finds
     * nothing to notify.
     */
    public void cancelTask() {
        cancelled = true;
        postCommand = null;
        this.cancel(true);
    }

    @Override
    public void onPreExecute() {
        if ((progressBar != null) && (!cancelled)) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if ((progressDialog != null) && (!cancelled)) {
            progressDialog.show();
        }
    }

    /**
     * Joins the operator name and the numeric network type code with a comma.
     */
    public String describeNetwork() {
        return telephonyManager.getNetworkOperatorName() + ", " + telephonyManager.getNetworkType();
    }

    /**
     * True when a network is connected or still connecting; false when no network is active.
     */
    public boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return ((networkInfo != null) && (networkInfo.isConnectedOrConnecting()));
    }

    @Override
    public void onSuccess(T t) {
        if (!cancelled && postCommand != null) {
            postCommand.executeAction(t);
        }
    }
}
