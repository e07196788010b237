package ie.velvinor.maps.android;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class PolyUtil {

    /**
     * The index of the path's segment the location lies on (within the tolerance in metres), or -1
     * when it lies on none.
     */
    public static int isLocationOnPath(LatLng point, List<LatLng> polyline, boolean geodesic, double toleranceMetres) {
        return com.google.maps.android.PolyUtil.locationIndexOnPath(point, polyline, geodesic, toleranceMetres);
    }
}
