/*
 * Finds which client's GeoJSON raw resource applies to a location and parses it into features. The
 * first getGeoResource call loads the zones resource into zones. Each call tests the location
 * against every zone polygon, records the matched client in zoneInScope, and builds the resource
 * name from that client and the requested type. geoResourceFromLocation chains that lookup with
 * parsing and hands the features to a callback on the calling thread. zoneInScopeIsClient depends
 * on zoneInScope, so it only reflects a lookup after one has run.
 */
package ie.velvinor.safetrx.geojson;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonPolygon;

import ie.velvinor.delphinus.DelphinusApplication;

import java.io.InputStream;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import safetrx.R;

public class GeoResourceHelper {

    public static final String TAG = "GeoResourceHelper";

    public interface IOnGeoResourceLoadedCallback {
        void onResourceLoaded(List<GeoJsonFeature> features);
    }

    /**
     * Indexed in parallel with zones: the zone at index i belongs to CLIENTS[i], so the order of
     * features in the zones resource must match this order.
     */
    public static final String[] CLIENTS = new String[]{"ISA", "RYA", "KNRM", "RS", "DGZRS", "SASEMAR", "FLBI"};

    public Context context;
    public List<GeoJsonFeature> zones;

    public String zoneInScope;
    public final String clientAcronym;

    public GeoResourceHelper(Context context) {
        this.context = context;
        // Stored lowercased so it can be compared with zoneInScope and used in lowercase resource
        // names.
        clientAcronym = context.getResources().getString(R.string.clientNameAcronym).toLowerCase();
    }

    /**
     * Returns null rather than throwing if the resource cannot be read or parsed, so callbacks may
     * receive null.
     */
    private List<GeoJsonFeature> getFeatures(int geoResource) {
        try {
            JSONObject jsonObject = new JSONObject(resourceToString(geoResource));
            return new GeoJsonParser(jsonObject).getFeatures();

        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Sizes the buffer from available() and fills it with a single read, decoding with the
     * platform default charset; returns null on any exception.
     */
    private String resourceToString(int geoResource) {
        // Get GeoJSON file as an InputStream
        try (InputStream inputStream = context.getResources().openRawResource(geoResource)) {

            // Create the buffer with the correct size
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);

            return new String(buffer);

        } catch (Exception e) {
            e.getMessage();
            return null;
        }

    }


    /**
     * The callback runs synchronously before this method returns, not on a background thread.
     */
    public void geoResourceFromLocation(Location myLocation, String type, IOnGeoResourceLoadedCallback callback) {
        int geoInt = getGeoResource(myLocation, type);
        callback.onResourceLoaded(getFeatures(geoInt));
    }

    public int getGeoResource(LatLng myLocation, String type) {
        Location location = new Location("Tmp SafeTrx Location");
        location.setLatitude(myLocation.latitude);
        location.setLongitude(myLocation.longitude);
        return getGeoResource(location, type);
    }

    /**
     * Stays false until a lookup has set zoneInScope, because equals(null) is false.
     */
    public boolean zoneInScopeIsClient() {
        return clientAcronym.toLowerCase().equals(zoneInScope);
    }

    /**
     * Only the outer ring of each polygon (coordinates index 0) is tested, with geodesic edges,
     * and the first containing zone wins. For example, a match at index 1 selects "rya_" followed
     * by type. If nothing matches, the app's own client acronym is used instead.
     */
    public int getGeoResource (Location myLocation, String type) {
        if (zones == null) {
            String jsonStr = resourceToString(R.raw.zones);
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                zones = new GeoJsonParser(jsonObject).getFeatures();
            } catch (JSONException e) {
                e.getMessage();
            }
        }

        // -9999 marks that no client zone contains the location
        int geoResource = -9999;

        for (int i = 0; i < zones.size(); i++) {
            // Every zone geometry must be a polygon, otherwise this cast throws
            // ClassCastException.
            GeoJsonPolygon polygon = (GeoJsonPolygon)zones.get(i).getGeometry();
            List<? extends List<LatLng>> coordinates = polygon.getCoordinates();
            List<LatLng> latLngList = coordinates.get(0);

            if (PolyUtil.containsLocation(
                    new LatLng(myLocation.getLatitude(), myLocation.getLongitude()),
                    latLngList, true)) {
                zoneInScope = CLIENTS[i].toLowerCase();
                geoResource = DelphinusApplication.getResourceIdentifier(context, CLIENTS[i].toLowerCase() + "_" + type, "raw");
                break;
            }
        }
        if (geoResource == -9999) {
            zoneInScope = clientAcronym.toLowerCase();
            geoResource = DelphinusApplication.getResourceIdentifier(context, clientAcronym.toLowerCase() + "_" + type, "raw");
        }
        return geoResource;
    }

}
