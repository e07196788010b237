/*
 * Picks the emergency, secondary emergency and assistance call details for a position. For each
 * roaming country code it tests the position against polygons, either GeoJSON features in a raw
 * resource or coordinate lists stored as numbered string resources, and the first zone that
 * contains it names the string resources to load. When no zone matches, or no position is given,
 * the home country's default strings are used. Country codes and the home country are read from
 * resources once, at construction.
 */
package ie.velvinor.safetrx.utils;

import android.content.Context;
import android.content.res.Resources;

import com.cocoahero.android.geojson.Feature;
import com.cocoahero.android.geojson.FeatureCollection;
import com.cocoahero.android.geojson.GeoJSON;
import com.cocoahero.android.geojson.Geometry;
import com.cocoahero.android.geojson.MultiPolygon;
import com.cocoahero.android.geojson.Polygon;
import com.cocoahero.android.geojson.Position;
import com.cocoahero.android.geojson.Ring;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import ie.velvinor.safetrx.model.EmergencyCallDetails;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import safetrx.R;

public class EmergencyCallResolver {

    public static final String TAG = "EmergencyCallResolver";
    /**
     * Shared instance; the first context passed to getInstance is the one kept, and later contexts
     * are ignored.
     */
    public static EmergencyCallResolver instance;
    public final Context context;
    public String homeCountry;
    public String[] roamingCountries;

    public EmergencyCallResolver(Context context) {
        this.context = context;
        initializeResources(context);
    }

    public static EmergencyCallResolver getInstance(Context context) {
        if (instance == null) {
            instance = new EmergencyCallResolver(context);
        }
        return instance;
    }

    /**
     * Returns 0 when no string resource has that name; callers use this to detect a missing entry.
     */
    public static int getResourceIdentifier(String identifier, Context context, Resources resources) {
        return resources.getIdentifier(identifier, "string", context.getPackageName());
    }

    private void initializeResources(Context context) {
        roamingCountries = context.getResources().getStringArray(R.array.roamingCountries);
        homeCountry = context.getResources().getString(R.string.homeCountry);
    }

    /**
     * The final true asks PolyUtil for a geodesic test, so edges follow great circles rather than
     * straight lines on the map projection.
     */
    private boolean polygonContainsLocation(LatLng locationLatLng, List<LatLng> polygonCoordinates) {
        return PolyUtil.containsLocation(locationLatLng, polygonCoordinates, true);
    }

    /**
     * Builds the details from string resources named after the zone, e.g. zone "xx_zone_2" reads
     * "xx_zone_2_emergencycall_title", "_message" and "_number" plus the assistance trio. A
     * missing required name gives identifier 0, which makes getString throw
     * Resources.NotFoundException.
     */
    public static EmergencyCallDetails populateEmergencyCallDetails(String zoneResource, Context context) {
        Resources resources = context.getResources();
        EmergencyCallDetails emergencyCallDetails = new EmergencyCallDetails();
        emergencyCallDetails.setEmergencyCallTitle(resources.getString(getResourceIdentifier(zoneResource + "_emergencycall_title", context, resources)));
        emergencyCallDetails.setEmergencyCallMessage(resources.getString(getResourceIdentifier(zoneResource + "_emergencycall_message", context, resources)));
        emergencyCallDetails.setEmergencyCallNumber(resources.getString(getResourceIdentifier(zoneResource + "_emergencycall_number", context, resources)));

        // Secondary emergency call details are optional per zone.
        if (getResourceIdentifier(zoneResource + "_secondary_emergencycall_number", context, resources) != 0) {
            emergencyCallDetails.setSecondaryEmergencyCallTitle(resources.getString(getResourceIdentifier(zoneResource + "_secondary_emergencycall_title", context, resources)));
            emergencyCallDetails.setSecondaryEmergencyCallMessage(resources.getString(getResourceIdentifier(zoneResource + "_secondary_emergencycall_message", context, resources)));
            emergencyCallDetails.setSecondaryEmergencyCallNumber(resources.getString(getResourceIdentifier(zoneResource + "_secondary_emergencycall_number", context, resources)));
        }

        emergencyCallDetails.setAssistanceCallTitle(resources.getString(getResourceIdentifier(zoneResource + "_assistance_title", context, resources)));
        emergencyCallDetails.setAssistanceCallMessage(resources.getString(getResourceIdentifier(zoneResource + "_assistance_message", context, resources)));
        emergencyCallDetails.setAssistanceCallNumber(resources.getString(getResourceIdentifier(zoneResource + "_assistance_number", context, resources)));

        return emergencyCallDetails;
    }

    /**
     * Loads the raw resource "<pingRegion>_zones" as a GeoJSON FeatureCollection and returns the
     * first feature, in collection order, whose geometry contains the position. Returns null when
     * the resource does not exist, nothing matches, or reading or parsing fails.
     */
    private Feature process(LatLng location, Context context, String pingRegion) {
        FeatureCollection featureCollection = null;
        Feature feature = null;
        int resourceId = context.getResources().getIdentifier(pingRegion + "_zones", "raw", context.getPackageName());
        if (resourceId != 0) {
            try {
                try (InputStream zonesStream = context.getResources().openRawResource(resourceId)) {
                    featureCollection = (FeatureCollection) GeoJSON.parse(zonesStream);
                }
                long start = System.currentTimeMillis();
                List<Feature> features = featureCollection.getFeatures();
                boolean containsLocation = false;
                // Only Polygon and MultiPolygon geometries are tested; a feature with any other
                // geometry never matches.
                for (int j = 0; j < features.size(); j++) {
                    Feature candidate = features.get(j);
                    Geometry geometry = candidate.getGeometry();

                    if (geometry instanceof Polygon) {
                        Polygon polygon = (Polygon) geometry;
                        containsLocation = processPolygon(location, polygon);
                    } else if (geometry instanceof MultiPolygon) {
                        MultiPolygon multiPolygon = (MultiPolygon) geometry;
                        List<Polygon> polygons = multiPolygon.getPolygons();

                        // A MultiPolygon matches as soon as any one of its polygons contains the
                        // position.
                        for (int i = 0; i < polygons.size(); i++) {
                            containsLocation = processPolygon(location, polygons.get(i));
                            if (containsLocation) {
                                break;
                            }
                        }
                    }
                    if (containsLocation) {
                        feature = candidate;
                        break;
                    }

                }
                long end = System.currentTimeMillis();
            } catch (IOException e) {
                e.getMessage();
            } catch (JSONException e) {
                e.getMessage();
            }
        }

        return feature;
    }

    /**
     * Applies GeoJSON ring rules: ring 0 is the outer boundary and any later ring is a hole.
     * Example: a point inside ring 0 but also inside ring 1 is reported outside. A polygon with no
     * rings yields false.
     */
    private boolean processPolygon(LatLng location, Polygon polygon) {
        boolean containsLocation = false;
        List<Ring> rings = polygon.getRings();
        for (int i = 0; i < rings.size(); i++) {
            Ring ring = rings.get(i);
            boolean inRing = polygonContainsLocation(location, toLatLngs(ring.getPositions()));
            if (i == 0) {
                containsLocation = inRing;
                if (!containsLocation) {
                    // Outside the outer boundary, the holes need no checking.
                    break;
                }
            } else if (inRing) {
                containsLocation = false;
                break;
            }
        }
        return containsLocation;
    }

    private List<LatLng> toLatLngs(List<Position> positions) {
        List<LatLng> latLngs = new ArrayList<>(positions.size());
        for (int i = 0; i < positions.size(); i++) {
            Position position = positions.get(i);
            LatLng latLng = new LatLng(position.getLatitude(), position.getLongitude());
            latLngs.add(latLng);
        }

        return latLngs;
    }

    /**
     * Walks the roaming codes in array order and stops at the first zone that contains the
     * position; a null position skips the search and goes straight to the default.
     */
    public EmergencyCallDetails resolveForLocation(LatLng locationLatLng) {
        Resources resources = context.getResources();
        EmergencyCallDetails emergencyCallDetails = null;
        if (locationLatLng != null) {
            boolean status = false;

            for (int i = 0; i < roamingCountries.length; i++) {
                String zoneResource = null;
                String roamingCountryCode = roamingCountries[i];
                // Only this code uses the GeoJSON feature lookup; a match names the zone
                // "<code>_<type property>" and sets status, which skips the numbered zone scan
                // below.
                if ("knrm".equals(roamingCountryCode)) {
                    Feature feature = process(locationLatLng, context, roamingCountryCode);
                    try {
                        if (feature != null) {
                            zoneResource = roamingCountryCode + "_" + feature.getProperties().get("type");
                            status = true;
                        }
                    } catch (JSONException e) {
                        e.getMessage();
                    }

                }
                // Tries "<code>_zone_1", "<code>_zone_2", and so on until one contains the
                // position or a name has no resource. Example: with zone_1 and zone_2 defined and
                // neither matching, zone_3 is missing and the scan ends for that code.
                for (int j = 1; status == false; j++) {
                    zoneResource = (new StringBuilder(roamingCountryCode)).append("_zone_").append(j).toString();
                    int zoneResourceId = getResourceIdentifier(zoneResource, context, resources);
                    if (zoneResourceId != 0) {
                        // Each zone string holds space-separated "longitude,latitude" pairs, so
                        // c[0] is longitude and c[1] latitude in the LatLng below; a malformed
                        // pair makes parseDouble or indexing throw.
                        String cordArr[] = resources.getString(zoneResourceId).split(" ");
                        List<LatLng> coordinates = new ArrayList<>();
                        for (int k = 0; k < cordArr.length; k++) {
                            String c[] = cordArr[k].split(",");
                            LatLng latlng = new LatLng(Double.parseDouble(c[1]), Double.parseDouble(c[0]));
                            coordinates.add(latlng);
                        }
                        status = polygonContainsLocation(locationLatLng, coordinates);
                    } else {
                        break;
                    }
                }
                // zoneResource at this point is the name of the zone that matched, which selects
                // the strings to load.
                if (status) {
                    emergencyCallDetails = populateEmergencyCallDetails(zoneResource, context);
                    break;
                }

            }
        }

        // Reached with no position, or when no roaming zone contains it; the resource prefix
        // becomes "<homeCountry>_default".
        if (emergencyCallDetails == null) {
            // If nothing is found, use the home country defaults.
            emergencyCallDetails = populateEmergencyCallDetails(homeCountry + "_default", context);

        }

        return emergencyCallDetails;
    }

    public EmergencyCallDetails resolveWithoutLocation() {
        return resolveForLocation(null);
    }

}
