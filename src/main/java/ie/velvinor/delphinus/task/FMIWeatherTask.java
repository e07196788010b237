/*
 * Fetches a weather forecast for one coordinate from a forecast service and names its place. Each
 * request URL is built from a format string resource holding the API key, model name, format,
 * "latitude,longitude" and a start/end time pair. The HIRLAM response is parsed into a new
 * FMIForecasts, a geocoded place name is set on it, and the WAM response is then parsed into that
 * same object. All tasks share one static HTTP client with a disk cache. Failed I/O, or an
 * unparsable HIRLAM reply, becomes a WeatherServiceException, while an unparsable WAM reply only
 * leaves its data out.
 */
package ie.velvinor.delphinus.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.delphinus.weather.flbi.FMIForecasts;
import ie.velvinor.delphinus.weather.flbi.FMIHirlamXmlParser;
import ie.velvinor.delphinus.weather.flbi.FMIWamXmlParser;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParserException;

import safetrx.R;

public class FMIWeatherTask extends DelphinusRoboAsyncTask<FMIForecasts> {

	public static final String MULTI_POINT_COVERAGE = "multipointcoverage";
	public static final String SIMPLE = "simple";
	public static final String HIRLAM = "hirlam::surface";
	public static final String WAM = "wam";
	
	/**
	 * Shared by all instances, so every task uses the same connection pool and response cache.
	 */
	public static OkHttpClient okHttpClient;
	
	public final double latitude;
	
	public final double longitude;

    public String serviceUrl;
    
    public String weatherServiceAPIKey;
    
	public static final String TAG = FMIWeatherTask.class.getSimpleName();

	public FMIWeatherTask(Context context, PostActionCommand<FMIForecasts> command, ProgressDialog progressDialog, double latitude, double longitude) {
		super(context, command, progressDialog);
		initializeResources(context);
		this.latitude = latitude;
		this.longitude = longitude;
		// The first task constructed creates the client and later tasks reuse it; the cache is
		// 1024 * 1000 = 1,024,000 bytes under the app's cache directory.
		if (okHttpClient == null) {
			okHttpClient = new OkHttpClient();
			okHttpClient.setCache(new Cache(context.getCacheDir(), 1024 * 1000));
		}	
	}
	
    private void initializeResources(Context context) {
    	this.serviceUrl = context.getResources().getString(R.string.weatherServiceUrl);
        this.weatherServiceAPIKey = context.getResources().getString(R.string.weatherServiceAPIKey);
    }

	@Override
	public FMIForecasts doCall() {
		
		// Element 0 is used as the start time and element 1 as the end time in both requests, so
		// HIRLAM and WAM cover the same window.
		String[] startAndEndTimes = DateTimeFormatter.nowToFMIWeatherServiceDataFormat();
		
        // Argument order must match the placeholders in the weatherServiceUrl resource: key,
        // model, format, "lat,lon", start, end.
        String url = String.format(serviceUrl, 
        		this.weatherServiceAPIKey, 
				FMIWeatherTask.HIRLAM, 
				FMIWeatherTask.SIMPLE, 
				Double.toString(this.latitude).replace(",", ".") + "," + Double.toString(this.longitude).replace(",", "."), 
				startAndEndTimes[0], 
				startAndEndTimes[1]);

		/*
		 * Build the request
		 */
		final Request request = new Request.Builder().url(url).build();
		Response response;
		
		try {
			
			response = okHttpClient.newCall(request).execute();
			
			FMIHirlamXmlParser parser = new FMIHirlamXmlParser();
			
			FMIForecasts forecasts = null;
			
			try {
				final String xmlString = response.body().string();
				forecasts = parser.parse(xmlString);
			} catch (XmlPullParserException e) {
				// the forecasts cannot be built when the response cannot be parsed
				throw new WeatherServiceException(e.getMessage());
			}

			// get the location name
			Geocoder geocoder = new Geocoder(context, Locale.getDefault());
			// At most one match is asked for; an IOException thrown here is also caught below, so
			// a geocoder failure fails the whole task.
			List<Address> addresses = geocoder.getFromLocation(this.latitude, this.longitude, 1);
			
			if (addresses != null && !addresses.isEmpty()) {
				Address address = addresses.get(0);
			
				String locationName;
				if (address.getSubAdminArea() == null) { 
				    // If we are out at sea, for example, there will be no sub-admin area. Use address line 0
					locationName = address.getAddressLine(0);
				} else {
					// For example, a sub-admin area "Cork" in Ireland gives "Cork, Ireland".
					locationName = address.getSubAdminArea() + ", " + address.getCountryName();
				}
				forecasts.setLocation(locationName);
			}
			
			// Perform a wam request and add its data to the forecasts

	        url = String.format(serviceUrl, 
	        		this.weatherServiceAPIKey, 
					FMIWeatherTask.WAM, 
					FMIWeatherTask.SIMPLE, 
					Double.toString(this.latitude).replace(",", ".") + "," + Double.toString(this.longitude).replace(",", "."), 
					startAndEndTimes[0], 
					startAndEndTimes[1]);

			/*
			 * Build the request
			 */
			final Request wamRequest = new Request.Builder().url(url).build();
			// Reuses the response variable, since the HIRLAM body has already been read into a
			// string.
			response = okHttpClient.newCall(wamRequest).execute();

			FMIWamXmlParser wamParser = new FMIWamXmlParser();
			try {
				final String xmlString = response.body().string();
				// Adds the wave data into the forecasts built from the HIRLAM reply instead of
				// making a new object.
				wamParser.parse(xmlString, forecasts);
			} catch (XmlPullParserException e) {
				// the wam data is left out when the response cannot be parsed
			}

			return forecasts;

		} catch (IOException e) {
			// Covers errors from either HTTP call, either body read and the geocoder.
			throw new WeatherServiceException(e.getMessage());
		}
	}

}
