/*
 * Custom RelativeLayout that inflates its own layout and caches its child views and label format
 * strings in init. render shows the earliest forecast in the header. It then appends one block per
 * calendar day by calling addForecastBlock repeatedly, and each call returns the first later day
 * or null. The map must iterate in date order. forecastExists is shared state: setWeatherSymbol
 * sets it and addForecastBlock reads it right after, to decide whether a row is added.
 */
package ie.velvinor.delphinus.weather.flbi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.util.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import safetrx.R;

public class FMIWeatherLayout extends RelativeLayout {
    
    public LinearLayout blocksContainer;
    public TextView headerDate, headerTemperature, headerWindSpeed, headerPressure, headerHumidity,
            headerPrecipitationOneHr, headerPrecipitationAmount, waveHeight, wavePeriod, waveDirection, location;
    public ImageView headerPressureImage, headerWindDir;
    public LayoutInflater layoutInflater;
    public LinearLayout waveDataContainer;
    public String windSpeedLabel, precipitationAmountLabel, precipitation1HrLabel, humidityLabel, pressureLabel;
    public static final String NAN = "NaN";
    /**
     * Reflects only the most recent setWeatherSymbol call: true when that symbol was not "NaN".
     */
    public boolean forecastExists;
    
    public FMIWeatherLayout(Context context) {
        super(context);
        init();
    }
    public FMIWeatherLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public FMIWeatherLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    /**
     * This method hides the View
     */
    public void hide() {
        this.setVisibility(View.GONE);
    }
    
    /**
     * Renders the data from the given forecasts
     * @param forecasts
     */
    public void render(FMIForecasts forecasts) {
        location.setText(forecasts.getLocation());
        headerDate.setText(DateTimeFormatter.fmiDateToHeaderDisplayDate(forecasts.getTimestamp()));
        
        Map<Date, FMIForecast> forecastsMap = forecasts.getForecasts();
        
        FMIForecast fmiForecast;
        
        // Takes the earliest forecast because the map iterates in date order; an empty map makes
        // next() throw NoSuchElementException.
        fmiForecast = forecastsMap.values().iterator().next();
        
        Date date = forecastsMap.keySet().iterator().next();
        Calendar calNow = Calendar.getInstance();
        // Despite its name, calNow holds the first forecast's date. It is zeroed to midnight below
        // and becomes the start of the first block.
        calNow.setTime(date);
        
        SimpleDateFormat hourSdf = new SimpleDateFormat("HH:mm");
        
        // Chooses the header icon by the first forecast's hour and places it in
        // headerPressureImage.
        setWeatherSymbol(dayOrNight(hourSdf.format(date)), fmiForecast.getWeatherSymbol3(), headerPressureImage);
        
        headerWindDir.animate().rotation(fmiForecast.getCorrectedFloatWindDirection());
        
        // Splitting on the dot keeps the integer part, which truncates rather than rounds: "12.7"
        // shows as "12°C" and "-0.4" as "-0°C".
        headerTemperature.setText(fmiForecast.getTemperature().split("\\.")[0] + "°C");
        // Each label is a resource format string, and the raw value string is its one argument.
        headerPressure.setText(String.format(pressureLabel, fmiForecast.getPressure()));
        headerWindSpeed.setText(String.format(windSpeedLabel, fmiForecast.getWindSpeedMs()));
        headerHumidity.setText(String.format(humidityLabel, fmiForecast.getHumidity().split("\\.")[0]));
        headerPrecipitationOneHr.setText(String.format(precipitation1HrLabel, fmiForecast.getPrecipitation1Hr()));
        headerPrecipitationAmount.setText(String.format(precipitationAmountLabel, fmiForecast.getPrecipitationAmount()));
        
        // The wave section appears when at least one wave field holds a usable value.
        if (fmiForecast.hasWaveForecast()) {
            waveDataContainer.setVisibility(VISIBLE);
            waveHeight.setText(fmiForecast.getWaveHeight() + "m");
            wavePeriod.setText(fmiForecast.getWavePeriod() + "s");
            waveDirection.setText(fmiForecast.getWaveDirection() + "°");
        } else {
            waveDataContainer.setVisibility(View.GONE);
        }
        
        // Clears blocks from any earlier render so a repeated call does not duplicate them.
        blocksContainer.removeAllViews();
        
        // Add first block
        Calendar startDate = zeroCalendar(calNow);
        String startDateTitle = getResources().getString(R.string.hourly);

        // The first block covers the first forecast's day; zeroCalendar changed calNow in place,
        // so startDate is that day's midnight.
        Calendar nextDate = addForecastBlock(startDate, forecastsMap, startDateTitle);
        
        // Add day blocks
        SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEEE, MMMM dd");
        
        // Runs until a block finds no later day. For example, Mon 18:00, Mon 21:00 and Tue 03:00
        // give a Monday block that returns Tue 00:00, then a Tuesday block that returns null.
        while (nextDate != null) {
            startDate = nextDate;
            nextDate = addForecastBlock(nextDate, forecastsMap, dayOfWeekFormat.format(startDate.getTime()));
        }
        
        show();
    }
        
    /**
     * This method shows the View
     */
    public void show() {
        this.setVisibility(View.VISIBLE);
    }
    
    // Adds a block with the forecasts of the given day; returns the following day, or null if there is none
    private Calendar addForecastBlock(Calendar fromCalendar, Map<Date, FMIForecast> forecastsMap, String blockTitle) {
        
        // Inflated with no parent and added to blocksContainer once its rows are filled.
        LinearLayout childLayout = (LinearLayout) layoutInflater.inflate(R.layout.fmi_weather_block, null, false);
        TextView titleTextView = (TextView) childLayout.findViewById(R.id.blockTitle);
        titleTextView.setText(blockTitle);
        
        Set<Date> forecastDatesSet = forecastsMap.keySet();

        SimpleDateFormat hourSdf = new SimpleDateFormat("HH:mm");
        Calendar cal, ret = null;
        
        // Each call walks from the earliest date: days before fromCalendar are skipped, and the
        // walk stops at the first later day.
        for (Date date : forecastDatesSet) {
            cal = Calendar.getInstance();
            cal.setTime(date);
            zeroCalendar(cal);
            
            // cal is truncated to midnight, so the comparisons are by whole day, in the default
            // time zone.
            if (cal.before(fromCalendar)) {
                continue;
            }
            
            // The first date on a later day becomes the next block's start, already zeroed to
            // midnight.
            if (cal.after(fromCalendar)) {
                ret = cal;
                break;
            }

            LinearLayout eltLayout = (LinearLayout) layoutInflater.inflate(R.layout.fmi_weather_row, null, false);
            
            FMIForecast fmiForecast = forecastsMap.get(date);
            
            TextView hourTextView = (TextView) eltLayout.findViewById(R.id.hour);
            hourTextView.setText(hourSdf.format(date));
            
            ImageView imageView = (ImageView) eltLayout.findViewById(R.id.weatherIcon);
            // This call sets forecastExists for this row, which the check further down reads.
            setWeatherSymbol(dayOrNight(hourSdf.format(date)), fmiForecast.getWeatherSymbol3(), imageView);
            
            TextView temperatureTextView = (TextView) eltLayout.findViewById(R.id.temperature);
            temperatureTextView.setText(fmiForecast.getTemperature().split("\\.")[0] + "°C");
            
            imageView = (ImageView) eltLayout.findViewById(R.id.windDirection);
            imageView.animate().rotation(fmiForecast.getCorrectedFloatWindDirection());
            TextView tv = (TextView) eltLayout.findViewById(R.id.windSpeed);
            tv.setText(String.format(windSpeedLabel, fmiForecast.getWindSpeedMs()));
            tv = (TextView) eltLayout.findViewById(R.id.precipitationAmount);
            tv.setText(fmiForecast.getPrecipitationAmount() + "mm");
            tv = (TextView) eltLayout.findViewById(R.id.precipitationOneHr);
            tv.setText(fmiForecast.getPrecipitation1Hr() + "mm/h");
            
            // The row is added only when its weather symbol was not "NaN"; otherwise it is filled
            // but thrown away.
            if (forecastExists) {
                childLayout.addView(eltLayout);
            }
        }
                
        // The block is added even when no row qualified, so it can show only its title.
        blocksContainer.addView(childLayout);
        return ret;   
    }
    
    /**
     * Reads the hour from an "HH:mm" string and returns 1 for hours 0–5 and 21–23, else 0; "05:30"
     * gives 1 and "06:00" gives 0.
     */
    private int dayOrNight(String time) {
        int hr = Integer.parseInt(time.split(":")[0]);
        return hr <6 || hr >=21 ? 1 : 0;
        
    }
    
    /**
     * Every constructor calls this, so the cached views and labels exist before render runs.
     * Inflating with attachToRoot true makes the layout a child of this view, which lets
     * findViewById find the children.
     */
    private void init() {
        layoutInflater = 
                (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.fmi_weather_layout, this, true);
        blocksContainer = (LinearLayout) findViewById(R.id.blocksContainer);
        pressureLabel = getResources().getString(R.string.pressureLabel);
        humidityLabel = getResources().getString(R.string.humidityLabel);
        precipitation1HrLabel = getResources().getString(R.string.precipitationOneHrLabel);
        precipitationAmountLabel = getResources().getString(R.string.precipitationAmountLabel);
        windSpeedLabel = getResources().getString(R.string.windSpeedLabel);
        location = (TextView) findViewById(R.id.location);
        headerDate = (TextView) findViewById(R.id.headerDate);
        headerPressureImage = (ImageView) findViewById(R.id.headerPressureImage);
        headerWindDir = (ImageView) findViewById(R.id.headerWindDir);
        headerTemperature = (TextView) findViewById(R.id.headerTemperature);
        waveHeight = (TextView) findViewById(R.id.waveHeight);
        wavePeriod = (TextView) findViewById(R.id.wavePeriod);
        waveDirection = (TextView) findViewById(R.id.waveDirection);
        waveDataContainer = (LinearLayout) findViewById(R.id.waveDataContainer);
        headerPressure = (TextView) findViewById(R.id.headerPressure);
        headerWindSpeed = (TextView) findViewById(R.id.headerWindSpeed);
        headerHumidity = (TextView) findViewById(R.id.headerHumidity);
        headerPrecipitationAmount = (TextView) findViewById(R.id.headerPrecipitationAmount);
        headerPrecipitationOneHr = (TextView) findViewById(R.id.headerPrecipitationOneHr);
    }
    
    /**
     * Builds a drawable name from "day_" or "night_" plus the symbol with a trailing dot and zeros
     * removed. "3.0" by day gives "day_3", and "21.00" by night gives "night_21"; "3.5" is left
     * unchanged.
     */
    private void setWeatherSymbol(int dayOrNight, String weatherSymbol, ImageView imageView) {
        if (!NAN.equals(weatherSymbol)) {
            forecastExists = true;
            int id = DelphinusApplication.getResourceIdentifier(getContext(),
                    (dayOrNight == 0 ? "day_" : "night_")
                    + weatherSymbol.replaceAll("\\.0*$", ""), "drawable");
            imageView.setImageResource(id);
        } else {
            forecastExists = false;
        }
    }
    
    /**
     * Changes the given calendar in place and returns it; render relies on this when it passes
     * calNow.
     */
    private Calendar zeroCalendar(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }
}
