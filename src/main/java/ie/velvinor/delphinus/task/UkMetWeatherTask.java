/*
 * Fetches the UK Met Office report from a fixed URL read from resources and parses its XML body
 * into a report object. Transport failures, non-success statuses and parse errors are all rethrown
 * as WeatherServiceException.
 */
package ie.velvinor.delphinus.task;

import android.app.ProgressDialog;
import android.content.Context;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.weather.uk.UkMetOfficeReport;
import ie.velvinor.delphinus.weather.uk.UkMetOfficeXmlParser;

import java.io.File;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import safetrx.R;

public class UkMetWeatherTask 
extends DelphinusRoboAsyncTask<UkMetOfficeReport> {

	/**
	 * Shared by every instance of this class and built by the first constructor call, so the
	 * response cache is set up only once.
	 */
	public static OkHttpClient okHttpClient  = null;
	
	public String serviceUrl;
	
	public UkMetWeatherTask(Context context, PostActionCommand command, ProgressDialog d)
	{
		super(context, command, d);
		
		initializeResources(context);

		if(okHttpClient == null){
			okHttpClient = new OkHttpClient();

			File cacheDir = context.getCacheDir();
			// 1024 * 1000 gives a disk cache of 1,024,000 bytes in the app's cache directory.
			long cacheSize = 1024 * 1000;

			okHttpClient.setCache(new Cache(cacheDir, cacheSize));		
		}
	}

	private void initializeResources(Context context) {
		serviceUrl = context.getResources().getString(R.string.weatherServiceUrl);
	}
	
	@Override
	public UkMetOfficeReport doCall(){

		Request request = new Request.Builder()
		.url(serviceUrl)
		.build();

		Response response = null;

		try {
			response = okHttpClient.newCall(request).execute();
		} catch (IOException e) {
			throw new WeatherServiceException(e.getMessage());
		}

		try {
			// The body is closed before throwing so the failed response releases its resources.
			if (!response.isSuccessful()) {
				response.body().close();
				throw new WeatherServiceException("Unexpected HTTP status " + response.code());
			}
			UkMetOfficeXmlParser parser = new UkMetOfficeXmlParser();
			return parser.parse(response.body().string());
		} catch (XmlPullParserException e) {
			throw new WeatherServiceException(e.getMessage());
		} catch (IOException e) {
			throw new WeatherServiceException(e.getMessage());
		}
	}
	
}
