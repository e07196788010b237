/*
 * Wraps a GoogleApiClient for the fused location API. connect registers this object for connection
 * callbacks, checks Play services, then either runs the given action at once if already connected
 * or stores it for onConnected. Each location-update registration, listener or PendingIntent, is
 * recorded in locationListeners so that detach, or a suspended connection, can remove them all
 * together. Requests for a location or for updates first check fine-location permission and, if it
 * is missing, ask the activity to request it. Only the activity constructor sets activity and
 * activityWeakReference, so a client built from a plain Context never shows error dialogs or
 * resolutions.
 */
package ie.velvinor.delphinus.location;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SafeTrxLocationClient implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = SafeTrxLocationClient.class.getSimpleName();

    public GoogleApiClient mLocationClient;
    public WeakReference<Activity> activityWeakReference;
    public Context context;
    public DelphinusRoboSherlockActivity activity;
    /**
     * Raw list mixing LocationListener and PendingIntent entries; removeLocationUpdates tells them
     * apart with instanceof.
     */
    public List locationListeners;

    /**
     * Set only when a connect has to wait for onConnected; cleared by detach so a later connection
     * does not rerun it.
     */
    public IOnConnectedAction onConnectedAction;

    public SafeTrxLocationClient(DelphinusRoboSherlockActivity activity) {
        this.activity = activity;
        this.context = activity;
        // The client is built from the application context, while the activity itself is only held
        // weakly for dialogs.
        mLocationClient = new GoogleApiClient.Builder(activity.getApplicationContext())
                .addApi(LocationServices.API)
                .build();
        locationListeners = new ArrayList();
        activityWeakReference = new WeakReference<>(activity);
    }

    public SafeTrxLocationClient(Context context) {
        this.context = context;
        mLocationClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .build();
        locationListeners = new ArrayList();
    }

    /**
     * Callbacks are registered on every call because disconnect unregisters them. When Play
     * services is unavailable nothing runs and the action is not stored; when already connected
     * the action runs synchronously and is not kept.
     */
    public void connect(IOnConnectedAction onConnectedAction){
        mLocationClient.registerConnectionCallbacks(this);
        mLocationClient.registerConnectionFailedListener(this);

        if(playServicesAvailable()) {
            if(mLocationClient.isConnected()){
                if (onConnectedAction != null) {
                    onConnectedAction.executeAction();
                }
            }else {
                this.onConnectedAction = onConnectedAction;
                mLocationClient.connect();
            }
        }
    }

    /**
     * Returns true only for SUCCESS; otherwise, if the activity is still reachable, shows the Play
     * services error dialog with request code 0 and finishes the activity once that dialog is
     * dismissed.
     */
    private boolean playServicesAvailable(){
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (ConnectionResult.SUCCESS == resultCode) {
            return true;
        } else {
            if(activityWeakReference != null && activityWeakReference.get()!=null) {
                Dialog errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(activityWeakReference.get(),
                        resultCode, 0);
                if (errorDialog != null) {
                    errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            activityWeakReference.get().finish();
                        }
                    });
                    errorDialog.show();
                }
            }
        }
        return false;
    }
    
    /**
     * Leaves the client connected; only the update registrations and the pending action are
     * dropped.
     */
    public void detach(){
        removeLocationUpdates();
        onConnectedAction=null;
    }

    /**
     * After this, connect must be called again to receive callbacks.
     */
    public void disconnect(){
        if(mLocationClient!=null){
            mLocationClient.unregisterConnectionCallbacks(this);
            mLocationClient.unregisterConnectionFailedListener(this);
            try {
                mLocationClient.disconnect();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
    
    /**
     * Returns null when fine-location permission is not granted, after asking the activity, if
     * any, to request it.
     */
    public Location getLastLocation(){
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return LocationServices.FusedLocationApi.getLastLocation(mLocationClient);
        } else {
            if (activity != null) {
                activity.requestFineLocationPermission();
            }
            return null;
        }
    }

    // Registered entries are either LocationListener or PendingIntent instances
    private void removeLocationUpdates() {
        // When the client is no longer connected, entries are still cleared from the list without
        // any removal call.
        if (locationListeners != null) {
            Iterator iterator = locationListeners.iterator();
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                if(mLocationClient.isConnected()){
                    if (obj instanceof LocationListener) {
                        LocationServices.FusedLocationApi.removeLocationUpdates(mLocationClient, (LocationListener) obj);
                    } else {
                        LocationServices.FusedLocationApi.removeLocationUpdates(mLocationClient, (PendingIntent) obj);
                    }
                }
            }
            locationListeners.clear();
        }
    }

    /**
     * True while at least one registration has been recorded since the last detach or suspension.
     */
    public boolean hasLocationUpdatesRegistered(){
        return !locationListeners.isEmpty();
    }

    /**
     * Hosts a prepared dialog in a fragment; setDialog must be called before show, or
     * onCreateDialog returns null.
     */
    public static class ErrorDialogFragment extends DialogFragment {
        public Dialog mDialog = null;
        public ErrorDialogFragment() {
            super();
        }
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState){
            return mDialog;
        }
        public void setDialog(Dialog dialog){
            mDialog = dialog;
        }
    }
    
    /**
     * Uses the same request code 9000 as the resolution started in onConnectionFailed.
     */
    private void showErrorDialog(int errorCode){
        Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, activityWeakReference.get(), 9000);
        if(errorDialog!=null){
            ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
            dialogFragment.setDialog(errorDialog);
            dialogFragment.show(((FragmentActivity) activityWeakReference.get()).getSupportFragmentManager(),"SafeTrx");
        }
    }

    @Override
    public void onConnected(Bundle payload) {
        if(onConnectedAction !=null){
            onConnectedAction.executeAction();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        detach();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if(activityWeakReference != null && activityWeakReference.get()!=null) {
            if (connectionResult.hasResolution()) {
                try {
                    connectionResult.startResolutionForResult(activityWeakReference.get(), 9000);
                } catch (IntentSender.SendIntentException e) {
                    e.getMessage();
                }
            } else {
                showErrorDialog(connectionResult.getErrorCode());
            }
        }
    }


    public void connect(){
        connect(null);
    }

    /**
     * The listener is recorded only when permission is granted and the API call returns, so a
     * refused request leaves nothing for detach to remove.
     */
    public void requestLocationUpdates(LocationRequest request, LocationListener listener) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mLocationClient, request, listener);
            locationListeners.add(listener);
        } else {
            if (activity != null) {
                activity.requestFineLocationPermission();
            }
        }
    }

    /**
     * Same as the listener overload, but records the PendingIntent for later removal.
     */
    public void requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mLocationClient, request, callbackIntent);
            locationListeners.add(callbackIntent);
        } else {
            if (activity != null) {
                activity.requestFineLocationPermission();
            }
        }
    }

    public boolean isConnected(){
        return mLocationClient != null ? mLocationClient.isConnected() : false;
    }

    /**
     * Callback run once a connection is available; see connect and onConnected for when.
     */
    public interface IOnConnectedAction{
        void executeAction();
    }

}
