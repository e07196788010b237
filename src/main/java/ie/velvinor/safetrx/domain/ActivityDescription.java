package ie.velvinor.safetrx.domain;

/**
 * An activity's name in one language.
 */
public class ActivityDescription {

    public String languageCode;
    public String description;

    public String getLanguageCode() {
        return languageCode;
    }

    public String getDescription() {
        return description;
    }
}
