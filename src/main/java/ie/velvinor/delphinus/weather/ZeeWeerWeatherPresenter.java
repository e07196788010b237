/*
 * Fetches marine weather for a position and shows it on an activity's weather layout. show()
 * checks connectivity, opens a progress dialog, posts a 20-second timeout and connects a location
 * client that asks for one high-accuracy fix. That fix, or coordinates given to the other show
 * overloads, reaches render(), which runs a ZeeWeerWeatherTask. Its callback cancels the timeout,
 * stores the response and fills text, tide lines, direction arrows and a pressure graph, or shows
 * an error dialog. doOnCreate() must run first to resolve views and format strings, and detach()
 * releases the handler, dialog and client.
 */
package ie.velvinor.delphinus.weather;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.weather.LiveWeather;
import ie.velvinor.delphinus.domain.weather.Tide;
import ie.velvinor.delphinus.domain.weather.TideName;
import ie.velvinor.delphinus.domain.weather.Trend;
import ie.velvinor.delphinus.domain.weather.ZeeWeerResponse;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.task.ZeeWeerWeatherTask;
import ie.velvinor.delphinus.view.ZeeWeerWeatherLayout;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.springframework.http.HttpStatus;

import safetrx.R;

import uk.ac.cam.cl.dtg.snowdon.LineGraphView;

/**
 * Holds its view references and format strings as public fields; all of them stay null until
 * doOnCreate() fills them, and isCreated() reports whether that has happened.
 */
public class ZeeWeerWeatherPresenter implements IWeatherPresenter {

    /**
     * Joined with a lowercased wind direction or with the weather's image qualifier to form a
     * drawable resource name that is looked up by name at render time.
     */
    public static final String DRAWABLE_PREFIX = "zeeweer_";

    public ZeeWeerWeatherLayout weatherLayout;
    public ProgressDialog progressDialog;
    public ConnectivityManager connectivityManager;
    public TextView place;
    public TextView update;
    public TextView temp;
    public TextView feelsLike;
    public TextView windSpeedOne;
    public TextView windSpeedTwo;
    public TextView samenv;
    public ImageView windDirection;
    public ImageView weatherIcon;
    public TextView airPressure;
    public TextView visibility;
    public TextView humidity;
    public TextView dewPoint;
    public TextView dayLight;
    public TextView waveHeight;
    public TextView waveFrequency;
    public TextView timeBetweenWaves;
    public TextView swell;
    public TextView waterTemp;
    public TextView outlook;
    public TextView warning;
    public TextView highTide;
    public TextView lowTide;
    public TextView forecastTrend;
    public TextView forecastPressure;
    public TextView tideNameTV;
    public ToggleButton tideSwitch;
    public ImageView waveDirection;
    public ImageView swellDirection;
    public LineGraphView airPressureGraph;
    /**
     * Last response handed to the render callback, including null when the task returned none; the
     * tide toggle re-reads its tide lists from here, so switching between NAP and LAT needs no new
     * request.
     */
    public ZeeWeerResponse weatherData;
    public SafeTrxLocationClient safeTrxLocationClient;
    /**
     * Set only at the very end of doOnCreate(), so it stays false if a view lookup or cast there
     * throws.
     */
    public boolean isCreated;
    /**
     * Holds the handler that show() posts its delayed timeout on, so detach() can remove that
     * callback before it fires.
     */
    private Handler locationTimeoutHandler;

    /**
     * Name of the first tide station in the latest tide data, or empty when that list is empty.
     */
    public String tideName;
    /**
     * Localised strings read once in doOnCreate(); the value strings below are used as
     * String.format patterns with the matching weather values.
     */
    public String oneMomentPlease;
    public String updateLabel;
    public String feelsLikeLabel;
    public String timeBetweenWavesValue;
    public String waveFrequencyValue;
    public String swellValue;
    public String waterTempValue;
    public String tempLabel;
    public String forecastTrendRes;
    public String forecastPressureRes;
    public String highTideRes;
    public String lowTideRes;
    public String waveHeightValue;
    public String humidityValue;
    public String visibilityValue;
    public String airPressureValue;

    /**
     * Held weakly so the presenter does not keep the screen alive; every cast of its referent to
     * Activity or Context assumes the view is an Activity, and after detach() clears it those
     * casts receive null.
     */
    public WeakReference<IWeatherView> weatherView;

    public ZeeWeerWeatherPresenter(IWeatherView weatherView) {
        this.weatherView = new WeakReference<>(weatherView);
    }

    /**
     * Fires when no location fix arrived within the delay show() posts it with; the weak reference
     * lets the presenter be collected while the runnable waits in the handler queue, and a
     * collected presenter turns the run into a no-op.
     */
    public static final class LocationTimeoutHandler implements Runnable {

        public WeakReference<ZeeWeerWeatherPresenter> zeeWeerWeatherPresenterWeakReference;

        public LocationTimeoutHandler(ZeeWeerWeatherPresenter zeeWeerWeatherPresenterWeakReference) {
            this.zeeWeerWeatherPresenterWeakReference = new WeakReference<>(zeeWeerWeatherPresenterWeakReference);
        }

        @Override
        public void run() {
            if (zeeWeerWeatherPresenterWeakReference.get() != null) {
                onLocationTimeout(zeeWeerWeatherPresenterWeakReference.get());
            }
        }
    }

    /**
     * Runs once the location client has connected: it requests exactly one high-accuracy update
     * and, on that fix, renders the weather there with the handler whose timeout the render
     * callback later cancels.
     */
    public static final class ZeeWeerLocatonClientOnConnectedAction implements SafeTrxLocationClient.IOnConnectedAction {

        public WeakReference<ZeeWeerWeatherPresenter> zeeWeerWeatherPresenterWeakReference;
        public WeakReference<Handler> handlerWeakReference;

        public ZeeWeerLocatonClientOnConnectedAction(ZeeWeerWeatherPresenter zeeWeerWeatherPresenter, Handler handler) {
            this.zeeWeerWeatherPresenterWeakReference = new WeakReference<>(zeeWeerWeatherPresenter);
            this.handlerWeakReference = new WeakReference<>(handler);
        }

        @Override
        public void executeAction() {
            final LocationRequest locationRequest = LocationRequest.create();
            // Zero intervals together with setNumUpdates(1) ask for a single fix as soon as one is
            // available rather than a stream of updates.
            locationRequest.setInterval(0);
            locationRequest.setFastestInterval(0);
            locationRequest.setNumUpdates(1);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            if (zeeWeerWeatherPresenterWeakReference.get() != null) {
                zeeWeerWeatherPresenterWeakReference.get().safeTrxLocationClient.requestLocationUpdates(locationRequest, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        // Rendering starts before the client is torn down; the field is then
                        // nulled so the next show() builds a fresh client instead of reusing this
                        // disconnected one.
                        renderAt(zeeWeerWeatherPresenterWeakReference.get(), location.getLatitude(), location.getLongitude(), handlerWeakReference.get());
                        zeeWeerWeatherPresenterWeakReference.get().safeTrxLocationClient.detach();
                        zeeWeerWeatherPresenterWeakReference.get().safeTrxLocationClient.disconnect();
                        zeeWeerWeatherPresenterWeakReference.get().safeTrxLocationClient = null;
                    }
                });
            }
        }
    }

    /**
     * Static entry points like this one and renderAt let the static nested classes reach private
     * instance methods through a presenter taken from their weak reference.
     */
    public static void onLocationTimeout(ZeeWeerWeatherPresenter zeeWeerWeatherPresenter) {
        zeeWeerWeatherPresenter.handleLocationTimeout();
    }

    public static void renderAt(ZeeWeerWeatherPresenter zeeWeerWeatherPresenter, double latitude, double longitude, Handler handler) {
        zeeWeerWeatherPresenter.render(latitude, longitude, handler);
    }

    /**
     * Looks the id up in the attached activity; an id absent from its layout yields null, which
     * the casts in doOnCreate() pass straight through.
     */
    private View find(int id) {
        return ((Activity) weatherView.get()).findViewById(id);
    }

    /**
     * Timeout path: the client is detached and disconnected but the field keeps it, so the next
     * show() calls connect() on the same instance; the progress dialog is closed before the error
     * dialog opens.
     */
    private void handleLocationTimeout() {
        if (safeTrxLocationClient != null) {
            safeTrxLocationClient.detach();
            safeTrxLocationClient.disconnect();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        showDialog(R.string.weatherLocationErrorMessage, R.string.weatherErrorTitle);
    }

    /**
     * Relies on connectivityManager, which only doOnCreate() sets; a network that is still
     * connecting already counts as connected.
     */
    private boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Builds and starts a task for the coordinates, passed as Double.toString strings, together
     * with whatever progress dialog the field holds; handler carries the location timeout, or is
     * null when coordinates were given directly and no timeout exists.
     */
    private void render(double lat, double lon, final Handler handler) {
        ZeeWeerWeatherTask zeeWeerWeatherTask = new ZeeWeerWeatherTask(
                (Context) weatherView.get(),
                new PostActionCommand<ZeeWeerResponse>() {
                    // Removes every pending callback on the handler, which cancels the location
                    // timeout so it cannot show its error after a result or failure has already
                    // arrived.
                    private void removeCallbacksAndDismiss() {
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                    }

                    private void broadcastWeatherServiceError() {
                        // Sent only through LocalBroadcastManager, so a receiver must register
                        // with it in this app for this action string to hear it.
                        Intent weatherServiceUnavailable = new Intent("safetrx.ACTION_WEATHER_SERVICE_ERROR");
                        LocalBroadcastManager.getInstance((Context) weatherView.get()).sendBroadcast(weatherServiceUnavailable);
                    }

                    @Override
                    public void executeAction(ZeeWeerResponse response) {
                        removeCallbacksAndDismiss();
                        // Stored before the null check, so a failed fetch also clears the data the
                        // tide toggle would reuse.
                        weatherData = response;

                        // A null response is treated like a transport error: generic error dialog
                        // plus the service-error broadcast.
                        if (response == null) {
                            showMessageDialog(ZeeWeerWeatherPresenter.this, R.string.weatherErrorMessage, R.string.weatherErrorTitle);
                            broadcastWeatherServiceError();
                            return;
                        }

                        LiveWeather weather = response.getWeather();

                        if (weather != null) {
                            place.setText(weather.getPlace());
                            // The update time is the device clock at render time, formatted as
                            // HH:mm, not a time taken from the response.
                            update.setText(String.format(updateLabel, new SimpleDateFormat("HH:mm").format(new Date())));
                            temp.setText(String.format(tempLabel, weather.getTemp()));
                            feelsLike.setText(String.format(feelsLikeLabel, weather.getFeelsLikeTemp()));
                            windSpeedOne.setText(String.format("%1$s bft | %2$s m/s", weather.getBeaufortScale(), weather.getWindSpeedMs()));
                            windSpeedTwo.setText(String.format("%1$s knp | %2$s km/h", weather.getWindSpeedKnots(), weather.getWindSpeedKmh()));
                            samenv.setText(weather.getSamenv());

                            // Map full direction names to the drawable suffixes
                            String windDirection = weather.getWindDirection();
                            // Only these two full names are shortened; any other value is used as
                            // given after lowercasing, so "Oosten" becomes zeeweer_o and "NW"
                            // becomes zeeweer_nw.
                            if ("oosten".equalsIgnoreCase(windDirection)) {
                                windDirection = "o";
                            }
                            else if ("west".equalsIgnoreCase(windDirection)) {
                                windDirection = "w";
                            }

                            // getIdentifier returns 0 when no drawable has that name, and that 0
                            // is passed on to setImageResource.
                            int drawableId = ((Context) weatherView.get()).getResources().getIdentifier(
                                    DRAWABLE_PREFIX + windDirection.toLowerCase(),
                                    "drawable",
                                    ((Context) weatherView.get()).getPackageName());

                            ZeeWeerWeatherPresenter.this.windDirection.setImageResource(drawableId);

                            // Unlike the wind direction, the image qualifier is used exactly as
                            // delivered, without lowercasing.
                            drawableId = ((Context) weatherView.get()).getResources().getIdentifier(
                                    DRAWABLE_PREFIX + weather.getImageQualifer(),
                                    "drawable",
                                    ((Context) weatherView.get()).getPackageName());

                            weatherIcon.setImageResource(drawableId);

                            airPressure.setText(String.format(airPressureValue, weather.getAirPressureHectopascal()));
                            visibility.setText(String.format(visibilityValue, weather.getVisibility()));
                            humidity.setText(String.format(humidityValue, weather.getLv()));
                            // Dew point and daylight are built by concatenation rather than a
                            // format string, e.g. sunrise 06:12 and sunset 21:40 give
                            // "06:12-21:40".
                            dewPoint.setText(weather.getDewPoint() + "\u00B0C");
                            dayLight.setText(weather.getSunRise() + "-" + weather.getSunSet());
                            updateWaveAndSwellIcons(ZeeWeerWeatherPresenter.this, weather);
                            waveHeight.setText(String.format(waveHeightValue, weather.getGolfSig()));
                            timeBetweenWaves.setText(String.format(timeBetweenWavesValue, weather.getpSig()));
                            waveFrequency.setText(String.format(waveFrequencyValue, weather.getPeakFrequency()));
                            waterTemp.setText(String.format(waterTempValue, weather.getWaterTemp()));
                            swell.setText(String.format(swellValue, weather.getSwell()));
                            warning.setText(weather.getWarning());
                            outlook.setText(weather.getOutlook());

                            // The first render always shows NAP figures, whatever state the tide
                            // toggle is currently in.
                            updateTideData(ZeeWeerWeatherPresenter.this, response.getTideName(), response.getTides(), true);

                            Trend forecast = response.getTrend();

                            // With no trend in the response, both forecast lines keep whatever
                            // text they held from an earlier render.
                            if (forecast != null) {
                                forecastTrend.setText(String.format(forecastTrendRes, forecast.getState(), forecast.getDifference()));
                                forecastPressure.setText(String.format(forecastPressureRes, weather.getAirPressureHectopascal(), weather.getAirPressureTorr()));
                            }

                            List<LinkedHashMap<String, String>> barometer = response.getBarometer();

                            // Only the first map of the barometer list is plotted; its keys must
                            // parse as floats and its values as pressures, and any exception while
                            // building hides the graph instead of failing the whole render.
                            if (barometer != null && !barometer.isEmpty()) {
                                try {
                                    LinkedHashMap<String, String> map = barometer.get(0);
                                    // Keys are plotted in the reverse of the map's insertion
                                    // order.
                                    ArrayList<String> dates = new ArrayList<>(map.keySet());
                                    Collections.reverse(dates);
                                    String[] strDates = dates.toArray(new String[dates.size()]);
                                    float[] xLabelPositions = new float[dates.size()];

                                    // This first pass only checks that every key parses as a
                                    // float, since a non-numeric key throws into the catch; the
                                    // positions it writes are overwritten in the next loop.
                                    for (int i = 0; i < dates.size(); ++i)
                                        xLabelPositions[i] = Float.parseFloat(strDates[i]);

                                    // Step between points across the 0..1 x range: with 4 readings
                                    // it is 0.25, giving positions 0, 0.25, 0.5 and 0.75, so the
                                    // last point sits one step short of the right edge.
                                    float yAxisInterval = 1f / (float) dates.size();
                                    float[] values = new float[dates.size()];
                                    float yMin = 0f, yMax = 0f, yAvg = 0f;

                                    for (int i = 0; i < dates.size(); ++i) {
                                        float value = Float.parseFloat(map.get(strDates[i]));
                                        values[i] = value;
                                        xLabelPositions[i] = (float) i * yAxisInterval;
                                        // Every second label is blanked; with 4 readings only
                                        // labels 0 and 2 remain visible.
                                        strDates[i] = (i % 2 == 0 ? strDates[i] : "");

                                        // The first reading seeds both extremes; each later one
                                        // can widen them and every reading is summed into yAvg.
                                        if (i == 0) {
                                            yMin = value;
                                            yMax = value;
                                            yAvg += value;
                                        } else {
                                            if (value < yMin)
                                                yMin = value;
                                            else if (value > yMax)
                                                yMax = value;

                                            yAvg += value;
                                        }
                                    }

                                    airPressureGraph.setXLabels(strDates);
                                    airPressureGraph.setXLabelPositions(xLabelPositions);
                                    // After the padding below, the minimum lands at exactly 25 %
                                    // and the maximum at 75 % of the plotted range. The 50 % line
                                    // is their midpoint, labelled with that value. For example, min
                                    // 1010 and max 1020 give padding 5 and a range of 1005–1025.
                                    airPressureGraph.setYLabelPositions(new float[] {25F/100F, 50F/100F, 75F/100F});
                                    // Labels show the unpadded extremes through String.valueOf,
                                    // e.g. "1010.0" and "1020.0", and the midpoint through %.1f,
                                    // which follows the default locale's decimal separator.
                                    airPressureGraph.setYLabels(new String[] {
                                            String.valueOf(yMin),
                                            String.format("%.1f", (yMin + yMax) / 2F),
                                            String.valueOf(yMax)
                                    });

                                    // A single data set whose first array holds the x positions
                                    // and whose second holds the pressures.
                                    float[][][] graphData = {{ xLabelPositions, values }};

                                    // When all readings are equal the padding is 0, so yMin and
                                    // yMax stay the same value.
                                    float graphPadding = (yMax - yMin) / 2.0F;
                                    yMin -= graphPadding;
                                    yMax += graphPadding;

                                    // The x range 0..1 matches the positions computed above.
                                    airPressureGraph.setData(graphData, 0f, 1f, yMin, yMax);
                                    // -1 is the int value of opaque white, the same as
                                    // Color.WHITE.
                                    airPressureGraph.setDataSetColours(new int[] {-1});
                                    airPressureGraph.setVisibility(View.VISIBLE);
                                } catch(Exception e) {
                                    // A failure hides the graph; labels or data already set on it
                                    // before the exception stay as they were.
                                    airPressureGraph.setVisibility(View.GONE);
                                }
                            } else
                                airPressureGraph.setVisibility(View.GONE);

                            // The layout is shown only when live weather is present; a response
                            // without it shows the no-data dialog instead and sends no error
                            // broadcast.
                            weatherLayout.show();
                        } else {
                            showMessageDialog(ZeeWeerWeatherPresenter.this, R.string.noWeatherDataMessage, R.string.noWeatherDataTitle);
                        }
                    }

                    @Override
                    public void onError(HttpStatus httpStatus, String data) {
                        removeCallbacksAndDismiss();
                        showMessageDialog(ZeeWeerWeatherPresenter.this, R.string.weatherErrorMessage, R.string.weatherErrorTitle);
                        broadcastWeatherServiceError();
                    }

                    @Override
                    public void onError(String s) {
                        removeCallbacksAndDismiss();
                        showMessageDialog(ZeeWeerWeatherPresenter.this, R.string.weatherErrorMessage, R.string.weatherErrorTitle);
                        broadcastWeatherServiceError();
                    }
                },
                Double.toString(lat),
                Double.toString(lon),
                progressDialog
        );

        zeeWeerWeatherTask.execute();
    }

    /**
     * Turns a direction string into degrees: null or empty gives null, a lone "-" even with
     * surrounding spaces gives 0, and text parseInt rejects gives null, which includes numbers
     * with spaces around them because only the dash check trims.
     */
    private Integer convertToInt(String value) {
        Integer out = null;

        if (!TextUtils.isEmpty(value)) {
            if (value.trim().equals("-"))
                out = 0;
            else {
                try {
                    out = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    // no-op
                }
            }
        }

        return out;
    }




    /**
     * These static helpers forward to private methods so the anonymous callbacks can reach them
     * through an explicit presenter.
     */
    public static void updateWaveAndSwellIcons(ZeeWeerWeatherPresenter zeeWeerWeatherPresenter, LiveWeather liveWeather) {
        zeeWeerWeatherPresenter.setWaveAndSwellIcons(liveWeather);
    }

    public static void updateTideData(ZeeWeerWeatherPresenter zeeWeerWeatherPresenter, List<TideName> tideNames, List<Tide> tides, boolean isNAP) {
        zeeWeerWeatherPresenter.setTideData(tideNames, tides, isNAP);
    }

    public static void showMessageDialog(ZeeWeerWeatherPresenter zeeWeerWeatherPresenter, int message, int title) {
        zeeWeerWeatherPresenter.showDialog(message, title);
    }

    /**
     * Checked means LAT figures and black text, unchecked means NAP figures and white text; tides
     * are only redrawn once a response has been stored.
     */
    private void setOnCheckedListener(final ToggleButton toggleButton) {
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonView.setTextColor(Color.BLACK);
                    if (weatherData != null)
                        updateTideData(ZeeWeerWeatherPresenter.this, weatherData.getTideName(), weatherData.getTides(), false);
                } else {
                    if (weatherData != null)
                        updateTideData(ZeeWeerWeatherPresenter.this, weatherData.getTideName(), weatherData.getTides(), true);
                    buttonView.setTextColor(Color.WHITE);
                }
            }
        });
    }

    /**
     * Every tide whose type is "HW", in any case, goes into the high-tide text and every other
     * type goes into the low-tide text; entries keep their list order.
     */
    private void setTideData(List<TideName> tideNames, List<Tide> tides, boolean is_NAP) {
        StringBuilder sbHigh = new StringBuilder();
        StringBuilder sbLow = new StringBuilder();
        tideName = (tideNames.size() == 0 ? "" : tideNames.get(0).getName());

        for(int i = 0 ; i < tides.size() ; i++) {
            Tide tide = tides.get(i);
            StringBuilder sb = ("HW".equalsIgnoreCase(tide.getTide()) ? sbHigh : sbLow);
            buildTideString(sb, tide, is_NAP);
        }

        highTide.setText(String.format(highTideRes, sbHigh.toString()));
        lowTide.setText(String.format(lowTideRes, sbLow.toString()));
        tideNameTV.setText(tideName);
    }

    /**
     * Appends one entry, preceded by " | " when the builder already holds one; e.g. a tide at
     * 14:05 with difference 87 in NAP mode yields "14:05, 87 cm NAP".
     */
    private StringBuilder buildTideString(StringBuilder builder, Tide tide, boolean is_NAP) {
        if (builder.length() > 0)
            builder.append(" | ");

        builder.append(tide.getTime());
        builder.append(", ");
        builder.append(is_NAP ? tide.getDifference() : tide.getLat());
        builder.append(" cm ");
        builder.append(is_NAP ? "NAP" : "LAT");

        return builder;
    }

    /**
     * A null angle hides its arrow; otherwise the arrow animates for three seconds with a bounce
     * from its current rotation to that absolute angle in degrees.
     */
    private void setWaveAndSwellIcons(LiveWeather weather) {
        Integer waveRotation = convertToInt(weather.getrSig());
        Integer swellRotation = convertToInt(weather.getSwellDirection());

        if (waveRotation != null) {
            waveDirection.setVisibility(View.VISIBLE);

            waveDirection.animate()
                .rotation(waveRotation)
                .setDuration(3000)
                .setInterpolator(new BounceInterpolator())
                .start();
        }
        else
            waveDirection.setVisibility(View.GONE);

        if (swellRotation != null) {
            swellDirection.setVisibility(View.VISIBLE);

            swellDirection.animate()
                .rotation(swellRotation)
                .setDuration(3000)
                .setInterpolator(new BounceInterpolator())
                .start();
        }
        else
            swellDirection.setVisibility(View.GONE);
    }


    /**
     * Built on the attached view's context and not cancelable, so back presses and outside taps
     * leave it open and only the OK button closes it.
     */
    private void showDialog(int messageResId, int titleResId) {
        AlertDialog alertDialog =
                new AlertDialog.Builder((Context) weatherView.get())
                        .setMessage(messageResId)
                        .setTitle(titleResId)
                        .setCancelable(false)
                        .setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (dialog != null)
                                    dialog.dismiss();
                            }
                        }).create();

        alertDialog.show();
    }

    @Override
    public void close() {
        if (weatherLayout != null) {
            weatherLayout.setVisibility(View.INVISIBLE);
            waveDirection.setRotation(0f);
            swellDirection.setRotation(0f);
        }
    }

    @Override
    public void detach() {
        weatherView.clear();
        if (locationTimeoutHandler != null) {
            locationTimeoutHandler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (safeTrxLocationClient != null) {
            safeTrxLocationClient.detach();
            safeTrxLocationClient.disconnect();
        }
    }

    @Override
    public void doOnCreate() {
        weatherLayout = (ZeeWeerWeatherLayout) ((Activity) weatherView.get()).findViewById(R.id.weatherContainer);
        oneMomentPlease = ((Activity) weatherView.get()).getString(R.string.simpleOneMomentPlease);

        place = (TextView) find(R.id.place);
        update = (TextView) find(R.id.update);
        temp = (TextView) find(R.id.temp);
        feelsLike = (TextView) find(R.id.feelsLike);
        updateLabel = ((Activity) weatherView.get()).getString(R.string.weatherUpdate);
        tempLabel = ((Activity) weatherView.get()).getString(R.string.tempLabel);
        feelsLikeLabel = ((Activity) weatherView.get()).getString(R.string.feelsLikeLabel);
        windSpeedOne = (TextView) find(R.id.windSpeedOne);
        windSpeedTwo = (TextView) find(R.id.windSpeedTwo);
        windDirection = (ImageView) find(R.id.windDirection);
        samenv = (TextView) find(R.id.samenv);
        weatherIcon = (ImageView) find(R.id.weatherIcon);
        airPressure = (TextView) find(R.id.airPressure);
        airPressureValue = ((Activity) weatherView.get()).getString(R.string.airPressureValue);
        visibility = (TextView) find(R.id.visibility);
        visibilityValue = ((Activity) weatherView.get()).getString(R.string.visibilityValue);
        humidity = (TextView) find(R.id.humidity);
        humidityValue = ((Activity) weatherView.get()).getString(R.string.humidityValue);
        dewPoint = (TextView) find(R.id.dewPoint);
        dayLight = (TextView) find(R.id.dayLight);
        waveFrequencyValue = ((Activity) weatherView.get()).getString(R.string.waveFrequencyValue);
        waveHeightValue = ((Activity) weatherView.get()).getString(R.string.waveHeightValue);
        waveHeight = (TextView) find(R.id.waveHeight);
        waveDirection = (ImageView) find(R.id.waveDirection);
        swellDirection = (ImageView) find(R.id.swellDirection);
        timeBetweenWavesValue = ((Activity) weatherView.get()).getString(R.string.timeBetweenWavesValue);
        timeBetweenWaves = (TextView) find(R.id.timeBetweenWaves);
        waveFrequencyValue = ((Activity) weatherView.get()).getString(R.string.waveFrequencyValue);
        waveFrequency = (TextView) find(R.id.waveFrequency);
        swellValue = ((Activity) weatherView.get()).getString(R.string.swellValue);
        swell = (TextView) find(R.id.swell);
        waterTempValue = ((Activity) weatherView.get()).getString(R.string.waterTempValue);
        waterTemp = (TextView) find(R.id.waterTemp);
        outlook = (TextView) find(R.id.outlook);
        warning = (TextView) find(R.id.warning);
        forecastTrend = (TextView) find(R.id.forecastTrend);
        forecastPressure = (TextView) find(R.id.forecastPressure);
        forecastTrendRes = ((Activity) weatherView.get()).getString(R.string.forecastTrend);
        forecastPressureRes = ((Activity) weatherView.get()).getString(R.string.forecastPressure);
        highTideRes = ((Activity) weatherView.get()).getString(R.string.highTide);
        lowTideRes = ((Activity) weatherView.get()).getString(R.string.lowTide);
        highTide = (TextView) find(R.id.highTide);
        lowTide = (TextView) find(R.id.lowTide);
        tideNameTV = (TextView) find(R.id.tideName);
        tideSwitch = (ToggleButton) find(R.id.tideSwitch);
        setOnCheckedListener(tideSwitch);
        airPressureGraph = (LineGraphView) find(R.id.airPressureGraph);

        connectivityManager = (ConnectivityManager) ((Context) weatherView.get()).getSystemService(Context.CONNECTIVITY_SERVICE);
        isCreated = true;
    }

    @Override
    public boolean isCreated() {
        return isCreated;
    }

    @Override
    public boolean isVisible() {
        return weatherLayout != null && weatherLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        if (isConnected()) {
            progressDialog = new ProgressDialog((Context) weatherView.get());
            progressDialog.setMessage(oneMomentPlease);
            progressDialog.setCancelable(false);
            progressDialog.show();
            // A new handler per call; locationTimeoutHandler keeps only the latest one for
            // detach() to clear.
            final Handler handler = new Handler();
            locationTimeoutHandler = handler;
            handler.postDelayed(new LocationTimeoutHandler(this), 20000);

            // An existing client is reused, including one left disconnected by the timeout path.
            if (safeTrxLocationClient == null)
                safeTrxLocationClient = new SafeTrxLocationClient(((Context) weatherView.get()).getApplicationContext());

            safeTrxLocationClient.connect(new ZeeWeerLocatonClientOnConnectedAction(this, handler));
        }
        else
            showDialog(R.string.connectionRequiredForFeature, R.string.dataConnectionRequiredTitle);
    }

    /**
     * Renders with no timeout and without creating a progress dialog, so the task receives
     * whatever dialog the field currently holds, possibly null.
     */
    public void show(LatLng latLng)
    {
        render(latLng.latitude, latLng.longitude, null);
    }

    @Override
    public void show(double latitude, double longitude) {
        progressDialog = new ProgressDialog((Context) weatherView.get());
        progressDialog.setMessage(oneMomentPlease);
        progressDialog.setCancelable(false);
        progressDialog.show();

        render(latitude, longitude, null);
    }
}
