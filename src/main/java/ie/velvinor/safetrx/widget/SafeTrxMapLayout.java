/*
 * Wraps a Google map fragment in an inflated layout and manages what is drawn on it. The map's pin
 * layers come from three sources: raw GeoJSON resources, a lifeboat_stations layer chosen by the
 * camera target, and two layers refreshed from a service every polling interval. The constructors
 * inflate the views and request the map asynchronously. onMapReady then builds the layers, wires
 * the map listeners, restores the saved map type and starts polling through resume(). Each pin's
 * snippet starts with a prefix of layout id, feature index and optional layer name. The
 * info-window adapter and click listener split that prefix back out to find the feature and the
 * panel tagged for its kind. Layers are shown only from zoom 5 upward, and pause() and resume()
 * stop and restart the handler-driven polling.
 */
package ie.velvinor.safetrx.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.geojson.GeoJsonPoint;
import com.google.maps.android.data.geojson.GeoJsonPointStyle;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusActivity;
import ie.velvinor.delphinus.activity.DelphinusRoboSherlockMapActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.GeneralException;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.tiles.SafeTrxMapTileProvider;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.delphinus.util.JSONUtils;
import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.delphinus.weather.IWeatherView;
import ie.velvinor.safetrx.activities.NearbyInformationActivity;
import ie.velvinor.safetrx.activities.WeatherWebActivity;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;
import ie.velvinor.safetrx.geojson.GeoResourceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.roboguice.shaded.goole.common.collect.ImmutableMap;
import org.roboguice.shaded.goole.common.collect.Lists;
import org.springframework.http.HttpStatus;

import safetrx.R;

public class SafeTrxMapLayout extends LinearLayout implements OnMapReadyCallback {
	public static final String TAG = SafeTrxMapLayout.class.getSimpleName();

	/**
	 * Base names resolved at runtime: each name is looked up as a raw GeoJSON resource, a
	 * '<name>ToggleBtn' and '<name>ToggleBtnDivider' view id, and a '<name>_pin' drawable. A name
	 * without a raw resource only has its button and divider hidden.
	 */
	public static final String[] OPTIONAL_LAYERS = { "ports", "divinglocations", "fuel", "watersportsshops", "shipyards", "yachtrental", "doctor", "vet", "marina" };

	/**
	 * Delay in milliseconds passed to postDelayed right after each fetch is launched, so polls are
	 * spaced from launch to launch rather than from completion.
	 */
	public static final int SAR_AIS_POLLING_INTERVAL = 600000; // 10mins
	public static final int FLAG_ALPHA_POLLING_INTERVAL = 600000; // 10mins

	/**
	 * Matched with startsWith against snippets. prepareDataLayer rewrites flag-alpha snippets to
	 * begin with FLAGALPHA, which holds the same text, so those markers get no chevron and their
	 * info-window taps are ignored.
	 */
	private static final String GEOJSON_FLAGALPHA = "flagAlpha";
	/**
	 * Joins the parts of the snippet prefix '{layout id}_{index}[_{layer name}]'. The click
	 * listener splits on it and expects exactly three tokens for optional layers, so layer names
	 * must not contain this separator.
	 */
	public static final String LAYER_FEATURE_SEPARATOR = "_";

	/**
	 * STATION, PORT and SARAIS are the tags of the detail panels inside the layout; the
	 * info-window click listener picks the panel to show with findViewWithTag.
	 */
	public static final String STATION = "station";
	public static final String PORT = "port";
	public static final String SARAIS = "sarais";
	/**
	 * Compared with each feature's title property to detect flag-alpha features, and written at
	 * the start of their rewritten snippets.
	 */
	public static final String FLAGALPHA = "flagAlpha";

	/**
	 * Snippet of the pin dropped by a map tap; isUserSelectedPoint tests snippets against this
	 * prefix.
	 */
	public static final String USER_SELECTED_LOCATION = "USER_SELECTED_LOCATION";

	public SupportMapFragment supportMapFragment;

	public RadioButton rightMostTypeBtn;
	public RadioButton satTypeBtn;

	public GoogleMap googleMap;

	/**
	 * Both start false. onMapReady sets exactly one of them to true, depending on whether the user
	 * has weather features, and that flag decides what a tap on the dropped pin's info window
	 * opens.
	 */
	public boolean nearbyInfoOnly;
	public boolean weatherOnly;

	/**
	 * Intrinsic pixel size of location_icon; previousPositionClicked uses it to build the tap
	 * target of the dropped pin.
	 */
	public int positionIconWidth;
	public int positionIconHeight;
	/**
	 * Set at the end of onMapReady; pause() removes pending polls only once this is true.
	 */
	public boolean googleMapReady;

	/**
	 * Zoom cap read from resources. The camera listener animates back to this level whenever the
	 * camera goes past it.
	 */
	public int maxZoomLevelTileActivation;

	/**
	 * At most one dropped pin exists at a time, and both the map click listener and the marker
	 * click listener remove it before doing anything else.
	 */
	public Marker selectedLocationMarker;
	/**
	 * Detail panel shown by the last info-window click; doOnBackPressed hides it.
	 */
	public View visibleDataLayer;

	public ToggleButton layersToggleBtn;

	public ToggleButton boathouseToggleBtn;
	public LinearLayout categoryBtnsContainer;
	public LinearLayout categorySelectorContainer;



	/**
	 * One holder for each optional layer that has a raw resource, filled by initialiseLayers. The
	 * boathouse holder is not in this list; it is passed directly to the camera and info-window
	 * listeners.
	 */
	public List<GeoToggleHolder> layersHolders = new ArrayList<GeoToggleHolder>();

	public GeoResourceHelper geoResourceHelper;
	/**
	 * Shared view returned as the info contents for dropped and sail-plan pins. Its width and
	 * height are also used to map the last touch into window coordinates.
	 */
	public View selectedLocationInfoWindow;

	/**
	 * Copy of the latest touch seen by onInterceptTouchEvent. The info-window click listener
	 * shifts it into info-window coordinates to tell which part of the window was tapped.
	 */
	public MotionEvent copyEv;

	/**
	 * Replaced with a freshly built layer on every successful flag-alpha poll.
	 */
	public GeoJsonLayer flagAlphaLayer;

	/**
	 * Created with the looper of the thread that constructs the view. Both polling tasks and their
	 * delayed reposts run on it.
	 */
	public final Handler mHandler = new Handler();
	public SARAisHandlerTask sarAisHandlerTask;
	public FlagAlphaHandlerTask flagAlphaHandlerTask;

	/**
	 * Replaced on every successful SAR/AIS poll. The info-window click listener resolves sarais
	 * features against whichever layer is current at the time of the tap.
	 */
	public GeoJsonLayer sarAisLayer;

	public SafetrxMapInfoWindowAdapter safetrxInfoWindowAdapter;

	public SafetrxMapInfoWindowClickListener safetrxInfoWindowClickListener;
	public SafetrxMapOnCameraChangeListener safetrxMapOnCameraChangeListener;
	public TextView mapAttribution;

	/**
	 * Created in onMapReady only when altMapTileServerUrl is non-empty, so both fields stay null
	 * otherwise and every use checks tileOverlay for null.
	 */
	public SafeTrxMapTileProvider safetrxMapTileProvider;
	public TileOverlay tileOverlay;

	/**
	 * Preference key for the chosen map type. onMapReady treats a stored value of -1 as no choice
	 * made.
	 */
	public final static String PREFS_SELECTED_MAP_TYPE = "safetrx.PREFS_SELECTED_MAP_TYPE";

	public SafeTrxMapLayout(Context context) {
		super(context);
		// Every constructor runs init(), which requires the context to lead to a DelphinusActivity
		// holding the map fragment.
		init();
	}

	public SafeTrxMapLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SafeTrxMapLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Need the FragmentActivity to use the SupportMapFragment for the Google
	 * Map
	 */
	private Activity getActivity() {
		// Unwraps ContextWrapper layers until an Activity is found, because a view's context may
		// be a wrapper such as a themed context. Returns null when the chain ends without one.
		Context context = getContext();
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}

	private int getClientBoathousePin() {
		// try to retrieve project specific pin
		int resource = DelphinusApplication.getResourceIdentifier(getContext(), "boathouse_pin", "drawable");
		// A result of 0 means no drawable named boathouse_pin is found, so the default pin is used
		// instead.
		return resource == 0 ? R.drawable.default_boathouse_pin : resource;
	}

	private void init() {
		// The inflated layout is attached to this view, so the findViewById calls below search
		// inside it.
		LayoutInflater.from(getContext()).inflate(R.layout.safetrx_map_layout, this, true);

		geoResourceHelper = new GeoResourceHelper(getContext());

		// Gets the MapView from the XML layout and creates it
		supportMapFragment = (SupportMapFragment) ((DelphinusActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.mapFragment);
		// The map arrives later through onMapReady, and the layers and map listeners are built
		// there because they all need googleMap. The fragment is looked up in the activity's
		// fragment manager, not in this view.
		supportMapFragment.getMapAsync(this);

		categorySelectorContainer = (LinearLayout) findViewById(R.id.categorySelectorContainer);
		layersToggleBtn = (ToggleButton) findViewById(R.id.layersToggleBtn);
		categoryBtnsContainer = (LinearLayout) findViewById(R.id.categoriesBtnContainer);
		boathouseToggleBtn = (ToggleButton) findViewById(R.id.boathouseToggleBtn);
		// Shows or hides the row of category buttons, logging an analytics event with the current
		// screen name before each change.
		layersToggleBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				FlurryAgentUtils.logEvent(activityOf(SafeTrxMapLayout.this), "MapFilterButton", ImmutableMap.builder().put("Action", "Pressed").put("CurrentScreen", ((DelphinusActivity) activityOf(SafeTrxMapLayout.this)).getFlurryEvent()).build());
				if (isChecked) {
					categoryBtnsContainer.setVisibility(View.VISIBLE);
				} else {
					categoryBtnsContainer.setVisibility(View.GONE);
				}
			}
		});
		maxZoomLevelTileActivation = getResources().getInteger(R.integer.maxZoomLevelTileActivation);
		mapAttribution = (TextView) findViewById(R.id.mapAttributionText);

		// The click handler is attached only when the layout starts with the attribution visible.
		// It opens the mapAttributionLink string in a browser.
		if (mapAttribution.getVisibility() == View.VISIBLE) {
			mapAttribution.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					String tag = getResources().getString(R.string.mapAttributionLink);
					Uri uriUrl = Uri.parse(tag);
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
					getContext().startActivity(launchBrowser);
				}
			});
		}
		// Only the icon's intrinsic size is kept here; the map click listener creates the pin
		// itself from the same resource.
		Drawable selectedLocationIconDrawable = getResources().getDrawable(R.drawable.location_icon);
		positionIconHeight = selectedLocationIconDrawable.getIntrinsicHeight();
		positionIconWidth = selectedLocationIconDrawable.getIntrinsicWidth();
	}

	/**
	 * For each optional layer, builds a holder using port_map_data_layout, title property 'name'
	 * and no description, binds it to the activity's toggle button, and adds it to layersHolders.
	 * Layers are built before any button exists, so this needs googleMap and runs from onMapReady.
	 */
	private void initialiseLayers() {
		for (String layer : OPTIONAL_LAYERS) {
			int resourceId = DelphinusApplication.getResourceIdentifier(getContext(), layer, "raw");
			// Zero means no raw resource with this name, so the layer's button and divider are
			// hidden and no holder is created.
			if (resourceId == 0) {
				getActivity().findViewById(DelphinusApplication.getResourceIdentifier(getContext(), layer + "ToggleBtn", "id")).setVisibility(View.GONE);
				getActivity().findViewById(DelphinusApplication.getResourceIdentifier(getContext(), layer + "ToggleBtnDivider", "id")).setVisibility(View.GONE);
				continue;
			}
			// If the resource cannot be parsed, the holder is still added, but with a null layer
			// that its listener and the camera listener skip.
			GeoToggleHolder geoToggle = createGeoToggleForResource(R.layout.port_map_data_layout, layer, DelphinusApplication.getResourceIdentifier(getContext(), layer + "_pin", "drawable"), resourceId, "name", null);
			geoToggle.toggleButton = (ToggleButton) getActivity().findViewById(DelphinusApplication.getResourceIdentifier(getContext(), layer + "ToggleBtn", "id"));
			geoToggle.toggleButton.setOnCheckedChangeListener(geoToggle.checkedChangeListener);
			// The info-window click listener compares this name with the third snippet token to
			// find the layer a tapped pin belongs to.
			geoToggle.layerName = layer;
			layersHolders.add(geoToggle);
		}

	}

	/**
	 * Builds the holder for a layer whose raw resource depends on the camera target: the resource
	 * is resolved once now and again on each check. The pin is the client pin when the zone in
	 * scope belongs to a client, otherwise the default pin. If the first layer cannot be built, no
	 * listener is created, and onMapReady then installs a null listener on boathouseToggleBtn.
	 */
	private GeoToggleHolder createGeoToggleForGeoResource(final int layoutId, final String resourceName, final String titleProperty, final String descriptionProperty) {
		final GeoToggleHolder geoToggle = new GeoToggleHolder();

		geoToggle.geoResourceId = geoResourceHelper.getGeoResource(googleMap.getCameraPosition().target, resourceName);

		// The pin choice is captured here and reused for every later rebuild, even when a rebuild
		// loads a resource for a different zone.
		final int pinResource = geoResourceHelper.zoneInScopeIsClient() ? getClientBoathousePin() : R.drawable.default_boathouse_pin;

		geoToggle.geoJsonLayer = prepareDataLayerFromRes(layoutId, pinResource, geoToggle.geoResourceId, titleProperty, descriptionProperty, resourceName);

		if ((geoToggle.geoJsonLayer) != null) {

			geoToggle.checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						// check if we need to swap the geoJsonLayer
						int newResource = geoResourceHelper.getGeoResource(googleMap.getCameraPosition().target, resourceName);
						// The camera may have moved since the layer was built. If the lookup for
						// the current target gives a different resource, the old layer comes off
						// the map and a new one is built before it is shown.
						if (newResource != geoToggle.geoResourceId) {
							if (geoToggle.geoJsonLayer != null) {
								geoToggle.geoJsonLayer.removeLayerFromMap();
							}
							geoToggle.geoJsonLayer = prepareResDataLayer(SafeTrxMapLayout.this, layoutId, pinResource, newResource, titleProperty, descriptionProperty, resourceName);
							// Stored after the rebuild, so the next check compares against the
							// layer now held. A failed rebuild therefore leaves a null layer until
							// the resource for the camera target changes again.
							geoToggle.geoResourceId = newResource;
						}

						// Below zoom 5 the toggle only stays checked; the camera listener adds the
						// layer once the zoom reaches 5 or more.
						if (geoToggle.geoJsonLayer != null && googleMap.getCameraPosition().zoom >= 5f) {
							geoToggle.geoJsonLayer.addLayerToMap();
						}

					} else if (geoToggle.geoJsonLayer != null) {
						geoToggle.geoJsonLayer.removeLayerFromMap();
					}
				}
			};
		}

		return geoToggle;
	}

	/**
	 * Tests the prefixes used for sail-plan pins; the marker's snippet must be non-null here.
	 */
	public static boolean isSailPlanPoint(com.google.android.gms.maps.model.Marker pin) {
		return pin.getSnippet().startsWith("SAIL_PLAN_START_POINT") || pin.getSnippet().startsWith("SAIL_PLAN_END_POINT") || pin.getSnippet().startsWith("SAIL_PLAN_WAY_POINT");
	}

	public static boolean isUserSelectedPoint(com.google.android.gms.maps.model.Marker pin) {
		return pin.getSnippet().startsWith(USER_SELECTED_LOCATION);
	}

	/**
	 * Builds the layer once from the raw resource and never reloads it. Checking the button adds
	 * the layer when zoomed in to 5 or more, unchecking removes it, and each change is logged with
	 * the layer name.
	 */
	private GeoToggleHolder createGeoToggleForResource(final int layoutId, final String resourceName, final int pinResourceId, final int rawRes, final String titleProperty, final String descriptionProperty) {
		final GeoToggleHolder geoToggle = new GeoToggleHolder();

		geoToggle.geoJsonLayer = prepareDataLayerFromRes(layoutId, pinResourceId, rawRes, titleProperty, descriptionProperty, resourceName);

		geoToggle.checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				FlurryAgentUtils.logEvent(activityOf(SafeTrxMapLayout.this), "MapFilterOptionButton", ImmutableMap.builder().put("Action", "Pressed").put("CurrentScreen", ((DelphinusActivity) activityOf(SafeTrxMapLayout.this)).getFlurryEvent()).put("ListItemName", resourceName).build());
				if (isChecked) {
					if (geoToggle.geoJsonLayer != null && googleMap.getCameraPosition().zoom >= 5f) {
						geoToggle.geoJsonLayer.addLayerToMap();
					}
				} else if (geoToggle.geoJsonLayer != null) {
					geoToggle.geoJsonLayer.removeLayerFromMap();
				}
			}

		};
		return geoToggle;
	}

	/**
	 * Tells whether a tap falls on the previous pin's icon, matching the marker's default
	 * bottom-centre anchor. Both points are converted to screen pixels and an icon-sized rect is
	 * built above the location point. Example: a 40x60 icon at screen (200,500) gives rect
	 * (180,440)-(220,500); a tap at (210,470) hits it and a tap at (210,510) misses. Returns false
	 * when there was no previous pin.
	 */
	private boolean previousPositionClicked(LatLng position, LatLng location, GoogleMap googleMap) {
		if (location == null) {
			return false;
		}
		Point pt = googleMap.getProjection().toScreenLocation(position);
		Point iconPt = googleMap.getProjection().toScreenLocation(location);
		Rect markerRect = new Rect((iconPt.x - (positionIconWidth / 2)), iconPt.y - positionIconHeight, iconPt.x + (positionIconWidth / 2), iconPt.y);
		return (markerRect.contains(pt.x, pt.y));
	}

	/**
	 * Styles each feature of the layer in place and returns the same layer. Each feature gets the
	 * pin icon, its title property as title, and a snippet that encodes the layout id, a running
	 * index and the optional layer name. The index follows the order getFeatures yields, and the
	 * click listener looks features up by that index in the same order.
	 */
	private GeoJsonLayer prepareDataLayer(int layoutId, int pinResourceId, GeoJsonLayer layer, String titleProperty, String descriptionProperty, String layerName) {

		// Running feature index written into each snippet; the click listener later parses it back
		// to select the feature.
		int i = 0;
		for (GeoJsonFeature feature : layer.getFeatures()) {

			GeoJsonPointStyle pinStyle = new GeoJsonPointStyle();
			pinStyle.setIcon(BitmapDescriptorFactory.fromResource(pinResourceId));

			pinStyle.setTitle((String) feature.getProperty(titleProperty));
			// Every geometry is cast to a point, so a non-point feature throws ClassCastException.
			// For resource layers that exception is caught in prepareDataLayerFromRes and the
			// whole layer is dropped.
			GeoJsonPoint point = (GeoJsonPoint) feature.getGeometry();
			// The address stays empty when no description property is given. An empty or literal
			// "null" value is left out of the snippet.
			String address = "";
			if (descriptionProperty != null) {
				address = feature.getProperty(descriptionProperty);
			}
			// Snippet example: layout id 700, index 3, layer 'fuel' and address 'Pier 1' give
			// '700_3_fuel Pier 1' plus a newline, followed by the latitude and longitude in DMS.
			// The first space ends the prefix, which the info-window adapter strips before
			// display.
			MapHelper mapHelper = new MapHelper(getActivity());
			// Use this format to store extra data {layout id}_{item number}[_{layer name}]
			pinStyle.setSnippet(layoutId + LAYER_FEATURE_SEPARATOR + (i++) + (layerName != null ? LAYER_FEATURE_SEPARATOR + layerName : "") + " " + (TextUtils.isEmpty(address) || "null".equals(address) ? "" : address + "\n") + mapHelper.decimalToDMS(point.getCoordinates().latitude, true) + ", " + mapHelper.decimalToDMS(point.getCoordinates().longitude, false));

			feature.setPointStyle(pinStyle);

			// Flag-alpha features also get a filled circle of radius 1000 metres around the point,
			// and their title and snippet are replaced. The new snippet starts with FLAGALPHA, so
			// it carries no index prefix and its info-window taps are ignored.
			if (FLAGALPHA.equals(feature.getProperty(titleProperty))) {
				layer.getMap().addCircle(new CircleOptions().center(((GeoJsonPoint) feature.getGeometry()).getCoordinates()).radius(1000.0).strokeWidth(0.0f).fillColor(0x2200299C));
				pinStyle.setTitle(getActivity().getString(R.string.divingActiveInArea));
				pinStyle.setSnippet(FLAGALPHA + " " + getActivity().getString(R.string.activated) + " " + DateTimeFormatter.formatForFlagAlpha(feature.getProperty(descriptionProperty)));
			}
		}
		return layer;
	}

	/**
	 * Static entry points to private members. They are used by the anonymous listeners here and by
	 * the static polling tasks, which hold the layout only through a weak reference.
	 */
	public static Activity activityOf(SafeTrxMapLayout safeTrxLayout) {
		return safeTrxLayout.getActivity();
	}

	public static boolean isPreviousPositionClicked(SafeTrxMapLayout safeTrxLayout, LatLng position, LatLng location, GoogleMap googleMap) {
		return safeTrxLayout.previousPositionClicked(position, location, googleMap);
	}

	private GeoJsonLayer prepareDataLayerFromJSONObject(int layoutId, int pinResourceId, JSONObject jsonObject, String titleProperty, String descriptionProperty) {
		GeoJsonLayer layer = null;
		// Unlike the resource variant, nothing is caught here, so any failure while building or
		// styling propagates to the polling callback that called it.
		layer = new GeoJsonLayer(googleMap, jsonObject);
		layer = prepareDataLayer(layoutId, pinResourceId, layer, titleProperty, descriptionProperty, null);

		return layer;
	}

	public static GeoJsonLayer prepareJsonDataLayer(SafeTrxMapLayout safeTrxLayout, int layoutId, int pinResourceId, JSONObject jsonObject, String titleProperty, String descriptionProperty) {
		return safeTrxLayout.prepareDataLayerFromJSONObject(layoutId, pinResourceId, jsonObject, titleProperty, descriptionProperty);
	}

	private GeoJsonLayer prepareDataLayerFromRes(int layoutId, int pinResourceId, int rawRes, String titleProperty, String descriptionProperty, String layerName) {
		GeoJsonLayer layer = null;
		// Any exception while reading, parsing or styling the resource makes this return null.
		// Every caller tests for null before adding the layer to the map.
		try {
			layer = new GeoJsonLayer(googleMap, rawRes, getContext());
			layer = prepareDataLayer(layoutId, pinResourceId, layer, titleProperty, descriptionProperty, layerName);
		} catch (Exception e) {
			e.getMessage();
			return null;
		}
		return layer;
	}

	public static GeoJsonLayer prepareResDataLayer(SafeTrxMapLayout safeTrxLayout, int layoutId, int pinResourceId, int rawRes, String titleProperty, String descriptionProperty, String layerName) {
		return safeTrxLayout.prepareDataLayerFromRes(layoutId, pinResourceId, rawRes, titleProperty, descriptionProperty, layerName);
	}

	/**
	 * Setting a button's state fires its listener whenever the state actually changes. Each layer
	 * is therefore added or removed just as a user tap would do it, including the analytics
	 * logging of the optional layers.
	 */
	private void setCheckedAllDataLayers(boolean checked) {
		boathouseToggleBtn.setChecked(checked);
		for (GeoToggleHolder geoToggle : layersHolders) {
			geoToggle.toggleButton.setChecked(checked);
		}
	}

	/**
	 * The host's adapter is asked first, and the built-in view applies only when it gives no
	 * contents. Pins with an index prefix get safetrx_map_info_window with the prefix removed.
	 * Dropped and sail-plan pins reuse selectedLocationInfoWindow. A marker without a snippet gets
	 * null, which leaves the map's default window.
	 */
	private void setInfoWindowAdaptor(final LayoutInflater inflater) {
		googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

			@Override
			public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {
				if (safetrxInfoWindowAdapter != null) {
					return safetrxInfoWindowAdapter.getInfoWindow(marker);
				}
				return null;
			}

			@Override
			public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
				View v = null;
				if (safetrxInfoWindowAdapter != null) {
					v = safetrxInfoWindowAdapter.getInfoContents(marker);
				}
				if (v == null) {
					if (marker.getSnippet() != null && !isUserSelectedPoint(marker) && !isSailPlanPoint(marker)) {
						v = inflater.inflate(R.layout.safetrx_map_info_window, null);

						TextView title = (TextView) v.findViewById(R.id.title);
						TextView snippet = (TextView) v.findViewById(R.id.snippet);
						ImageView chevron = (ImageView) v.findViewById(R.id.chevron);

						title.setText(marker.getTitle());

						// Everything after the first space is shown. For example, '700_3_fuel Pier
						// 1' with a newline and coordinates displays as 'Pier 1' followed by the
						// coordinates.
						String layoutId = marker.getSnippet().split(" ")[0];
						snippet.setText(marker.getSnippet().substring(layoutId.length() + 1, marker.getSnippet().length()));

						// Flag-alpha windows hide the chevron because their taps open no detail
						// panel.
						if (marker.getSnippet().startsWith(GEOJSON_FLAGALPHA)) {
							chevron.setVisibility(View.GONE);
						}
					} else {
						if (marker.getSnippet() != null && (isUserSelectedPoint(marker) || isSailPlanPoint(marker))) {
							v = selectedLocationInfoWindow;
						}
					}
				}

				return v;
			}
		});
	}

	/**
	 * Runs on every camera move. Past the zoom cap it animates back and returns early, and the
	 * change event raised by that animation runs the rest. At zoom 5 or more, layers whose buttons
	 * are checked and that are not on the map are added. Below zoom 5, every layer on the map is
	 * removed whatever its button state. The host listener is called afterwards, but not on the
	 * capped pass.
	 */
	private void setOnCameraChangeListener(final GeoToggleHolder geoToggle) {
		googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

			@Override
			public void onCameraChange(CameraPosition cameraPosition) {
				// Cap zoom level if max zoom level reached
				if (cameraPosition.zoom > maxZoomLevelTileActivation) {
					googleMap.animateCamera(CameraUpdateFactory.zoomTo(maxZoomLevelTileActivation));
					return;
				}

				if (cameraPosition.zoom >= 5f) {

					if (boathouseToggleBtn.isChecked()) {
						if ((geoToggle.geoJsonLayer) != null && !geoToggle.geoJsonLayer.isLayerOnMap()) {
							geoToggle.geoJsonLayer.addLayerToMap();
						}
					}

					// Inside this loop the loop variable hides the boathouse holder parameter;
					// outside it the parameter is used again.
					for (GeoToggleHolder geoToggle : layersHolders) {
						if (geoToggle.toggleButton.isChecked()) {
							if (geoToggle.geoJsonLayer != null && !geoToggle.geoJsonLayer.isLayerOnMap()) {
								geoToggle.geoJsonLayer.addLayerToMap();
							}
						}
					}

				} else {
					// remove features
					if ((geoToggle.geoJsonLayer) != null && (geoToggle.geoJsonLayer).isLayerOnMap()) {
						(geoToggle.geoJsonLayer).removeLayerFromMap();
					}

					// The buttons stay checked, so the layers come back when the user zooms in
					// again.
					for (GeoToggleHolder geoToggle : layersHolders) {
						if (geoToggle.geoJsonLayer != null && geoToggle.geoJsonLayer.isLayerOnMap()) {
							geoToggle.geoJsonLayer.removeLayerFromMap();
						}
					}
				}
				if (safetrxMapOnCameraChangeListener != null) {
					safetrxMapOnCameraChangeListener.onCameraChange(cameraPosition);
				}
			}
		});
	}

	/**
	 * Routes a tapped info window. Flag-alpha pins are ignored. Indexed pins are resolved back to
	 * their GeoJSON feature, which fills the detail panel tagged for that kind of data. Dropped
	 * and sail-plan pins are handled by where the last touch landed in the window.
	 */
	private void setOnInfoWindowClickListener(final GeoToggleHolder geoToggle) {
		googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

			@Override
			public void onInfoWindowClick(com.google.android.gms.maps.model.Marker pin) {
				if (!pin.getSnippet().startsWith(GEOJSON_FLAGALPHA)) {
					FlurryAgentUtils.logEvent(activityOf(SafeTrxMapLayout.this), "PinSelected", ImmutableMap.builder().put("CurrentScreen", ((DelphinusActivity) activityOf(SafeTrxMapLayout.this)).getFlurryEvent()).build());

					if (!isUserSelectedPoint(pin) && !isSailPlanPoint(pin)) {

						// Example: snippet '700_3_fuel Pier 1' gives prefix '700_3_fuel' and
						// tokens ['700','3','fuel']. Index 3 picks the fourth feature, and 'fuel'
						// names the holder that owns it.
						String layoutId = pin.getSnippet().split(" ")[0];
						String tokens[] = layoutId.split(LAYER_FEATURE_SEPARATOR);

						GeoJsonLayer layer = null;
						String layerName = null;
						// The kind of pin is chosen by comparing the leading layout id text with
						// each data-layout resource id.
						if (layoutId.startsWith(String.valueOf(R.layout.station_map_data_layout))) {
							// load station

							layer = geoToggle.geoJsonLayer;
							layerName = STATION;
						} else if (layoutId.startsWith(String.valueOf(R.layout.port_map_data_layout))) {
							// Only optional-layer pins carry a third token; the holder whose
							// layerName matches that token supplies the layer.
							if (tokens.length == 3) {
								for (GeoToggleHolder geoToggleHolder : layersHolders) {
									if (geoToggleHolder.layerName.equals(tokens[2])) {
										layer = geoToggleHolder.geoJsonLayer;
										break;
									}
								}
							}
							layerName = PORT;
						} else if (layoutId.startsWith(String.valueOf(R.layout.sarais_map_data_layout))) {
							layer = sarAisLayer;
							layerName = SARAIS;
						}
						// Features are copied into a list so the snippet index addresses them in
						// the same iteration order in which prepareDataLayer numbered them.
						ArrayList<GeoJsonFeature> features = Lists.newArrayList(layer.getFeatures());

						int featureNumber = Integer.parseInt(tokens[1]);
						GeoJsonFeature feature = (features.get(featureNumber));

						// The panel is found by tag among this layout's views and must implement
						// ISafeTrxGeoDataLayout to receive the feature.
						visibleDataLayer = findViewWithTag(layerName);
						((ISafeTrxGeoDataLayout) visibleDataLayer).layoutGeoData(feature);
						visibleDataLayer.setVisibility(View.VISIBLE);

						// The host is told about the click only after the panel has been filled
						// and shown.
						if (safetrxInfoWindowClickListener != null) {
							safetrxInfoWindowClickListener.onInfoWindowClick(pin);
						}
					} else {
						// The copied touch is shifted in place by (window width / 2 - pin x,
						// window height - pin y). Example: pin at (300,800), window 200x100 and
						// touch (250,760) give (50,60).
						Point pt = googleMap.getProjection().toScreenLocation(pin.getPosition());
						copyEv.offsetLocation(-pt.x + (selectedLocationInfoWindow.getWidth() / 2), -pt.y + selectedLocationInfoWindow.getHeight() + DelphinusApplication.getPixelsFromDp(getContext(), 0));

						// In nearby-only or weather-only mode, a tap anywhere on the window opens
						// the matching screen for the pin's position.
						if (nearbyInfoOnly) {
							Intent i = new Intent(getContext(), NearbyInformationActivity.class);
							i.putExtra("safetrx.EXTRA_LATLNG", pin.getPosition());
							activityOf(SafeTrxMapLayout.this).startActivity(i);
						} else if (weatherOnly) {
							Intent i = new Intent(getContext(), WeatherWebActivity.class);
							i.putExtra("safetrx.EXTRA_LATLNG", pin.getPosition());
							activityOf(SafeTrxMapLayout.this).startActivity(i);
						} else if ((copyEv.getY() < 0) && (copyEv.getY() > DelphinusApplication.getPixelsFromDp(getContext(), 64) * -1) && !weatherOnly) {
							if ((copyEv.getX() > 0) && (copyEv.getX() < DelphinusApplication.getPixelsFromDp(getContext(), 32))) {
								if (safetrxInfoWindowClickListener != null) {
									safetrxInfoWindowClickListener.onInfoWindowClick(pin);
								}
								((IWeatherView) activityOf(SafeTrxMapLayout.this)).showWeatherForLocation(pin.getPosition());
							} else if ((copyEv.getX() > DelphinusApplication.getPixelsFromDp(getContext(), 46)) && copyEv.getX() < DelphinusApplication.getPixelsFromDp(getContext(), 92)) {
								Intent i = new Intent(getContext(), NearbyInformationActivity.class);
								i.putExtra("safetrx.EXTRA_LATLNG", pin.getPosition());
								activityOf(SafeTrxMapLayout.this).startActivity(i);
							}
						}
					}
				}
			}
		});

	}

	/**
	 * Each tap first removes any dropped pin. A new pin is dropped at the tap, with its window
	 * opened, unless the tap hit the old pin's icon. Tapping the pin again therefore only clears
	 * it.
	 */
	private void setOnMapClickListener() {
		googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

			@Override
			public void onMapClick(LatLng latLng) {
				FlurryAgentUtils.logEvent(activityOf(SafeTrxMapLayout.this), "DroppedPin", ImmutableMap.builder().put("CurrentScreen", ((DelphinusActivity) activityOf(SafeTrxMapLayout.this)).getFlurryEvent()).build());

				LatLng position = null;
				if (selectedLocationMarker != null) {
					position = selectedLocationMarker.getPosition();
					selectedLocationMarker.remove();
					selectedLocationMarker = null;
				}
				// The hit test uses the old pin's position, captured before the marker was
				// removed.
				if (!isPreviousPositionClicked(SafeTrxMapLayout.this, latLng, position, googleMap)) {
					selectedLocationMarker = googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon)).snippet(USER_SELECTED_LOCATION));
					selectedLocationMarker.showInfoWindow();
				}

			}
		});

	}

	/**
	 * While a dropped pin exists, a tap on any marker only removes that pin and returns true,
	 * which consumes the event so the map skips its default centring and info window. Otherwise
	 * false leaves the map's default handling.
	 */
	private void setOnMarkerClickListerer() {
		googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

			@Override
			public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
				if (selectedLocationMarker != null) {
					selectedLocationMarker.remove();
					selectedLocationMarker = null;
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Removes everything drawn on the map; the layer objects and the polling tasks keep their
	 * state.
	 */
	public void destroy() {
		if (googleMap != null) {
			googleMap.clear();
		}
	}

	public void disableAllDataLayers() {
		setCheckedAllDataLayers(false);
	}

	/**
	 * Returns true when an open detail panel was hidden, so the caller can skip its own back
	 * handling; the host is told through showOnBack.
	 */
	public boolean doOnBackPressed() {
		boolean gotEvent = false;
		if (visibleDataLayer != null && visibleDataLayer.getVisibility() == View.VISIBLE) {
			visibleDataLayer.setVisibility(View.GONE);
			gotEvent = true;
			if (safetrxInfoWindowClickListener != null) {
				safetrxInfoWindowClickListener.showOnBack();
			}
		}
		return gotEvent;
	}

	public void enableAllDataLayers() {
		setCheckedAllDataLayers(true);
	}

	public GoogleMap getGoogleMap() {
		return googleMap;
	}

	/**
	 * Use this to add touch listeners not directly implemented by the
	 * SafeTrxMapLayout
	 */
	public View getMapView() {
		return supportMapFragment.getView();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The event is copied with obtain because the framework may recycle the original after
		// dispatch. Returning the super result leaves normal touch dispatch unchanged.
		copyEv = MotionEvent.obtain(ev);
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void onMapReady(GoogleMap map) {
		// googleMap must be set first, because the layer builders below read it for GeoJsonLayer
		// and the camera target.
		googleMap = map;
		// Without fine-location permission the my-location layer stays off and the activity is
		// asked to request the permission.
		if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			googleMap.setMyLocationEnabled(true);
		} else {
			((DelphinusRoboSherlockMapActivity) getActivity()).requestFineLocationPermission();
		}

		// The boathouse holder's listener is installed even when it is null, which leaves that
		// button with no effect.
		GeoToggleHolder holder = createGeoToggleForGeoResource(R.layout.station_map_data_layout, "lifeboat_stations", "stationName", "stationDescription");
		boathouseToggleBtn.setOnCheckedChangeListener(holder.checkedChangeListener);

		initialiseLayers();

		Activity act = getActivity();
		boolean disablePin = false;
		// The host gets the map before map types and listeners are set, and can ask for
		// tap-to-drop pins to be turned off.
		if(act instanceof SafetrxOnMapReadyListener) {
			((SafetrxOnMapReadyListener)act).onMapReady(map);
			disablePin = ((SafetrxOnMapReadyListener)act).disableDropPinOnLocation();
		}

		// check out the tile config and the ui config
		String mapTileHost = getContext().getString(R.string.altMapTileServerUrl);
		// A tile overlay with 256-pixel tiles is added only when an alternative tile server is
		// configured.
		if (mapTileHost != null && mapTileHost.length() > 0) {
			safetrxMapTileProvider = new SafeTrxMapTileProvider(getContext(), 256, 256);
			TileOverlayOptions tileOverlayOptions = new TileOverlayOptions().tileProvider(safetrxMapTileProvider);
			tileOverlay = googleMap.addTileOverlay(tileOverlayOptions);
		}

		AppPreferences appPreferences = AppPreferences.getInstance(getContext());
		int selectedMapType = appPreferences.getSelectedMapType(PREFS_SELECTED_MAP_TYPE);

		// With nothing stored, the type is normal unless satMapDefaultView is set, in which case
		// it is hybrid.
		if (selectedMapType == -1 && ! getResources().getBoolean(R.bool.satMapDefaultView)) {
			selectedMapType = GoogleMap.MAP_TYPE_NORMAL;
		} else if (selectedMapType == -1) {
			selectedMapType = GoogleMap.MAP_TYPE_HYBRID;
		}
		googleMap.setMapType(selectedMapType);

		// On the hybrid type the tile overlay starts hidden and the satellite button is checked;
		// any other type checks the rightmost button.
		if (selectedMapType == GoogleMap.MAP_TYPE_HYBRID) {
			RadioButton satTypeBtn = (RadioButton) findViewById(R.id.satTypeBtn);
			satTypeBtn.setChecked(true);
			if (tileOverlay != null) {
				tileOverlay.setVisible(false);
			}

		} else {
			RadioButton normalTypeBtn = (RadioButton) findViewById(R.id.rightMostTypeBtn);
			normalTypeBtn.setChecked(true);


		}

		LayoutInflater inflater = LayoutInflater.from(getContext());
		setInfoWindowAdaptor(inflater);
		// Tap-to-drop pins are wired only when the host did not disable them.
		if (! disablePin) {
			setOnMapClickListener();
		}
		setOnMarkerClickListerer();

		// Both listeners receive the boathouse holder, because it is kept outside layersHolders.
		setOnInfoWindowClickListener(holder);
		setOnCameraChangeListener(holder);

		selectedLocationInfoWindow = inflater.inflate(R.layout.safetrx_map_selected_location_info_window, null);
		// Without weather features, the dropped-pin window shows the nearby-only section.
		// Otherwise it shows the weather-only section and the layer filter controls are hidden.
		if (DelphinusApplication.getInstance(getContext()).getUser().getFeatures().getWeather() == null) {
			selectedLocationInfoWindow.findViewById(R.id.weatherAndNearbyLayout).setVisibility(View.GONE);
			selectedLocationInfoWindow.findViewById(R.id.nearbyOnlyLayout).setVisibility(View.VISIBLE);
			nearbyInfoOnly = true;
		} else {
			selectedLocationInfoWindow.findViewById(R.id.weatherAndNearbyLayout).setVisibility(View.GONE);
			selectedLocationInfoWindow.findViewById(R.id.weatherOnlyLayout).setVisibility(View.VISIBLE);
			layersToggleBtn.setVisibility(View.GONE);
			categorySelectorContainer.setVisibility(View.GONE);
			weatherOnly = true;
		}

		// The map-type buttons use click listeners, and switchMapType reads the checked state
		// after the click.
		satTypeBtn = (RadioButton) findViewById(R.id.satTypeBtn);
		satTypeBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// Perform action on clicks, depending on whether it's now
				// checked

				switchMapType(v);

			}
		});
		rightMostTypeBtn = (RadioButton) findViewById(R.id.rightMostTypeBtn);
		rightMostTypeBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// Perform action on clicks, depending on whether it's now
				// checked

				switchMapType(v);

			}
		});

		// The flag is set before resume() so that a later pause() can cancel the posts it makes.
		googleMapReady = true;
		resume();
	}

	public void pause() {
		// Only runs still pending on the handler are removed.
		if (sarAisHandlerTask != null && googleMapReady && mHandler != null) {
			mHandler.removeCallbacks(sarAisHandlerTask);
		}
		if (flagAlphaHandlerTask != null && googleMapReady && mHandler != null) {
			mHandler.removeCallbacks(flagAlphaHandlerTask);
		}
	}

	/**
	 * Triggers an immediate flag-alpha fetch once polling has been set up.
	 */
	public void reDrawFlagAlpha() {
		if (flagAlphaHandlerTask != null) {
			mHandler.post(flagAlphaHandlerTask);
		}
	}

	/**
	 * The tasks are created once and reused, so removeCallbacks in pause() matches the same
	 * Runnable instances. Each post starts a fetch at once, and each task then schedules its own
	 * next run.
	 */
	public void resume() {
		if (sarAisHandlerTask == null) {
			sarAisHandlerTask = new SARAisHandlerTask(this);
		}
		if (flagAlphaHandlerTask == null) {
			flagAlphaHandlerTask = new FlagAlphaHandlerTask(this);
		}
		mHandler.post(sarAisHandlerTask);
		mHandler.post(flagAlphaHandlerTask);
	}

	/**
	 * Posted to the container's queue. The cast requires the container's layout params to be
	 * RelativeLayout params.
	 */
	public void setCategorySelectorBottomMarginTo(final int marginInPx) {
		categorySelectorContainer.post(new Runnable() {
			@Override
			public void run() {
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) categorySelectorContainer.getLayoutParams();
				params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, marginInPx);
				categorySelectorContainer.setLayoutParams(params);
			}
		});
	}

	public void setInfoWindowAdapter(SafetrxMapInfoWindowAdapter adapter) {
		this.safetrxInfoWindowAdapter = adapter;
	}

	public void setInfoWindowClickListener(SafetrxMapInfoWindowClickListener listener) {
		this.safetrxInfoWindowClickListener = listener;
	}

	public void showTapMapInfoPanel() {
		findViewById(R.id.tapMapToGetInfoPanel).setVisibility(View.VISIBLE);
	}

	/**
	 * Applies the map type of the clicked radio button and stores it for onMapReady. The satellite
	 * button sets hybrid. The rightmost button sets type 10001 without storing it when its label
	 * is mapTypeNav, and sets normal otherwise. When tileOnNormalMapOnly is set, the tile overlay
	 * is hidden on hybrid and shown again on the rightmost button.
	 */
	public void switchMapType(View v) {
		FlurryAgentUtils.logEvent(getActivity(), "MapSatelliteToggleButton", ImmutableMap.builder().put("Action", "Pressed").put("CurrentScreen", ((DelphinusActivity) getActivity()).getFlurryEvent()).build());
		// Is the button now checked?
		boolean checked = ((RadioButton) v).isChecked();

		AppPreferences appPreferences = AppPreferences.getInstance(getContext());
		// Check which radio button was clicked
		int viewId = v.getId();
		if (viewId == R.id.satTypeBtn) {
			if (checked) {
				googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
				appPreferences.put(PREFS_SELECTED_MAP_TYPE, GoogleMap.MAP_TYPE_HYBRID);
				if (tileOverlay != null && getContext().getResources().getBoolean(R.bool.tileOnNormalMapOnly)) {
					tileOverlay.setVisible(false);
				}
			}
		} else if (viewId == R.id.rightMostTypeBtn) {
			if (checked) {
				if (((RadioButton) v).getText().equals(getResources().getString(R.string.mapTypeNav))) {
					googleMap.setMapType(10001);
				} else {
					googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
					appPreferences.put(PREFS_SELECTED_MAP_TYPE, GoogleMap.MAP_TYPE_NORMAL);
				}
				if (tileOverlay != null && !tileOverlay.isVisible() && getContext().getResources().getBoolean(R.bool.tileOnNormalMapOnly)) {
					tileOverlay.setVisible(true);
				}
			}
		}
	}

	public void setOnCameraChangeListener(SafetrxMapOnCameraChangeListener listener) {
		this.safetrxMapOnCameraChangeListener = listener;
	}

	/**
	 * Each run fetches flag-alpha data, converts it to GeoJSON, replaces flagAlphaLayer with a
	 * freshly styled layer, and reposts itself after the interval. The layout is held weakly so a
	 * pending post does not keep a discarded view alive. Errors are ignored and the previous layer
	 * stays on the map.
	 */
	public static class FlagAlphaHandlerTask implements Runnable {
		public WeakReference<SafeTrxMapLayout> safeTrxMap;

		public FlagAlphaHandlerTask(SafeTrxMapLayout safeTrxMap) {
			this.safeTrxMap = new WeakReference<SafeTrxMapLayout>(safeTrxMap);
		}

		@Override
		public void run() {
			if (safeTrxMap.get() != null) {

				final DelphinusRoboAsyncTask<JSONObject> task = new DelphinusRoboAsyncTask<JSONObject>(safeTrxMap.get().getContext(), new PostActionCommand<JSONObject>() {

					@Override
					public void executeAction(JSONObject result) {

						// A null result keeps the current layer unchanged.
						if (result != null) {
							if (safeTrxMap.get().flagAlphaLayer != null) {
								safeTrxMap.get().flagAlphaLayer.removeLayerFromMap();
							}
							// Titles come from featureName and descriptions from datetime; a
							// feature whose title equals FLAGALPHA gets the circle and the
							// activation text.
							safeTrxMap.get().flagAlphaLayer = prepareJsonDataLayer(safeTrxMap.get(), R.layout.flag_alpha_map_data_layout, R.drawable.flag_alpha_up_pin, result, "featureName", "datetime");
							safeTrxMap.get().flagAlphaLayer.addLayerToMap();
						}
					}

					@Override
					public void onError(String errorMessage) {
					}

					@Override
					public void onError(HttpStatus statusCode, String errorMessage) {
					}
				}) {

					@Override
					public JSONObject doCall() throws GeneralException {
						return JSONUtils.convertToGeoJSON(serviceClient.getFlagAlphaData());
					}
				};

				task.execute();

				// Reposted right after the fetch is launched, so the spacing does not depend on
				// how long the fetch takes.
				safeTrxMap.get().mHandler.postDelayed(this, FLAG_ALPHA_POLLING_INTERVAL);
			}
			// once the layout is gone the task is simply not rescheduled
		}
	}

	/**
	 * Same cycle as the flag-alpha task, fetching SAR/AIS data, which is used as GeoJSON without
	 * conversion, and replacing sarAisLayer each time.
	 */
	public static class SARAisHandlerTask implements Runnable {
		public WeakReference<SafeTrxMapLayout> safeTrxMap;

		public SARAisHandlerTask(SafeTrxMapLayout safeTrxMap) {
			this.safeTrxMap = new WeakReference<SafeTrxMapLayout>(safeTrxMap);
		}

		@Override
		public void run() {
			if (safeTrxMap.get() != null) {

				final DelphinusRoboAsyncTask<JSONObject> task = new DelphinusRoboAsyncTask<JSONObject>(safeTrxMap.get().getContext(), new PostActionCommand<JSONObject>() {

					@Override
					public void executeAction(JSONObject result) {

						if (result != null) {
							if (safeTrxMap.get().sarAisLayer != null) {
								safeTrxMap.get().sarAisLayer.removeLayerFromMap();
							}
							// Pins use the sarais layout id, so info-window taps resolve them
							// against the current sarAisLayer; titles come from shipName and
							// descriptions from callSign.
							safeTrxMap.get().sarAisLayer = prepareJsonDataLayer(safeTrxMap.get(), R.layout.sarais_map_data_layout, R.drawable.sar_icon, result, "shipName", "callSign");
							safeTrxMap.get().sarAisLayer.addLayerToMap();
						}
					}

					@Override
					public void onError(String errorMessage) {
					}

					@Override
					public void onError(HttpStatus statusCode, String errorMessage) {
					}
				}) {

					@Override
					public JSONObject doCall() {
						return serviceClient.getSARAISData();
					}
				};

				task.execute();

				safeTrxMap.get().mHandler.postDelayed(this, SAR_AIS_POLLING_INTERVAL);
			}
			// once the layout is gone the task is simply not rescheduled
		}
	}

	/**
	 * Ties one GeoJSON layer to the listener that shows it. toggleButton and layerName are set
	 * only for optional layers, and geoResourceId only for the camera-dependent layer.
	 */
	public class GeoToggleHolder {
		public GeoJsonLayer geoJsonLayer;
		public CompoundButton.OnCheckedChangeListener checkedChangeListener;
		public ToggleButton toggleButton;
		public String layerName;
		public int geoResourceId;
	}

	/**
	 * onInfoWindowClick runs after a detail panel is shown or a weather tap is handled, and this
	 * layout does not use its return value. showOnBack runs after back hides the panel.
	 */
	public interface SafetrxMapInfoWindowClickListener {
		public boolean onInfoWindowClick(Marker marker);

		public void showOnBack();
	}

	/**
	 * Consulted before the built-in views; the first non-null view it returns wins.
	 */
	public interface SafetrxMapInfoWindowAdapter {
		public View getInfoWindow(Marker marker);

		public View getInfoContents(Marker marker);
	}

	/**
	 * Called after layer visibility has been updated, but not on a move that only triggers the
	 * zoom cap.
	 */
	public interface SafetrxMapOnCameraChangeListener {
		public void onCameraChange(CameraPosition cameraPosition);
	}

	/**
	 * Implemented by the host activity and called from onMapReady; returning true from
	 * disableDropPinOnLocation stops map taps from dropping pins.
	 */
	public interface SafetrxOnMapReadyListener {
		public void onMapReady(GoogleMap map);
		public boolean disableDropPinOnLocation();
	}
}
