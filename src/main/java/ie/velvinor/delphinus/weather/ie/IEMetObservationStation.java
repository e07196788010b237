/*
 * Holds one observation station's readings as display strings. The wind getters replace the marker
 * value with a placeholder, while every other getter returns the stored value unchanged, even if
 * it is the marker.
 */
package ie.velvinor.delphinus.weather.ie;

public class IEMetObservationStation {

  /**
   * Marker for a missing reading; only getWindDirection and getWindSpeed turn it into PLACEHOLDER.
   */
  public static final String INVALID_VALUE = "-99";
  public static final String PLACEHOLDER = "--";

  public String humidity;
  public String name;
  public String pressure;
  public String rainfall;
  public String temp;
  public String weatherText;
  public String windDirection;
  public String windSpeed;

  public String getHumidity() {

    return humidity;
  }

  public String getName() {

    return name;
  }

  public String getPressure() {

    return pressure;
  }

  public String getRainfall() {

    return rainfall;
  }

  public String getTemp() {

    return temp;
  }

  public String getWeatherText() {

    return weatherText;
  }

  public String getWindDirection() {

    // Only an exact match is replaced: "-99" gives "--", while "NW" or "-990" are returned as
    // stored.
    return INVALID_VALUE.equals(windDirection) ? PLACEHOLDER : windDirection;
  }

  /**
   * Examples: "-99" and "-99 km/h" give "--", because the character after the marker is a space.
   * "-995 km/h" is kept, since the next character is a digit. A null value is also kept.
   */
  public String getWindSpeed() {

    // The stored value carries a unit, so INVALID_VALUE followed by anything but a digit is
    // returned as PLACEHOLDER.
    return windSpeed != null
        && windSpeed.startsWith(INVALID_VALUE)
        && (windSpeed.length() == INVALID_VALUE.length()
            || !Character.isDigit(windSpeed.charAt(INVALID_VALUE.length())))
        ? PLACEHOLDER : windSpeed;
  }

  public void setHumidity(String humidity) {

    this.humidity = humidity;
  }

  public void setName(String name) {

    this.name = name;
  }

  public void setPressure(String pressure) {

    this.pressure = pressure;
  }

  public void setRainfall(String rainfall) {

    this.rainfall = rainfall;
  }

  public void setTemp(String temp) {

    this.temp = temp;
  }

  public void setWeatherText(String weatherText) {

    this.weatherText = weatherText;
  }

  public void setWindDirection(String windDirection) {

    this.windDirection = windDirection;
  }

  public void setWindSpeed(String windSpeed) {

    this.windSpeed = windSpeed;
  }
}
