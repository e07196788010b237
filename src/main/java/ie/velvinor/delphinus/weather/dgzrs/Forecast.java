/*
 * Gson model of one area's forecast, holding the area name and its text, which DWDWeatherLayout
 * shows as one block.
 */
package ie.velvinor.delphinus.weather.dgzrs;

public class Forecast {
    public String area;
    public String text;

    public String getArea() {
        return area;
    }

    public String getText() {
        return text;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setText(String text) {
        this.text = text;
    }
}
