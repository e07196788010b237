/*
 * Holds a map component's properties: a list of locations read from JSON, either as plain strings
 * or as objects with name, address, lat and lng keys, plus the style keys the map uses. Either
 * read method replaces the whole location list. geocode then fills in latitude and longitude for
 * each entry from its address using the platform Geocoder, so one of the read methods must have
 * run first. Single locations can be passed through a Parcel.
 */
package com.ixnotec.richengine.store.nodestore.controls;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.JsonReader;

import app.ui.ComponentProps;
import app.ui.StyleProps;

import app.action.ActionResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Map component properties.
 * Static nested class MapLocation represents each location that may be plotted.
 */
public class GMapProps extends ComponentProps {

	/**
	 * Keys under which the map's alignment, border color and border radius style values are named.
	 */
	public static class MapStyleConstants extends StyleProps {
		public static final String ALIGN_KEY = "align";
		public static final String MAP_BORDER_COLOR_KEY = "mapBorderColor";
		public static final String MAP_BORDER_RADIUS_KEY = "mapBorderRadius";
	}

	/**
	 * Holder of each location
	 */
	public static class MapLocation implements Parcelable {
		/**
		 * Rebuilds a MapLocation through the Parcel constructor, which reads fields in the same
		 * order writeToParcel writes them.
		 */
		public static final Creator<MapLocation> CREATOR = new Creator<MapLocation>() {
			public MapLocation createFromParcel(Parcel in) {
				return new MapLocation(in);
			}

			public MapLocation[] newArray(int size) {
				return new MapLocation[size];
			}
		};
		/**
		 * JSON keys matched by readLocationObjects; any other key inside a location object is
		 * skipped.
		 */
		public static final String NAME_KEY = "name";
		public static final String ADDRESS_KEY = "address";
		public static final String LAT_KEY = "lat";
		public static final String LNG_KEY = "lng";
		public String address;
		public double latitude;
		public double longitude;
		public String name;

		public MapLocation() {
		}

		/**
		 * geocode uses this as the query text for each location.
		 */
		public static String addressOf(final MapLocation location) {
			return location.address;
		}

		public int describeContents() {
			return 0;
		}

		public String getAddress() {
			return address;
		}

		public double getLatitude() {
			return latitude;
		}

		public double getLongitude() {
			return longitude;
		}

		public String getName() {
			return name;
		}

		// Name and address fall back to each other when only one is given
		public void setAddress(final String newValue) {
			// Example: setAddress("B") on a fresh location leaves name and address both "B", and a
			// later setName("A") changes only name, because address is no longer null. Setting the
			// name first ends the same way, so key order inside a JSON object does not change the
			// result.
			if (name == null) {
				name = newValue;
			}

			address = newValue;
		}

		public void setLatitude(final double newValue) {
			latitude = newValue;
		}

		public void setLongitude(final double newValue) {
			longitude = newValue;
		}

		public void setName(final String newValue) {
			if (address == null) {
				address = newValue;
			}

			name = newValue;
		}

		/**
		 * The order is name, address, latitude, longitude, and the Parcel constructor must read in
		 * exactly this order.
		 */
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(getName());
			dest.writeString(getAddress());
			dest.writeDouble(getLatitude());
			dest.writeDouble(getLongitude());
		}

		public MapLocation(Parcel in) {
			name = in.readString();
			address = in.readString();
			latitude = in.readDouble();
			longitude = in.readDouble();
		}

	}

	/**
	 * readNameList sets this to true; readLocationObjects leaves it unchanged.
	 */
	public boolean fromNames;

	public ArrayList<MapLocation> locations;

	public GMapProps() {
	}

	/**
	 * Looks up each location's address and stores the first match's coordinates. Entries with no
	 * match keep their existing values, and so does every entry when no geocoder service is
	 * present. An IOException for one entry is printed and the loop moves on to the next.
	 */
	public void geocode(final Context context) {
		final Geocoder geocoder = new Geocoder(context);

		for (final MapLocation location : locations) {
			if (Geocoder.isPresent()) {
				try {
					// Asks for at most one result, so the list holds zero or one address.
					final List<Address> results = geocoder.getFromLocationName(MapLocation.addressOf(location), 1);

					if (results != null && !results.isEmpty()) {
						final Address result = results.get(0);

						location.setLatitude(result.getLatitude());
						location.setLongitude(result.getLongitude());
					}

				} catch (final IOException e) {
					e.printStackTrace();
				}
			}

		}
	}

	public ArrayList<MapLocation> getLocations() {
		return locations;
	}

	public boolean isFromNames() {
		return fromNames;
	}

	/**
	 * Reads a JSON array of strings, and each string becomes a location whose name and address are
	 * both that string. The list is replaced before reading starts, so after an IOException it
	 * keeps only the entries read so far.
	 */
	public void readNameList(final JsonReader reader) {

		try {
			reader.beginArray();
			locations = new ArrayList<>();
			fromNames = true;

			while (reader.hasNext()) {
				final MapLocation location = new MapLocation();
				location.setAddress(reader.nextString());
				locations.add(location);

			}
			reader.endArray();

		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads a JSON array of objects into a fresh list. lat or lng default to 0.0 when absent, and
	 * name or address fills in for the other when only one is given.
	 */
	public void readLocationObjects(final JsonReader reader) {
		try {
			reader.beginArray();
			locations = new ArrayList<>();

			while (reader.hasNext()) {
				reader.beginObject();

				final MapLocation location = new MapLocation();

				while (reader.hasNext()) {
					final String name = reader.nextName();

					switch (name) {
					case MapLocation.NAME_KEY:
						location.setName(reader.nextString());
						break;
					case MapLocation.ADDRESS_KEY:
						location.setAddress(reader.nextString());
						break;
					case MapLocation.LAT_KEY:
						location.setLatitude(reader.nextDouble());
						break;
					case MapLocation.LNG_KEY:
						location.setLongitude(reader.nextDouble());
						break;
					default:
						// skipValue consumes the whole value, nested objects or arrays included,
						// so the reader stays on the next name.
						reader.skipValue();
						break;
					}
				}
				reader.endObject();
				locations.add(location);
			}
			reader.endArray();

		} catch (final IOException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public ActionResult getSettings() {
		return null;
	}

	@Override
	public String getLabel() {
		return null;
	}

	@Override
	public void reset() {
	}
}
