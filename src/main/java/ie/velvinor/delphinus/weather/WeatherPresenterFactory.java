/*
 * Builds by reflection the weather presenter named in a string resource, passing the view to the
 * presenter's one-argument constructor. When any of the caught reflective steps fails, it logs the
 * error and hands back a do-nothing DefaultWeatherPresenter instead.
 */
package ie.velvinor.delphinus.weather;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import safetrx.R;

public class WeatherPresenterFactory {
    public static final String TAG = "WeatherPresenterFactory";

    public static IWeatherPresenter newWeatherPresenter(Context context, IWeatherView weatherView) {
        IWeatherPresenter presenter = null;

        try {
            final String weatherImplementationClassName = context.getString(R.string.weatherServiceProvider);
            // The class name is put together from the resource value: a value X loads
            // ie.velvinor.delphinus.weather.XWeatherPresenter, which must have a public
            // constructor taking an IWeatherView.
            final Class<?> weatherClass = Class.forName("ie.velvinor.delphinus.weather." + weatherImplementationClassName + "WeatherPresenter");
            final Constructor<?> ctor = weatherClass.getConstructor(IWeatherView.class);
            presenter = (IWeatherPresenter) ctor.newInstance(weatherView);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "Unable to create weather presenter", e);
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "Unable to create weather presenter", e);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Unable to create weather presenter", e);
        } catch (InstantiationException e) {
            Log.e(TAG, "Unable to create weather presenter", e);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Unable to create weather presenter", e);
        }

        // Each caught failure is only logged, so presenter stays null and the default is returned
        // in its place.
        return presenter == null ? new DefaultWeatherPresenter() : presenter;
    }
}
