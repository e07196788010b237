/*
 * Computes a coordinate at a fraction between two points, with 0 giving the first point and 1 the
 * second. The result is used as the marker position by MarkerAnimation's evaluator. Linear blends
 * latitude and longitude directly, LinearFixed also takes the shorter way across the 180th
 * meridian, and Spherical follows the great circle.
 */
package ie.velvinor.delphinus.latlnginterpolation;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngInterpolator {
	public LatLng interpolate(float fraction, LatLng a, LatLng b);

	public class Linear implements LatLngInterpolator {
		@Override
		public LatLng interpolate(float fraction, LatLng a, LatLng b) {
			// Longitude is not wrapped, so going from 170 to -170 passes through 0 the long way
			// round.
			double lat = (b.latitude - a.latitude) * fraction + a.latitude;
			double lng = (b.longitude - a.longitude) * fraction + a.longitude;
			return new LatLng(lat, lng);
		}
	}

	public class LinearFixed implements LatLngInterpolator {
		@Override
		public LatLng interpolate(float fraction, LatLng a, LatLng b) {
			double lat = (b.latitude - a.latitude) * fraction + a.latitude;
			double lngDelta = b.longitude - a.longitude;
			// Take the shortest path across the 180th meridian.
			if (Math.abs(lngDelta) > 180) {
				// Example: a 170, b -170 gives a delta of -340, corrected to +20. At fraction 0.5
				// the longitude is 180, not 0.
				lngDelta -= Math.signum(lngDelta) * 360;
			}
			double lng = lngDelta * fraction + a.longitude;
			return new LatLng(lat, lng);
		}
	}

	public class Spherical implements LatLngInterpolator {
		@Override
		public LatLng interpolate(float fraction, LatLng from, LatLng to) {
			double fromLat = toRadians(from.latitude);
			double fromLng = toRadians(from.longitude);
			double toLat = toRadians(to.latitude);
			double toLng = toRadians(to.longitude);
			double cosFromLat = cos(fromLat);
			double cosToLat = cos(toLat);
			double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
			double sinAngle = sin(angle);
			// If the distance between the two points is extremely small is less than a few meters -ish-
			if (sinAngle < 0.000001) {
				return from;
			}
			// Slerp weights: fraction 0 gives a = 1 and b = 0, so the result is the start point;
			// fraction 1 gives the end point.
			double a = sin((1 - fraction) * angle) / sinAngle;
			double b = sin(fraction * angle) / sinAngle;
			double x = a * cosFromLat * cos(fromLng) + b * cosToLat * cos(toLng);
			double y = a * cosFromLat * sin(fromLng) + b * cosToLat * sin(toLng);
			double z = a * sin(fromLat) + b * sin(toLat);
			// Converts the weighted Cartesian unit vector back to latitude and longitude in
			// radians.
			double lat = atan2(z, sqrt(x * x + y * y));
			double lng = atan2(y, x);
			return new LatLng(toDegrees(lat), toDegrees(lng));
		}

		/**
		 * Haversine central angle in radians, from 0 to π, between two points given in radians.
		 */
		private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
			// Haversine's formula
			double latDifference2 = pow(sin((fromLat - toLat) / 2), 2);
			double cosFromLatmultCosToLat = cos(fromLat) * cos(toLat);
			double lngDifference2 = pow(sin((fromLng - toLng) / 2), 2);
			double sqrt = sqrt(latDifference2 + cosFromLatmultCosToLat * lngDifference2);
			double result = 2 * asin(sqrt);
			return result;
		}
	}
}
