package ie.velvinor.delphinus.weather;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/**
 * A screen that shows the weather.
 */
public interface IWeatherView {

    void showWeather(View view);

    void showWeatherForLocation(LatLng latLng);
}
