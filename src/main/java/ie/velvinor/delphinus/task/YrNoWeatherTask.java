/*
 * Gets a forecast in two requests: a location search built from the language and coordinates, then
 * a forecast lookup for the first location found. Both responses are parsed from XML and returned
 * together, so the caller gets the matched locations as well as the forecast. One OkHttp client
 * with a disk cache is shared by all instances.
 */
package ie.velvinor.delphinus.task;

import android.app.ProgressDialog;
import android.content.Context;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.weather.rs.YrNoForecast;
import ie.velvinor.delphinus.weather.rs.YrNoForecastXmlParser;
import ie.velvinor.delphinus.weather.rs.YrNoLocation;
import ie.velvinor.delphinus.weather.rs.YrNoLocations;
import ie.velvinor.delphinus.weather.rs.YrNoLocationsXmlParser;
import ie.velvinor.delphinus.weather.rs.YrNoWeatherData;

import java.io.File;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import safetrx.R;

public class YrNoWeatherTask 
extends DelphinusRoboAsyncTask<YrNoWeatherData> {

	public static final String TAG = "YrNoWeatherTask";

	/**
	 * Built once by the first constructor call; later tasks reuse it and its 1,024,000-byte cache.
	 */
	public static OkHttpClient okHttpClient  = null;
	public String secondaryWeatherServiceUrl;

	public String serviceUrl;

	public final String language;
	public final double latitude;
	public final double longitude;

	public YrNoWeatherTask(Context context, PostActionCommand command, ProgressDialog d, 
			String language, double latitude, double longitude ){

		super(context, command, d);

		initializeResources(context);
		this.language = language;
		this.latitude = latitude;
		this.longitude = longitude;

		if(okHttpClient == null){
			okHttpClient = new OkHttpClient();

			File cacheDir = context.getCacheDir();
			long cacheSize = 1024 * 1000;

			okHttpClient.setCache(new Cache(cacheDir, cacheSize));		
		}
	}

	private void initializeResources(Context context) {
		serviceUrl = context.getResources().getString(R.string.weatherServiceUrl);
		secondaryWeatherServiceUrl = context.getResources().getString(R.string.secondaryWeatherServiceUrl);
	}

	@Override
	public YrNoWeatherData doCall(){

		// The URL template takes language, latitude and longitude in that order. Coordinates pass
		// through Double.toString with any comma swapped for a dot, so 53.5 gives "53.5".
		String primaryServiceUrl = String.format(serviceUrl, 
				language, 
				Double.toString(latitude).replace(",", "."),
				Double.toString(longitude).replace(",", "."));

		Request request = new Request.Builder()
		.url(primaryServiceUrl)
		.build();

		Response response = null;
		YrNoWeatherData data = null;

		try {
			response = okHttpClient.newCall(request).execute();

			YrNoLocationsXmlParser parser  = new YrNoLocationsXmlParser();

			YrNoLocations locations = parser.parse(response.body().string());

			// the forecast is fetched for the first matching location
			String secondaryServiceUrl = String.format(secondaryWeatherServiceUrl, ((YrNoLocation) locations.getLocations().get(0)).getTranslation().getPath());

			request = new Request.Builder()
			.url(secondaryServiceUrl)
			.build();

			response = okHttpClient.newCall(request).execute();

			YrNoForecastXmlParser forecastParser = new YrNoForecastXmlParser();

			YrNoForecast forecast = forecastParser.parse(response.body().string());
			
			// The result is built only after both requests and both parses have succeeded.
			data = new YrNoWeatherData();
			data.setYrNoForecast(forecast);
			data.setYrNoLocations(locations);

		} catch (IOException e) {
			// A network failure on either request surfaces as WeatherServiceException.
			throw new WeatherServiceException(e.getMessage());

		} catch (XmlPullParserException e) {
			e.getMessage();
		}

		return data;
	}

}
