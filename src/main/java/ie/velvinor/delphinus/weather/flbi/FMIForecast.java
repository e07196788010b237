/*
 * Holds one forecast time step as raw strings, exactly as they arrive from the XML. The parsers
 * fill it through set(), which maps each incoming parameter name to one field. The layout then
 * reads it through the getters. hasWaveForecast reports whether any wave value is usable, and
 * getCorrectedFloatWindDirection turns the stored bearing into a rotation for an arrow icon.
 */
package ie.velvinor.delphinus.weather.flbi;

import android.text.TextUtils;

public class FMIForecast {
    
    public String humidity;
    public String maximumWind;
    public String precipitation1Hr;
    public String precipitationAmount;
    public String pressure;
    public String temperature;
    public String waveDirection;
    public String waveHeight;
    public String wavePeriod;
    public String weatherSymbol3;
    public String windDirection;
    public String windGust;
    public String windSpeedMs;
    /**
     * Marker string that the feed uses for a missing value; hasWaveForecast compares values
     * against it.
     */
    public static final String NaN = "NaN";
    
    private String getWindDirection() {
        return windDirection;
    }
    
    // correct bearing
    public float getCorrectedFloatWindDirection() {
        // Parses the stored bearing, adds 180 and wraps with % 360, so 270 gives 450 % 360 = 90
        // and 10 gives 190. Float.parseFloat throws on null or non-numeric text, and "NaN" parses
        // to a float NaN that stays NaN through the arithmetic.
        return (Float.parseFloat(getWindDirection()) + 180f) % 360;
    }
    
    public String getHumidity() {
        return humidity;
    }
    public String getMaximumWind() {
        return maximumWind;
    }
    public String getPrecipitation1Hr() {
        return precipitation1Hr;
    }
    public String getPrecipitationAmount() {
        return precipitationAmount;
    }
    public String getPressure() {
        return pressure;
    }
    public String getTemperature() {
        return temperature;
    }
    public String getWaveDirection() {
        return waveDirection;
    }
    public String getWaveHeight() {
        return waveHeight;
    }
    public String getWavePeriod() {
        return wavePeriod;
    }
    public String getWeatherSymbol3() {
        return weatherSymbol3;
    }
    public String getWindGust() {
        return windGust;
    }
    public String getWindSpeedMs() {
        return windSpeedMs;
    }
    
    public boolean hasWaveForecast() {
        // True as soon as any one of the three wave fields holds text other than "NaN";
        // TextUtils.isEmpty counts both null and "" as empty, so fields never set are treated as
        // missing.
        return (!TextUtils.isEmpty(waveHeight) && !NaN.equals(waveHeight))
                || (!TextUtils.isEmpty(wavePeriod) && !NaN.equals(wavePeriod))
                || (!TextUtils.isEmpty(waveDirection) && !NaN.equals(waveDirection));
    }
    
    /**
     * Names are matched exactly and case-sensitively, and each match stores the value and returns
     * at once. An unknown name is ignored without error. A repeated name overwrites the earlier
     * value, which lets a later parse pass add fields to an object that is already stored.
     */
    public void set(String parameter, String value) {
        
        if ("Humidity".equals(parameter)) {
            setHumidity(value);
            return;
        }
        
        if ("MaximumWind".equals(parameter)) {
            setMaximumWind(value);
            return; 
        }
         
        if ("Precipitation1h".equals(parameter)) {
            setPrecipitation1Hr(value);
                return;
        }
        
        if ("PrecipitationAmount".equals(parameter)) {
            setPrecipitationAmount(value);
            return;
        }
       
        if ("Pressure".equals(parameter)) {
            setPressure(value);
            return;
        }
        
        if ("Temperature".equals(parameter)) {
            setTemperature(value);
            return;
        }
        
        if ("WeatherSymbol3".equals(parameter)) {
            setWeatherSymbol3(value);
            return;
        }
        
        if ("WindDirection".equals(parameter)) {
            setWindDirection(value);
            return;
        }
        
        if ("WindGust".equals(parameter)) {
            setWindGust(value);
            return;
        }
        
        if ("WindSpeedMS".equals(parameter)) {
            setWindSpeedMs(value);
            return;
        }
        
        // The significant-wave names fill the wave fields that hasWaveForecast checks and that the
        // layout shows.
        if ("SigWaveHeight".equals(parameter)) {
            setWaveHeight(value);
            return;
        }
        
        if ("SigWavePeriod".equals(parameter)) {
            setWavePeriod(value);
            return;
        }
        
        if ("WaveDirection".equals(parameter)) {
            setWaveDirection(value);
            return;
        }

    }
    
    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }
    public void setMaximumWind(String maximumWind) {
        this.maximumWind = maximumWind;
    }
    public void setPrecipitation1Hr(String precipitation1Hr) {
        this.precipitation1Hr = precipitation1Hr;
    }
    public void setPrecipitationAmount(String precipitationAmount) {
        this.precipitationAmount = precipitationAmount;
    }
    public void setPressure(String pressure) {
        this.pressure = pressure;
    }
    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
    public void setWaveDirection(String waveDirection) {
        this.waveDirection = waveDirection;
    }
    public void setWaveHeight(String waveHeight) {
        this.waveHeight = waveHeight;
    }
    public void setWavePeriod(String wavePeriod) {
        this.wavePeriod = wavePeriod;
    }
    public void setWeatherSymbol3(String weatherSymbol3) {
        this.weatherSymbol3 = weatherSymbol3;
    }
    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }
    public void setWindGust(String windGust) {
        this.windGust = windGust;
    }
    public void setWindSpeedMs(String windSpeedMs) {
        this.windSpeedMs = windSpeedMs;
    }
}
