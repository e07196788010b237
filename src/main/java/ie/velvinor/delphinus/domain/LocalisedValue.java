/*
 * Pairs a language code with a text as two plain public fields with getters and setters, and
 * nothing checks the code's format.
 */
package ie.velvinor.delphinus.domain;

/**
 * A text in one language.
 */
public class LocalisedValue {

    public String languageCode;
    public String value;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
