/*
 * Shows a finished trip on a Google Map. renderTripSummary loads the trip's pings on a background
 * task through the subclass's loadPings, and on success updateTripViews fills in the name,
 * duration, distance and average speed, places photo and flag markers, and calls the subclass's
 * drawRoute and drawTrack. The views, labels, times, coordinates, trip id and map must all be
 * supplied through the setters before rendering. setGoogleMap adds an extra tile overlay when an
 * alternate tile server is configured, and the map-type methods hide that overlay in hybrid mode.
 * newInstance chooses the subclass from the intent action.
 */
package ie.velvinor.delphinus.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.RadioButton;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.SinglePhotoPing;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator;
import ie.velvinor.delphinus.latlnginterpolation.MarkerAnimation;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.tiles.SafeTrxMapTileProvider;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.delphinus.view.TypefacedTextView;
import ie.velvinor.safetrx.activities.SafeTrxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpStatus;

import safetrx.R;

import unnamed.StringBuilderFactory;

public abstract class AbstractTripSummaryPresenter implements IMapTypePresenter {

    public static final String COMMA = ", ";
    public static final String WHITESPACE = " ";
    /**
     * Multiplied by kilometres to give nautical miles, and by km/h to give knots, in
     * updateTripViews; 10 km gives about 5.4 nm.
     */
    public static final double KNOTS_TO_KMH_CONVERSION_FACTOR = 0.53995680435417;

    public GoogleMap googleMap;
    public RadioButton rightMostTypeBtn;

    public ITripSummaryView view;
    public Activity activity;
    public String serverUrl;
    public TripDAO tripDao;

    public TypefacedTextView nameView;
    public TypefacedTextView dataField1;
    public TypefacedTextView dataField2;
    public TypefacedTextView dataField3;
    public TypefacedTextView dataField4;

    public TypefacedTextView dataField1Unit;
    public TypefacedTextView dataField2Unit;
    public TypefacedTextView dataField4Unit;

    public TypefacedTextView durationView;

    public String tripId;
    public String tripStartDateTime;
    public String tripEndDateTime;
    public String distanceNm;
    public String nmUnitsLabel;
    public String speedKts;
    public String ktsUnitLabel;

    public String[] startPointCoords;
    public String[] endPointCoords;

    public List<SinglePing> pings;
    public String vehicleName;

    /**
     * Filled only for photo pings: markerMap holds the photo id per marker, and markerPlaceMap
     * holds the formatted date and position; a marker missing from markerMap is a flag marker.
     */
    public Map<Marker, String> markerMap = new HashMap<>();
    public Map<Marker, String[]> markerPlaceMap = new HashMap<>();

    /**
     * Non-null only when setGoogleMap found an alternate tile server URL.
     */
    public TileOverlay tileOverlay;
    public TileOverlayOptions tileOverlayOptions;

    /**
     * Only the exact action string yields a TripSummaryPresenter; any other action, including
     * null, yields a PerformanceTripSummaryPresenter.
     */
    public static AbstractTripSummaryPresenter newInstance(Activity activity, ITripSummaryView view, String action) {
        AbstractTripSummaryPresenter result;

        if ("safetrx.SAFETRX_MODE".equals(action)) {
            result = new TripSummaryPresenter(activity, view);
        } else {
            result = new PerformanceTripSummaryPresenter(activity, view);
        }

        return result;
    }

    public AbstractTripSummaryPresenter(Activity activity) {
        this.activity = activity;
        this.serverUrl = activity.getResources().getString(R.string.safetrxServerUrl);
    }

    /**
     * Pads single-character results, so 7 becomes "07" while 12 stays "12".
     */
    private String addLeadingZeros(int value) {
        String result = Integer.toString(value);

        if (result.length() == 1) {
            result = StringBuilderFactory.concat("0", result);
        }

        return result;
    }

    /**
     * Reaches the playback controls through the PerformanceTripSummaryPresenter subclass and
     * detaches their listeners before the view and overlay are released.
     */
    public void detach() {
        // Release the playback controls of the performance summary
        PerformanceTripSummaryPresenter presenter = (PerformanceTripSummaryPresenter) this;
        presenter.playButton.setOnCheckedChangeListener(null);

        View playControlsPanel = presenter.playControlsPanel;
        if (playControlsPanel != null) {
            playControlsPanel.findViewById(R.id.hidePlayControls).setOnClickListener(null);
            presenter.playControlsPanel.findViewById(R.id.rewind).setOnClickListener(null);
            presenter.playControlsPanel.findViewById(R.id.forward).setOnClickListener(null);
        }

        MarkerAnimation.removeListeners();
        // With view null, a later onError from the loading task skips handleError.
        view = null;

        if (tileOverlay != null) {
            tileOverlay.remove();
            tileOverlay = null;
        }

        tileOverlayOptions = null;
    }

    public void updateTripViews() {

        // Show the vessel name
        nameView.setText(vehicleName.toUpperCase());

        // Both times are parsed by DateTimeFormatter; the duration is their difference in
        // milliseconds.
        java.util.Date start = DateTimeFormatter.parse(tripStartDateTime);
        java.util.Date end = DateTimeFormatter.parse(tripEndDateTime);

        // Calculate trip duration
        float duration = (end.getTime() - start.getTime());

        // For example, 3,725,000 ms gives 5 seconds, 2 minutes and 1 hour, shown as "01:02:05";
        // hours are taken modulo 24.
        int seconds = (int) (duration / 1000) % 60;
        int minutes = (int) ((duration / (1000 * 60)) % 60);
        int hours = (int) ((duration / (1000 * 60 * 60)) % 24);

        durationView.setText(
                String.format(
                        "%s:%s:%s",
                        addLeadingZeros(hours),
                        addLeadingZeros(minutes),
                        addLeadingZeros(seconds)
                )
        );

        dataField1Unit.setText(getModeLabel());

        // Calculate distance in NM based on known coords
        if (pings != null) {
            // Sums the metres between consecutive pings; it is converted to km and then to nm
            // after the loop.
            float distance = 0f;

            for (int i = 0; i < pings.size(); i++) {
                SinglePing currentPing = pings.get(i);

                if (currentPing instanceof SinglePhotoPing) {

                    String photoId = ((SinglePhotoPing) currentPing).getPhotoId();
                    // Captured by the click listener; since each photo ping installs a new
                    // listener, the URL uses the trip id of the last photo ping.
                    final String tripId = currentPing.getTripId();
                    final String date = DateTimeFormatter.formatForIncidentPhoto(((SinglePhotoPing) currentPing).getMediaDateTime());
                    double latitude = Double.parseDouble(currentPing.getLatitude());
                    double longitude = Double.parseDouble(currentPing.getLongitude());

                    final MapHelper helper = new MapHelper(activity);
                    // Latitude and longitude are each formatted by decimalToDDM, with the boolean
                    // marking which axis is which.
                    final String position = StringBuilderFactory.concat(helper.decimalToDDM(latitude, true), " , ", helper.decimalToDDM(longitude, false));

                    Marker marker = googleMap.addMarker(
                                    new MarkerOptions()
                                            .position(currentPing.toLatLng())
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.incident_photo_pin))
                    );

                    // Each photo marker is mapped to its photo id, date and position so a click can
                    // show that marker's photo.
                    markerMap.put(marker, photoId);
                    markerPlaceMap.put(marker, new String[]{date, position});

                    // Each call replaces the previous listener on the map, so only the last one
                    // registered is active; it serves every marker, flag markers too.
                    googleMap.setOnMarkerClickListener(
                                    new GoogleMap.OnMarkerClickListener() {

                                        @Override
                                        public boolean onMarkerClick(Marker marker) {
                                            // Flag markers have no photo
                                            if (!markerMap.containsKey(marker)) {
                                                // Returning false keeps the map's default marker
                                                // handling, centring the camera and showing any info
                                                // window.
                                                return false;
                                            }
                                            // The photo shown is the one registered for the clicked marker
                                            String photoUrl = serverUrl + "api/web/" + tripId + "/photo/" + markerMap.get(marker);
                                            showPhoto(photoUrl, markerPlaceMap.get(marker)[0], markerPlaceMap.get(marker)[1]);

                                            return false;
                                        }
                                    }
                    );

                } else if ((currentPing.getPingState() & PingStateDecorator.RAISE_FLAG_ALPHA) == PingStateDecorator.RAISE_FLAG_ALPHA) {
                    // Photo pings take precedence over flags, and the raise bit is tested before
                    // the lower bit, so a ping with both bits set gets the raise pin.
                    googleMap.addMarker(
                            new MarkerOptions()
                                    .position(currentPing.toLatLng())
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.flag_alpha_up_pin))
                    );

                } else if ((currentPing.getPingState() & PingStateDecorator.LOWER_FLAG_ALPHA) == PingStateDecorator.LOWER_FLAG_ALPHA) {
                    googleMap.addMarker(
                            new MarkerOptions()
                                    .position(currentPing.toLatLng())
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.flag_alpha_down_pin))
                    );
                }

                // The last ping has no successor, so it adds no distance; every other ping adds
                // the leg to the next one.
                if ((i == this.pings.size() - 1) || (this.pings.size() <= 0)) {
                } else {

                    SinglePing nextPing = this.pings.get(i + 1);

                    // distanceBetween writes the distance in metres to results[0]; the other slots
                    // receive bearings, which are unused.
                    float[] results = new float[3];
                    Location.distanceBetween(
                            Double.parseDouble(currentPing.getLatitude()),
                            Double.parseDouble(currentPing.getLongitude()),
                            Double.parseDouble(nextPing.getLatitude()),
                            Double.parseDouble(nextPing.getLongitude()),
                            results
                    );

                    distance += results[0];
                }
            }

            // Metres to kilometres, the unit the conversion factor expects.
            distance = distance / 1000; // In kms

            // In nautical miles
            distanceNm = String.format("%.1f", distance * KNOTS_TO_KMH_CONVERSION_FACTOR);
            // Same conversion as the speed below; 10 km over 2 hours is 5 km/h, shown as 2.7 with
            // the knots label.
            dataField2Unit.setText(distanceNm + " " + nmUnitsLabel);

            // Calculate average speed in kts
            speedKts = String.format("%.1f", (distance / (duration / (1000f * 60 * 60))) * KNOTS_TO_KMH_CONVERSION_FACTOR);

            dataField4Unit.setText(speedKts + " " + ktsUnitLabel);
        }

        // A route needs both endpoints; the track needs at least one ping.
        if (startPointCoords != null && endPointCoords != null) {
            drawRoute();
        }

        if (pings != null && !pings.isEmpty()) {
            drawTrack();
        }
    }

    /**
     * The bounds cover the start and end coordinates when set, given as [latitude, longitude]
     * strings, plus every point in pts; padding is in pixels.
     */
    public void zoomToBounds(LatLng pts[], int padding) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        if (startPointCoords != null) {
            builder.include(
                    new LatLng(Double.parseDouble(startPointCoords[0]), Double.parseDouble(startPointCoords[1])));
        }

        if (endPointCoords != null) {
            builder.include(
                    new LatLng(Double.parseDouble(endPointCoords[0]), Double.parseDouble(endPointCoords[1])));
        }

        for (int i = 0; i < pts.length; i++) {
            builder.include(pts[i]);
        }

        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }

    public abstract List<SinglePing> loadPings(String tripId);

    public abstract void drawRoute();

    public abstract void drawTrack();

    public abstract String getModeLabel();

    public abstract void showPhoto(String url, String date, String location);

    public abstract void doOnOkClicked();

    public abstract boolean handleOnBackPressed();

    public abstract void launchTripAnalytics();

    public void onOkClicked() {
        // The view is used as a Context and an Activity here, and is finished on both branches.
        if (DelphinusApplication.getInstance(this.activity).useMenu()) {
            Intent intent = new Intent((Context) view, SafeTrxActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ((Activity) view).startActivity(intent);
        } else {
            doOnOkClicked();
        }

        view.finish();
    }

    public void renderTripSummary() {

        // The dialog is handed to the task, which shows it while the pings load.
        final ProgressDialog progressDialog = view.getProgressDialog(R.string.simpleOneMomentPlease);

        DelphinusRoboAsyncTask<List<SinglePing>> task =
                new DelphinusRoboAsyncTask<List<SinglePing>>((Context) view, new PostActionCommand<List<SinglePing>>() {


                    @Override
                    public void executeAction(List<SinglePing> pings) {
                        // Stored before the size check, so an empty result still replaces any
                        // earlier pings while leaving the views untouched.
                        AbstractTripSummaryPresenter.this.pings = pings;

                        if (pings.size() == 0) {
                        } else {
                            updateTripViews();
                        }
                    }

                    // Errors carrying an HTTP status are ignored; only the message-only variant
                    // reports to the view.
                    @Override
                    public void onError(HttpStatus errorCode, String msg) {
                    }

                    @Override
                    public void onError(String msg) {
                        if (view != null) {
                            view.handleError();
                        }
                    }
                }, progressDialog) {

                    @Override
                    public List<SinglePing> doCall() {
                        // Runs off the main thread with the trip id set earlier through setTripId.
                        return loadPings(tripId);
                    }
                };

        task.execute();
    }

    public void setDataField1(TypefacedTextView dataField1, TypefacedTextView dataUnit1View) {
        this.dataField1 = dataField1;
        this.dataField1Unit = dataUnit1View;
    }

    public void setDataField2(TypefacedTextView dataField2, TypefacedTextView dataUnit2View) {
        this.dataField2 = dataField2;
        this.dataField2Unit = dataUnit2View;
    }

    /**
     * The third data field is paired with the duration view that updateTripViews fills.
     */
    public void setDataField3(TypefacedTextView dataField3, TypefacedTextView durationView) {
        this.dataField3 = dataField3;
        this.durationView = durationView;
    }

    public void setDataField4(TypefacedTextView dataField4, TypefacedTextView dataUnit4View) {
        this.dataField4 = dataField4;
        this.dataField4Unit = dataUnit4View;
    }

    public void setNameView(TypefacedTextView nameView) {
        this.nameView = nameView;
    }

    public void setTripStartDateTime(String tripStartDateTime) {
        this.tripStartDateTime = tripStartDateTime;
    }

    public void setTripEndDateTime(String tripEndDateTime) {
        this.tripEndDateTime = tripEndDateTime;
    }

    public void setNMUnitsLabel(String nmUnitsLabel) {
        this.nmUnitsLabel = nmUnitsLabel;
    }

    public void setKtsUnitLabel(String ktsUnitLabel) {
        this.ktsUnitLabel = ktsUnitLabel;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getTripId() {
        return this.tripId;
    }

    public void setGoogleMap(GoogleMap googleMap) {
        // Also looks up the rightmost map-type button from the activity layout.
        this.rightMostTypeBtn = (RadioButton) activity.findViewById(R.id.rightMostTypeBtn);
        this.googleMap = googleMap;

        String tileServerUrl = this.activity.getString(R.string.altMapTileServerUrl);

        // An empty or missing tile server URL means no overlay, leaving tileOverlay null for the
        // map-type methods.
        if (tileServerUrl != null && tileServerUrl.length() > 0) {
            // The provider serves 256×256 pixel tiles.
            tileOverlayOptions = new TileOverlayOptions().tileProvider(new SafeTrxMapTileProvider(activity, 256, 256));
            tileOverlay = googleMap.addTileOverlay(tileOverlayOptions);
        }
    }

    @Override
    public void switchMapType(int mapType) {
        // The overlay is hidden in hybrid mode and shown for every other map type.
        googleMap.setMapType(mapType);

        if (tileOverlay != null) {
            if (mapType == GoogleMap.MAP_TYPE_HYBRID) {
                tileOverlay.setVisible(false);
            } else {
                tileOverlay.setVisible(true);
            }
        }
    }

    @Override
    public void setMapTypeButtons(RadioButton alternateTypeBtn, RadioButton rightMostTypeBtn) {
        // alternateTypeBtn is accepted but not stored.
        this.rightMostTypeBtn = rightMostTypeBtn;
    }

    /**
     * Applies the same visibility rule as switchMapType without changing the map type.
     */
    public void checkMapType(int mapType) {
        if (tileOverlay != null) {
            if (mapType == GoogleMap.MAP_TYPE_HYBRID) {
                tileOverlay.setVisible(false);
            } else {
                tileOverlay.setVisible(true);
            }
        }
    }

    public void setStartPointCoords(String[] startPointCoords) {
        this.startPointCoords = startPointCoords;
    }

    public void setEndPointCoords(String[] endPointCoords) {
        this.endPointCoords = endPointCoords;
    }

    public void setTripDao(TripDAO tripDao) {
        this.tripDao = tripDao;
    }
}
