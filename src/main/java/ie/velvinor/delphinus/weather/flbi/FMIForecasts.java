/*
 * Collects the parsed forecasts in a map keyed by the Date parsed from each timestamp string,
 * along with a location and the response timestamp. add() builds a TreeMap, so iteration runs in
 * time order. The layout relies on that order to take the earliest entry first and to split rows
 * into days.
 */
package ie.velvinor.delphinus.weather.flbi;

import ie.velvinor.delphinus.util.DateTimeFormatter;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class FMIForecasts {
    
    public Map<Date, FMIForecast> forecasts;
    public String location;
    public String timestamp;
    
    public void add(String timestamp, FMIForecast forecast) {
        
        // The map is created lazily on the first add, so it stays null until add or setForecasts
        // runs.
        if (forecasts == null) {
            forecasts = new TreeMap<Date, FMIForecast>();
        }
        
        Date date = DateTimeFormatter.fmiWeatherServiceDateStringToDate(timestamp);
            
        // For a repeated instant the first forecast is kept and any later one is dropped.
        if (!forecasts.containsKey(date)) {
                forecasts.put(date, forecast);
        }
        
        
    }
    
    /**
     * Needs add or setForecasts to have run first, because the map is created lazily. The string
     * goes through the same date conversion as add(), so equal timestamps find the same entry.
     */
    public FMIForecast get(String timestamp) {
        Date date = DateTimeFormatter.fmiWeatherServiceDateStringToDate(timestamp);
        return forecasts.get(date);
    }
    
    public Map<Date, FMIForecast> getForecasts() {
        return forecasts;
    }
    
    public String getLocation() {
        return location;
    }
    
    public String getTimestamp() {
        return timestamp;
    }
    
    public void setForecasts(Map<Date, FMIForecast> forecasts) {
        this.forecasts = forecasts;
    }
    
    public void setLocation(String location) {
        this.location = location;
    }
    
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
