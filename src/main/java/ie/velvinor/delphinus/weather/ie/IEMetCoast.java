/*
 * Holds the text of one coastal area's report (area, visibility, weather and wind), each a plain
 * string with an unchecked getter and setter, so any field may be null.
 */
package ie.velvinor.delphinus.weather.ie;

public class IEMetCoast {

  public String area;
  public String visibility;
  public String weather;
  public String wind;

  public String getArea() {

    return area;
  }

  public String getVisibility() {

    return visibility;
  }

  public String getWeather() {

    return weather;
  }

  public String getWind() {

    return wind;
  }

  public void setArea(String area) {

    this.area = area;
  }

  public void setVisibility(String visibility) {

    this.visibility = visibility;
  }

  public void setWeather(String weather) {

    this.weather = weather;
  }

  public void setWind(String wind) {

    this.wind = wind;
  }
}
