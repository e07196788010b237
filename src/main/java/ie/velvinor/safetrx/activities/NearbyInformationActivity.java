/*
 * Runs the nearby-information screen: a menu of categories (VHF channels, ports, lifeboat
 * stations, busy waterways and several optional ones). Tapping a category shows a progress dialog,
 * obtains the user's position and fills one shared list view with features found near it. The
 * position comes either from coordinates passed in the intent or from a single high-accuracy
 * location update; a listener stores it in the location field and then fires a per-category
 * callback, which builds the adapter and hides the dialog. Tapping a row opens a detail panel or
 * waterway image layered above the list, and each back press removes one layer. Category rows are
 * hidden when the user's feature set or the packaged GeoJSON data lacks them.
 */
package ie.velvinor.safetrx.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.Feature;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.joanzapata.iconify.widget.IconTextView;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.domain.Features;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import androidx.annotation.Nullable;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;
import ie.velvinor.safetrx.geojson.GeoJsonParser;
import ie.velvinor.safetrx.geojson.GeoResourceHelper;
import ie.velvinor.safetrx.geojson.SafeTrxGeoJsonFeatureHolder;
import ie.velvinor.safetrx.geojson.VHFChannelGeoJsonFeatureHolder;
import ie.velvinor.safetrx.widget.PortGeoDataLayout;
import ie.velvinor.safetrx.widget.StationGeoDataLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import safetrx.R;

import unnamed.StringBuilderFactory;

public class NearbyInformationActivity extends
        DelphinusRoboSherlockActivity implements View.OnTouchListener, Assistable {

    public static final String TAG = NearbyInformationActivity.class
            .getSimpleName();

    /**
     * Sentinel for waterwayResourceIdentifier meaning that no waterway image is selected; onResume
     * reloads the image only when the field differs from it.
     */
    public static final int NO_WW_IDENTIFIER = 9999;
    /**
     * Compared in onResume with the platform's Settings.Secure.LOCATION_MODE value, where 3 is
     * high accuracy. Any other mode prompts the user, including 0, which getLocationMode returns
     * when the setting is missing.
     */
    public int LOCATION_MODE_HIGH_ACCURACY = 3;

    /**
     * Read in onResume to check whether the GPS provider is enabled.
     */
    public LocationManager locationManager;

    /**
     * Created in doCreate; LifeboatStationsCallback uses it to load station data.
     */
    public GeoResourceHelper geoResourceHelper;

    /**
     * Shared by every category: each result replaces the list view's adapter and item-click
     * listener, and this container is made visible once a list is ready.
     */
    public RelativeLayout listViewContainer;
    public ListView nearbyListView;
    /**
     * Detail panel filled by rows of the optional categories, ports included.
     */
    public PortGeoDataLayout portGeoDataLayout;
    /**
     * Detail panel filled by a tapped lifeboat-station row.
     */
    public StationGeoDataLayout stationInfoDetailLayout;

    /**
     * Category rows. initialiseFeatureCategory or setOptionalCategoryVisibility either hides each
     * row or attaches the touch listener that swaps its chevron icon.
     */
    public LinearLayout vhfChannelsOption;
    public LinearLayout portInformationOption;
    public LinearLayout lifeboatStationsOption;
    public LinearLayout busyWaterwaysJunctionOption;
    public LinearLayout doctorsOption;
    public LinearLayout vetsOption;
    public LinearLayout fuelOption;
    public LinearLayout watersportShopOption;
    public LinearLayout divinglocationsShopOption;
    public LinearLayout shipyardsOption;
    public LinearLayout yachtrentalOption;
    public LinearLayout marinaOption;

    public SubsamplingScaleImageView waterwayImage;
    public RelativeLayout waterwayImageContainer;
    /**
     * Drawable id of the waterway image on show. It lets onResume reload the image after onPause
     * recycled the view, and it is reset to NO_WW_IDENTIFIER when the image is closed.
     */
    public int waterwayResourceIdentifier = NO_WW_IDENTIFIER;

    /**
     * Created lazily in getCurrentLocation. onPause detaches and disconnects it, and cancelling
     * the progress dialog detaches it.
     */
    public SafeTrxLocationClient safeTrxLocationClient;
    /**
     * Last captured position, which the category code reads for distance filtering.
     * NearbyInfoLocationListener or getCurrentLocation writes it, and onPause clears it.
     */
    public Location location;

    @Nullable
    public LatLng providedLatLng;

    /**
     * Fired once a position has been stored in the location field; each category supplies its own
     * implementation.
     */
    public interface IOnLocationCapturedCallback {
        void onLocationCaptured();
    }

    /**
     * Passed to the location client's connect() when getCurrentLocation finds the client
     * unconnected; executeAction then requests the single location update.
     */
    public static final class OnLocationCapturedOnConnectedAction implements
            SafeTrxLocationClient.IOnConnectedAction {

        /**
         * Weak references, so a pending action does not keep the activity or the callback
         * reachable.
         */
        public WeakReference<NearbyInformationActivity> nearbyInformationActivityWeakReference;
        public WeakReference<IOnLocationCapturedCallback> iOnLocationCapturedCallbackWeakReference;

        public OnLocationCapturedOnConnectedAction(
                NearbyInformationActivity nearbyInformationActivity,
                IOnLocationCapturedCallback iOnLocationCapturedCallback) {

            this.nearbyInformationActivityWeakReference = new WeakReference<NearbyInformationActivity>(
                    nearbyInformationActivity);
            this.iOnLocationCapturedCallbackWeakReference = new WeakReference<IOnLocationCapturedCallback>(
                    iOnLocationCapturedCallback);
        }

        @Override
        public void executeAction() {
            NearbyInformationActivity nearbyInformationActivity = nearbyInformationActivityWeakReference
                    .get();
            IOnLocationCapturedCallback iOnLocationCapturedCallback = iOnLocationCapturedCallbackWeakReference
                    .get();
            NearbyInformationActivity.startLocationUpdate(nearbyInformationActivity,
                    iOnLocationCapturedCallback);
        }
    }

    /**
     * Receives the single fix requested by requestLocationUpdate, stores it on the activity and
     * then notifies the category callback.
     */
    public static final class NearbyInfoLocationListener implements
            LocationListener {

        public WeakReference<NearbyInformationActivity> nearbyInformationActivityWeakReference;
        public WeakReference<IOnLocationCapturedCallback> iOnLocationCapturedCallbackWeakReference;

        public NearbyInfoLocationListener(
                NearbyInformationActivity nearbyInformationActivity,
                IOnLocationCapturedCallback iOnLocationCapturedCallback) {
            this.nearbyInformationActivityWeakReference = new WeakReference<NearbyInformationActivity>(
                    nearbyInformationActivity);
            this.iOnLocationCapturedCallbackWeakReference = new WeakReference<IOnLocationCapturedCallback>(
                    iOnLocationCapturedCallback);

        }

        @Override
        public void onLocationChanged(Location location) {

            NearbyInformationActivity nearbyInformationActivity = nearbyInformationActivityWeakReference
                    .get();

            // If the activity has been collected nothing happens. The callback is fired only after
            // the location field is set, because the category code reads the position from that
            // field.
            if (nearbyInformationActivity != null) {
                nearbyInformationActivity.location = location;

                IOnLocationCapturedCallback iOnLocationCapturedCallback = iOnLocationCapturedCallbackWeakReference
                        .get();

                if (iOnLocationCapturedCallback != null) {
                    iOnLocationCapturedCallback.onLocationCaptured();
                }
            }
        }
    }

    /* Static accessors used by the helper classes of this screen */
    public static List<GeoJsonFeature> loadFeatures(NearbyInformationActivity activity, int resourceId) {
        return activity.getFeatures(resourceId);
    }

    public static void startLocationUpdate(NearbyInformationActivity activity,
                                           IOnLocationCapturedCallback iOnLocationCapturedCallback) {
        activity.requestLocationUpdate(iOnLocationCapturedCallback);
    }

    public static void openLocationSettings(NearbyInformationActivity activity) {
        activity.enableLocationSettings();
    }

    public static List<VHFChannelGeoJsonFeatureHolder> groupVhfChannels(NearbyInformationActivity activity,
                                                                       List<SafeTrxGeoJsonFeatureHolder> vhfChannelHolders) {
        return activity.groupChannels(vhfChannelHolders);
    }

    public static int getGeoResourceId(NearbyInformationActivity activity, String typeOfGeoJson) {
        return activity.getGeoResource(typeOfGeoJson);
    }

    /**
     * Opens the system location-source settings screen; the enable-GPS dialog's OK button leads
     * here.
     */
    private void enableLocationSettings() {
        Intent settingsIntent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(settingsIntent);
    }

    /**
     * Obtains a position and then fires the callback. With provided coordinates, it builds a
     * Location and calls back at once on the current thread. Otherwise it creates the client on
     * first use, then either requests an update straight away or, if the client is not connected,
     * connects it with an action that requests the update later.
     */
    private void getCurrentLocation(IOnLocationCapturedCallback iOnLocationCapturedCallback) {

        if (providedLatLng == null) {
            if (safeTrxLocationClient == null) {
                safeTrxLocationClient = new SafeTrxLocationClient(this);
            }

            if (safeTrxLocationClient.isConnected()) {
                requestLocationUpdate(iOnLocationCapturedCallback);
            } else {
                OnLocationCapturedOnConnectedAction capturedOnConnectedAction = new OnLocationCapturedOnConnectedAction(
                        this, iOnLocationCapturedCallback);
                safeTrxLocationClient.connect(capturedOnConnectedAction);
            }
        } else {
            // The provider string is only a label here; only latitude and longitude are filled in.
            location = new Location("SafeTrx Provided Location");
            location.setLatitude(providedLatLng.latitude);
            location.setLongitude(providedLatLng.longitude);
            if (iOnLocationCapturedCallback != null) {
                iOnLocationCapturedCallback.onLocationCaptured();
            }
        }
    }

    /**
     * Parses a raw GeoJSON resource into features. Malformed JSON yields an empty list, so callers
     * get no rows rather than an exception.
     */
    private List<GeoJsonFeature> getFeatures(int resourceId) {
        List<GeoJsonFeature> features;

        try {
            String resourceAsString = resourceToString(resourceId);
            GeoJsonParser parser = new GeoJsonParser(new JSONObject(resourceAsString));

            features = parser.getFeatures();
        } catch (JSONException e) {
            features = new ArrayList<>(0);
        }

        return features;
    }

    /**
     * Looks up the raw GeoJSON resource with the given name.
     *
     * @param typeOfGeoJson The file name for the GeoJSON resource
     * @return an ID for the GeoJSON resource, or 0 if there is none.
     */
    private int getGeoResource(String typeOfGeoJson) {
        return DelphinusApplication.getResourceIdentifier(this, typeOfGeoJson, "raw");
    }

    /**
     * Reads the platform location-mode setting, falling back to 0 when the setting does not exist.
     */
    private int getLocationMode(Context context) {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            locationMode = 0;
        }

        return locationMode;
    }

    /**
     * Merges VHF channel features that share a "location" property into one holder per location.
     * The first feature seen for a location supplies that holder's feature and distance, and every
     * feature, the first included, adds a channel entry with its "channel", "hours" and
     * "mandatory" values. Example: features at A (channel 16), B (12) and A (6) give two holders,
     * A with channels 16 and 6 and B with 12.
     */
    private List<VHFChannelGeoJsonFeatureHolder> groupChannels(
            List<SafeTrxGeoJsonFeatureHolder> vhfChannelHolders) {

        HashMap<String, VHFChannelGeoJsonFeatureHolder> vhfChannchannelGeoJsonFeatureHolderHashMap = new HashMap<String, VHFChannelGeoJsonFeatureHolder>();

        VHFChannelGeoJsonFeatureHolder vhfChannelGeoJsonFeatureHolder;
        for (int i = 0; i < vhfChannelHolders.size(); i++) {

            SafeTrxGeoJsonFeatureHolder geoJsonFeature = vhfChannelHolders
                    .get(i);
            String locationIdentifier = geoJsonFeature.getGeoJsonFeature()
                    .getProperty("location");

            if (vhfChannchannelGeoJsonFeatureHolderHashMap
                    .containsKey(locationIdentifier)) {
                vhfChannelGeoJsonFeatureHolder = vhfChannchannelGeoJsonFeatureHolderHashMap
                        .get(locationIdentifier);
            } else {
                vhfChannelGeoJsonFeatureHolder = new VHFChannelGeoJsonFeatureHolder(
                        geoJsonFeature.getGeoJsonFeature(),
                        geoJsonFeature.getDistanceFrom());

                vhfChannchannelGeoJsonFeatureHolderHashMap.put(
                        locationIdentifier, vhfChannelGeoJsonFeatureHolder);
            }

            Feature feature = geoJsonFeature.getGeoJsonFeature();

            VHFChannelGeoJsonFeatureHolder.VHFChannelFeature item = vhfChannelGeoJsonFeatureHolder.new VHFChannelFeature(
                    feature.getProperty("channel"), feature.getProperty("hours"),
                    feature.getProperty("mandatory"));

            vhfChannelGeoJsonFeatureHolder.addVHFChannelFeature(item);
        }

        // Group order comes from HashMap iteration and is unspecified; only the channels inside
        // each group are sorted below.
        ArrayList<VHFChannelGeoJsonFeatureHolder> groupedChannelList = new ArrayList<VHFChannelGeoJsonFeatureHolder>(
                vhfChannchannelGeoJsonFeatureHolderHashMap.values());

        for (int i = 0; i < groupedChannelList.size(); i++) {
            VHFChannelGeoJsonFeatureHolder vhfChannelGeoJsonFeatureHolderTmp = groupedChannelList
                    .get(i);

            if (vhfChannelGeoJsonFeatureHolderTmp != null) {
                // Orders the list returned by getVhfChannelFeatureList by comparing the getChannel
                // values of its entries.
                Collections
                        .sort(vhfChannelGeoJsonFeatureHolderTmp
                                        .getVhfChannelFeatureList(),
                                new Comparator<VHFChannelGeoJsonFeatureHolder.VHFChannelFeature>() {
                                    @Override
                                    public int compare(VHFChannelGeoJsonFeatureHolder.VHFChannelFeature lhs,
                                                       VHFChannelGeoJsonFeatureHolder.VHFChannelFeature rhs) {
                                        return lhs.getChannel().compareTo(
                                                rhs.getChannel());
                                    }
                                });
            }
        }

        return groupedChannelList;
    }

    /**
     * True when a raw resource named typeOfGeoJson is packaged, judged by a nonzero identifier.
     */
    private boolean hasGeoResource(String typeOfGeoJson) {
        return DelphinusApplication.getResourceIdentifier(this, typeOfGeoJson, "raw") != 0;
    }

    /**
     * Hides a fixed category row when the user's feature set has no entry for it (null); otherwise
     * attaches the chevron touch listener.
     */
    private void initialiseFeatureCategory(ie.velvinor.delphinus.domain.Feature feature,
                                           LinearLayout featureLayout) {
        if (feature == null) {
            featureLayout.setVisibility(View.GONE);
        } else {
            featureLayout.setOnTouchListener(this);
        }
    }

    /**
     * Each name is both the raw GeoJSON resource checked here and the category name that
     * launchActivity passes to showOptionalCategory, so the two lists must stay in step.
     */
    private void initialiseOptionalCategories() {
        setOptionalCategoryVisibility("waterways", busyWaterwaysJunctionOption);
        setOptionalCategoryVisibility("doctor", doctorsOption);
        setOptionalCategoryVisibility("vet", vetsOption);
        setOptionalCategoryVisibility("fuel", fuelOption);
        setOptionalCategoryVisibility("watersportsshops", watersportShopOption);
        setOptionalCategoryVisibility("divinglocations", divinglocationsShopOption);
        setOptionalCategoryVisibility("shipyards", shipyardsOption);
        setOptionalCategoryVisibility("yachtrental", yachtrentalOption);
        setOptionalCategoryVisibility("marina", marinaOption);
    }

    /**
     * Must run before anything that touches these fields, which is why doCreate calls it first.
     */
    private void initializeView() {
        vhfChannelsOption = (LinearLayout) findViewById(R.id.vhfChannelsOption);
        portInformationOption = (LinearLayout) findViewById(R.id.portInformationOption);
        lifeboatStationsOption = (LinearLayout) findViewById(R.id.lifeboatStationsOption);
        busyWaterwaysJunctionOption = (LinearLayout) findViewById(R.id.busyWaterwaysJunctionOption);
        doctorsOption = (LinearLayout) findViewById(R.id.doctorsOption);
        vetsOption = (LinearLayout) findViewById(R.id.vetsOption);
        fuelOption = (LinearLayout) findViewById(R.id.fuelOption);
        watersportShopOption = (LinearLayout) findViewById(R.id.watersportsshopsOption);
        divinglocationsShopOption = (LinearLayout) findViewById(R.id.divinglocationsOption);
        shipyardsOption = (LinearLayout) findViewById(R.id.shipyardsOption);
        yachtrentalOption = (LinearLayout) findViewById(R.id.yachtrentalOption);
        marinaOption = (LinearLayout) findViewById(R.id.marinaOption);

        listViewContainer = (RelativeLayout) findViewById(R.id.listViewContainer);
        nearbyListView = (ListView) findViewById(R.id.nearbyListView);
        portGeoDataLayout = (PortGeoDataLayout) findViewById(R.id.portInfoDetailLayout);
        stationInfoDetailLayout = (StationGeoDataLayout) findViewById(R.id.stationInfoDetailLayout);
        waterwayImage = (SubsamplingScaleImageView) findViewById(R.id.waterwayImage);
        waterwayImageContainer = (RelativeLayout) findViewById(R.id.waterwayImageContainer);
    }

    /**
     * Asks for exactly one high-accuracy fix with zero intervals, so the first available position
     * is delivered and no further updates follow. It expects safeTrxLocationClient to exist;
     * getCurrentLocation creates the client before either of its paths gets here.
     */
    private void requestLocationUpdate(IOnLocationCapturedCallback iOnLocationCapturedCallback) {

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(0);
        locationRequest.setFastestInterval(0);
        locationRequest.setNumUpdates(1);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        safeTrxLocationClient.requestLocationUpdates(locationRequest, new NearbyInfoLocationListener(this,
                iOnLocationCapturedCallback));
    }

    /**
     * Reads a raw resource into a String, using as many bytes as available() reports and the
     * platform default charset. It returns null on an IOException. The finally block closes the
     * stream whether or not the read succeeded.
     */
    private String resourceToString(int resId) {

        String resourceDataAsString;
        InputStream inputStream = getResources().openRawResource(resId);

        try {
            byte[] b = new byte[inputStream.available()];

            inputStream.read(b);

            resourceDataAsString = new String(b);
        } catch (IOException e) {
            resourceDataAsString = null;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                // Nothing to recover once the data has been read or abandoned.
            }
        }

        return resourceDataAsString;
    }

    /**
     * guiID names the raw resource. Without that resource the row is removed from the layout
     * (GONE); otherwise it gets the chevron touch listener.
     */
    private void setOptionalCategoryVisibility(String guiID,
                                               LinearLayout optionalButton) {
        if (hasGeoResource(guiID)) {
            optionalButton.setOnTouchListener(this);
        } else {
            optionalButton.setVisibility(View.GONE);
        }
    }

    /**
     * Offers only an OK button, which opens the location settings. onResume shows the dialog again
     * each time while GPS is off or the mode is not high accuracy.
     */
    private void showEnableGpsDialog() {
        DialogInterface.OnClickListener dialogOnClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openLocationSettings(NearbyInformationActivity.this);
            }
        };

        new AlertDialog.Builder(this)
                .setTitle(R.string.enable_gps).setMessage(R.string.enable_gps_dialog)
                .setPositiveButton(R.string.OK, dialogOnClickListener)
                .create().show();
    }

    /**
     * All optional categories share one callback class, which categoryName tells which raw
     * resource to load.
     */
    private void showOptionalCategory(final String categoryName,
                                      final ProgressDialog progressDialog,
                                      final ArrayAdapter[] adapters) {

        getCurrentLocation(new OptionalCategoryCallback(this, adapters, categoryName, progressDialog));
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        // Views first, since the feature and optional category setup below uses them.
        initializeView();

        final User user = DelphinusApplication.getInstance(this)
                .getUser();

        geoResourceHelper = new GeoResourceHelper(this);

        // Extras exist only when the screen was launched with them; a non-null providedLatLng
        // switches getCurrentLocation to the given coordinates.
        if (getIntent().getExtras() != null) {
            providedLatLng = getIntent().getExtras().getParcelable("safetrx.EXTRA_LATLNG");
        }

        final Features activeFeatures = user.getFeatures();

        initialiseFeatureCategory(activeFeatures.getVhfChannels(), vhfChannelsOption);
        initialiseFeatureCategory(activeFeatures.getPortInformation(), portInformationOption);
        initialiseFeatureCategory(activeFeatures.getLifeboatStations(), lifeboatStationsOption);

        initialiseOptionalCategories();

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        flurryEvent = "NearbyInformationListScreen";
    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Closes the topmost visible layer on each press, in this order: waterway image, port panel,
     * station panel, list. Returns false when none of them is visible, so the press is not handled
     * here.
     */
    @Override
    public boolean doOnBackPressed() {
        boolean isHandled;

        if (waterwayImageContainer.getVisibility() == View.VISIBLE) {
            // Resetting the identifier stops onResume from reloading an image that has been
            // closed.
            waterwayResourceIdentifier = NO_WW_IDENTIFIER;
            waterwayImageContainer.setVisibility(View.GONE);
            isHandled = true;
        } else if (portGeoDataLayout.getVisibility() == View.VISIBLE) {
            portGeoDataLayout.setVisibility(View.GONE);
            isHandled = true;
        } else if (stationInfoDetailLayout.getVisibility() == View.VISIBLE) {
            stationInfoDetailLayout.setVisibility(View.GONE);
            isHandled = true;
        } else if (listViewContainer.getVisibility() == View.VISIBLE) {
            listViewContainer.setVisibility(View.GONE);
            isHandled = true;
        } else {
            isHandled = false;
        }

        return isHandled;
    }

    @Override
    public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
        return false;
    }

    @Override
    public void doOnRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void doSetContentView() {
        setContentView(R.layout.activity_nearby_info_layout);
    }

    /**
     * Builds a new dialog that is not yet shown, on each call; launchActivity shows it and the
     * category code dismisses it.
     */
    public ProgressDialog getProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.simpleOneMomentPlease));

        return progressDialog;
    }

    /**
     * Handles a tap on a category row. Each tap gets its own one-element adapter array and
     * progress dialog, shared through the callback chain: the category code stores its adapter in
     * slot 0, and the row click listeners read it back from there. The dialog is shown before the
     * location request so it covers the wait, and an unrecognised view id dismisses it at once.
     */
    public void launchActivity(final View v) {

        int id = v.getId();

        final ArrayAdapter[] adapters = new ArrayAdapter[1];
        final ProgressDialog progressDialog = getProgressDialog();

        // Cancelling while waiting for a fix detaches the location client; the client object
        // itself is kept in the field for later taps.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

                if (safeTrxLocationClient != null) {
                    safeTrxLocationClient.detach();
                }
            }
        });

        progressDialog.show();

        // Ports and the optional categories go through showOptionalCategory, while VHF channels,
        // lifeboat stations and busy waterways each have their own callback class.
        if (id == R.id.vhfChannelsOption) {
            FlurryAgentUtils.logEvent(this, "NearbyInformationItemScreen",
                    StringBuilderFactory.buildParams("Action",
                            "Viewed", "ListItemName",
                            "vhf"));
            getCurrentLocation(new VhfChannelsCallback(NearbyInformationActivity.this, adapters, progressDialog));
        } else if (id == R.id.portInformationOption) {
            FlurryAgentUtils.logEvent(this, "NearbyInformationItemScreen",
                    StringBuilderFactory.buildParams("Action",
                            "Viewed", "ListItemName",
                            "ports"));
            showOptionalCategory("ports", progressDialog, adapters);
        } else if (id == R.id.lifeboatStationsOption) {
            FlurryAgentUtils.logEvent(this, "NearbyInformationItemScreen",
                    StringBuilderFactory.buildParams("Action",
                            "Viewed", "ListItemName",
                            "lifeboat_stations"));
            getCurrentLocation(new LifeboatStationsCallback(NearbyInformationActivity.this, adapters, progressDialog));
        } else if (id == R.id.busyWaterwaysJunctionOption) {
            FlurryAgentUtils.logEvent(this, "NearbyInformationItemScreen",
                    StringBuilderFactory.buildParams("Action",
                            "Viewed", "ListItemName",
                            "waterways"));
            getCurrentLocation(new BusyWaterwaysCallback(NearbyInformationActivity.this, adapters, progressDialog));
        } else if (id == R.id.doctorsOption) {
            FlurryAgentUtils.logEvent(this, "NearbyInformationItemScreen",
                    StringBuilderFactory.buildParams("Action",
                            "Viewed", "ListItemName",
                            "doctors"));
            showOptionalCategory("doctor", progressDialog, adapters);
        } else if (id == R.id.vetsOption) {
            FlurryAgentUtils.logEvent(this, "NearbyInformationItemScreen",
                    StringBuilderFactory.buildParams("Action",
                            "Viewed", "ListItemName",
                            "vets"));
            showOptionalCategory("vet", progressDialog, adapters);
        } else if (id == R.id.fuelOption) {
            FlurryAgentUtils.logEvent(this, "NearbyInformationItemScreen",
                    StringBuilderFactory.buildParams("Action",
                            "Viewed", "ListItemName",
                            "fuel"));
            showOptionalCategory("fuel", progressDialog, adapters);
        } else if (id == R.id.watersportsshopsOption) {
            showOptionalCategory("watersportsshops", progressDialog, adapters);
        } else if (id == R.id.divinglocationsOption) {
            showOptionalCategory("divinglocations", progressDialog, adapters);
        } else if (id == R.id.shipyardsOption) {
            showOptionalCategory("shipyards", progressDialog, adapters);
        } else if (id == R.id.yachtrentalOption) {
            showOptionalCategory("yachtrental", progressDialog, adapters);
        } else if (id == R.id.marinaOption) {
            showOptionalCategory("marina", progressDialog, adapters);
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean ignoreNullUser() {
        return false;
    }

    @Override
    public boolean isHelpScreenSupported() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        waterwayImage = null;
    }

    /**
     * Releases the location client, forgets the last position and recycles the waterway image if
     * it is on screen; onResume reloads that image from waterwayResourceIdentifier.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (safeTrxLocationClient != null) {
            safeTrxLocationClient.detach();
            safeTrxLocationClient.disconnect();
        }
        location = null;
        if (waterwayImageContainer.getVisibility() == View.VISIBLE) {
            waterwayImage.recycle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prompts whenever GPS is off or the mode is not high accuracy. For example, mode 2, the
        // platform's battery-saving mode, shows the dialog.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || getLocationMode(this) != LOCATION_MODE_HIGH_ACCURACY) {
            showEnableGpsDialog();
        }

        if (waterwayResourceIdentifier != NO_WW_IDENTIFIER) {
            waterwayImage
                    .setImage(ImageSource.resource(waterwayResourceIdentifier));
        }
    }

    /**
     * Swaps the row's chevron icon on press and release, and expects each row given this listener
     * to hold an IconTextView tagged "chevron". Returns false, so the event is not consumed and
     * normal click handling still follows.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                ((IconTextView) view.findViewWithTag("chevron"))
                        .setText("{icm-chevron-on}");
                break;
            }
            case MotionEvent.ACTION_UP: {
                ((IconTextView) view.findViewWithTag("chevron"))
                        .setText("{icm-chevron}");
                break;
            }
        }

        return false;
    }

    @Override
    public void releaseResources() {

    }
}
