/*
 * Holds one warning's name, level, header, text and issue time as public strings with bean getters
 * and setters; none is parsed or checked, so each stays null until set.
 */
package ie.velvinor.delphinus.weather.ie;

/**
 * A weather warning of the Irish weather service.
 */
public class IEMetWeatherWarning {

    public String name;
    /**
     * Kept as the text given; nothing here orders levels or limits them to a fixed set.
     */
    public String level;
    public String header;
    public String text;
    public String issuedAt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIssuedAt() {
        return issuedAt;
    }

    public void setIssuedAt(String issuedAt) {
        this.issuedAt = issuedAt;
    }
}
