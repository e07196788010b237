package ie.velvinor.delphinus.weather;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import safetrx.R;

public class WeatherPresenterFactory {
    public static final String TAG = "WeatherPresenterFactory";

    public static IWeatherPresenter newWeatherPresenter(Context context, IWeatherView weatherView) {
        IWeatherPresenter presenter = null;

        try {
            final String weatherImplementationClassName = context.getString(R.string.weatherServiceProvider);
            final Class<?> weatherClass = Class.forName("ie.velvinor.delphinus.weather." + weatherImplementationClassName + "WeatherPresenter");
            final Constructor<?> ctor = weatherClass.getConstructor(IWeatherView.class);
            presenter = (IWeatherPresenter) ctor.newInstance(weatherView);
        } catch (ClassNotFoundException e) {
            e.getMessage();
        } catch (NoSuchMethodException e) {
            e.getMessage();
        } catch (InvocationTargetException e) {
            e.getMessage();
        } catch (InstantiationException e) {
            e.getMessage();
        } catch (IllegalAccessException e) {
            e.getMessage();
        }

        return presenter == null ? new DefaultWeatherPresenter() : presenter;
    }
}
