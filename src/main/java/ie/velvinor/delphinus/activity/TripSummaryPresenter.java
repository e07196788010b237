/*
 * Shows a finished trip on a map. It places start and end markers and loads the trip's pings,
 * dropping location pings whose horizontal accuracy is above 50. It extends the performance
 * summary presenter and reuses its map, coordinate arrays, DAO and view. It overrides only route
 * drawing, ping loading, the mode label and the OK action.
 */
package ie.velvinor.delphinus.activity;

import android.app.Activity;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import ie.velvinor.delphinus.domain.SinglePhotoPing;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.util.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import safetrx.R;

public class TripSummaryPresenter extends PerformanceTripSummaryPresenter {
	public static final String TAG = "TripSummaryPresenter";

	public TripSummaryPresenter(Activity activity, ITripSummaryView view) {
		super(activity, view);
		this.view = view;
	}

	@Override
	public void drawRoute() {
		int startPointPinResId = R.drawable.start_point;
		int endPointPinResId = R.drawable.end_point;
		
		// Coordinates are compared as strings. When both latitude and longitude match, for example
		// a start and end of "53.1","-6.2", both markers use the combined start/end icon.
		if (startPointCoords[0].equals(endPointCoords[0]) && 
				startPointCoords[1].equals(endPointCoords[1])) {
			endPointPinResId = R.drawable.start_end_point;
			startPointPinResId = endPointPinResId;
		} 
		
		googleMap.addMarker(new MarkerOptions()
			.icon(BitmapDescriptorFactory.fromResource(startPointPinResId))
			.position(new LatLng(Double.parseDouble(startPointCoords[0]), Double.parseDouble(startPointCoords[1]))));
		
		googleMap.addMarker(new MarkerOptions()
			.icon(BitmapDescriptorFactory.fromResource(endPointPinResId))
			.position(new LatLng(Double.parseDouble(endPointCoords[0]), Double.parseDouble(endPointCoords[1]))));
	}

	@Override
	public List<SinglePing> loadPings(String tripId) {
		List<SinglePing> pings = tripDao.getAllTripPings(tripId, false);
		List<SinglePhotoPing> photoPings = tripDao.getAllIncidentPhotoPings(tripId, true);
		List<SinglePing> allPings = new ArrayList<SinglePing>();
		// Photo pings are added unfiltered; the accuracy check below looks only at plain location
		// pings.
		allPings.addAll(pings);
		allPings.addAll(photoPings);

		if (pings != null && !pings.isEmpty()) {
			for (SinglePing ping : pings) {
				try {
					final double horizontalAccuracy = Double.parseDouble(ping.getHorizontalAccuracy());
					// For example, an accuracy of "75.0" removes the ping and "12" keeps it. An
					// accuracy that cannot be parsed throws, is caught, and the ping stays.
					if (horizontalAccuracy > 50) {
						allPings.remove(ping);
					}
				} catch (Exception e) {
					// Ignore
					e.getMessage();
				}
			}
		}
		return allPings;
	}

	@Override
	public String getModeLabel() {
		 // The label is today's date in day-month-year form, not the trip's own date.
		 return DateTimeFormatter.formatToDDMMYYYY(DateTimeFormatter.formatNow());
	}

	@Override
	public void doOnOkClicked() {
		view.goToTripCreationScreen();
	}
}
