/*
 * Turns raw location readings into map and text output. It formats speed, heading, accuracy and
 * elapsed-time strings, filters GeoJSON point features by distance, and renders coordinates as
 * degree text. The static helpers keep no state. The instance methods read resources and strings
 * through the weakly held activity, which must still be reachable when they run. The address
 * display runs a Geocoder lookup on an AsyncTask background thread and posts each text view change
 * back through runOnUiThread. Numeric strings pass through replaceCommaWithDot before parsing, so
 * comma and U+066B characters become dots; mpsToKnots also runs them through arabicToDecimal.
 */
package ie.velvinor.delphinus.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonPoint;

import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.domain.TripPoint;
import ie.velvinor.safetrx.geojson.SafeTrxGeoJsonFeatureHolder;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import safetrx.R;

public class MapHelper {

	/**
	 * Returned by mpsToKnots and printHeading when the input is null or empty.
	 */
	public static final String 						N_A 					 	= "n/a";
	/**
	 * mpsToKnots multiplies a metres-per-second reading by this value to get knots; e.g. 2.5
	 * becomes 4.8595, shown as 4.9.
	 */
	public static final float 							KNOTS_TO_MPS 				= 1.9438f;	// metres-per-second conversion factor
	public final static String					 		LOG_TAG 					= "MapHelper";
	/**
	 * filterNearbyFeaturesByNM uses this to turn a radius in nautical miles into metres; a radius
	 * of 2 gives 3704.
	 */
	public static final int 							ONE_NM_IN_METRES = 1852;
	
	/**
	 * A weak reference does not stop the activity being garbage collected, and get() then returns
	 * null; every resource lookup in this class goes through it.
	 */
	public WeakReference<Activity> activity;

	public MapHelper(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}

	/**
	 * Appends toAdd only when it is non-empty, and puts the separator resource before it only when
	 * the buffer already holds text, so the result has no leading or doubled separators; e.g. an
	 * empty buffer plus "Town" gives "Town", and adding "County" then gives Town<separator>County.
	 */
	private void addNonEmptyStringToBuffer(StringBuilder buffer, String toAdd) {
		if (!TextUtils.isEmpty(toAdd)) {
			if (!TextUtils.isEmpty(buffer.toString())) {
				buffer.append(activity.get().getResources().getString(R.string.separator));
				buffer.append(toAdd);
			} else {
				buffer.append(toAdd);
			}
		}
	}

	/**
	 * Maps the code points U+0660..U+0669 and U+06F0..U+06F9 onto ASCII '0'..'9' by subtracting
	 * each range's offset, and leaves every other character unchanged; e.g. U+0663 becomes '3'.
	 * The result has the same length as the input.
	 */
	public static String arabicToDecimal(String input) {
		char[] chars = new char[input.length()];
		for (int i = 0; i < input.length(); i++) {
			char ch = input.charAt(i);
			if (ch >= 0x0660 && ch <= 0x0669)
				ch -= 0x0660 - '0';
			else if (ch >= 0x06f0 && ch <= 0x06F9)
				ch -= 0x06f0 - '0';
			chars[i] = ch;
		}
		return new String(chars);
	}

	/**
	 * @param elapsedTime milliseconds
	 * @return Formatted as <HH>:<MM>.<SS>
	 */
	public static final String elapsedTimeMsToHHMMDOTSS(long elapsedTime) {
		return formatTimeMsToHHMMSS(elapsedTime, ":", ".");
	}

	/**
	 * @param elapsedTime milliseconds
	 * @return Formatted as <HH>:<MM>:<SS>
	 */
	public static final String elapsedTimeMsToHHMMSS(long elapsedTime) {
		return formatTimeMsToHHMMSS(elapsedTime, ":", ":" );
	}
	
	/**
	 * Pairs each feature with its straight-line distance in metres from location, keeps those
	 * within nauticalMiles and sorts them nearest first. If none fall inside the radius, it
	 * returns the two closest features it saw instead. Every feature's geometry must be a
	 * GeoJsonPoint, or the cast throws ClassCastException.
	 */
	public static List<SafeTrxGeoJsonFeatureHolder> filterNearbyFeaturesByNM(List<GeoJsonFeature> featureList, Location location, int nauticalMiles) {
		GeoJsonPoint point;
		List<SafeTrxGeoJsonFeatureHolder> filteredList = new ArrayList<SafeTrxGeoJsonFeatureHolder>();
		// Tracks the two closest out-of-range features as a fallback; after each step nearest is
		// no farther than nextNearest.
		SafeTrxGeoJsonFeatureHolder nearest = null, nextNearest = null;
		if (null != location) {
			for (int i = 0; i < featureList.size(); i++) {
				GeoJsonFeature feature = featureList.get(i);
				point = (GeoJsonPoint)feature.getGeometry();
				LatLng coordinates = point.getCoordinates();
				Location featureLocation = new Location("Feature Location");
				featureLocation.setLatitude(coordinates.latitude);
				featureLocation.setLongitude(coordinates.longitude);
				float distance = location.distanceTo(featureLocation);
				SafeTrxGeoJsonFeatureHolder featureHolder = new SafeTrxGeoJsonFeatureHolder(feature, distance);
				// Check if we've got an MPC in our range.
				if (distance <= (nauticalMiles * ONE_NM_IN_METRES)) {
					filteredList.add(featureHolder);
				} else //  Nothing within our range, so keep track of the two closest MPCs.
					if ((nearest == null) || (featureHolder.getDistanceFrom() < nearest.getDistanceFrom())) {
						nextNearest = nearest;
						nearest = featureHolder;
					} else if ((nextNearest == null) || (featureHolder.getDistanceFrom() < nextNearest.getDistanceFrom())) {
						nextNearest = featureHolder;
					}
			}
			// Sort the list by distance.
			Collections.sort(filteredList, new Comparator<SafeTrxGeoJsonFeatureHolder>(){
				public int compare(SafeTrxGeoJsonFeatureHolder lhs, SafeTrxGeoJsonFeatureHolder rhs) {
					return lhs.getDistanceFrom() < rhs.getDistanceFrom() ? -1 : (lhs.getDistanceFrom() > rhs.getDistanceFrom() ) ? 1:0 ;
				}
			});
		}
		// We didn't find any within our specified radius, so give the user the two closest ones instead.
		if (filteredList.isEmpty()) {
			filteredList.add(nearest);
			filteredList.add(nextNearest);
		}
		return filteredList;
	}

	/**
	 * 
	 * @param elapsedTime milliseconds
	 * @param separator1 separates HH from MM
	 * @param separator2 separates MM from SS
	 * @return Formatted as <HH><SEPARATOR><MM><SEPARATOR><SS>
	 */
	public static final String formatTimeMsToHHMMSS(long elapsedTime, String separator1,  String separator2) {
		// Splits the time by whole-unit division and drops any sub-second remainder. E.g.
		// 3,723,000 ms gives 1 hour, the remaining 123,000 ms give 2 minutes and the last 3,000 ms
		// give 3 seconds, so the result is 01, separator1, 02, separator2, 03.
		int hours = (int) (elapsedTime / (60 * 60 * 1000));
		elapsedTime = elapsedTime - 60 * 60 * 1000 * hours;

		int mins = (int) (elapsedTime) / (60 * 1000);
		long leftover = elapsedTime - 60 * 1000 * mins;

		int secs = (int) leftover / (1000);

		// Each part is zero-padded only up to two digits; 100 or more hours print in full, e.g.
		// "100".
		StringBuilder hh = new StringBuilder();
		if (hours < 10) {
			hh.append("0").append(hours);
		} else {
			hh.append(hours).append("");
		}

		StringBuilder mm = new StringBuilder();
		if (mins < 10) {
			mm.append("0").append(mins);
		} else {
			mm.append(mins).append("");
		}
		StringBuilder ss = new StringBuilder();
		if (secs < 10) {
			ss.append("0").append(secs);
		} else {
			ss.append(secs).append("");
		}
		return hh.toString() + separator1+ mm.toString() + separator2 + ss.toString();
	}

	/**
	 * Euclidean distance between the points (a, b) and (x, y); e.g. (0, 0) to (3, 4) gives 5.0.
	 */
	public static double from(double a, double b, double x, double y) {
		double dx = Math.abs(a - x), dy = Math.abs(b - y), dxsq = Math.pow(dx, 2), dysq = Math.pow(dy, 2);
		return Math.sqrt(dxsq + dysq);
	}

	public static double from(Point a, Point b) {
		// Returns 0.0 when either point is null rather than throwing.
		return (null != a && null != b ? from(a.x, a.y, b.x, b.y) : 0.0);
	}

	/**
	 * Rounds the accuracy reading to a whole number and picks an indicator drawable. Above 250 is
	 * poor, 51 to 250 is ok, and anything lower, including negative values, is very good. E.g.
	 * "50,6" becomes 50.6, rounds to 51 and gives ping_ok.
	 */
	public static int getAccuracyIndicatorRes(String data) {
		data = MapHelper.replaceCommaWithDot(data);
		int ans = Integer.parseInt(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(data)));
		if (ans > 250) {
			return R.drawable.ping_poor;
		} else if (ans > 50 && ans <= 250) {
			return R.drawable.ping_ok;
		} else {
			return R.drawable.ping_vg;
		}
	}

	/**
	 * Projects both marker positions to screen pixels with the map's current projection, so the
	 * result changes with zoom and camera position.
	 */
	public static double getPixelDistanceBetween(Marker from, Marker to, Projection projection) {
		Point fromPoint = projection.toScreenLocation(from.getPosition());
		Point toPoint = projection.toScreenLocation(to.getPosition());
		return from(fromPoint, toPoint);
	}

	/**
	 * Null or empty input gives N_A. Otherwise digits in the ranges handled by arabicToDecimal are
	 * converted and commas become dots. The value is then multiplied by KNOTS_TO_MPS and shown
	 * with one decimal plus units; e.g. "2,5" with units "kts" gives "4.9 kts". Non-numeric text
	 * makes Float.parseFloat throw.
	 */
	public static String mpsToKnots(String mps, String units) {
		mps = MapHelper.replaceCommaWithDot(mps);
		return (null != mps && mps.length() > 0 ? String.format(Locale.ENGLISH, "%.1f", (KNOTS_TO_MPS * (Float.parseFloat(replaceCommaWithDot(arabicToDecimal(mps)).equals("\u0660\u066b\u0660") || replaceCommaWithDot(arabicToDecimal(mps)).equals("\u0660.\u0660") ? "0.0" : replaceCommaWithDot(arabicToDecimal(mps)))))) + " " + units : N_A);
	}

	public static String printDateTime(String unformatted) {
		return DateTimeFormatter.formatForInAppMap(unformatted);
	}

	/**
	 * Returns an empty string for null or empty input; otherwise it rounds to whole metres, e.g.
	 * "12,7" gives "13 m".
	 */
	public static String printHAcc(String hAcc) {
		String hAccToDisplay = "";
		hAcc = replaceCommaWithDot(hAcc);
		if (null != hAcc && hAcc.length() > 0) {
			hAccToDisplay = String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(hAcc)) + " m";
		}
		return hAccToDisplay;
	}

	/**
	 * Rounds to whole degrees and appends a degree sign, e.g. "359,6" gives "360°"; null or empty
	 * input gives N_A.
	 */
	public static String printHeading(String heading) {
		heading = replaceCommaWithDot(heading);
		return null != heading && heading.length() > 0 ? String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(heading)) + "\u00B0" : N_A;
	}

	/**
	 * Appends a percent sign without parsing; null or empty input gives an empty string.
	 */
	public static String printSignal(String signal) {
		return null != signal && signal.length() > 0 ? signal + "%" : "";
	}

	/**
	 * Turns comma and U+066B characters into dots so Float.parseFloat accepts them. Null passes
	 * through as null, so callers can still run their own null checks after this call.
	 */
	public static String replaceCommaWithDot(String input) {
		if (null != input) return input.replaceAll(",", ".").replaceAll("\u066b", ".");
		return input;
	}

	/**
	 * Builds one line from the first address line, the sub-locality and the locality, joined by
	 * the separator resource through addNonEmptyStringToBuffer. It falls back to the
	 * unknownAddress string when all three are empty or skipped. E.g. a first line equal to the
	 * locality yields sub-locality<separator>locality.
	 */
	private void setAddressInTextView(Address address, TextView addressTextView) {
		StringBuilder addressBuffer = new StringBuilder();
		String addressLine = address.getAddressLine(0);
		String townLand = address.getSubLocality();
		String cityTown = address.getLocality();
		if (!TextUtils.isEmpty(addressLine) && !addressLine.equals(address.getCountryName()) && !addressLine.equals(cityTown) && !addressLine.equals(townLand)) { // Skip the line if it only repeats the country, town or sub-locality
			addressBuffer.append(addressLine);
		}
		addNonEmptyStringToBuffer(addressBuffer, townLand);
		addNonEmptyStringToBuffer(addressBuffer, cityTown);
		String address_ = addressBuffer.toString();
		addressTextView.setText(!TextUtils.isEmpty(address_) ? address_ : activity.get().getResources().getString(R.string.unknownAddress));
	}

	/**
	 * Keeps list order, so index i of the array matches ping i. Latitude and longitude strings
	 * must parse as doubles, or Double.parseDouble throws NumberFormatException. An empty list
	 * gives an empty array.
	 */
	public static LatLng[] singlePingsToLatLngs(List<SinglePing> singlePingList) {
		LatLng[] returnList = new LatLng[singlePingList.size()];
		int i = 0;
		for (SinglePing singlePing : singlePingList) {
			returnList[i] = new LatLng(Double.parseDouble(singlePing.getLatitude()), Double.parseDouble(singlePing.getLongitude()));
			i++;
		}
		return returnList;

	}

	/**
	 * Runs the lookup on an AsyncTask background thread because Geocoder.getFromLocation blocks,
	 * then posts each text change to the UI thread with runOnUiThread. A found address is
	 * formatted by setAddressInTextView; no result or an IOException shows unknownAddress.
	 * Whatever text ends up in addressTextView is copied into tripPoint when one is given.
	 */
	private void updateAddressInTextView(final double latitude, final double longitude, final TextView addressTextView, final TripPoint tripPoint) {

		new AsyncTask<Integer, Void, Integer>(){

			@Override
			protected Integer doInBackground(Integer... params) {
				Geocoder.isPresent();
				Geocoder geocoder = new Geocoder(activity.get(), Locale.getDefault());
				try {
					final List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
					activity.get().runOnUiThread(new Runnable() {
						public void run() {
							// The lookup asks for at most one result, so only the first entry is
							// used.
							if ((null != addresses) && !addresses.isEmpty()) {
								showAddressInView(MapHelper.this, addresses.get(0), addressTextView);
								if (null != tripPoint) {
									// Reads the text back after setAddressInTextView has set it,
									// so tripPoint gets the same formatted string, or the
									// fallback, that the view shows.
									tripPoint.setText(addressTextView.getText().toString());
								}
							} else {
								handleEmptyAddress(null);
							}
						}
					});
				} catch (IOException e) {
					handleEmptyAddress(e);
					e.getMessage();
				}
				return null;
			}

			// Posts through runOnUiThread because the IOException path calls it from
			// doInBackground, off the UI thread, where views must not be touched.
			private void handleEmptyAddress(IOException cause) {
				activity.get().runOnUiThread(new Runnable() {
					public void run() {
						addressTextView.setText(R.string.unknownAddress);
						if (null != tripPoint) {
							tripPoint.setText(addressTextView.getText().toString());
						}
					}

				});
			}

		}.execute();
	}

	/**
	 * Skips the update when the activity is no longer reachable. The text is a leading space, the
	 * latitude in degrees and decimal minutes, the separator resource, a space, then the
	 * longitude, e.g. " 53°20.99'N<separator> 006°15.62'W" when the cardinal strings are N and W.
	 */
	private void updateDisplayedLatLong(final TextView textView, final double lat, final double lon) {
		if (null != activity.get()) {
			activity.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Resources resources = activity.get().getResources();
					StringBuilder builder = new StringBuilder();
					builder.append(" ");
					builder.append(decimalToDDM(lat, true));
					builder.append(resources.getString(R.string.separator));
					builder.append(" ");
					builder.append(decimalToDDM(lon, false));
					textView.setText(builder.toString());
				}
			});
		}
	}

	/**
	 * Prefers latLng and falls back to sourceLatLng; when both are null the camera stays where it
	 * is.
	 */
	public void centerMapOnLatLon(GoogleMap map, LatLng latLng, LatLng sourceLatLng, float zoom) {
		if (latLng != null) {
			map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
		} else if (sourceLatLng != null) {
			map.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, zoom));
		}
	}
	
	public BitmapDescriptor createMarkerFromResource(int resourceId) {
		// draw the drawable onto a square bitmap of the marker size
		int size = activity.get().getResources().getDimensionPixelSize(R.dimen.map_dot_marker_size);
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Drawable drawable = activity.get().getResources().getDrawable(resourceId);
		// The drawable is stretched to the full square, so its own aspect ratio is not kept in the
		// marker icon.
		drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		drawable.draw(canvas);

		return BitmapDescriptorFactory.fromBitmap(bitmap);
	}
	
	/**
	 * Passes the north, south, east and west string resources to MapUtil, so the cardinal text
	 * comes from the app's resources.
	 */
	public String decimalToDDM(double decimal, boolean isLatitude) {
		return MapUtil.decimalToDDM(decimal, isLatitude, activity.get().getString(R.string.northCardinal), activity.get().getString(R.string.southCardinal), 
				activity.get().getString(R.string.eastCardinal), activity.get().getString(R.string.westCardinal));
	}
	
	/**
	 * Same as decimalToDDM, but the output is in degrees, minutes and seconds through
	 * MapUtil.decimalToDMS.
	 */
	public String decimalToDMS(double gpsDecimal, boolean isLatitude) {
		return MapUtil.decimalToDMS(gpsDecimal, isLatitude, activity.get().getString(R.string.northCardinal), activity.get().getString(R.string.southCardinal), 
				activity.get().getString(R.string.eastCardinal), activity.get().getString(R.string.westCardinal));
	}
	
	/**
	 * Does nothing for a null latLng. The coordinate text is posted straight to the UI thread,
	 * while the address text is set only after the background geocoder lookup finishes.
	 */
	public void displayLatLonProperties(LatLng latLng, TextView addressTextView, TextView latLongTextView, TripPoint tripPoint) {
		if (latLng != null) {
			updateDisplayedLatLong(latLongTextView, latLng.latitude, latLng.longitude);
			updateAddressInTextView(latLng.latitude, latLng.longitude, addressTextView, tripPoint);
		}
	}
	
	/**
	 * @return the dp value in pixels
	 */
	public float getPixelsInDp(int activityDp) {
		// Converts using the display density; e.g. 4 dp at density 2.0 gives 8.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, activityDp, activity.get().getResources().getDisplayMetrics());
	}
	
	public float getPolyLineWidthInPixels(int lineWidth) {
		// The width comes from the polyLineWidth integer resource, taken as dp and converted by
		// getPixelsInDp.
		return getPixelsInDp(activity.get().getResources().getInteger(R.integer.polyLineWidth));
	}

	public String printSpeed(String spd) {
		return mpsToKnots(spd, activity.get().getString(R.string.ktsUnitLabel));
	}

	public String printSpeedShortHand(String spd) {
		return mpsToKnots(spd, activity.get().getString(R.string.ktsUnitLabel));
	}

	/**
	 * Same conversion as printSpeed, with the unit label lowercased in the default locale.
	 */
	public String printSpeedShortHandLowercase(String spd) {
		return mpsToKnots(spd, activity.get().getString(R.string.ktsUnitLabel).toLowerCase());
	}
	
	/**
	 * Called from the runnable in updateAddressInTextView with MapHelper.this; it only forwards to
	 * the private setAddressInTextView.
	 */
	public static void showAddressInView(MapHelper mapHelper, Address address, TextView addressTextView) {
		mapHelper.setAddressInTextView(address, addressTextView);
	}
}
