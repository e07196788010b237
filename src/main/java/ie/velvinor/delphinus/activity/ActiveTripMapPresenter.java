/*
 * Draws a trip's recorded pings on a Google map as a white two-layer polyline, with a
 * current-position marker and per-ping accuracy markers. renderTrip loads the trip and its pings
 * on a background task, and the callback passes them to renderTripDataOnMap. That method either
 * builds the whole track or appends only the pings added since the previous call, then redraws the
 * polylines and moves the camera. The static camera listener reruns the accuracy-marker thinning
 * whenever the zoom changes. The setters, and setSafetrxMap in particular, must run before
 * renderTrip, because rendering does nothing while googleMap is null.
 */
package ie.velvinor.delphinus.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.domain.Trip;
import ie.velvinor.delphinus.domain.TripPoint;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.safetrx.widget.SafeTrxMapLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.springframework.http.HttpStatus;

import safetrx.R;

/**
 * Holds all map state between refreshes, so one instance should serve one map for the life of the
 * screen.
 */
public class ActiveTripMapPresenter implements IMapTypePresenter {

	public BaseTrip trip;
	public GoogleMap googleMap;
	public List<SinglePing> singlePings = null;
	/**
	 * A value of -1 means nothing has been drawn yet, which makes the next render a full plot
	 * rather than an incremental one.
	 */
	public int lastPingCount = -1;
	public Polyline tripPolyLine, dropShadowPolyLine;
	public PolylineOptions dropshadowPolyLineOptions, mainPolyLineOptions;
	/**
	 * Holds the points of the most recent chronological slice, by index parallel to singlePings,
	 * which is also what addAccuracyMarkers reads.
	 */
	public LatLng[] latLngs = null;
	public boolean isTrackingMode;
	public TripDAO tripDAO;
	public String tripId;
	public int inAppZoomLevel;
	public IActiveTripMapView activeTripMapView;
	public Marker latestMarker;
	public MapHelper mapHelper;
	public float currentZoom;
	/**
	 * Used as the minimum on-screen spacing, in pixels, between visible accuracy markers.
	 */
	public float signalIconWidth;
	public SinglePing currentPositionPing;
	public LinkedList<Marker> accuracyMarkers = new LinkedList<Marker>();
	public RadioButton rightMostTypeBtn;
	public View encWarningContainer;

	/**
	 * Measures the signal_ok drawable once, so marker filtering can compare pixel distances
	 * against its width.
	 */
	public ActiveTripMapPresenter(Activity hostActivity,
			IActiveTripMapView activeTripMapView) {
		this.activeTripMapView = activeTripMapView;
		mapHelper = new MapHelper(hostActivity);
		Drawable bmp = hostActivity.getResources().getDrawable(
				R.drawable.signal_ok);
		this.signalIconWidth = bmp.getIntrinsicWidth();
	}

	/**
	 * Drops the view and marker references so that a load finishing later cannot touch a screen
	 * that has gone away.
	 */
	public void detach() {
		activeTripMapView = null;
		latestMarker = null;
		accuracyMarkers = null;
	}

	public SinglePing getCurrentPositionPing() {
		return currentPositionPing;
	}

	public void renderTrip() {
		if (googleMap != null) {
			ProgressDialog progressDialog = null;
			// A null latestMarker means this is the first load, so the progress dialog is shown
			// only then and not on later refreshes.
			if (latestMarker == null) {
				progressDialog = activeTripMapView
						.getProgressDialog(R.string.simpleOneMomentPlease);
			}
			new DelphinusRoboAsyncTask<List<SinglePing>>(
					(Context) this.activeTripMapView,
					new PostActionCommand<List<SinglePing>>() {
						@Override
						public void executeAction(List<SinglePing> result) {
							// detach may have run while the query was in flight, so the result is
							// thrown away in that case.
							if (activeTripMapView == null) {
								return;
							}
							if (result == null || result.isEmpty()) {
								activeTripMapView.showNoPingsMessage();
							} else {
								renderTripDataOnMap(result);
							}
						}

						@Override
						public void onError(HttpStatus status, String description) {
						}

						@Override
						public void onError(String exceptionMsg) {
							if (activeTripMapView != null) {
								activeTripMapView.handleError();
							}
						}

					}, progressDialog) {
				@Override
				public List<SinglePing> doCall() {
					List<SinglePing> pings = null;

					// The trip is fetched only once and then reused, because addStaticTripMarkers
					// later needs it as a Trip.
					if (trip == null) {
						if (isTrackingMode) {
							trip = tripDao.getActivePerformanceTrip();
						} else {
							trip = tripDao.getActiveOrPendingTrip();
						}
					}

					// Tracking mode shows performance-alert pings, and otherwise all pings of the
					// trip are shown, with both lists keyed by tripId.
					if (isTrackingMode) {
						pings = tripDao.getAllPerfAlertPings(tripId);
					} else {
						pings = tripDao.getAllTripPings(tripId, true);
					}
					return pings;
				};
			}.execute();

		}
	}

	/**
	 * Does not trigger a DB call. We assume that the list passed in is not
	 * null.
	 * 
	 * @param result
	 *            - A list of all the pings on the trip.
	 */
	private void renderTripDataOnMap(List<SinglePing> result) {

		// Only redraw when the pings list has changed
		if (lastPingCount != result.size()) {

			// Where there are new pings, add them to the polyLines, rather than
			// replotting dozens or hundreds of existing points.
			if (lastPingCount == -1) {
				// replot the whole caboodle
				this.singlePings = new ArrayList<SinglePing>(result);
				// Start, end and waypoint markers belong only to a planned Trip, so they are left
				// out in tracking mode.
				if (!isTrackingMode) {
					addStaticTripMarkers();
				}
				// The list arrives newest first and is reversed here so the polyline runs from the
				// oldest point to the newest.
				Collections.reverse(singlePings);
				latLngs = MapHelper.singlePingsToLatLngs(singlePings);
				this.dropshadowPolyLineOptions = new PolylineOptions()
						.add(latLngs)
						.width(
								mapHelper
										.getPolyLineWidthInPixels(R.integer.dropShadowPolyLineWidth))
						.color(Color.WHITE).geodesic(true);
				this.mainPolyLineOptions = new PolylineOptions().add(latLngs)
						.width(
								mapHelper
										.getPolyLineWidthInPixels(R.integer.polyLineWidth))
						.color(Color.WHITE).geodesic(true);
			} else {
				// For example, with lastPingCount 10 and 13 results, subList(0, 3) takes the three
				// newest pings, which are reversed and appended to the existing options.
				this.singlePings = new ArrayList<SinglePing>(result.subList(0, result.size()
						- lastPingCount));
				Collections.reverse(singlePings);
				latLngs = MapHelper.singlePingsToLatLngs(singlePings);
				dropshadowPolyLineOptions = dropshadowPolyLineOptions
						.add(latLngs);
				mainPolyLineOptions = mainPolyLineOptions.add(latLngs);
			}
			// Both polylines are replaced together, so checking tripPolyLine also covers
			// dropShadowPolyLine, which is drawn first so the main line sits on top of it.
			if (tripPolyLine != null) {
				dropShadowPolyLine.remove();
				tripPolyLine.remove();
			}

			dropShadowPolyLine = googleMap.addPolyline(dropshadowPolyLineOptions);
			tripPolyLine = googleMap.addPolyline(mainPolyLineOptions);

			// Stores the full count, not the slice size, so the next refresh diffs against the
			// whole list.
			this.lastPingCount = result.size();

			// After an incremental update this is the last entry of the new slice, which is also
			// the newest ping of the whole track.
			currentPositionPing = singlePings.get(singlePings.size() - 1);

			LatLng currentPosition = new LatLng(Double
					.parseDouble(currentPositionPing.getLatitude()), Double
					.parseDouble(currentPositionPing.getLongitude()));

			// Staying at -1 marks a first render. On later renders it takes the user's current
			// zoom so the camera follows without resetting the zoom.
			float zoomLevel = -1;
			if (latestMarker == null) {

				latestMarker = googleMap
						.addMarker(new MarkerOptions().icon(
								BitmapDescriptorFactory
										.fromResource(R.drawable.current_point))
								.position(currentPosition).anchor(.55f, .77f));
				latestMarker.setTitle("CURRENT_POSITION");
			} else {

				zoomLevel = googleMap.getCameraPosition().zoom;
				// An open info window is closed before the move and opened again afterwards.
				boolean showInfoWindowAfter = false;
				if (latestMarker.isInfoWindowShown()) {
					showInfoWindowAfter = true;
					latestMarker.hideInfoWindow();
				}
				latestMarker.setPosition(currentPosition);
				if (showInfoWindowAfter) {
					latestMarker.showInfoWindow();
				}
			}
			addAccuracyMarkers();

			// First render: use the configured in-app zoom level
			if (zoomLevel == -1) {
				zoomLevel = inAppZoomLevel;
			}
			googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
					currentPosition, zoomLevel));
			activeTripMapView.updateMapHeader(currentPosition);
		}
	}

	/**
	 * Adds markers only for the pings in the current slice, so earlier markers stay and the list
	 * grows. It then thins the whole list.
	 */
	private synchronized void addAccuracyMarkers() {
		for (int i = 0; i < singlePings.size(); i++) {
			SinglePing ping = singlePings.get(i);
			Marker tempMarker = googleMap.addMarker(new MarkerOptions()
					.position(latLngs[i])
					.icon(
							BitmapDescriptorFactory
									.fromResource(MapHelper
											.getAccuracyIndicatorRes(ping
													.getHorizontalAccuracy())))
					.anchor(.55f, .77f));
			accuracyMarkers.add(tempMarker);
		}
		filterAccuracyMarkers();
	}

	/**
	 * Compares start and end by their coordinate strings, and when both match it uses the combined
	 * start_end icon for both markers.
	 */
	private void addStaticTripMarkers() {
		TripPoint tripStart = ((Trip) trip).getStartPoint();
		TripPoint tripEnd = ((Trip) trip).getEndpoint();
		TripPoint tripWaypoint = ((Trip) trip).getWaypoint();
		int startPtRes, endPtRes, wppt;

		startPtRes = R.drawable.start_point;
		endPtRes = R.drawable.end_point;
		wppt = R.drawable.way_point;

		if (tripStart.getLatitude().equals(tripEnd.getLatitude())
				&& tripStart.getLongitude().equals(tripEnd.getLongitude())) {
			startPtRes = R.drawable.start_end_point;
			endPtRes = R.drawable.start_end_point;
		}

		googleMap.addMarker(new MarkerOptions()
				.icon(BitmapDescriptorFactory.fromResource(startPtRes))
				.position(
						new LatLng(Double.parseDouble(
								tripStart.getLatitude()), Double
								.parseDouble(tripStart.getLongitude()))));

		googleMap
				.addMarker(new MarkerOptions()
						.icon(BitmapDescriptorFactory.fromResource(endPtRes))
						.position(
								new LatLng(Double.parseDouble(tripEnd
										.getLatitude()), Double
										.parseDouble(tripEnd.getLongitude()))));
		// The waypoint is optional, so its marker is added only when one exists.
		if (tripWaypoint != null) {
			googleMap.addMarker(new MarkerOptions()
					.icon(BitmapDescriptorFactory.fromResource(wppt))
					.position(
							new LatLng(Double.parseDouble(tripWaypoint
									.getLatitude()), Double
									.parseDouble(tripWaypoint.getLongitude()))));
		}
	}

	/**
	 * Uses a weak reference so that the listener, once registered on the map layout, does not keep
	 * the presenter alive.
	 */
	public static class ActiveMapOnCameraChangeListener implements
			SafeTrxMapLayout.SafetrxMapOnCameraChangeListener {
		public WeakReference<ActiveTripMapPresenter> activeTripMapPresenterWeakReference;

		public ActiveMapOnCameraChangeListener(
				ActiveTripMapPresenter activeTripMapPresenter) {
			this.activeTripMapPresenterWeakReference = new WeakReference<ActiveTripMapPresenter>(
					activeTripMapPresenter);
		}

		/**
		 * Only zoom changes trigger filtering, because panning alone does not change the pixel
		 * distances between markers.
		 */
		@Override
		public void onCameraChange(CameraPosition position) {
			if (activeTripMapPresenterWeakReference.get() != null) {
				if (position.zoom != activeTripMapPresenterWeakReference.get().currentZoom) {
					activeTripMapPresenterWeakReference.get().currentZoom = position.zoom;
					refilterAccuracyMarkers(activeTripMapPresenterWeakReference
							.get());
				}
			}
		}
	}

	public static void refilterAccuracyMarkers(ActiveTripMapPresenter instance) {
		instance.filterAccuracyMarkers();
	}

	/**
	 * Hides accuracy markers that would overlap the last visible one at the
	 * current zoom level.
	 */
	private void filterAccuracyMarkers() {
		Marker keeper;
		// With zero or one marker there is nothing that could overlap.
		if (accuracyMarkers != null && accuracyMarkers.size() > 1) {
			Projection projection = googleMap.getProjection();
			keeper = accuracyMarkers.get(0);
			int test = 1;
			while (test < accuracyMarkers.size()) {
				Marker cand = accuracyMarkers.get(test);
				double pxDistance = MapHelper.getPixelDistanceBetween(keeper,
						cand, projection);
				// A greedy pass in track order. For example, with a width of 24 and steps of 10,
				// 30 and 5 px, the second marker is hidden, the third is shown and becomes the
				// keeper, and the fourth is hidden.
				if (pxDistance < signalIconWidth) {
					cand.setVisible(false);
				} else {
					cand.setVisible(true);
					keeper = cand;
				}
				test++;
			}
		}

	}

	/**
	 * Must run before renderTrip, since this is where googleMap is set and the zoom listener is
	 * attached.
	 */
	public void setSafetrxMap(SafeTrxMapLayout safeTrxMapFragment) {
		googleMap = safeTrxMapFragment.getGoogleMap();
		safeTrxMapFragment
				.setOnCameraChangeListener(new ActiveMapOnCameraChangeListener(
						this));
	}

	public void setInAppZoomLevel(int inAppZoomLevel) {
		this.inAppZoomLevel = inAppZoomLevel;
	}

	public void setIsTrackingMode(boolean isTrackingMode) {
		this.isTrackingMode = isTrackingMode;
	}

	public void setTripDAO(TripDAO tripDao) {
		this.tripDAO = tripDao;
	}

	public void setTripId(String tripId) {
		this.tripId = tripId;
	}

	/**
	 * Only the hybrid button is kept, and the traffic button is ignored.
	 */
	@Override
	public void setMapTypeButtons(RadioButton mapTypeTrafficBtn,
			RadioButton mapTypeHybridBtn) {
		this.rightMostTypeBtn = mapTypeHybridBtn;
	}

	/**
	 * Passes the mode straight to the map, so it must be a valid GoogleMap map-type constant, and
	 * setSafetrxMap must have run first.
	 */
	@Override
	public void switchMapType(int mode) {
		googleMap.setMapType(mode);
	}

	public void setEncWarningContainer(View encWarningContainer) {
		this.encWarningContainer = encWarningContainer;
	}
}
