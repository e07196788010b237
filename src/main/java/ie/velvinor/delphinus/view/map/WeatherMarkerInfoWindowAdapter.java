/*
 * Supplies the custom window shown for a map marker by inflating the weather info layout, the same
 * layout whatever the marker.
 */
package ie.velvinor.delphinus.view.map;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import safetrx.R;

public class WeatherMarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    public final LayoutInflater layoutInflater;

    public WeatherMarkerInfoWindowAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Never used while getInfoWindow returns a view, because the map falls back to this only
        // when getInfoWindow returns null.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The marker is ignored, and inflating with a null parent means the view gets no layout
        // params from a container.
        final View view = layoutInflater.inflate(R.layout.weather_info_layout, null);

        return view;
    }
}
