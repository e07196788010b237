/*
 * Holds the text of one lake's forecast: area, wind, weather, visibility, overnight winds and
 * outlook. IEMetInlandLakeXmlParser fills it from a lake element's children. Any child missing
 * from the feed leaves its field null, because the setters store values unchecked.
 */
package ie.velvinor.delphinus.weather.ie;

public class IEMetInlandLake {

  public String area;
  public String outlook;
  public String visibility;
  public String weather;
  public String wind;
  public String windsOvernight;

  public String getArea() {

    return area;
  }

  public String getOutlook() {

    return outlook;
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

  public String getWindsOvernight() {

    return windsOvernight;
  }

  public void setArea(String area) {

    this.area = area;
  }

  public void setOutlook(String outlook) {

    this.outlook = outlook;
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

  public void setWindsOvernight(String windsOvernight) {

    this.windsOvernight = windsOvernight;
  }
}
