/*
 * Holds the language, type, name and path of one translated location name as public strings with
 * bean getters and setters.
 */
package ie.velvinor.delphinus.weather.rs;

/**
 * A location's name in another language.
 */
public class YrNoTranslation {

    /**
     * Kept as the text given; no format of language code is checked here, and each field stays
     * null until set.
     */
    public String lang;
    public String type;
    public String name;
    public String path;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
