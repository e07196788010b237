/*
 * Converts a geodetic position from an Android Location into Earth-centred, Earth-fixed metres on
 * the WGS84 ellipsoid, then rotates the difference of two such vectors into a local east-north-up
 * frame. Callers run geodeticToEcef on both points first and pass those arrays, plus the current
 * Location, to ecefToEnu; the class holds no state.
 */
package com.alraro.app.mymap;

import android.location.Location;

public class CoordinateConverter {

    // WGS84 ellipsoid parameters
    public static final double equatorialRadius = 6378137;
    public static final double eccentricitySquared = 6.69437999014e-3;

    // Converts latitude, longitude and altitude to Earth-centred, Earth-fixed coordinates.
    public static float[] geodeticToEcef(Location location) {

        double lat = Math.toRadians(location.getLatitude());
        double lon = Math.toRadians(location.getLongitude());

        float clat = (float) Math.cos(lat);
        float slat = (float) Math.sin(lat);
        float clon = (float) Math.cos(lon);
        float slon = (float) Math.sin(lon);

        // N is the prime-vertical radius of curvature: 6378137 m at the equator where slat is 0,
        // rising to about 6399594 m at a pole where slat is 1. Example: latitude 0, longitude 0,
        // altitude 0 gives x=6378137, y=0, z=0.
        float N = (float) (equatorialRadius / Math.sqrt(1.0 - eccentricitySquared * slat * slat));

        float x = (float) ((N + location.getAltitude()) * clat * clon);
        float y = (float) ((N + location.getAltitude()) * clat * slon);
        // Scaling N by (1 - e²) puts a pole about 6356752 m from the centre. Results are floats,
        // so near 6.4e6 m each coordinate moves in steps of 0.5 m.
        float z = (float) ((N * (1.0 - eccentricitySquared) + location.getAltitude()) * slat);

        return new float[] {x, y, z};
    }

    // Expresses the ECEF offset between the current location and a point of interest
    // as east, north and up components at the current location.
    public static float[] ecefToEnu(Location currentLocation, float[] ecefCurrentLocation, float[] ecefPOI ) {

        double lat = Math.toRadians(currentLocation.getLatitude());
        double lon = Math.toRadians(currentLocation.getLongitude());

        float clat = (float) Math.cos(lat);
        float slat = (float) Math.sin(lat);
        float clon = (float) Math.cos(lon);
        float slon = (float) Math.sin(lon);

        // The difference is current minus point of interest, and both arrays must hold at least
        // three elements or indexing throws.
        float dx = ecefCurrentLocation[0] - ecefPOI[0];
        float dy = ecefCurrentLocation[1] - ecefPOI[1];
        float dz = ecefCurrentLocation[2] - ecefPOI[2];

        float east = -slon*dx + clon*dy;

        float north = -slat*clon*dx - slat*slon*dy + clat*dz;

        float up = clat*clon*dx + clat*slon*dy + slat*dz;

        // The fourth component is fixed at 1, making a homogeneous 4-vector.
        return new float[] {east, north, up, 1};
    }
}
