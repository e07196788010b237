package ie.velvinor.maps.android;

public class MathUtil {

    public static double haversine(double angleInRad) {
        double sin = Math.sin(angleInRad * 0.5);
        return sin * sin;
    }

    // Haversine of the angular distance between two points, given both latitudes and the longitude difference.
    public static double haversineDistance(double lat1, double lat2, double delLng) {
        return haversine(lat1-lat2) + Math.cos(lat2) * (Math.cos(lat1) * haversine(delLng));
    }

    // Mercator projection of a latitude in radians.
    public static double mercatorY(double value) {
        return Math.log(Math.tan(value * 0.5 + 0.7853981633974483));
    }

    // Wraps value into [min, max).
    public static double wrapToRange(double value, double min, double max) {
        if(value >= min && value < max) {
            return value;
        }

        double range = max - min;
        // Java's % keeps the dividend's sign, so range is added before the second %. Example: -190
        // in [-180, 180) gives -10 % 360 = -10, then 350, then 170.
        return ((value-min) % range + range) % range + min;
    }

}
