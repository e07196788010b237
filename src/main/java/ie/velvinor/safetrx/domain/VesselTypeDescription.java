/*
 * Holds one language code and its description as public strings with bean getters and setters;
 * neither is checked, so either may be null.
 */
package ie.velvinor.safetrx.domain;

/**
 * A vessel type's name in one language.
 */
public class VesselTypeDescription {

    public String languageCode;
    public String description;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
