package ie.velvinor.delphinus.activity;

import android.app.ProgressDialog;

import com.google.android.gms.maps.model.LatLng;

/**
 * The in-app map of an active trip, as its presenter drives it.
 */
public interface IActiveTripMapView {

    ProgressDialog getProgressDialog(int messageResId);

    void handleError();

    void showNoPingsMessage();

    void updateMapHeader(LatLng position);
}
