/*
 * Holds a title and body as public strings with bean getters and setters; both stay null until
 * set.
 */
package ie.velvinor.delphinus.weather.rs;

/**
 * A forecast in words for a period.
 */
public class YrNoTextForecast {

    public String title;
    public String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
