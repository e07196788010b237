/*
 * Asks the ZeeWeer weather service client for the weather at a latitude and longitude given as
 * text, for the current day.
 */
package ie.velvinor.delphinus.task;

import android.app.ProgressDialog;
import android.content.Context;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.weather.ZeeWeerResponse;
import ie.velvinor.delphinus.net.ZeeWeerWeatherServiceClient;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ZeeWeerWeatherTask 
extends DelphinusRoboAsyncTask<ZeeWeerResponse> {

	public final String latitude;
	public final String longitude;
	public ZeeWeerWeatherServiceClient weatherServiceClient;

	/**
	 * This constructor leaves weatherServiceClient unset, so the field must be assigned before the
	 * task runs.
	 */
	public ZeeWeerWeatherTask(Context context, PostActionCommand command,
			String lat, String lng) {
		super(context, command);

		latitude = lat;
		longitude = lng;
	}

	public ZeeWeerWeatherTask(Context context,
			PostActionCommand command, String lat,
			String lng, ProgressDialog progress) {
		super(context, command, progress);

		latitude = lat;
		longitude = lng;

		weatherServiceClient = ZeeWeerWeatherServiceClient.getInstance(context);
	}

	@Override
	public ZeeWeerResponse doCall(){
		// The date is sent as day, month and four-digit year with no separators, eight digits in
		// all. It is read from the device clock when the task runs.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyy");
		return weatherServiceClient.getWeather(latitude, longitude, simpleDateFormat.format(new Date()));
	}

}
